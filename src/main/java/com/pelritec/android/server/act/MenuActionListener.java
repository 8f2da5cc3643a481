/*
 * Handles picks from the landing screen's quick-action popup. Id 0 toggles mute, logs the new
 * state and updates the item's check mark. Id 1 logs the pick and shares a screenshot of the
 * screenshot view by email. Other ids are ignored.
 */
package com.pelritec.android.server.act;

import com.pelritec.android.popup.widget.BasePopup;
import com.pelritec.android.popup.widget.OnItemSelectedListener;
import com.pelritec.android.popup.widget.PopupItem;
import com.pelritec.android.server.ViewIds;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.slots.ScreenshotSharer;
import com.pelritec.android.server.slots.ShareTarget;

final class MenuActionListener implements OnItemSelectedListener {
	final DrataRaMainLandingActivity activity;
	
	MenuActionListener(DrataRaMainLandingActivity activity){
		this.activity = activity;
	}
	
	public final void onItemSelected(BasePopup source, int id){
		switch(id){
		case 0:
			boolean isOn = activity.toggleMute();
			RussianRoulettApp.analyticsTracker.trackEvent("AbstractRussianSlot",
					"clickedShowQuickActionMenu",
					"muteUnmuteSound",
					(isOn ? 1 : 0));
			
			// The id doubles as the item index, matching the order the items were added in
			// onCreate.
			PopupItem item = (PopupItem)source.getItems().get(id);
			item.setChecked(isOn);
			
			break;
		case 1:
			RussianRoulettApp.analyticsTracker.trackEvent("AbstractRussianSlot",
					"clickedShowQuickActionMenu",
					"share",
					0);
			
			ScreenshotSharer.shareScreenshot(activity, ViewIds.screenshotView, ShareTarget.EMAIL);
			break;
		}
	}
}
