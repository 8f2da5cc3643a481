/*
 * Handles quick-action popup choices on the landing screen. Index 0 toggles sound and ticks the
 * item to match, 1 shares a screenshot by email, and 3 opens the token purchase dialog; any other
 * index, including 2, does nothing. Index 0 logs its analytics event after toggling so it can send
 * the new state, while 1 and 3 log before acting.
 */
package com.dratara.android.five20slots;

import com.pelritec.android.popup.widget.BasePopup;
import com.pelritec.android.popup.widget.OnItemSelectedListener;
import com.pelritec.android.popup.widget.PopupItem;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.slots.ScreenshotSharer;
import com.pelritec.android.server.slots.ShareTarget;
import com.pelritec.android.server.slots.TokenPurchaseDialog;

final class MainLandingMenuListener
        implements OnItemSelectedListener {
    final MafiaMainLandingActivity activity;

    MainLandingMenuListener(MafiaMainLandingActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onItemSelected(BasePopup quickAction, int pos) {
        boolean temp;

        switch (pos) {
            case 0:
                // The returned state sets both the event value (1 or 0) and the tick on the tapped
                // item.
                temp = activity.toggleMute();
                RussianRoulettApp.analyticsTracker.trackEvent("AlienSlot", "clickedShowQuickActionMenu", "muteUnmuteSound", temp ? 1 : 0);
                ((PopupItem) quickAction.getItems().get(pos)).setChecked(temp);
                break;
            case 1:
                RussianRoulettApp.analyticsTracker.trackEvent("AlienSlot", "clickedShowQuickActionMenu", "share", 0);
                ScreenshotSharer.shareScreenshot(activity, ViewIds.screenshotView, ShareTarget.EMAIL);

                break;
            case 3:
                RussianRoulettApp.analyticsTracker.trackEvent("AlienSlot", "clickedShowQuickActionMenu", "buyMoreTokens", 0);
                TokenPurchaseDialog.showDialog(activity, "ms_test_get");
                break;
        }
    }
}
