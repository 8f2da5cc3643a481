/*
 * Handles quick-action popup choices for the scuba slots activity, logging each one under the
 * fixed name "AlienSlot". Item 0 toggles mute, 1 shares a screenshot by email, 2 shows
 * DialogShower's dialog, logged as showPlayTable, and 3 opens token purchase. Any other id does
 * nothing.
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

final class QuickActionListener implements OnItemSelectedListener {
    final DrataRaFive20SlotsScubaActivity activity;

    QuickActionListener(DrataRaFive20SlotsScubaActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onItemSelected(BasePopup finalLongClickAction, int itemID) {
        switch (itemID) {
            case 0:
                // toggleMute's result is the new sound-enabled state. It is logged as 1 or 0 and
                // mirrored in the check mark of the popup item at that index.
                boolean sound_enabled = activity.toggleMute();
                RussianRoulettApp.analyticsTracker.trackEvent("AlienSlot", "clickedShowQuickActionMenu", "muteUnmuteSound", sound_enabled ? 1 : 0);
                ((PopupItem) finalLongClickAction.getItems().get(itemID)).setChecked(sound_enabled);
                break;
        case 1:
        	RussianRoulettApp.analyticsTracker.trackEvent("AlienSlot", "clickedShowQuickActionMenu", "share", 0);
        	ScreenshotSharer.shareScreenshot(activity, ViewIds.screenshotView, ShareTarget.EMAIL);
        	break;
        case 2:
        	RussianRoulettApp.analyticsTracker.trackEvent("AlienSlot", "clickedShowQuickActionMenu", "showPlayTable", 0);
        	// This branch is the only one that uses DialogShower; no other item reaches it.
        	DialogShower.showDialog(activity);
        	break;
        case 3:
        	RussianRoulettApp.analyticsTracker.trackEvent("AlienSlot", "clickedShowQuickActionMenu", "buyMoreTokens", 0);
        	TokenPurchaseDialog.showDialog(activity, "ms_test_get");
        	break;
        }
    }
}
