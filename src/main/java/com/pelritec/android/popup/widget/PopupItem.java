/*
 * Data for one popup entry: a title, two drawables, a selected flag and whether a click closes the
 * popup. HorizontalPopup's populateItems sets viewRef to the inflated TextView. updateIcon and
 * setChecked need that to have happened first, because viewRef is null until then.
 */
package com.pelritec.android.popup.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class PopupItem {
    public boolean shouldDismiss;
    public CharSequence title;
    public Drawable icon;
    public Drawable selectedIcon;
    public boolean selected;
    /**
     * get() may return null once the view is gone; updateIcon then returns without change.
     */
    WeakReference viewRef;

    /**
     * The title comes from a string resource; selected is true and selectedIcon stays null, so
     * updateIcon never changes this item.
     */
    public PopupItem(Context context, Drawable icon, int title) {
        this.shouldDismiss = true;
        this.selected = true;

        this.icon = icon;
        final Resources res = context.getResources();
        this.title = res.getString(title);
    }

    public PopupItem(Context context, Drawable icon, Drawable selectedIcon, int title, boolean selected) {
	this.shouldDismiss = true;
        this.selected = true;

	this.icon = icon;
	this.selectedIcon = selectedIcon;
        final Resources res = context.getResources();
        this.title = res.getString(title);
        // Toggle-style items keep the popup open on click, replacing the true set above.
        this.shouldDismiss = false;
        this.selected = selected;
    }

    public final void updateIcon(boolean selected) {
	View view = (View) viewRef.get();
	if (!(view instanceof TextView))
	    return;

	if (selectedIcon == null)
	    return;

	TextView tv = (TextView) view;
        Drawable[] drawables = tv.getCompoundDrawables();
	// Index 1 is the top drawable; left, right and bottom are kept. As in populateItems, a
	// selected item shows icon.
	if (selected)
	    drawables[1] = icon;
	else
	    drawables[1] = selectedIcon;
	tv.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Sets the toggle state and shows its icon.
     */
    public final void setChecked(boolean selected) {
        this.selected = selected;
        updateIcon(selected);
    }
}
