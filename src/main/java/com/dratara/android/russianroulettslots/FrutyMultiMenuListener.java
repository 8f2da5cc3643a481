/*
 * Handles picks in the quick action popup of the multi-line slots screen by item position: 0
 * toggles sound, 1 shares a screenshot by email, 2 opens the pay table dialog and 3 opens the
 * buy-more dialog. Each case sends its analytics event before it acts, and any other position does
 * nothing.
 */
package com.dratara.android.russianroulettslots;

import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.slots.ScreenshotSharer;
import com.pelritec.android.server.slots.ShareTarget;
import com.pelritec.android.popup.widget.BasePopup;
import com.pelritec.android.popup.widget.OnItemSelectedListener;
import com.pelritec.android.popup.widget.PopupItem;
import com.dratara.android.R;
import com.dratara.android.dialogs.DialogFactory;

final class FrutyMultiMenuListener implements OnItemSelectedListener {
	final RussianRouletFrutyMultySlotsActivity activity;

	FrutyMultiMenuListener(RussianRouletFrutyMultySlotsActivity activity) {
		this.activity = activity;
	}

				@Override
				public final void onItemSelected(BasePopup source, int position){
					boolean isMuted;
					switch (position) {
					case 0:
						// The result of toggleMute is reported as 1 or 0 in the event and is also
						// set as the checked state of the tapped popup item, so the item shows
						// that same value.
						isMuted = activity.toggleMute();
		        		RussianRoulettApp.analyticsTracker.trackEvent("PirateRussianRouletPirateSlot", "clickedShowQuickActionMenu", "muteUnmuteSound", isMuted?1:0);
			        	((PopupItem)source.getItems().get(position)).setChecked(isMuted);
					break;
					case 1:
		        		RussianRoulettApp.analyticsTracker.trackEvent("PirateRussianRouletPirateSlot", "clickedShowQuickActionMenu", "share", 0);
						ScreenshotSharer.shareScreenshot(activity, R.id.linearLayout2, ShareTarget.EMAIL);
					break;
					case 2:
		        		RussianRoulettApp.analyticsTracker.trackEvent("PirateRussianRouletPirateSlot", "clickedShowQuickActionMenu", "showPlayTable", 0);
						DialogFactory.showPirateTableDialog(activity);
					 break;	
					case 3:
		        		RussianRoulettApp.analyticsTracker.trackEvent("PirateRussianRouletPirateSlot", "clickedShowQuickActionMenu", "buyMoreTokens", 0);
						DialogFactory.showBuyMoreDialog(activity);
					 break;	
					}
	    		}
	}
