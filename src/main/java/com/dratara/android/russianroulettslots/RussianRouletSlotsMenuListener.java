/*
 * Maps a tap in the five-slot screen's quick-action popup to an action on the owning activity.
 * Each branch logs an analytics event, then toggles mute, opens the buy-tokens or pay-table
 * dialog, or emails a screenshot of the linearLayout2 view.
 */
package com.dratara.android.russianroulettslots;

import com.pelritec.android.popup.widget.BasePopup;
import com.pelritec.android.popup.widget.OnItemSelectedListener;
import com.pelritec.android.popup.widget.PopupItem;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.slots.ScreenshotSharer;
import com.pelritec.android.server.slots.ShareTarget;
import com.dratara.android.R;
import com.dratara.android.dialogs.DialogFactory;

final class RussianRouletSlotsMenuListener implements OnItemSelectedListener {
    final  RussianRouletSlotsActivity activity;

    RussianRouletSlotsMenuListener(RussianRouletSlotsActivity activity) {
    	this.activity = activity;
    }
    
    @Override
    public void onItemSelected(BasePopup popup, int indexSelected) {
        switch (indexSelected) {
            case MUTE_UNMUTE_SOUND:
                // The returned new mute state feeds both the analytics value (1 when true, 0 when
                // false) and the check mark.
                boolean muteState = activity.toggleMute();
                RussianRoulettApp.analyticsTracker.trackEvent("RussianRouletSlot", "clickedShowQuickActionMenu", "muteUnmuteSound", muteState ? 1 : 0);
                
                // The item is fetched by the tapped index, so the mute entry has to stay at
                // position 0 of the popup's list.
                PopupItem item = (PopupItem) popup.getItems().get(indexSelected);
                item.setChecked(muteState);
                break;
            case BUY_MORE_TOKENS:
                RussianRoulettApp.analyticsTracker.trackEvent("RussianRouletSlot", "clickedShowQuickActionMenu", "buyMoreTokens" , 0);
                DialogFactory.showBuyMoreDialog(activity);
                break;
            case TABLE_LIST:
            	RussianRoulettApp.analyticsTracker.trackEvent("RussianRouletSlot", "clickedShowQuickActionMenu", "showPlayTable" , 0);
            	DialogFactory.showTableDialog(activity);
                break;
            case SHARE:
                RussianRoulettApp.analyticsTracker.trackEvent("RussianRouletSlot", "clickedShowQuickActionMenu", "share" , 0);
                ScreenshotSharer.shareScreenshot(activity, R.id.linearLayout2, ShareTarget.EMAIL);
               break;
        }
    }

    /**
     * Each value is a popup position; items must be added in this order, and an index outside 0 to
     * 3 is ignored.
     */
    private static final int 
        MUTE_UNMUTE_SOUND = 0,
        SHARE = 1,
        BUY_MORE_TOKENS = 3,
        TABLE_LIST = 2;
}
