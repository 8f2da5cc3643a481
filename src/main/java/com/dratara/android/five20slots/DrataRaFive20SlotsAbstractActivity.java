/*
 * Runs a five-reel slot screen with up to 20 pay lines, and subclasses supply the reel strips,
 * layout and bet settings. onCreate calls initReels, binds the five reel views in order, gives
 * each its strip and listeners, and starts a shared static ticker thread that onResume restarts
 * when it has stopped. The line count and the bet feed the total-bet label, the pay-line overlays
 * and the checks that reject a stake above the balance. onStartSpin takes the stake, locks the bet
 * and line buttons, and gives each reel a random landing index before notifying its listeners.
 * Those listeners, attached only to reel5 for spin and stop, carry the work after a spin.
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

import com.pelritec.android.server.act.AbstractRussianRouletActivity;
import com.pelritec.android.server.act.DownloadGameListener;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.slots.BetFormatter;
import com.pelritec.android.server.slots.SoundPlayer;
import com.pelritec.android.server.slots.TokenPurchaseDialog;
import com.pelritec.android.popup.widget.BasePopup;
import com.pelritec.android.popup.widget.HorizontalPopup;
import com.pelritec.android.popup.widget.OnItemSelectedListener;
import com.pelritec.android.popup.widget.colored.ColoredPopupItem;
import com.dratara.android.five20slots.payout.PayLines;
import com.dratara.android.five20slots.payout.ReelPosition;
import com.dratara.android.five20slots.slots.MsSlotView;
import com.dratara.android.five20slots.slots.ReelImageSource;
import com.dratara.android.five20slots.slots.ReelListener;
import com.dratara.android.five20slots.slots.ReelThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

/**
 * Acts as the ReelImageSource for its reels: bitmapFor decodes and scales each symbol image once
 * and serves later requests from bitmapCache.
 */
public abstract class DrataRaFive20SlotsAbstractActivity extends
		AbstractRussianRouletActivity implements ReelImageSource {
	protected MsSlotView reel1;
	protected MsSlotView reel2;
	protected MsSlotView reel3;
	protected MsSlotView reel4;
	protected MsSlotView reel5;

	protected Resources resources;

	/**
	 * Holds reel1 to reel5 in that order; onStartSpin numbers the reels by this order and
	 * redrawLines clears them through it.
	 */
	protected ArrayList reels = new ArrayList();
	boolean stopped = false;

	/**
	 * Attached only to reel5, the last reel added, together with stopListener.
	 */
	ReelListener reelSpinListener = new AbstractSpinCallback(
			this);
	boolean dirty = false;
	Handler uiHandler = new AbstractReelHandler(
			this);
	ArrayList pendingActions = new ArrayList();
	Handler spinFinishHandler = new AbstractSpinStartHandler(this);
	/**
	 * Static, so one ticker is shared by every instance of every subclass; onCreate stops the
	 * previous one before replacing it.
	 */
	protected static ReelThread reelThread;
	boolean paused = false;
	/**
	 * Maps a resource id to its scaled Bitmap and is never cleared, so a tile is decoded only once
	 * for the life of the activity.
	 */
	HashMap bitmapCache = new HashMap();

	Random random = new Random();

	private MediaPlayer player = null;

	/**
	 * With init true this only stops and releases any current player and starts nothing. With init
	 * false it releases the current player, then creates and starts a fresh one for soundId. Any
	 * exception, including one from a failed create, is swallowed, so a sound error never reaches
	 * the caller.
	 */
	void playSound(final int soundId, final boolean init) {
		try {
			if (init) {
				if (player != null && player.isPlaying()) {
					player.stop();
					player.release();
					player = null;

				} else if (player != null) {
					player.release();
					player = null;
				}
			} else {
				if (player != null && player.isPlaying()) {
					try {
						player.stop();
						player.release();
						player = null;
					} catch (final Exception e) {

					}
				} else if (player != null) {
					player.stop();
					player.release();
					player = null;
				}
				// Each call creates a new player, so only one sound plays through this field at a
				// time.
				player = MediaPlayer.create(this, soundId);
				player.start();
			}
		} catch (final Exception e) {
		}

	}

	int[] bitmapIds;

	protected abstract void initReels();

	/**
	 * The cache key is the resource id alone, so after the first call for an id, later calls
	 * return that bitmap whatever size they pass.
	 */
	@Override
	public final Bitmap bitmapFor(final int resourceId, final int tileWidth,
			final int windowHeight) {
		Bitmap bitmap = null;
		if (bitmapCache.containsKey(resourceId)) {
			bitmap = (Bitmap) bitmapCache.get(resourceId);
		} else {
			final Bitmap source = BitmapFactory.decodeResource(resources, resourceId);
			// Each tile is a third of the window height, one per visible row; a 300 px window
			// gives 100 px tiles. The full-size decode is recycled once scaled to another size.
			bitmap = Bitmap.createScaledBitmap(source, tileWidth,
					windowHeight / 3, true);
			if (bitmap != source) {
				source.recycle();
			}
			bitmapCache.put(resourceId, bitmap);
		}
		return bitmap;
	}

	protected abstract void setSymbolSet(int setIndex);

	ReelListener stopListener = new AbstractSoundCallback(this);

	ReelListener lineChangeListener = new AbstractMusicCallback(
			this);

	private BasePopup popup;

	@Override
	protected final void updateBetView() {
		((TextView) findViewById(ViewIds.betText))
				.setText(BetFormatter.format(bet));
		updateTotalBet();
	}

	public abstract void setBetLevel(int betLevel);

	private void updateTotalBet() {
		// For example, 20 lines at a bet of 5 show a total of 100.
		final long total = lineCount * bet;
		((TextView) findViewById(ViewIds.totalBetText)).setText(BetFormatter
				.format(total));
	}

	/**
	 * Kept between 1 and 20 by onClickLessLines and onClickMoreLines; 20 is also the number of pay
	 * lines that redrawLines may index.
	 */
	int lineCount = 20;
	/**
	 * Caps doubling in onClickMore: a doubled bet must stay below maxStake + 4.
	 */
	int maxStake = 1024;

	private void redrawLines() {
		// The overlays add up, so the old lines go first.
		for (Object reel : reels) ((MsSlotView) reel).reset();
		for (int i = 0; i < lineCount; i++) {
			final ReelPosition[] positions = PayLines.allPayLines[i];
			final int[] rgba = PayLines.symbolSets[i];
			paint.setARGB(rgba[0], rgba[1], rgba[2], rgba[3]);
			reel1.setOverlays(positions[0], positions[1], paint);
			reel2.setOverlays(positions[2], positions[3], paint);
			reel3.setOverlays(positions[4], positions[5], paint);
			reel4.setOverlays(positions[6], positions[7], paint);
			reel5.setOverlays(positions[8], positions[9], paint);
		}
	}

	// Draws a single pay line across all five reels.
	void drawPayLine(final int line) {
		// No reset is done first, so this line is added on top of whatever overlays the reels
		// already show. The line must be a valid index into both allPayLines and symbolSets.
		final ReelPosition[] positions = PayLines.allPayLines[line];
		final int[] rgba = PayLines.symbolSets[line];
		paint.setARGB(rgba[0], rgba[1], rgba[2], rgba[3]);
		reel1.setOverlays(positions[0], positions[1], paint);
		reel2.setOverlays(positions[2], positions[3], paint);
		reel3.setOverlays(positions[4], positions[5], paint);
		reel4.setOverlays(positions[6], positions[7], paint);
		reel5.setOverlays(positions[8], positions[9], paint);
	}

	// Symbols above (1-5), on (6-10) and below (11-15) the landing row of each
	// reel; the strips wrap around after 32 entries and index 0 stays unused.
	int[] getVisibleSymbols() {
		final int[] symbols = new int[16];
		// For landing index 0 the row above is taken from index 31, so the rows read 31, 0, 1. For
		// landing index 31 they read 30, 31, 0.
		symbols[1] = reel1Strip[reel1.landingIndex == 0 ? 31 : reel1.landingIndex - 1];
		symbols[2] = reel2Strip[reel2.landingIndex == 0 ? 31 : reel2.landingIndex - 1];
		symbols[3] = reel3Strip[reel3.landingIndex == 0 ? 31 : reel3.landingIndex - 1];
		symbols[4] = reel4Strip[reel4.landingIndex == 0 ? 31 : reel4.landingIndex - 1];
		symbols[5] = reel5Strip[reel5.landingIndex != 0 ? reel5.landingIndex - 1 : 31];
		symbols[6] = reel1Strip[reel1.landingIndex];
		symbols[7] = reel2Strip[reel2.landingIndex];
		symbols[8] = reel3Strip[reel3.landingIndex];
		symbols[9] = reel4Strip[reel4.landingIndex];
		symbols[10] = reel5Strip[reel5.landingIndex];
		// Wraps past the last entry, so landing index 31 shows index 0 below it.
		symbols[11] = reel1Strip[reel1.landingIndex + 1 >= 32 ? 0 : reel1.landingIndex + 1];
		symbols[12] = reel2Strip[reel2.landingIndex + 1 >= 32 ? 0 : reel2.landingIndex + 1];
		symbols[13] = reel3Strip[reel3.landingIndex + 1 >= 32 ? 0 : reel3.landingIndex + 1];
		symbols[14] = reel4Strip[reel4.landingIndex + 1 >= 32 ? 0 : reel4.landingIndex + 1];
		symbols[15] = reel5Strip[reel5.landingIndex + 1 < 32 ? reel5.landingIndex + 1 : 0];
		return symbols;
	}

	public void onClickLessLines(final View v) {
		SoundPlayer.play(this, SoundIds.clickSound);
		// Never goes below one line. The overlays are redrawn even when the count did not change.
		if (lineCount > 1) {
			lineCount--;
			((TextView) findViewById(ViewIds.linesText))
					.setText(String.valueOf(lineCount));
			updateTotalBet();
		}
		redrawLines();
	}

	public void onClickMoreLines(final View v) {
		SoundPlayer.play(this, SoundIds.clickSound);
		if (lineCount < 20) {
			// Adding a line is refused when the new total would exceed the balance. For example, a
			// bet of 10 with 9 lines and a balance of 95 needs 100 for 10 lines, so the method
			// returns without redrawing.
			if (bet * (lineCount + 1) > balance) {
				return;
			}
			lineCount++;
			((TextView) findViewById(ViewIds.linesText))
					.setText(String.valueOf(lineCount));
			updateTotalBet();
		}
		redrawLines();
	}

	Paint paint;

	@Override
	public void onBackPressed() {
		// Stops the shared ticker before leaving; superOnBackPressed leaves without stopping it.
		reelThread.setRunning(false);
		super.onBackPressed();
	}

	public abstract int getReelLayoutId();

	public abstract int getDefaultBet();

	public abstract String getGameName();

	public abstract int getBetStep();

	public abstract int getSpinButtonBackgroundId();

	public abstract int getBackgroundId();

	@Override
	public void onClickLess(final View v) {
		onClickLess(v, true);
	}

	@Override
	public boolean onClickLess(final View v, final boolean updateView) {
		SoundPlayer.play(this, SoundIds.clickSound);
		// Cuts the bet by bet / 2 using integer division: 5 becomes 3 and 8 becomes 4. At 1 the
		// step is 0, so the bet stays 1 and true is still returned.
		if (bet - bet / 2 > 0) {
			bet -= bet / 2;
			if (updateView) {
				updateBetView();
			}
			return true;
		}
		return false;
	}


	@Override
	public void onClickMore(final View v) {
		onClickMore(v, true);
	}

	@Override
	public boolean onClickMore(final View v, final boolean updateView) {
		SoundPlayer.play(this, SoundIds.clickSound);
		// Doubling needs the doubled total to be strictly below the balance. With a bet of 10, 20
		// lines and a balance of 500, the doubled total is 400, so the bet doubles. Otherwise the
		// token purchase dialog opens.
		if ((bet + bet) * lineCount < balance) {
			// With maxStake 1024 the doubled bet must be under 1028. When this cap blocks the
			// change, false is returned with no dialog.
			if (bet + bet < maxStake + 4) {
				bet += bet;
				if (updateView) {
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
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must fill the five reel strips before they are handed to the views below.
		initReels();

		reel1 = (MsSlotView) findViewById(ViewIds.reel1);
		reel1.setReelImages(reel1Strip);
		reel1.spinStep = 170;
		reel1.lastResult = 1;
		reel1.addListener(lineChangeListener);
		reels.add(reel1);

		reel2 = (MsSlotView) findViewById(ViewIds.reel2);
		reel2.setReelImages(reel2Strip);
		reel2.spinStep = 170;
		reel2.lastResult = 2;
		reel2.addListener(lineChangeListener);
		reels.add(reel2);

		reel3 = (MsSlotView) findViewById(ViewIds.reel3);
		reel3.setReelImages(reel3Strip);
		reel3.spinStep = 170;
		reel3.lastResult = 3;
		reel3.addListener(lineChangeListener);
		reels.add(reel3);

		reel4 = (MsSlotView) findViewById(ViewIds.reel4);
		reel4.setReelImages(reel4Strip);
		reel4.spinStep = 170;
		reel4.lastResult = 4;
		reel4.addListener(lineChangeListener);
		reels.add(reel4);

		reel5 = (MsSlotView) findViewById(ViewIds.reel5);
		reel5.setReelImages(reel5Strip);
		reel5.spinStep = 170;
		reel5.lastResult = 5;
		// Only the last reel reports spin and stop events, so those callbacks fire once per spin
		// rather than once per reel.
		reel5.addListener(reelSpinListener);
		reel5.addListener(stopListener);
		reel5.addListener(lineChangeListener);

		reels.add(reel5);
		resources = getResources();
		// A ticker left by an earlier instance is stopped before the static field is replaced.
		if (reelThread != null) {
			reelThread.setRunning(false);
		}
		reelThread = new AbstractSlotTicker(this, this, new Handler());
		// The green colour is only a default; redrawLines and drawPayLine set each line's own
		// colour before drawing.
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setARGB(255, 0, 255, 0);
		paint.setStrokeWidth(10);
		popup = new HorizontalPopup(this);
		popup.addItem(new ColoredPopupItem(this, DrawableIds.soundOnIcon,
				DrawableIds.soundOffIcon, StringIds.soundLabel, isSoundOn()));
		popup.addItem(new ColoredPopupItem(this, DrawableIds.shareIcon,
				StringIds.shareLabel));
		popup.addItem(new ColoredPopupItem(this, DrawableIds.payTableIcon,
				StringIds.payTableLabel));
		popup.addItem(new ColoredPopupItem(this, DrawableIds.buyTokensIcon,
				StringIds.buyTokensLabel));
		popup.setOnItemSelectedListener(quickActionListener);
	}

	// creating the view as per the dialog id
	@Override
	protected Dialog onCreateDialog(final int id) {
		final AlertDialog.Builder builder1;
		// Builds dialogs 7, 1, 8 and 9 here; every case returns, and any other id goes to the
		// superclass.
		switch (id) {
		case 7:
			builder1 = new AlertDialog.Builder(this);
			builder1.setTitle("Alien DrataRa");
			builder1.setMessage(
					"Come back tomorrow to play a daily bonus game and win more tokens!!!");
			builder1.setPositiveButton(getString(StringIds.backDialogPositive),
					new AbstractRetryListener(this));
			builder1.setNegativeButton(getString(StringIds.backDialogNegative),
					new AbstractBuyTokensDialogListener(this));
			return builder1.create();
		case 1:
			RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletNotEnoughBalance");
			final AlertDialog.Builder balanceAlertBuilder = new AlertDialog.Builder(
					this);
			balanceAlertBuilder.setTitle("DrataRa");
			balanceAlertBuilder
					.setMessage("You don't have enough balance. Buy more or come back tomorrow.");
			balanceAlertBuilder.setPositiveButton("OK",
					new AbstractDismissListener(this));
			balanceAlertBuilder.setNegativeButton("Buy More Tokens",
					new AbstractBuyTokensPromptListener(this));
			return balanceAlertBuilder.create();
		case 8:
			RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletNoVersion");
			final AlertDialog.Builder versionAlertBuilder = new AlertDialog.Builder(
					this);
			versionAlertBuilder.setTitle("DrataRa");
			versionAlertBuilder
					.setMessage("Your installed version is not current, please update.");
			versionAlertBuilder.setPositiveButton("OK",
					new AbstractRateAppListener(this));
			return versionAlertBuilder.create();
		case 9:
			RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletDownloadGame");
			final AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("DrataRa");
			builder.setMessage(getString(StringIds.downloadGameMessage));
			builder.setPositiveButton("OK",
					new DownloadGameListener(this));
			return builder.create();
		}
		return super.onCreateDialog(id);
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		// Returns true but adds no items.
		return true;

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Wakes the ticker before setting paused, so it is not left waiting while the screen is
		// away.
		reelThread.wakeSpinning();
		paused = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A ticker is started only when none is running; its state is set on every resume. One
		// that has run cannot start again, so a new ticker for this screen takes its place.
		if (!reelThread.isRunning()) {
			if (reelThread.getState() != Thread.State.NEW) {
				reelThread = new AbstractSlotTicker(this, this, new Handler());
			}
			reelThread.setRunning(true);
			reelThread.start();
			reelThread.beginStop();
		}
		reelThread.setState(4);
		paused = false;
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		// Saves nothing beyond what the superclass stores.
		super.onSaveInstanceState(outState);
	}

	public void onShowBar(final View v) {
		RussianRoulettApp.analyticsTracker.trackEvent(getGameName(), "Button", "clickedShowQuickActionMenu", 0);
		popup.showAt(v);
	}

	private OnItemSelectedListener quickActionListener = new AbstractQuickActionListener(
			this);

	public void onStartSpin(final View v) {
		// A stake equal to the balance is allowed here, while onClickMore needs the doubled total
		// to be strictly below it.
		if (bet * lineCount <= balance) {
			muted = true;
			v.setEnabled(false);
			v.setBackgroundResource(getReelLayoutId());
			v.invalidate();
			// With init true this only releases the current player and starts no new sound.
			playSound(1, true);
			ImageButton button = (ImageButton) findViewById(ViewIds.decreaseBetButton);
			button.setEnabled(false);
			button.setImageResource(DrawableIds.lessDisabled);
			button = (ImageButton) findViewById(ViewIds.increaseBetButton);
			button.setEnabled(false);
			button.setImageResource(DrawableIds.moreDisabled);

			button = (ImageButton) findViewById(ViewIds.decreaseLinesButton);
			button.setEnabled(false);
			button.setImageResource(DrawableIds.lessDisabled);
			button = (ImageButton) findViewById(ViewIds.increaseLinesButton);
			button.setEnabled(false);
			button.setImageResource(DrawableIds.moreDisabled);
			// The int cast applies to bet before the multiplication by lineCount.
			RussianRoulettApp.analyticsTracker.trackEvent(
					getGameName() + "ScrollingFinished", "Button", "betspin",
					(int) bet * lineCount);
			// Records the full stake as a negative change: a bet of 5 on 20 lines records -100.
			recordSpin(balance, -(bet * lineCount));
			int reelNumber = 1;

			final Iterator itReels = reels.iterator();
			while (itReels.hasNext()) {
				final MsSlotView reel = (MsSlotView) itReels.next();
				// wrapCount is the reel's 1-based place in reels, so list order matters.
				// landingIndex is drawn uniformly over reel1Strip's length, which the wrap in
				// getVisibleSymbols takes as 32.
				reel.wrapCount = reelNumber;
				reel.canStop = false;
				reel.stopRequested = false;
				reel.landingIndex = random.nextInt(reel1Strip.length);
				// Listeners are notified only after wrapCount, the stop flags and landingIndex are
				// set, so they see the new spin's values.
				reel.notifyListeners();
				reelNumber++;
			}
		} else {
			TokenPurchaseDialog.showDialog(this, "ms_test_get");
		}
	}

	// Runs the inherited back handling without stopping the reel thread.
	void superOnBackPressed() {
		super.onBackPressed();
	}

}
