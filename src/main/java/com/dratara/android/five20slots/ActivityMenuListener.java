/*
 * Handles quick-action popup choices on the slot activity by item index: 0 toggles mute, 1 shares
 * a screenshot by email, 2 shows the pay table and 3 opens the token purchase dialog, while any
 * other index is ignored. Each handled choice sends an analytics event.
 */
package com.dratara.android.five20slots;

import com.pelritec.android.popup.widget.BasePopup;
import com.pelritec.android.popup.widget.OnItemSelectedListener;
import com.pelritec.android.popup.widget.PopupItem;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.slots.ScreenshotSharer;
import com.pelritec.android.server.slots.ShareTarget;
import com.pelritec.android.server.slots.TokenPurchaseDialog;
import com.dratara.android.five20slots.payout.DialogShower;

final class ActivityMenuListener
        implements OnItemSelectedListener {
    final DrataRaFive20SlotsActivity activity;

    ActivityMenuListener(DrataRaFive20SlotsActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onItemSelected(BasePopup quickAction, int pos) {
        boolean temp;

        // The popup's items must be added in the order sound, share, pay table, tokens, because
        // pos picks the action and, for 0, also the item to tick.
        switch (pos) {
            case 0:
                // The value toggleMute returns is both the logged event value (1 for true, 0 for
                // false) and the checked state of the tapped item, so the tick follows the state
                // the activity reports.
                temp = activity.toggleMute();
                RussianRoulettApp.analyticsTracker.trackEvent("AlienSlot", "clickedShowQuickActionMenu", "muteUnmuteSound", temp ? 1 : 0);
                ((PopupItem) quickAction.getItems().get(pos)).setChecked(temp);
                break;
            case 1:
                RussianRoulettApp.analyticsTracker.trackEvent("AlienSlot", "clickedShowQuickActionMenu", "share", 0);
                ScreenshotSharer.shareScreenshot(activity, ViewIds.screenshotView, ShareTarget.EMAIL);

                break;
            case 2:
                RussianRoulettApp.analyticsTracker.trackEvent("AlienSlot", "clickedShowQuickActionMenu", "showPlayTable", 0);
                DialogShower.showDialog(activity);
                break;
            case 3:
                RussianRoulettApp.analyticsTracker.trackEvent("AlienSlot", "clickedShowQuickActionMenu", "buyMoreTokens", 0);
                TokenPurchaseDialog.showDialog(activity, "ms_test_get");
                break;
        }
    }
}
