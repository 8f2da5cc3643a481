/*
 * Handles choices in the slots activity's quick-action popup. Item 0 toggles mute, 1 shares a
 * screenshot by email and 3 opens token purchase, and each is logged to the analytics tracker
 * under getGameName. After the switch, every item id, including ones with no case such as 2, is
 * also passed to setSymbolSet.
 */
package com.dratara.android.five20slots;

import com.pelritec.android.popup.widget.BasePopup;
import com.pelritec.android.popup.widget.OnItemSelectedListener;
import com.pelritec.android.popup.widget.PopupItem;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.slots.ScreenshotSharer;
import com.pelritec.android.server.slots.ShareTarget;
import com.pelritec.android.server.slots.TokenPurchaseDialog;

final class AbstractQuickActionListener implements OnItemSelectedListener {
    final DrataRaFive20SlotsAbstractActivity activity;

    AbstractQuickActionListener(DrataRaFive20SlotsAbstractActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onItemSelected(BasePopup finalLongClickAction, int itemID) {
        switch (itemID) {
        case 0:
            // toggleMute's return value is taken as the new sound-enabled state. It is logged as 1
            // or 0 and copied to the check mark of the popup item at the same index.
            boolean sound_enabled = this.activity.toggleMute();
            RussianRoulettApp.analyticsTracker.trackEvent(this.activity.getGameName(), "clickedShowQuickActionMenu", "muteUnmuteSound", sound_enabled ? 1 : 0);
            ((PopupItem) finalLongClickAction.getItems().get(itemID)).setChecked(sound_enabled);
            break;
        case 1:
        	RussianRoulettApp.analyticsTracker.trackEvent(this.activity.getGameName(), "clickedShowQuickActionMenu", "share", 0);
        	ScreenshotSharer.shareScreenshot(this.activity, ViewIds.screenshotView, ShareTarget.EMAIL);
        	break;
        case 3:
        	RussianRoulettApp.analyticsTracker.trackEvent(this.activity.getGameName(), "clickedShowQuickActionMenu", "buyMoreTokens", 0);
        	TokenPurchaseDialog.showDialog(this.activity, "ms_test_get");
        	break;
        }
        // This runs for every id, so it runs after a handled action as well.
        this.activity.setSymbolSet(itemID);
    }
}
