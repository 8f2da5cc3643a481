/*
 * Runs a five-reel slot screen with up to 20 pay lines. onCreate binds the five reel views to the
 * third reel-table set, replaces the static reel thread and builds a four-item popup menu.
 * onStartSpin checks the stake bet × lineCount against balance, locks the bet and line buttons,
 * records the stake as a negative amount and gives each reel a random landing index before
 * notifying its listeners. The bet and line handlers change bet and lineCount and redraw the
 * pay-line overlays, getVisibleSymbols reads the 3×5 grid around the landing indexes, and onResume
 * starts the shared thread when it is not running.
 */
package com.dratara.android.five20slots;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelritec.android.popup.widget.BasePopup;
import com.pelritec.android.popup.widget.HorizontalPopup;
import com.pelritec.android.popup.widget.OnItemSelectedListener;
import com.pelritec.android.popup.widget.colored.ColoredPopupItem;
import com.pelritec.android.server.act.AbstractRussianRouletActivity;
import com.pelritec.android.server.act.DownloadGameListener;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.slots.BetFormatter;
import com.pelritec.android.server.slots.SoundPlayer;
import com.pelritec.android.server.slots.TokenPurchaseDialog;
import com.dratara.android.five20slots.payout.PayLines;
import com.dratara.android.five20slots.payout.ReelPosition;
import com.dratara.android.five20slots.payout.SpinLine;
import com.dratara.android.five20slots.sets3.ReelTablesThree;
import com.dratara.android.five20slots.sets3.TableLoaderThree;
import com.dratara.android.five20slots.slots.MsSlotView;
import com.dratara.android.five20slots.slots.ReelImageSource;
import com.dratara.android.five20slots.slots.ReelListener;
import com.dratara.android.five20slots.slots.ReelThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

/**
 * Slot machine Activity that implements a Scuba slot game.
 */
public class DrataRaFive20SlotsScubaActivity
        extends AbstractRussianRouletActivity
        implements ReelImageSource {
    /**
     * The five reel views, set in onCreate and also kept in reelList in left-to-right order.
     */
    MsSlotView reel1;

    MsSlotView reel2;

    MsSlotView reel3;

    MsSlotView reel4;

    MsSlotView reel5;

    /**
     * Raw list of the five reels in order; onStartSpin numbers them 1 to 5 in this order and
     * refreshReelLines resets each one.
     */
    ArrayList reelList = new ArrayList();

    int[] visibleSymbols;

    boolean finished = false;

    ReelListener reelEventListener = new ScubaSpinCallback(this);

    boolean active = false;

    Handler animationHandler = new ScubaReelHandler(this);

    ArrayList<SpinLine> pendingReels = new ArrayList<SpinLine>();


    Handler spinHandler = new ScubaSpinStartHandler(this);

    boolean paused = false;
    Resources resources;
    HashMap bitmapCache = new HashMap();
    /**
     * Static, so one reel thread is shared by every instance of this activity; onCreate tells any
     * earlier one to stop before creating its own.
     */
    private static ReelThread gameLoop;

    Random random = new Random();
    private MediaPlayer mediaPlayer = null;

    private BasePopup quickActionMenu;

    /**
     * With clearAll true it only releases the current player and ignores soundResIndex. With false
     * it releases the current player and then creates and starts a new one for soundResIndex. Any
     * exception is caught and dropped.
     */
    private void playSound(int soundResIndex, boolean clearAll) {
        try {
            if (clearAll) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                } else if (mediaPlayer != null) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            } else {

                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    try {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    } catch (Exception e) {

                    }
                } else if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                // MediaPlayer.create returns null when it cannot make a player; start() then
                // throws, the outer catch drops the exception, and mediaPlayer is left null.
                mediaPlayer = MediaPlayer.create(this, soundResIndex);
                mediaPlayer.start();
            }
        } catch (Exception e) {
        }
    }

    void playReelSound(int soundResIndex, boolean clearAll) {
        playSound(soundResIndex, clearAll);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.main);
        reel1Strip = ReelTablesThree.primary;
        reel2Strip = ReelTablesThree.secondary;
        reel3Strip = ReelTablesThree.tertiary;
        reel4Strip = ReelTablesThree.quaternary;

        reel5Strip = ReelTablesThree.quinary;

        TableLoaderThree.loadTable();

        ((TextView) findViewById(ViewIds.linesText)).setText("20");
         /*
         * Prepare the reel instances
         */
        reel1 = (MsSlotView) findViewById(ViewIds.reel1);
        // Every reel spins with spinStep 170, and lastResult starts at the reel's own number, 1 to
        // 5.
        reel1.setReelImages(reel1Strip);
        reel1.spinStep = 170;
        reel1.lastResult = 1;
        // reelStopListener is declared further down, but field initializers run before onCreate is
        // called, so it is already set here; it is added to all five reels.
        reel1.addListener(reelStopListener);
        reelList.add(reel1);

        reel2 = (MsSlotView) findViewById(ViewIds.reel2);
        reel2.setReelImages(reel2Strip);
        reel2.spinStep = 170;
        reel2.lastResult = 2;
        reel2.addListener(reelStopListener);
        reelList.add(reel2);

        reel3 = (MsSlotView) findViewById(ViewIds.reel3);
        reel3.setReelImages(reel3Strip);
        reel3.spinStep = 170;
        reel3.lastResult = 3;
        reel3.addListener(reelStopListener);
        reelList.add(reel3);

        reel4 = (MsSlotView) findViewById(ViewIds.reel4);
        reel4.setReelImages(reel4Strip);
        reel4.spinStep = 170;
        reel4.lastResult = 4;
        reel4.addListener(reelStopListener);
        reelList.add(reel4);

        reel5 = (MsSlotView) findViewById(ViewIds.reel5);

        reel5.setReelImages(reel5Strip);
        reel5.spinStep = 170;
        reel5.lastResult = 5;
        // Only the last reel also gets reelEventListener and spinSoundListener, both added before
        // reelStopListener, so reels 1 to 4 have none of these two.
        reel5.addListener(reelEventListener);
        reel5.addListener(spinSoundListener);
        reel5.addListener(reelStopListener);

        reelList.add(reel5);

        resources = getResources();

        if (gameLoop != null) {
            gameLoop.setRunning(false);
        }

        gameLoop = new ScubaSlotTicker(
                this, this, new Handler()
        );
        // Starts as opaque green with a 10-pixel stroke; refreshReelLines and showPayLine
        // overwrite its colour for each pay line.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setARGB(255, 0, 255, 0);
        paint.setStrokeWidth(10);

        // The adding order fixes each item's index in the popup: 0 sound (checked when isSoundOn()
        // is true), 1 share, 2 pay table, 3 buy tokens.
        quickActionMenu = new HorizontalPopup(this);

        quickActionMenu.addItem(
                new ColoredPopupItem(this, DrawableIds.soundOnIcon, DrawableIds.soundOffIcon, StringIds.soundLabel, isSoundOn())
        );
        quickActionMenu.addItem(
                new ColoredPopupItem(this, DrawableIds.shareIcon, StringIds.shareLabel)
        );
        quickActionMenu.addItem(
                new ColoredPopupItem(this, DrawableIds.payTableIcon, StringIds.payTableLabel)
        );
        quickActionMenu.addItem(
                new ColoredPopupItem(this, DrawableIds.buyTokensIcon, StringIds.buyTokensLabel)
        );
        quickActionMenu.setOnItemSelectedListener(menuListener);
    }

    private OnItemSelectedListener menuListener = new QuickActionListener(this);

    /**
     * Adds no items, so the options menu has nothing to show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Builds the dialogs for ids 1 (low balance, with OK or buy tokens), 7 (daily bonus), 8
     * (outdated version) and 9 (download message). Any other id is passed to the superclass.
     */
    @Override
    protected Dialog onCreateDialog(final int id) {
        Dialog dialog;
        AlertDialog.Builder builder;
        switch (id) {

            case 7:
                builder = new AlertDialog.Builder(this);
                builder.setTitle("Alien DrataRa");
                builder.setMessage("Come back tomorrow to play a daily bonus game and win more tokens!!!");
                builder.setPositiveButton(getString(StringIds.bonusDialogPositive), new ScubaRetryListener(this));
                builder.setNegativeButton(getString(StringIds.bonusDialogNegative), new ScubaBuyTokensAltListener(this));
                dialog = builder.create();
                break;


            case 9:
                // Cases 9, 8 and 1 record a page view before building the dialog; case 7 does not.
                RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletDownloadGame");
                builder = new AlertDialog.Builder(this);
                builder.setTitle("DrataRa");
                builder.setMessage(getString(StringIds.downloadGameMessage));
                builder.setPositiveButton("OK", new DownloadGameListener(this));
                dialog = builder.create();
                break;
            case 8:
                RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletNoVersion");
                builder = new AlertDialog.Builder(this);
                builder.setTitle("DrataRa");
                builder.setMessage("Your installed version is not current, please update.");
                builder.setPositiveButton("OK", new ScubaRateAppListener(this));
                dialog = builder.create();
                break;
            case 1:
                RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletNotEnoughBalance");
                builder = new AlertDialog.Builder(this);
                builder.setTitle("DrataRa");
                builder.setMessage("You don't have enough balance. Buy more or come back tomorrow.");
                builder.setPositiveButton("OK", new ScubaDialogNoOpListener(this));
                builder.setNegativeButton("Buy More Tokens", new ScubaBuyTokensListener(this));
                dialog = builder.create();
                break;

            default:
                dialog = super.onCreateDialog(id);
        }
        return dialog;
    }

    /**
     * Logs the tap and opens the quick-action popup anchored to the tapped view.
     */
    public void onShowBar(View view) {
        RussianRoulettApp.analyticsTracker.trackEvent("AlienSlot", "Button", "clickedShowQuickActionMenu", 0);

        quickActionMenu.showAt(view);
    }

    /**
     * The spin goes ahead when the stake bet × lineCount is at most balance. Bet 5 on 20 lines (a
     * stake of 100) spins at a balance of 100 but opens the token purchase dialog at 99.
     */
    public void onStartSpin(View view) {
        if (!(bet * lineCount > balance)) {
            muted = true;
            view.setEnabled(false);
            view.setBackgroundResource(DrawableIds.spinDisabled);
            view.invalidate();
            // With clearAll true the 1 is ignored, so this call only releases any current sound.
            playSound(1, true);

            // The four bet and line buttons are disabled for the spin, so bet and lineCount cannot
            // be changed from them while the reels turn.
            final ImageButton lessButton = (ImageButton) findViewById(ViewIds.decreaseBetButton);
            lessButton.setEnabled(false);
            lessButton.setImageResource(DrawableIds.buttonDisabled);

            final ImageButton lessLineButton = (ImageButton) findViewById(ViewIds.decreaseLinesButton);
            lessLineButton.setEnabled(false);
            lessLineButton.setImageResource(DrawableIds.buttonDisabled);

            final ImageButton moreButton = (ImageButton) findViewById(ViewIds.increaseBetButton);
            moreButton.setEnabled(false);
            moreButton.setImageResource(DrawableIds.buttonDisabled);

            final ImageButton moreLineButton = (ImageButton) findViewById(ViewIds.increaseLinesButton);
            moreLineButton.setEnabled(false);
            moreLineButton.setImageResource(DrawableIds.buttonDisabled);

            RussianRoulettApp.analyticsTracker.trackEvent(
                    "AlienMafiaScrollingFinished",
                    "Button",
                    "betspin",
                    (int) bet * lineCount
            );
            // The stake is passed as a negative amount, for example -100 for bet 5 on 20 lines.
            recordSpin(balance, -(bet * lineCount));
            // i counts the reels from 1 in reelList order and becomes each reel's wrapCount, so
            // reel 5 gets 5.
            int i = 1;
            for (Iterator it = reelList.iterator(); it.hasNext(); i++) {
                MsSlotView reel = (MsSlotView) it.next();
                reel.wrapCount = i;
                // canStop and stopRequested are cleared so nothing from the previous spin carries
                // over.
                reel.canStop = false;
                reel.stopRequested = false;
                // All five landing indexes are drawn over reel1Strip.length, so every table must
                // be at least that long. getVisibleSymbols also assumes a length of 32.
                reel.landingIndex = random.nextInt(reel1Strip.length);
                reel.notifyListeners();
            }
        } else {
            TokenPurchaseDialog.showDialog(this, "ms_test_get");
        }
    }

    @Override
    public void onBackPressed() {
        // Stops the shared reel thread before leaving, which onPositiveBackButtonPressed does not
        // do.
        gameLoop.setRunning(false);
        super.onBackPressed();
    }

    /**
     * Goes back without stopping the reel thread.
     */
    void onPositiveBackButtonPressed() {
        super.onBackPressed();
    }

    ReelListener reelStopListener = new ScubaSingleSoundCallback(this);

    ReelListener spinSoundListener = new ScubaSoundCallback(this);

    @Override
    public void onClickMore(View view) {
        onClickMore(view, true);
    }

    @Override
    public boolean onClickMore(View view, boolean updateBetField) {

        SoundPlayer.play(this, SoundIds.clickSound);
        if ((bet + bet) * lineCount < balance) {
            if (bet + bet < maxBetLimit + 4) {
                bet += bet;
                if (updateBetField) {
                    updateBetView();
                }
                return true;
            }

        } else {
            TokenPurchaseDialog.showDialog(this, "ms_test_get");
        }

        return false;
    }

    @Override
    public void onClickLess(View view) {
        onClickLess(view, true);
    }

    @Override
    public boolean onClickLess(View view, boolean updateBetField) {

        SoundPlayer.play(this, SoundIds.clickSound);

        if ((bet - (bet / 2)) > 0) {
            bet -= bet / 2;
            if (updateBetField) {
                updateBetView();
            }
            return true;
        }
        return false;
    }

    Paint paint;

    @Override
    protected final void updateBetView() {
        final TextView betView = (TextView) findViewById(ViewIds.betText);
        betView.setText(BetFormatter.format(bet));
        updateBetLabel();
    }

    /**
     * Number of active pay lines, from 1 to 20; the pay-line tables are read at indexes 0 to
     * lineCount - 1.
     */
    int lineCount = 20;
    int maxBetLimit = 1024;

    /**
     * Shows the total stake lineCount × bet, for example 20 × 5 = 100.
     */
    private void updateBetLabel() {

        final TextView betTotal = (TextView) findViewById(ViewIds.totalBetText);
        betTotal.setText(
                BetFormatter.format(lineCount * bet)
        );
    }

    /**
     * Adds a line only below 20 and only if the stake with the extra line does not exceed balance;
     * a stake equal to balance is allowed. The overlays are redrawn even when the count does not
     * change.
     */
    public void onClickMoreLines(View view) {

        SoundPlayer.play(this, SoundIds.clickSound);

        if (lineCount < 20) {
            if (bet * (lineCount + 1) > balance) {
                return;
            }
            lineCount++;
            ((TextView) findViewById(ViewIds.linesText)).setText(String.valueOf(lineCount));

            updateBetLabel();
        }
        refreshReelLines();
    }

    /**
     * Removes a line down to a minimum of 1, and redraws the overlays in every case.
     */
    public void onClickLessLines(View view) {
        SoundPlayer.play(this, SoundIds.clickSound);

        if (lineCount > 1) {
            lineCount--;
            ((TextView) findViewById(ViewIds.linesText)).setText(String.valueOf(lineCount));

            updateBetLabel();
        }
        refreshReelLines();
    }

    private void refreshReelLines() {
        // The overlays add up, so the old lines go first.
        for (Object reel : reelList) ((MsSlotView) reel).reset();
        for (int i = 0; i < lineCount; i++) {
            ReelPosition[] reelPointers = PayLines.allPayLines[i];
            int[] colorSpec = PayLines.symbolSets[i];
            paint.setARGB(colorSpec[0], colorSpec[1], colorSpec[2], colorSpec[3]);
            reel1.setOverlays(reelPointers[0], reelPointers[1], paint);
            reel2.setOverlays(reelPointers[2], reelPointers[3], paint);
            reel3.setOverlays(reelPointers[4], reelPointers[5], paint);
            reel4.setOverlays(reelPointers[6], reelPointers[7], paint);
            reel5.setOverlays(reelPointers[8], reelPointers[9], paint);
        }
    }

    /**
     * Draws the pay line with the given index on all five reels.
     */
    void showPayLine(int line) {
        ReelPosition[] reelPointers = PayLines.allPayLines[line];
        int[] colorSpec = PayLines.symbolSets[line];
        paint.setARGB(colorSpec[0], colorSpec[1], colorSpec[2], colorSpec[3]);
        reel1.setOverlays(reelPointers[0], reelPointers[1], paint);
        reel2.setOverlays(reelPointers[2], reelPointers[3], paint);
        reel3.setOverlays(reelPointers[4], reelPointers[5], paint);
        reel4.setOverlays(reelPointers[6], reelPointers[7], paint);
        reel5.setOverlays(reelPointers[8], reelPointers[9], paint);
    }

    /**
     * Symbols of the three visible rows, wrapping around the 32-symbol reels.
     * Index 0 is left unused; 1-5 is the top row, 6-10 the middle, 11-15 the bottom.
     */
    int[] getVisibleSymbols() {
        int[] symbols = new int[16];
        symbols[1] = reel1Strip[reel1.landingIndex == 0 ? 31 : reel1.landingIndex - 1];
        symbols[2] = reel2Strip[reel2.landingIndex == 0 ? 31 : reel2.landingIndex - 1];
        symbols[3] = reel3Strip[reel3.landingIndex == 0 ? 31 : reel3.landingIndex - 1];
        symbols[4] = reel4Strip[reel4.landingIndex == 0 ? 31 : reel4.landingIndex - 1];
        symbols[5] = reel5Strip[reel5.landingIndex == 0 ? 31 : reel5.landingIndex - 1];
        symbols[6] = reel1Strip[reel1.landingIndex];
        symbols[7] = reel2Strip[reel2.landingIndex];
        symbols[8] = reel3Strip[reel3.landingIndex];
        symbols[9] = reel4Strip[reel4.landingIndex];
        symbols[10] = reel5Strip[reel5.landingIndex];
        symbols[11] = reel1Strip[reel1.landingIndex + 1 >= 32 ? 0 : reel1.landingIndex + 1];
        symbols[12] = reel2Strip[reel2.landingIndex + 1 >= 32 ? 0 : reel2.landingIndex + 1];
        symbols[13] = reel3Strip[reel3.landingIndex + 1 >= 32 ? 0 : reel3.landingIndex + 1];
        symbols[14] = reel4Strip[reel4.landingIndex + 1 >= 32 ? 0 : reel4.landingIndex + 1];
        symbols[15] = reel5Strip[reel5.landingIndex + 1 >= 32 ? 0 : reel5.landingIndex + 1];
        return symbols;
    }

    @Override
    protected void onResume() {

        super.onResume();
        // A loop that has run cannot start again, so a new one for this screen takes its place.
        if (!gameLoop.isRunning()) {
            if (gameLoop.getState() != Thread.State.NEW) {
                gameLoop = new ScubaSlotTicker(this, this, new Handler());
            }
            gameLoop.setRunning(true);
            gameLoop.start();
            gameLoop.beginStop();

        }
        gameLoop.setState(4);
        paused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        gameLoop.wakeSpinning();
        paused = true;
    }

    @Override
    public final Bitmap bitmapFor(int imageId, int leftWidth, int topHeight) {
        if (bitmapCache.containsKey(imageId)) {
            return (Bitmap) bitmapCache.get(imageId);
        }
        Bitmap result = BitmapFactory.decodeResource(resources, imageId);
        Bitmap resampled = Bitmap.createScaledBitmap(result, leftWidth, topHeight / 3, true);

        // The full-size decode is recycled once scaled to another size; only the scaled copy is
        // cached.
        if (resampled != result) {
            result.recycle();
        }
        bitmapCache.put(imageId, resampled);
        return resampled;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
