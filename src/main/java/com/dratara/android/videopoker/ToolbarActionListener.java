/*
 * Handles taps on the quick action popup built in VideoPokerActivity.onCreate. The index i follows
 * the order the items were added there: sound toggle, share, pay table, buy more. Reordering those
 * items therefore changes which action runs. Each case logs an analytics event before acting, and
 * indices above 3 do nothing.
 */
package com.dratara.android.videopoker;

import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.slots.ScreenshotSharer;
import com.pelritec.android.server.slots.ShareTarget;
import com.pelritec.android.popup.widget.BasePopup;
import com.pelritec.android.popup.widget.OnItemSelectedListener;
import com.pelritec.android.popup.widget.PopupItem;
import com.dratara.android.R;
import com.dratara.android.dialogs.DialogFactory;

final class ToolbarActionListener
    implements OnItemSelectedListener
{

    final VideoPokerActivity activity;

    ToolbarActionListener(VideoPokerActivity videopokeractivity)
    {
        super();
        activity = videopokeractivity;
    }

    @Override
    public final void onItemSelected(BasePopup basepopup, int i)
    {
        switch(i)
        {
        case 0:
            // The value returned by toggleMute is logged as 1 or 0 and sets the item's checked
            // state, so the icon follows the new sound setting.
            boolean soundOn = activity.toggleMute();
            RussianRoulettApp.analyticsTracker.trackEvent("VideoPoker", "clickedShowQuickActionMenu", "muteUnmuteSound", soundOn ? 1 : 0);
            ((PopupItem)basepopup.getItems().get(i)).setChecked(soundOn);
            break;

        case 1:
            RussianRoulettApp.analyticsTracker.trackEvent("VideoPoker", "clickedShowQuickActionMenu", "share", 0);
            // Shares a screenshot of the linearLayout2 view through the email target.
            ScreenshotSharer.shareScreenshot(activity, R.id.linearLayout2, ShareTarget.EMAIL);
            break;

        case 2:
            RussianRoulettApp.analyticsTracker.trackEvent("VideoPoker", "clickedShowQuickActionMenu", "showPlayTable", 0);
            DialogFactory.showPokerTableDialog(activity);
            break;

        case 3:
            RussianRoulettApp.analyticsTracker.trackEvent("VideoPoker", "clickedShowQuickActionMenu", "buyMoreTokens", 0);
            DialogFactory.showBuyMoreDialog(activity);
            break;
        }
    }
}
