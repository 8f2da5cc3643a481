/*
 * Runs a three-reel, three-row fruit slot screen with up to five paylines, on top of the shared
 * roulette activity base. onCreate sizes the three SlotView reels, wires their scroll listeners
 * and builds the quick action bar. stopSlot picks a random stop for one reel, puts the symbols
 * above, at and below it into both that reel's adapter and its reelNSymbols array, then scrolls
 * the reel onto it. showSpinResult reads those arrays to score the active lines through PayTable,
 * animates the winners and re-enables the bet and line buttons. The line buttons keep lineCount
 * between 1 and 5, and totalMultyBet is always recomputed as lineCount times bet.
 */
package com.dratara.android.russianroulettslots;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelritec.android.server.AccountsActivity;
import com.pelritec.android.server.FindProfileTask;
import com.pelritec.android.server.MenuIds;
import com.pelritec.android.server.act.AbstractRussianRouletActivity;
import com.pelritec.android.server.act.LeaderBoardActivity;
import com.pelritec.android.server.act.UserSettingsActivity;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.slots.AccountsLauncher;
import com.pelritec.android.server.slots.BetFormatter;
import com.pelritec.android.server.slots.SecondaryRequestCodes;
import com.pelritec.android.server.slots.SoundPlayer;
import com.pelritec.android.slot.SlotView;
import com.pelritec.android.slot.adapter.SymbolAdapter;
import com.pelritec.android.slot.listener.ReelListener;
import com.pelritec.android.slot.listener.ScrollListener;
import com.pelritec.android.popup.widget.BasePopup;
import com.pelritec.android.popup.widget.HorizontalPopup;
import com.pelritec.android.popup.widget.OnItemSelectedListener;
import com.pelritec.android.popup.widget.colored.ColoredPopupItem;
import com.dratara.android.R;
import com.dratara.android.dialogs.DefaultLimitConfig;
import com.dratara.android.dialogs.DialogFactory;
import com.dratara.android.russianroulettslots.game.PayTable;
import com.dratara.android.russianroulettslots.game.reels.ReelStrips;

import java.util.ArrayList;
import java.util.Random;

public class RussianRouletFrutyMultySlotsActivity extends AbstractRussianRouletActivity {

    /**
     * Reel cell size in pixels, set once in onCreate and reused by stopSlot whenever it swaps in a
     * new SymbolAdapter, so it must be set before any reel stops.
     */
    int slotWidth;
    int slotHeight;


    /**
     * Both listeners are added to every reel in setupSlot, so each of them hears the scroll events
     * of all three reels.
     */
    ScrollListener spinListener = new FrutyMultiSpinListener(this);

    ScrollListener soundListener = new FrutyMultiSoundListener(this);

    private ReelListener reelListener = new FrutyMultiReelListener(this);

    private ArrayList pendingLines = new ArrayList();

    private BasePopup quickActionBar;

    private Random random = new Random();

    /**
     * Source of the reel stops in stopSlot.
     */
    Random spinRandom = new Random();

    /**
     * Initial strips shown on each reel before its first stop; stopSlot replaces them with
     * five-entry arrays built from symbolImages.
     */
    int[] reel1Images = {
            R.drawable.three_five_7,
            R.drawable.three_five_1,
            R.drawable.three_five_5
    };

    int[] reel2Images = {
            R.drawable.three_five_4,
            R.drawable.three_five_3,
            R.drawable.three_five_2
    };

    int[] reel3Images = {
            R.drawable.three_five_6,
            R.drawable.three_five_5,
            R.drawable.three_five_1
    };

    /**
     * Rows of each reel after its last stop: index 0 is the top row (above the stop), 1 the middle
     * row (the stop), 2 the bottom row (below it). The values are drawable ids taken from
     * ReelStrips, and they stay zero until the reel has stopped once.
     */
    int reel1Symbols[] = new int[reel1Images.length];
    int reel2Symbols[] = new int[reel2Images.length];
    int reel3Symbols[] = new int[reel3Images.length];

    private OnItemSelectedListener actionBarListener = new FrutyMultiMenuListener(this);

    /**
     * Active paylines, 1 to 5; payline 0 (middle row) is scored at every count.
     */
    int lineCount = 5;

    /**
     * Starts at 20; updateTotalMultyBet overwrites it with lineCount * bet.
     */
    long totalMultyBet = 20;

    /**
     * Index i is payline i: 0 middle row, 1 top row, 2 bottom row, 3 top-left to bottom-right
     * diagonal, 4 bottom-left to top-right diagonal.
     */
    int[] playLineIds = new int[]{
            R.id.ms_play_lines0,
            R.id.ms_play_lines1,
            R.id.ms_play_lines2,
            R.id.ms_play_lines3,
            R.id.ms_play_lines4
    };

    /**
     * Template for the five-entry arrays stopSlot builds: entries 1 to 3 are overwritten with the
     * stopped symbols, while entries 0 and 4 keep these images.
     */
    public final int[] symbolImages = new int[]{
            R.drawable.three_five_1_,
            R.drawable.three_five_3_,
            R.drawable.three_five_5_,
            R.drawable.three_five_6_,
            R.drawable.three_five_7_
    };

    /**
     * Fixed 3x3 grid of highlight cells: in imageViewRC, R is the reel (column) and C the row, so
     * imageView22 is the centre cell.
     */
    public final int[] cellIds = new int[]{
            R.id.imageView11,
            R.id.imageView12,
            R.id.imageView13,
            R.id.imageView21,
            R.id.imageView22,
            R.id.imageView23,
            R.id.imageView31,
            R.id.imageView32,
            R.id.imageView33
    };

    /**
     * Shows symbolId in the grid cell id and makes it jump; the fade listener gets the cell so it
     * can act on it once the jump ends.
     */
    private void playJumpAnimation(int id, int symbolId) {
        final ImageView cell = (ImageView)findViewById(id);
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.jump);
        cell.setImageResource(symbolId);
        cell.startAnimation(animation);
        animation.setAnimationListener(new  FrutyMultiFadeAnimationListener(this, cell));
    }

    /**
     * Binds a reel to its starting strip and its spin and sound listeners, then leaves it disabled
     * with an accelerate-decelerate scroll curve.
     */
    private void setupSlot(int slotId, int[] images, int slotWidth, int slotHeight)  {
        SlotView slot= (SlotView)findViewById(slotId);

        slot.setSlotId(slotId);

        slot.setViewAdapter(new SymbolAdapter(
                this,
                images,
                slotWidth, //image width
                slotHeight //image height
        ));

        // Kept on the view so the shown symbols can be read back from the reel itself; stopSlot
        // updates it together with the adapter.
        slot.symbols = images;//save resource images

        slot.addScrollListener(spinListener);
        slot.addScrollListener(soundListener);
        slot.prepare();

        slot.setEnabled(false);
        slot.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    /**
     * Scores the payline set chosen by lineCount, highlights the winners and reports the total.
     * Each line's win is PayTable.calculateWin on its three symbols at the current bet, and the
     * wins are summed.
     */
    void showSpinResult() {
        TextView status = (TextView) findViewById(R.id.pwd_status);
        ArrayList<Integer> winningLines = new ArrayList<Integer>();
        // The middle row sits outside the switch, so it counts even when lineCount is 1, which
        // falls to default.
        long middleWin = PayTable.calculateWin(new int[]{reel1Symbols[1], reel2Symbols[1],
                reel3Symbols[1]}, bet);
        long totalWin;
        if (middleWin > 0L) {
            totalWin = middleWin;
            winningLines.add(Integer.valueOf(playLineIds[0]));
        } else {
            totalWin = 0L;
        }
        // the cases fall through so that every active line below the chosen count is checked too
        switch (lineCount) {
            case 5:
                {
                    // Bottom-left to top-right diagonal: reel 1 bottom row, reel 2 middle, reel 3
                    // top row.
                    long lineWin = PayTable.calculateWin(new int[]{reel1Symbols[2], reel2Symbols[1],
                            reel3Symbols[0]}, bet);
                    if (lineWin > 0L) {
                        totalWin += lineWin;
                        winningLines.add(Integer.valueOf(playLineIds[4]));
                    }
                }
            case 4:
                {
                    // Top-left to bottom-right diagonal: reel 1 top row, reel 2 middle, reel 3
                    // bottom row.
                    long lineWin = PayTable.calculateWin(new int[]{reel1Symbols[0], reel2Symbols[1],
                            reel3Symbols[2]}, bet);
                    if (lineWin > 0L) {
                        totalWin += lineWin;
                        winningLines.add(Integer.valueOf(playLineIds[3]));
                    }
                }
            case 3:
                {
                    // Bottom row across all three reels.
                    long lineWin = PayTable.calculateWin(new int[]{reel1Symbols[2], reel2Symbols[2],
                            reel3Symbols[2]}, bet);
                    if (lineWin > 0L) {
                        totalWin += lineWin;
                        winningLines.add(Integer.valueOf(playLineIds[2]));
                    }
                }
            case 2:
                {
                    // Top row; this is the last line checked, so the break ends the fall-through
                    // here.
                    long lineWin = PayTable.calculateWin(new int[]{reel1Symbols[0], reel2Symbols[0],
                            reel3Symbols[0]}, bet);
                    if (lineWin > 0L) {
                        totalWin += lineWin;
                        winningLines.add(Integer.valueOf(playLineIds[1]));
                    }
                    break;
                }
            default:
                break;
        }
        if (winningLines.size() > 0) {
            Integer[] lines = new Integer[winningLines.size()];
            winningLines.toArray(lines);
            findViewById(R.id.ms_payImages).setVisibility(View.VISIBLE);
            findViewById(R.id.ms_play_lines).setVisibility(View.VISIBLE);
            animateWinningLines(lines, 0);
        }
        // Example: middle row wins 40 and the top row wins 10 with lineCount 2, so totalWin is 50.
        // The analytics event casts the total to int.
        if (totalWin > 0L) {
            status.setText("Congratulation! You won: " + BetFormatter.format(totalWin));
            recordSpin(balance, totalWin);
            RussianRoulettApp.analyticsTracker.trackEvent("PirateScrollingFinished", "Button", "wonspin", (int) totalWin);
        } else {
            status.setText("Maybe Next Time!");
        }
        // The spin, bet and line buttons are re-enabled and given their normal images here, once
        // the result is shown.
        ImageButton spinButton = (ImageButton) findViewById(R.id.btn_mix);
        spinButton.setEnabled(true);
        spinButton.setBackgroundResource(R.drawable.spin_button);
        ImageButton lessBetButton = (ImageButton) findViewById(R.id.lessButton);
        lessBetButton.setEnabled(true);
        lessBetButton.setImageResource(R.drawable.eyoo_plus_minus_md);
        ImageButton moreBetButton = (ImageButton) findViewById(R.id.moreButton);
        moreBetButton.setEnabled(true);
        moreBetButton.setImageResource(R.drawable.eyoo_plus_minus_hi_md);
        ImageButton lessLinesButton = (ImageButton) findViewById(R.id.lessButtonLines);
        lessLinesButton.setEnabled(true);
        lessLinesButton.setImageResource(R.drawable.eyoo_plus_minus_md);
        ImageButton moreLinesButton = (ImageButton) findViewById(R.id.moreButtonLines);
        moreLinesButton.setEnabled(true);
        moreLinesButton.setImageResource(R.drawable.eyoo_plus_minus_hi_md);
    }

    /**
     * Picks a random stop for one reel, writes the symbols above, at and below it into both the
     * display array and the matching reelNSymbols, then scrolls the reel so that the stop lands in
     * view.
     */
    void stopSlot(int slotId) {
        SlotView slot = (SlotView) findViewById(slotId);
        // Stop index 0 to 63; the neighbours wrap around, so stop 0 gives above 63 and below 1,
        // and stop 63 gives above 62 and below 0.
        int stop = spinRandom.nextInt(64);
        int above;
        if (stop == 0) {
            above = 63;
        } else {
            above = stop - 1;
        }
        int below;
        if (stop == 63) {
            below = 0;
        } else {
            below = stop + 1;
        }
        // A clone, so that symbolImages itself stays unchanged for the next stop.
        int[] images = (int[]) symbolImages.clone();
        switch (slotId) {
            case R.id.slot_1:
                images[1] = ReelStrips.reel1[above];
                images[2] = ReelStrips.reel1[stop];
                images[3] = ReelStrips.reel1[below];
                reel1Symbols[0] = ReelStrips.reel1[above];
                reel1Symbols[1] = ReelStrips.reel1[stop];
                reel1Symbols[2] = ReelStrips.reel1[below];
                break;
            case R.id.slot_2:
                images[1] = ReelStrips.reel2[above];
                images[2] = ReelStrips.reel2[stop];
                images[3] = ReelStrips.reel2[below];
                reel2Symbols[0] = ReelStrips.reel2[above];
                reel2Symbols[1] = ReelStrips.reel2[stop];
                reel2Symbols[2] = ReelStrips.reel2[below];
                break;
            case R.id.slot_3:
                images[1] = ReelStrips.reel3[above];
                images[2] = ReelStrips.reel3[stop];
                images[3] = ReelStrips.reel3[below];
                reel3Symbols[0] = ReelStrips.reel3[above];
                reel3Symbols[1] = ReelStrips.reel3[stop];
                reel3Symbols[2] = ReelStrips.reel3[below];
                break;
            default:
                break;
        }
        // A fresh adapter is needed because the strip content changed; slotWidth and slotHeight
        // must already be set from onCreate.
        slot.setViewAdapter(new SymbolAdapter(this, images, slotWidth, slotHeight));
        slot.symbols = images;
        // The stop is item 2, whatever stands above or below it.
        int position = 2;
        int current = slot.getCurrentItem();
        // turn the reel ten full rounds and stop on the chosen symbol
        slot.scroll(-images.length * 10 - current + position);
    }

    /**
     * With allLines true, every cell highlight and line indicator is cleared and hidden, which
     * resets the board after a win. With allLines false, only the indicators for the first
     * lineCount lines are shown.
     */
    void updateLineVisibility(boolean allLines) {
        if (allLines) {
            for (int i = 0; i < cellIds.length; i++)
                findViewById(cellIds[i]).clearAnimation();
            findViewById(R.id.ms_payImages).setVisibility(View.INVISIBLE);
            findViewById(R.id.ms_play_lines).setVisibility(View.INVISIBLE);
        }
        for (int i =  0; i < playLineIds.length; i++) {
            final ImageView line = (ImageView)findViewById(playLineIds[i]);
            if (lineCount > i && !allLines) {
                line.setVisibility(View.VISIBLE);
            } else {
                line.clearAnimation();
                line.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Highlights one winning line at position index: it makes its three cells jump and runs the
     * tween on its line indicator. The tween's listener receives index and the whole array.
     */
    void animateWinningLines(Integer[] winningLines, final int index) {
        // When muted, no highlight runs and the board is reset at once.
        if (muted) {
            updateLineVisibility(true);
            return;
        }

        switch (winningLines[index]) {
            case R.id.ms_play_lines0:
                playJumpAnimation(R.id.imageView12, reel1Symbols[1]);
                playJumpAnimation(R.id.imageView22,  reel2Symbols[1]);
                playJumpAnimation(R.id.imageView32, reel3Symbols[1]);
                break;

            case R.id.ms_play_lines1:
                playJumpAnimation(R.id.imageView11, reel1Symbols[0]);
                playJumpAnimation(R.id.imageView21, reel2Symbols[0]);
                playJumpAnimation(R.id.imageView31, reel3Symbols[0]);
                break;

            case R.id.ms_play_lines2:
                playJumpAnimation(R.id.imageView13, reel1Symbols[2]);
                playJumpAnimation(R.id.imageView23, reel2Symbols[2]);
                playJumpAnimation(R.id.imageView33, reel3Symbols[2]);
                break;

            case R.id.ms_play_lines3:
                playJumpAnimation(R.id.imageView11, reel1Symbols[0]);
                playJumpAnimation(R.id.imageView22, reel2Symbols[1]);
                playJumpAnimation(R.id.imageView33, reel3Symbols[2]);
                break;

            case R.id.ms_play_lines4:
                playJumpAnimation(R.id.imageView13, reel1Symbols[2]);
                playJumpAnimation(R.id.imageView22, reel2Symbols[1]);
                playJumpAnimation(R.id.imageView31, reel3Symbols[0]);
                break;

            default:
                break;
        }
        final ImageView line = (ImageView)findViewById(winningLines[index]);
        line.setVisibility(View.VISIBLE);
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.tween);
        animation.setAnimationListener(new FrutyMultiReelAnimationListener(this, index, winningLines));
        line.startAnimation(animation);
    }

    /**
     * Example: 5 lines at a bet of 4 gives 20, which is also the starting value.
     */
    private void updateTotalMultyBet() {
        totalMultyBet = lineCount * bet;
        ((TextView)findViewById(R.id.totalMultyBet)).setText(BetFormatter.format(totalMultyBet));
    }

    /**
     * Any change to bet passes through here, so the total over all lines stays in step with the
     * per-line bet.
     */
    @Override
    protected final void updateBetView() {
        ((TextView)findViewById(R.id.totalBet)).setText(BetFormatter.format(bet));
        updateTotalMultyBet();
    }

    /**
     * Dispatches on which child activity returned; several branches need a non-null data intent
     * and do nothing without one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The bet extra defaults to 0 when absent.
        if (requestCode == 0 && data != null) {
            long betSelected = data.getLongExtra("bet", 0);
            recordSpin(balance, betSelected);
        } else if (requestCode == AccountsLauncher.accountsRequestCode) {
            // On OK the profile is looked up again and dialog 0 is shown; log out reopens the
            // accounts screen, and exit closes this activity.
            if (resultCode == BetFormatter.OK_CODE) {
                new FindProfileTask(this).execute();
                showDialog(0);
            } else if (resultCode == BetFormatter.LOG_OUT_CODE)
                AccountsLauncher.openAccounts(this);
            else if (resultCode == BetFormatter.EXIT_CODE)
                finish();
        } else if (requestCode == SecondaryRequestCodes.requestCode  && data != null && profile != null) {
            if (resultCode == BetFormatter.OK_CODE) {
                String name = data.getStringExtra("name");
                profile.setUserName(name);
            }
        } else if(requestCode == DefaultLimitConfig.defaultLimit && data != null){
            // Keeps the current balance when the extra is missing, then shows the result.
            balance = data.getLongExtra("balance", balance);
            ((TextView)findViewById(R.id.totalBalance)).setText(BetFormatter.format(balance));
        }
    }

    /* (non-Javadoc)
       * @see android.app.Activity#onBackPressed()
       */
    @Override
    public void onBackPressed() {
        // The result must be set before super finishes the activity, so the caller receives the
        // current balance.
        Intent intent = new Intent();
        intent.putExtra("balance", balance);
        setResult(RESULT_CANCELED, intent);
        super.onBackPressed();
    }

    /**
     * Lowers lineCount by one, but never below 1; the line indicators are refreshed even when the
     * count is already 1.
     */
    public void onClickLessLines(View v) {

        TextView playLines = (TextView)findViewById(R.id.msPlayLines);
        SoundPlayer.play(this, R.raw.add_bet);

        if (lineCount > 1) {
            lineCount--;
            playLines.setText(String.valueOf(lineCount));
            updateTotalMultyBet();
        }
        // Resets the indicators for the current lineCount.
        updateLineVisibility(false);
    }


    /**
     * Halves the per-line bet, rounding the amount removed down. Returns false only when the bet
     * would not stay positive; the view and the status message are updated only when loss is true.
     */
    public boolean onClickLessLines(View v, boolean loss) {
        SoundPlayer.play(this, R.raw.add_bet);
        TextView message;
        boolean result;
        // Example: bet 21 becomes 21 - 10 = 11; bet 0 gives 0, so it returns false.
        if (bet - (bet / 2) > 0) {
            bet -= bet / 2;
            if (loss)
                updateBetView();
            result = true;
        } else {
            if (loss) {
                message = (TextView) findViewById(R.id.pwd_status);
                if (null != message)
                    message.setText(getString(R.string.no_set_less));
            }
            result = false;
        }

        return result;
    }

    /**
     * Raises lineCount by one up to 5, provided balance covers the bet on every line at the new
     * count.
     */
    public void onClickMoreLines(View v) {
        TextView playLines = (TextView)findViewById(R.id.msPlayLines);
        SoundPlayer.play(this, R.raw.add_bet);
        if (lineCount < 5) {
            // Example: bet 10, lineCount 4, balance 40: 10 * 5 = 50 > 40, so the buy-more dialog
            // opens and the method returns early without refreshing the indicators.
            if ((bet*(lineCount+1)) > this.balance) {
                DialogFactory.showBuyMoreDialog(this);
                return;
            }
            lineCount++;
            playLines.setText(String.valueOf(lineCount));
            updateTotalMultyBet();
        }
        updateLineVisibility(false);
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RussianRoulettApp.analyticsTracker.trackPageView("/RussianRouletPiratePirateActivity");

        setContentView(R.layout.ms_5_3_slot_main);
        ((TextView)findViewById(R.id.totalBalance)).setText("Loading...");

        // Example: a 480 x 800 screen gives 480/3 - 10 = 150 by 800/5.5 = 145 (truncated).
        slotWidth = screenWidth/3 - 10;
        slotHeight = (int)(screenHeight/5.5);

        setupSlot(
            R.id.slot_1,
            reel1Images,
            slotWidth,
            slotHeight

        );
        setupSlot(
            R.id.slot_2,
            reel2Images,
            slotWidth,
            slotHeight

        );
        setupSlot(
            R.id.slot_3,
            reel3Images,
            slotWidth,
            slotHeight

        );

        // The spin listener gets the button as well as the activity.
        ImageButton button = (ImageButton)findViewById(R.id.btn_mix);
        button.setOnClickListener(new FrutyMultiSpinClickListener(this, button));

        /* create new popup quick action bar */
        quickActionBar = new HorizontalPopup(this);

        // The sound item is built with the current sound setting as its state.
        quickActionBar.addItem(new ColoredPopupItem(
                this, R.drawable.ic_audio_vol,
                R.drawable.ic_audio_vol_mute,
                (R.string.sound_label),
                isSoundOn()
        ));

        quickActionBar.addItem(new ColoredPopupItem(
                this,
                R.drawable.gd_action_bar_share,
                (R.string.gd_share)));

        quickActionBar.addItem(new ColoredPopupItem(
                this,
                R.drawable.paytable40,
                (R.string.gd_play_table)));

        quickActionBar.addItem(new ColoredPopupItem(
                this,
                R.drawable.buy40,
                (R.string.gd_buy_more)));

        // All choices from the bar go to actionBarListener.
        quickActionBar.setOnItemSelectedListener(actionBarListener);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.landingMenu, menu);
        return true;
    }

    /* (non-Javadoc)
       * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
       */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        boolean result = false;
        // Each handled item returns true even when the profile is null and nothing is started;
        // other items fall to the superclass.
        switch (item.getItemId()) {
            case R.id.account_settings:
                RussianRoulettApp.analyticsTracker.trackPageView("/PirateShowRussianRouletShowAccountSettings");
                Intent intent = new Intent(this, UserSettingsActivity.class);
                // Settings open for a result so that a changed name returns through
                // onActivityResult.
                if (null != profile) {
                    intent.putExtra("email", profile.getEmail());
                    intent.putExtra("name", profile.getUserName());
                    startActivityForResult(intent, SecondaryRequestCodes.requestCode);
                }
                result = true;
                break;
            case R.id.leaderboard_header:
                RussianRoulettApp.analyticsTracker.trackPageView("/PirateShowRussianRouletShowLeaderboard");
                intent = new Intent(this, LeaderBoardActivity.class);
                if (null != profile) {
                    // The leaderboard name falls back to the email when no user name is set.
                    intent.putExtra("name", (null != profile.getUserName())?profile.getUserName():profile.getEmail());
                    intent.putExtra("balance", profile.getBalance());
                    intent.putExtra("email", profile.getEmail());
                    startActivity(intent);
                }
                result = true;
                break;
            case R.id.accounts:
                RussianRoulettApp.analyticsTracker.trackPageView("/PirateShowRussianRouletShowAccounts");
                intent = new Intent(this, AccountsActivity.class);
                intent.putExtra("reset", true);
                startActivityForResult(intent, AccountsLauncher.accountsRequestCode);
                result = true;
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    protected void onPause() {
        // Pending wins or losses are flushed before the activity goes to the background; the flush
        // is skipped when both are zero.
        if (0 != pendingLoss || 0 != pendingWin)
            flushWinnings();

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        RussianRoulettApp.analyticsTracker.trackPageView("/RussianRouletPirateSlots");
    }

    /**
       * Click handler for the quick action bar trigger button
       *
       * @param anchor
       *            - the view at which the quick action bar will be anchored around
       */
    public void onShowBar(View anchor) {
        RussianRoulettApp.analyticsTracker.trackEvent("PirateRussianRouletPirateSlot",
                "Button",
                "clickedShowQuickActionMenu",
                0);
        quickActionBar.showAt(anchor);
    }

    /**
     * Does nothing until a profile is loaded, since name and balance come from it.
     */
    public void onShowLeaderBoard(View anchor) {
        if (profile == null) {
            return;
        }
        RussianRoulettApp.analyticsTracker.trackPageView("/PirateShowLeaderBoard");
        Intent intent = new Intent();
        intent.putExtra("bet", bet);
        intent.putExtra("name", profile.getUserName());
        intent.putExtra("balance", profile.getBalance());
        intent.setClass(this, LeaderBoardActivity.class);
        startActivity(intent);
    }
}
