package com.pelritec.android.popup.widget;

import android.view.View;

/**
 * Dismisses the popup unless the clicked item has shouldDismiss false. With no listener, or when
 * the view is not found in shownItems, it always dismisses.
 */
final class ItemClickListener implements View.OnClickListener {

    final HorizontalPopup popup;

    ItemClickListener(HorizontalPopup popup) {
        this.popup = popup;
    }

    public final void onClick(View view) {
        boolean shouldDismiss = true;
        final OnItemSelectedListener listener = popup.getOnItemSelectedListener();
        if (listener != null) {
            final int size = popup.shownItems.size();
            int i = 0;
            do {
                if (i >= size)
                    break;
                if (view != ((PopupItem) popup.shownItems.get(i)).viewRef.get()) {
                    i++;
                    continue;
                }
                listener.onItemSelected(popup, i);
                shouldDismiss = ((PopupItem) popup.shownItems.get(i)).shouldDismiss;
                break;
            } while (true);
        }
        if (shouldDismiss)
            popup.dismiss();
    }
}
