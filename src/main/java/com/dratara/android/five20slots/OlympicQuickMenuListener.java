/*
 * Routes picks from the Olympic screen's quick-action popup by item position. Each pick first logs
 * an analytics event, then toggles sound, shares a screenshot by email, shows the pay table dialog
 * or opens token purchase. Positions outside 0 to 3 do nothing.
 */
package com.dratara.android.five20slots;

import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.slots.ScreenshotSharer;
import com.pelritec.android.server.slots.ShareTarget;
import com.pelritec.android.server.slots.TokenPurchaseDialog;
import com.pelritec.android.popup.widget.BasePopup;
import com.pelritec.android.popup.widget.OnItemSelectedListener;
import com.pelritec.android.popup.widget.PopupItem;
import com.dratara.android.five20slots.payout.DialogShower;

final class OlympicQuickMenuListener implements OnItemSelectedListener {
  final DrataRaFive20SlotsOlympicActivity activity;

  OlympicQuickMenuListener(DrataRaFive20SlotsOlympicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemSelected(BasePopup popup, int position) {
    boolean soundOn;
    // Positions are fixed indexes into the popup's item list, so reordering the menu items means
    // reordering these cases too.
    switch (position) {
      case 0: // Toggle sound
        // toggleMute's result lands in soundOn, is logged as 1 or 0, and is then written back as
        // the checked state of that same popup item, so the check mark follows the activity's
        // sound state.
        RussianRoulettApp.analyticsTracker.trackEvent("AlienSlot", "clickedShowQuickActionMenu", "muteUnmuteSound", ((soundOn = activity.toggleMute())) ? 1 : 0);
        ((PopupItem)popup.getItems().get(position)).setChecked(soundOn);
        break;
      case 1: // Send screen shot by email
        RussianRoulettApp.analyticsTracker.trackEvent("AlienSlot", "clickedShowQuickActionMenu", "share", 0);
        ScreenshotSharer.shareScreenshot(activity, ViewIds.screenshotView, ShareTarget.EMAIL);
        break;
      case 2: // Show Play Table
        RussianRoulettApp.analyticsTracker.trackEvent("AlienSlot", "clickedShowQuickActionMenu", "showPlayTable", 0);
        DialogShower.showDialog(activity);
        break;
      case 3: // Buy more tokens
        RussianRoulettApp.analyticsTracker.trackEvent("AlienSlot", "clickedShowQuickActionMenu", "buyMoreTokens", 0);
        TokenPurchaseDialog.showDialog(activity, "ms_test_get");
        break;
    }
  }
}
