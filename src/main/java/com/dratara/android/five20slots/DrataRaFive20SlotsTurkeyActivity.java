/*
 * Turkey variant of the shared slot activity. It fills the five reel strips from ReelTables, loads
 * its keys, shows the turkey pay table and sends bets at levels above 1 to a mini-game activity,
 * passing the amount that activity returns to recordSpin.
 */
package com.dratara.android.five20slots;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.pelritec.android.server.app.RussianRoulettApp;
import com.dratara.android.five20slots.payout.DialogShower;
import com.dratara.android.five20slots.payout.reels.ReelTables;
import com.dratara.android.five20slots.payout.reels.TableLoader;

/**
 * Slot machine Activity that implements a turkey slot game.
 */
public class DrataRaFive20SlotsTurkeyActivity extends DrataRaFive20SlotsAbstractActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView comes before super.onCreate, so the superclass's onCreate can already
        // find this layout's views.
        setContentView(LayoutIds.main);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected final void setSymbolSet(int symbolSet) {
        switch (symbolSet) {
            case 2:
                RussianRoulettApp.analyticsTracker.trackEvent("TurkeySlot", "clickedShowQuickActionMenu", "showPlayTable", 0);
                DialogShower.showDialog(this, LayoutIds.turkeyPayTable);
                break;
        }
    }

    @Override
    public final void setBetLevel(int level) {
        if (level > 1) {
            Intent i = new Intent();
            i.putExtra("bet", bet);
            i.setClassName(this, "com.dratara.android.five20slots.mini.turkey.TurkeyDrataRaActivity");

            startActivityForResult(i, 0);
        }
    }

    @Override
    protected final void initReels() {
        reel1Strip = ReelTables.reelS;
        reel2Strip = ReelTables.reelT;
        reel3Strip = ReelTables.reelU;
        reel4Strip = ReelTables.reelV;
        reel5Strip = ReelTables.reelW;
        TableLoader.loadKeys();
        ((TextView) findViewById(ViewIds.linesText)).setText("20");
    }


    @Override
    public final int getReelLayoutId() {
        return DrawableIds.spinDisabled;
    }

    @Override
    public final int getSpinButtonBackgroundId() {
        return DrawableIds.spinBackground;
    }

    @Override
    public final int getBetStep() {
        return SoundIds.spinSound;
    }

    @Override
    public final int getBackgroundId() {
        return SoundIds.reelStopSound;
    }

    @Override
    public final int getDefaultBet() {
        return SoundIds.lineWinSound;
    }

    @Override
    public final String getGameName() {
        return "TurkeySlot";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 0) {
            return;
        }

        if (data == null) {
            return;
        }
        long cashOut = data.getLongExtra("bet", 0);
        recordSpin(balance, cashOut);
    }

}
