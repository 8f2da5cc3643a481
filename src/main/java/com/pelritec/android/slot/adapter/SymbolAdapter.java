/*
 * Holds a reel's drawable ids and item size, and turns an item index into a drawable ready to
 * paint at that size. SlotView reads the count and size for layout and asks for one drawable per
 * row on every draw.
 */
package com.pelritec.android.slot.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The items of a reel: one drawable id each, drawn at the given item size.
 */
public class SymbolAdapter {
    private final Context context;
    private final int[] drawableIds;
    private final int itemWidth;
    private final int itemHeight;

    public SymbolAdapter(Context context, int[] drawableIds, int itemWidth, int itemHeight) {
        this.context = context;
        this.drawableIds = drawableIds;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    public int getItemsCount() {
        return drawableIds.length;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    /** The item's drawable, sized to the item. */
    public Drawable getItem(int index) {
        // A new drawable is fetched from resources on each call; index must lie within the id
        // array.
        Drawable item = context.getResources().getDrawable(drawableIds[index]);
        item.setBounds(0, 0, itemWidth, itemHeight);
        return item;
    }
}
