/*
 * Shows a horizontal strip of items above or below an anchor. The constructor inflates the popup
 * layout and keeps the container, the scroll view and the item row. populateItems inflates one
 * TextView per PopupItem into that row and stores a weak reference to it on the item;
 * ItemClickListener and PopupItem.updateIcon use that reference. layoutContent measures the
 * content at full screen width and places it on the side of the anchor with more room. showAt then
 * resets the scroll position to the start and plays the entry animation on the container.
 */
package com.pelritec.android.popup.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public final class HorizontalPopup extends BasePopup {

    /**
     * The same list object as BasePopup's items; ItemClickListener matches clicked views against
     * it by index.
     */
    List shownItems;
    private ViewGroup container;
    private HorizontalScrollView scrollView;
    private ViewGroup itemContainer;
    /**
     * One listener is shared by all item views and tells them apart by comparing the view.
     */
    private View.OnClickListener itemClickListener = new ItemClickListener(this);
    private Animation animation;

    public HorizontalPopup(Context context) {
        super(context);

        animation = AnimationUtils.loadAnimation(context, com.pelritec.android.popup.AnimRes.animIn);
        animation.setInterpolator(new PopupInterpolator(this));
        setContentLayout(com.pelritec.android.popup.LayoutRes.popupLayout);

        final View contentView = getContentView();
        container = (ViewGroup) contentView.findViewById(com.pelritec.android.popup.ViewIdRes.container);
        itemContainer = (ViewGroup) contentView.findViewById(com.pelritec.android.popup.ViewIdRes.itemContainer);
        scrollView = (HorizontalScrollView) contentView.findViewById(com.pelritec.android.popup.ViewIdRes.scrollView);
    }

    @Override
    protected final void clearItems() {
        super.clearItems();
        // Removes the old item views so that repopulating does not duplicate them.
        itemContainer.removeAllViews();
    }

    @Override
    protected final void layoutContent(Rect anchorRect, View contentView) {
        contentView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        // The width is forced to exactly the screen width, which is why BasePopup shows the window
        // at x 0.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(getScreenWidth(), View.MeasureSpec.EXACTLY), -2);
        final int contentHeight = contentView.getMeasuredHeight();
        final int arrowPadding = getArrowPadding();

        boolean onTop;
        int yOffset;
        // Example: on a 1280-pixel screen, an anchor from 900 to 960 has 900 above and 320 below,
        // so the popup goes above at 900 - contentHeight + arrowPadding; equal space puts it
        // below.
        if (anchorRect.top > getScreenHeight() - anchorRect.bottom) {
            onTop = true;
            yOffset = anchorRect.top - contentHeight + arrowPadding;
        } else {
            onTop = false;
            yOffset = anchorRect.bottom - arrowPadding;
        }

        this.setWidgetSpecs(yOffset, onTop);
    }

    @Override
    public final void showAt(View anchoredView) {
        super.showAt(anchoredView);
        // Runs after the window is shown so every opening starts from the first item.
        scrollView.scrollTo(0, 0);
        container.startAnimation(animation);
    }

    @Override
    protected final void populateItems(List items) {
        shownItems = items;
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final Iterator iter = items.iterator();

        while (iter.hasNext()) {
            final PopupItem tmp = (PopupItem) iter.next();
            final TextView itemView = (TextView) inflater.inflate(com.pelritec.android.popup.LayoutRes.itemLayout, itemContainer, false);
            itemView.setText(tmp.title);
            // A selected item shows icon and an unselected one shows selectedIcon, the same choice
            // as in updateIcon.
            itemView.setCompoundDrawablesWithIntrinsicBounds(null, tmp.selected ? tmp.icon : tmp.selectedIcon, null, null);
            itemView.setOnClickListener(itemClickListener);
            itemContainer.addView(itemView);
            // Weak reference, so the item does not keep the view alive after the popup is rebuilt.
            tmp.viewRef = new WeakReference(itemView);
        }
    }
}
