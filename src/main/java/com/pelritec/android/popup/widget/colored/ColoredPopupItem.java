/*
 * A PopupItem whose drawables are loaded from resource identifiers and tinted with one shared
 * LightingColorFilter before they reach the PopupItem constructors. Apart from loading the
 * drawables, both constructors pass their arguments on unchanged.
 */
package com.pelritec.android.popup.widget.colored;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;

import com.pelritec.android.popup.widget.PopupItem;

public final class ColoredPopupItem extends PopupItem {
    /**
     * LightingColorFilter multiplies each RGB channel by the first color and adds the second; with
     * black for both, every channel becomes 0 while alpha is kept.
     */
    private static final ColorFilter lightingFilter =
        new LightingColorFilter(Color.BLACK, Color.BLACK);

    public ColoredPopupItem(Context context, int drawable, int title) {
        super(context, loadFilteredDrawable(context, drawable), title);
    }

    public ColoredPopupItem(Context context, int drawable, int selectedDrawable, int title, boolean selected) {
        super(context, loadFilteredDrawable(context, drawable), loadFilteredDrawable(context, selectedDrawable), title, selected);
    }

    private static Drawable loadFilteredDrawable(Context ctx, int resId) {
        final Resources res = ctx.getResources();
        Drawable d = res.getDrawable(resId);
        d.setColorFilter(lightingFilter);
        return d;
    }
}
