/*
 * Runs a five-reel slot machine screen with up to 20 pay lines. onCreate binds five reel views to
 * their symbol strips, attaches listeners and creates a shared spinner thread, which onResume
 * starts. The bet and line buttons change bet and lineCount against balance, refresh the totals
 * and repaint the pay-line overlays. onStartSpin checks the total stake against balance, disables
 * the controls and records the stake. It then gives each reel a random landing index and notifies
 * its listeners, and visibleSymbols reads the three visible rows back from the strips.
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
import com.dratara.android.five20slots.sets1.ReelTablesOne;
import com.dratara.android.five20slots.sets1.TableLoaderOne;
import com.dratara.android.five20slots.slots.MsSlotView;
import com.dratara.android.five20slots.slots.ReelImageSource;
import com.dratara.android.five20slots.slots.ReelListener;
import com.dratara.android.five20slots.slots.ReelThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class DrataRaFive20SlotsActivity extends AbstractRussianRouletActivity implements
		ReelImageSource {

	/**
	 * Holds the five reels in the order onCreate adds them; refreshSlotColors resets them in this
	 * order and onStartSpin numbers them 1 to 5 by it.
	 */
	ArrayList<MsSlotView> reels = new ArrayList<MsSlotView>();
	MsSlotView reel1;
	MsSlotView reel2;
	MsSlotView reel3;
	MsSlotView reel4;
	MsSlotView reel5;
	boolean stopRequested = false;
	ReelListener stopListener = new ActivitySpinCallback(this);
	boolean locked = false;
	/**
	 * Static, so it outlives a single activity instance; onCreate stops any earlier spinner before
	 * replacing it, and onBackPressed stops it before leaving.
	 */
	private static ReelThread spinner;
	Handler uiHandler = new ActivityReelHandler(this);
	private BasePopup quickActionMenu;
	ArrayList<SpinLine> reelList = new ArrayList<SpinLine>();
	Handler spinHandler = new SpinResultHandler(this);
	
	/** Set while the activity is paused. */
	boolean paused = false;
	
	int[] slotSymbols;
	/**
	 * Filled only by bitmapFor, keyed by drawable resource id.
	 */
	HashMap<Integer, Bitmap> bitmapCache = new HashMap<Integer, Bitmap>();
	Resources resources;
	Random random = new Random();
	/**
	 * The one player playSound works with; it is null whenever no sound is loaded.
	 */
	private MediaPlayer mediaPlayer = null;
	
	/**
	 * With stop set, it releases the current player, stopping it first if it is playing, and plays
	 * nothing. Otherwise it stops and releases any current player, then creates a new one for
	 * resourceId and starts it. Exceptions are swallowed: if MediaPlayer.create returns null, the
	 * start call throws, the outer catch absorbs it and mediaPlayer stays null.
	 */
	void playSound(int resourceId, boolean stop){
		try {
			if(stop){
				if(mediaPlayer != null && mediaPlayer.isPlaying()){
					mediaPlayer.stop();
					mediaPlayer.release();
					mediaPlayer = null;					
				} else if(mediaPlayer != null){
					mediaPlayer.release();
					mediaPlayer = null;
				}
			} else {
				if(mediaPlayer != null && mediaPlayer.isPlaying()){
					try {
						mediaPlayer.stop();
						mediaPlayer.release();
						mediaPlayer = null;
					} catch (Exception e){}
				} else if(mediaPlayer != null){
					mediaPlayer.stop();
					mediaPlayer.release();
					mediaPlayer = null;					
				}
				mediaPlayer = MediaPlayer.create(this, resourceId);
				mediaPlayer.start();
			}
		} catch (Exception e){}
	}

	ReelListener spinEndListener = new SpinSoundListener(this);
	ReelListener reelListener = new SingleSoundListener(this);

	/**
	 * Number of active pay lines, kept between 1 and 20 by the line buttons; it starts at 20 to
	 * match the text onCreate puts in linesText.
	 */
	int lineCount = 20;
	private void updateTotalBet(){
		// Example: a bet of 5 on 20 lines shows 100.
		long totalBet = bet * lineCount;			
		((TextView)findViewById(ViewIds.totalBetText)).setText(BetFormatter.format(totalBet));		
	}

	/**
	 * PayLines gives each line ten positions, two per reel in reel order, plus an ARGB colour. The
	 * shared paint is recoloured before the reels take their pairs, so line must be a valid index
	 * into both PayLines arrays.
	 */
	void showPayLine(int line){
		ReelPosition[] positions = PayLines.allPayLines[line];
		int[] argb = PayLines.symbolSets[line];

		paint.setARGB(argb[0], argb[1], argb[2], argb[3]);

		reel1.setOverlays(positions[0], positions[1], paint);
		reel2.setOverlays(positions[2], positions[3], paint);
		reel3.setOverlays(positions[4], positions[5], paint);
		reel4.setOverlays(positions[6], positions[7], paint);
		reel5.setOverlays(positions[8], positions[9], paint);
	}

	/** Symbols one stop before, at and after each reel's landing index (strips of 32 stops); index 0 is left unset. */
	int[] visibleSymbols(){
		// Strips wrap, so the stop before index 0 is 31 and the stop after 31 is 0. This relies on
		// every table having 32 entries, while onStartSpin draws landing indexes from
		// reel1Strip.length. Slots 1 to 5 hold the row above, 6 to 10 the landing row and 11 to
		// 15 the row below, one slot per reel in order.
		int[] symbols = new int[16];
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
		// Example: a landing index of 31 reads stops 30, 31 and 0 for the three rows.
		symbols[11] = reel1Strip[reel1.landingIndex + 1 >= 32 ? 0 : reel1.landingIndex + 1];
		symbols[12] = reel2Strip[reel2.landingIndex + 1 >= 32 ? 0 : reel2.landingIndex + 1];
		symbols[13] = reel3Strip[reel3.landingIndex + 1 >= 32 ? 0 : reel3.landingIndex + 1];
		symbols[14] = reel4Strip[reel4.landingIndex + 1 >= 32 ? 0 : reel4.landingIndex + 1];
		symbols[15] = reel5Strip[reel5.landingIndex + 1 < 32 ? reel5.landingIndex + 1 : 0];
		return symbols;
	}

	/** Leaves the screen without stopping the spinner thread. */
	void backWithoutStopping(){
		super.onBackPressed();
	}

	@Override
	protected final void updateBetView() {
		((TextView)findViewById(ViewIds.betText)).setText(BetFormatter.format(bet));	
		updateTotalBet();
	}

	@Override
	public void onBackPressed() {
		// Stops the shared spinner thread before the screen closes.
		spinner.setRunning(false);
		super.onBackPressed();
	}

	@Override
	public void onClickLess(View view) {
		onClickLess(view, true);
	}

	@Override
	public boolean onClickLess(View view, boolean doUpdate) {
		SoundPlayer.play(this, SoundIds.clickSound);
		boolean shouldUpdate = false;
		if (bet - bet / 2 > 0) {
			bet -= bet / 2;
			shouldUpdate = true;
			if (doUpdate)
				updateBetView();
		} else {
			shouldUpdate = false;
		}
		return shouldUpdate;
	}

	/**
	 * Lowers lineCount by one, with 1 as the floor; the overlays are repainted even when the count
	 * did not change.
	 */
	public void onClickLessLines(View view) { 
		SoundPlayer.play(this, SoundIds.clickSound);
		if(lineCount > 1){
			lineCount -= 1; 
			((TextView)findViewById(ViewIds.linesText)).setText(String.valueOf(lineCount));
			updateTotalBet();
		}
		refreshSlotColors();
	}
	
	/**
	 * Limit used by onClickMore: a doubled bet must stay below maxBetStep + 4.
	 */
	int maxBetStep = 1024;

	@Override
	public void onClickMore(View view) {
		onClickMore(view, true);
	}

	@Override
	public boolean onClickMore(View view, boolean doUpdate) {
		SoundPlayer.play(this, SoundIds.clickSound);
		
		if((bet + bet) * lineCount < balance) {
			if(bet + bet < maxBetStep + 4){
				bet += bet;
			} else {
				return false;
			}
		} else {
			TokenPurchaseDialog.showDialog(this, "ms_test_get");
			return false;
		}

		if (doUpdate)
			updateBetView();
		return true;
	}

	/**
	 * Adds a line up to a maximum of 20, but only if the current bet across one more line is at
	 * most the balance. For example, bet 10 on 5 lines with balance 60 allows 6 lines, since 60 <=
	 * 60. When the check fails, the method returns before repainting the overlays.
	 */
	public void onClickMoreLines(View view) { 
		SoundPlayer.play(this, SoundIds.clickSound);
		if(lineCount < 20){
			if(bet * (lineCount+1) <= balance){
				lineCount += 1;
			} else {
				return;
			}
			((TextView)findViewById(ViewIds.linesText)).setText(String.valueOf(lineCount));
			updateTotalBet();
		}
		refreshSlotColors();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.main);
		
		// Each reel reads its own strip, reel1Strip through reel5Strip.
		// visibleSymbols reads them in the same pairing.
		reel1Strip = ReelTablesOne.primary;
		reel2Strip = ReelTablesOne.secondary;
		reel3Strip = ReelTablesOne.tertiary;
		reel4Strip = ReelTablesOne.quaternary;
		reel5Strip = ReelTablesOne.quinary;

		TableLoaderOne.loadTable();

		((TextView)findViewById(ViewIds.linesText)).setText("20");

		// All reels share spinStep 170, and each reel's lastResult is set to its position, 1 to 5.
		reel1 = ((MsSlotView) findViewById(ViewIds.reel1));
		reel1.setReelImages(reel1Strip);
		reel1.spinStep = 170;
		reel1.lastResult = 1;
		reel1.addListener(reelListener);
		reels.add(reel1);

		reel2 = ((MsSlotView) findViewById(ViewIds.reel2));
		reel2.setReelImages(reel2Strip);
		reel2.spinStep = 170;
		reel2.lastResult = 2;
		reel2.addListener(reelListener);
		reels.add(reel2);

		reel3 = ((MsSlotView) findViewById(ViewIds.reel3));
		reel3.setReelImages(reel3Strip);
		reel3.spinStep = 170;
		reel3.lastResult = 3;
		reel3.addListener(reelListener);
		reels.add(reel3);

		reel4 = ((MsSlotView) findViewById(ViewIds.reel4));
		reel4.setReelImages(reel4Strip);
		reel4.spinStep = 170;
		reel4.lastResult = 4;
		reel4.addListener(reelListener);
		reels.add(reel4);

		reel5 = ((MsSlotView) findViewById(ViewIds.reel5));
		reel5.setReelImages(reel5Strip);
		reel5.spinStep = 170;
		reel5.lastResult = 5;
		// Reel 5 alone carries stopListener and spinEndListener in addition to reelListener, so
		// those callbacks are tied to the last reel.
		reel5.addListener(stopListener);
		reel5.addListener(spinEndListener);
		reel5.addListener(reelListener);
		reels.add(reel5);
		
		resources = getResources();
		// Any spinner left from an earlier instance is stopped before the static field is
		// replaced; the new one is started in onResume, not here.
		if (spinner != null)
			spinner.setRunning(false);
		spinner = new SlotAnimationTicker(this, this, new Handler());
		
		// Shared paint for all pay-line overlays. showPayLine and refreshSlotColors change only
		// its colour for each line, so the antialiasing and 10-pixel stroke set here apply to
		// every line.
		paint = new Paint();
		
		paint.setAntiAlias(true);
		paint.setARGB(255, 0, 255, 0);
		paint.setStrokeWidth(10);
		
		// The popup shown by onShowBar offers sound on/off, share, pay table and buy tokens. Its
		// selections go to menuListener.
		quickActionMenu = new HorizontalPopup(this);

		quickActionMenu.addItem(new ColoredPopupItem(this, DrawableIds.soundOnIcon,
				DrawableIds.soundOffIcon, StringIds.soundLabel, isSoundOn()));
		quickActionMenu.addItem(new ColoredPopupItem(this, DrawableIds.shareIcon,
				StringIds.shareLabel));
		quickActionMenu.addItem(new ColoredPopupItem(this, DrawableIds.payTableIcon,
				StringIds.payTableLabel));
		quickActionMenu.addItem(new ColoredPopupItem(this, DrawableIds.buyTokensIcon,
				StringIds.buyTokensLabel));

		quickActionMenu.setOnItemSelectedListener(menuListener);
	}

	Paint paint;
	
	private OnItemSelectedListener menuListener = new ActivityMenuListener(this);

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case 1:
			RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletNotEnoughBalance");
			AlertDialog.Builder balanceDialog = new AlertDialog.Builder(this);
			balanceDialog.setTitle("DrataRa");
			balanceDialog
					.setMessage("You don't have enough balance. Buy more or come back tomorrow.");
			balanceDialog.setPositiveButton("OK", new ActivityDismissListener(this));
			balanceDialog.setNegativeButton("Buy More Tokens", new ActivityBuyTokensListener(this));

			dialog = balanceDialog.create();
			break;
		case 7:
			AlertDialog.Builder bonusDialog = new AlertDialog.Builder(this);
			bonusDialog.setTitle("Alien DrataRa");
			bonusDialog
			.setMessage("Come back tomorrow to play a daily bonus game and win more tokens!!!");
			bonusDialog.setPositiveButton(getString(StringIds.bonusDialogPositive), new BackPressDialogListener(this));
			bonusDialog.setNegativeButton(getString(StringIds.bonusDialogNegative),  new ClassicBuyTokensListener(this));
			dialog = bonusDialog.create();
			break;
		case 8:
			RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletNoVersion");
			AlertDialog.Builder noVersionDialog = new AlertDialog.Builder(this);
			noVersionDialog.setTitle("DrataRa");
			noVersionDialog
					.setMessage("Your installed version is not current, please update.");
			noVersionDialog
					.setPositiveButton("OK", new ActivityRateAppListener(this));
			dialog = noVersionDialog.create();
			break;
		case 9:
			RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletDownloadGame");
			AlertDialog.Builder gameDialog = new AlertDialog.Builder(this);
			gameDialog.setTitle("DrataRa");
			gameDialog.setMessage(getString(StringIds.downloadGameMessage));
			gameDialog
					.setPositiveButton("OK", new DownloadGameListener(this));
			dialog = gameDialog.create();
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}

		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		spinner.wakeSpinning();
		paused = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onCreate only creates the spinner. It is started here when it is not already running;
		// one that has run cannot start again, so a new spinner for this screen takes its place.
		if (!spinner.isRunning()) {
			if (spinner.getState() != Thread.State.NEW) {
				spinner = new SlotAnimationTicker(this, this, new Handler());
			}
			spinner.setRunning(true);
			spinner.start();
			spinner.beginStop();
		}
		// Runs on every resume, whether or not a spinner was started above.
		spinner.setState(4);
		paused = false;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	public void onShowBar(View view) {
		RussianRoulettApp.analyticsTracker.trackEvent("AlienSlot", "Button", "clickedShowQuickActionMenu", 0);
		quickActionMenu.showAt(view);
	}
	
	
	void refreshSlotColors(){
		// The overlays add up, so the old lines go first.
		for (MsSlotView reel : reels) reel.reset();
		for(int i = 0; i < lineCount; i++){
		
	    ReelPosition[] positions = PayLines.allPayLines[i];
		int[] argb = PayLines.symbolSets[i];

		paint.setARGB(argb[0], argb[1], argb[2], argb[3]);
		
		reel1.setOverlays(positions[0], positions[1], paint);
		reel2.setOverlays(positions[2], positions[3], paint);
		reel3.setOverlays(positions[4], positions[5], paint);
		reel4.setOverlays(positions[6], positions[7], paint);
		reel5.setOverlays(positions[8], positions[9], paint);
		
		}

	}
	
	/**
	 * The cache key is the resource id only, so w and h count only on the first request, and later
	 * calls get that first size back. Height is divided by three, so h 300 gives a 100-pixel-high
	 * bitmap. The full-size decode is recycled once it has been scaled to another size.
	 */
	@Override
	public final Bitmap bitmapFor(final int res, final int w, final int h) {
		Bitmap original, scaled;
		if (bitmapCache.containsKey(res)) {
			return bitmapCache.get(res);
		} else {
			original = BitmapFactory.decodeResource(resources, res);
			scaled = Bitmap.createScaledBitmap(original, w, h / 3, true);
			// createScaledBitmap can return the source itself when the size already matches, and
			// recycling it then would put a recycled bitmap into the cache.
			if (scaled != original) {
				original.recycle();
			}
			bitmapCache.put(res, scaled);
		}
		return scaled;
	}

	/**
	 * A stake equal to the balance is allowed: bet 5 on 20 lines with balance 100 spins, while
	 * balance 99 opens the purchase dialog instead. Once started, the spin button and all four bet
	 * and line buttons stay disabled for the rest of this method.
	 */
	public void onStartSpin(View view) {
		
		if(bet * lineCount > balance){
			TokenPurchaseDialog.showDialog(this, "ms_test_get");
			return;
		}
		
		muted = true;
		view.setEnabled(false);		
		view.setBackgroundResource(DrawableIds.spinDisabled);
		view.invalidate();
		// With stop true the resource id is not used; this call only releases any sound that is
		// loaded.
		playSound(1, true);
		
		ImageButton button1 = (ImageButton)findViewById(ViewIds.increaseBetButton);
		button1.setEnabled(false);
		button1.setImageResource(DrawableIds.moreDisabled);
		
		ImageButton button2 = (ImageButton)findViewById(ViewIds.decreaseBetButton);
		button2.setEnabled(false);
		button2.setImageResource(DrawableIds.lessDisabled);
		
		ImageButton button3 = (ImageButton)findViewById(ViewIds.increaseLinesButton);
		button3.setEnabled(false);
		button3.setImageResource(DrawableIds.moreDisabled);
		
		ImageButton button4 = (ImageButton)findViewById(ViewIds.decreaseLinesButton);
		button4.setEnabled(false);
		button4.setImageResource(DrawableIds.lessDisabled);		
		
		RussianRoulettApp.analyticsTracker.trackEvent("AlienMafiaScrollingFinished", "Button", "betspin", (int)bet * lineCount);
		// The stake is passed negated, together with the balance as it was before the spin.
		recordSpin(balance, -(bet*lineCount));
		
		int i = 1;
		
		// Reels are in the order added in onCreate, so wrapCount runs 1 to 5. Each reel gets a
		// landing index drawn uniformly over reel1Strip.length, and its stop flags are cleared
		// before its listeners are notified.
		for(MsSlotView reel : reels){
			reel.wrapCount = i;
			reel.canStop = false;
			reel.stopRequested = false;
			reel.landingIndex = random.nextInt(reel1Strip.length);
			reel.notifyListeners();
			i++;
		}
	}

}
