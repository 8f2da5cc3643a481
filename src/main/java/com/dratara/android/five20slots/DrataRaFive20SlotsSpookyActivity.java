/*
 * Spooky variant of the shared slot activity. It supplies the fourth reel-table set, a pay-table
 * dialog, resource ids and a game name, and hands bets at levels above 1 to a separate mini-game
 * activity whose returned amount is passed to recordSpin.
 */
package com.dratara.android.five20slots;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.pelritec.android.server.app.RussianRoulettApp;
import com.dratara.android.five20slots.payout.DialogShower;
import com.dratara.android.five20slots.sets4.ReelTablesFour;
import com.dratara.android.five20slots.sets4.TableLoaderFour;

/**
 * Slot machine Activity that implements a spooky slot game.
 */
public class DrataRaFive20SlotsSpookyActivity extends DrataRaFive20SlotsAbstractActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so any view lookup made during the superclass's
        // onCreate finds this layout.
        setContentView(LayoutIds.main);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final void setSymbolSet(int symbolSet) {

        switch (symbolSet) {
            case 2:
                RussianRoulettApp.analyticsTracker.trackEvent("SpookySlot", "clickedShowQuickActionMenu", "showPlayTable", 0);
                DialogShower.showDialog(this, LayoutIds.spookyPayTable);
                break;
        }

    }

    @Override
    public final void setBetLevel(int level) {
        if (level > 1) {
            Intent i = new Intent();
            i.putExtra("bet", bet);
            i.setClassName(this, "com.dratara.android.five20slots.mini.spooky.SpookyDrataRaActivity");

            startActivityForResult(i, 0);
        }
    }

    @Override
    protected final void initReels() {
        reel1Strip = ReelTablesFour.primary;
        reel2Strip = ReelTablesFour.secondary;
        reel3Strip = ReelTablesFour.tertiary;
        reel4Strip = ReelTablesFour.quaternary;
        reel5Strip = ReelTablesFour.quinary;
        TableLoaderFour.loadTable();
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
        return "SpookySlot";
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
