/*
 * Runs a five-reel slot machine screen. onCreate gives each reel its own shuffled order of symbols
 * and builds three weighted strips. spinSlot draws each reel's stop symbol from one of these
 * strips. showSpinResult reads the symbols at rest, pays out, re-enables the controls and keeps
 * comrade progress across spins in comradeIndex. It also starts bonus activities with request code
 * 0, and their "bet" extra comes back through onActivityResult and is recorded as a spin. The same
 * handler deals with account, name and balance results, while onPause flushes any pending win or
 * loss and onBackPressed hands the balance back to the caller.
 */
package com.dratara.android.russianroulettslots;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelritec.android.panch.PanchActivity;
import com.pelritec.android.server.FindProfileTask;
import com.pelritec.android.server.act.AbstractRussianRouletActivity;
import com.pelritec.android.server.act.LeaderBoardActivity;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.slots.AccountsLauncher;
import com.pelritec.android.server.slots.BetFormatter;
import com.pelritec.android.server.slots.SecondaryRequestCodes;
import com.pelritec.android.slot.SlotView;
import com.pelritec.android.slot.adapter.SymbolAdapter;
import com.pelritec.android.slot.listener.ScrollListener;
import com.pelritec.android.slot.listener.ReelListener;
import com.pelritec.android.popup.widget.BasePopup;
import com.pelritec.android.popup.widget.HorizontalPopup;
import com.pelritec.android.popup.widget.OnItemSelectedListener;
import com.pelritec.android.popup.widget.colored.ColoredPopupItem;
import com.dratara.android.R;
import com.dratara.android.dialogs.DefaultLimitConfig;
import com.dratara.android.russianroulettslots.game.PayoutCalculator;
import com.dratara.android.russianroulettslots.game.SpinType;
import com.dratara.android.russianroulettslots.mini.DrataRaActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class RussianRouletSlotsActivity extends AbstractRussianRouletActivity {
	// The all symbols slot has all 11 symbols including the bullet symbol
	static final int[] allSymbols = { R.drawable.budilnik, R.drawable.butilka,
			R.drawable.vipivka, R.drawable.drink_rog, R.drawable.finka,
			R.drawable.colnco, R.drawable.chumodan_s_babkami, R.drawable.chips,
			R.drawable.comrade1_s, R.drawable.dobrovolec, R.drawable.bullet };
	// The bullet symbols slots have no comrades in it and only 1 bullet symbol in it
	static final int[] bulletSymbols = { R.drawable.budilnik,
			R.drawable.butilka, R.drawable.vipivka, R.drawable.drink_rog,
			R.drawable.finka, R.drawable.colnco, R.drawable.chumodan_s_babkami,
			R.drawable.chips, R.drawable.bullet };
	// The panch symbols slots have no bullet or comrade symbol
	static final int[] panchSymbols = { R.drawable.budilnik,
			R.drawable.butilka, R.drawable.vipivka, R.drawable.drink_rog,
			R.drawable.finka, R.drawable.colnco, R.drawable.chumodan_s_babkami,
			R.drawable.chips, R.drawable.dobrovolec};

	/**
	 * Weighted lists of drawable ids: spinSlot picks one element at random, so the number of
	 * copies of a symbol is its weight. The regular strip has 61 entries (6 bullets), the comrade
	 * strip 76 (5 comrades) and the mini game strip 65 (no bullets, 10 volunteers).
	 */
	ArrayList regularStrip;
	ArrayList comradeStrip;
	ArrayList miniGameStrip;

	ScrollListener spinListener = new RussianRouletSlotsSpinListener(this);
	ScrollListener soundListener = new RussianRouletSlotsSoundListener(this);
	private ReelListener reelListener = new RussianRouletSlotsEmptyListener(this);
	/**
	 * Scratch buffer reused by shuffleReels; it is cleared at the start of each call, so its
	 * contents only matter during one shuffle.
	 */
	private ArrayList shuffleIndexes = new ArrayList();
	private Random random = new Random();

	/**
	 * Index of the next comrade portrait to light, from 0 to 4; it persists across spins and goes
	 * back to 0 once all five are lit.
	 */
	int comradeIndex = 0;
	int comradeViewIds[] = { R.id.comrade1, R.id.comrade2, R.id.comrade3,
			R.id.comrade4, R.id.comrade5 };
	int comradeImages[] = { R.drawable.comrade1, R.drawable.comrade2,
			R.drawable.comrade3, R.drawable.comrade4, R.drawable.comrade5 };
	private int comradeGreyImages[] = { R.drawable.comrade1_bw,
			R.drawable.comrade2_bw, R.drawable.comrade3_bw,
			R.drawable.comrade4_bw, R.drawable.comrade5_bw };

	/**
	 * Used only by spinSlot to choose strip entries, separate from the random field that
	 * shuffleReels uses.
	 */
	Random rng = new Random();

	private BasePopup quickActionBar;
	private OnItemSelectedListener quickActionListener = new RussianRouletSlotsMenuListener(this);	

	/**
	 * Binds one SlotView to its symbol array and attaches the shared reel and scroll listeners.
	 * The starting item is (int)(Math.random() * 10f), so it lies in 0..9. The slot ends disabled
	 * and is not enabled anywhere in this class.
	 */
	private void setupSlot(int id, int[] reelSymbols, int slotWidth,
			int slotHeight) {
		SlotView slot = ((SlotView) findViewById(id));
		slot.setSlotId(id);
		SymbolAdapter slotAdapter = new SymbolAdapter(this,
				reelSymbols, slotWidth, slotHeight);
		slot.setViewAdapter(slotAdapter);

		slot.setCurrentItem((int) (Math.random() * 10f));
		slot.symbols = reelSymbols;
		slot.addReelListener(reelListener);
		slot.addScrollListener(spinListener);
		slot.addScrollListener(soundListener);
		slot.prepare();
		slot.setEnabled(false);
		slot.setInterpolator(new AccelerateDecelerateInterpolator());
	}

	static void showSpinResult(RussianRouletSlotsActivity activity) {
		TextView status = (TextView) activity.findViewById(R.id.pwd_status);
		int[] symbols = {
				((SlotView) activity.findViewById(R.id.slot_1)).getCurrentSymbol(),
				((SlotView) activity.findViewById(R.id.slot_2)).getCurrentSymbol(),
				((SlotView) activity.findViewById(R.id.slot_3)).getCurrentSymbol(),
				((SlotView) activity.findViewById(R.id.slot_4)).getCurrentSymbol(),
				((SlotView) activity.findViewById(R.id.slot_5)).getCurrentSymbol() };
		// The volunteer bonus below is added at most once, whatever the number of volunteers, and
		// uses integer division. For example, a bet of 100 with no base win and one volunteer on
		// reel 4 gives 50, while a bet of 1 adds 0.
		long win = PayoutCalculator.calculateWin(symbols, activity.bet);
		// A volunteer on any of the last three reels adds half the bet
		if (symbols[2] == R.drawable.dobrovolec
				|| symbols[3] == R.drawable.dobrovolec
				|| symbols[4] == R.drawable.dobrovolec)
			win += activity.bet / 2L;
		// Only a positive total is recorded through recordSpin; the analytics value is the win
		// cast to int.
		if (win > 0L) {
			status.setText("Congratulation! You won: " + BetFormatter.format(win));
			activity.recordSpin(activity.balance, win);
			RussianRoulettApp.analyticsTracker.trackEvent("ScrollingFinished",
					"Button", "wonspin", (int) win);
		} else {
			status.setText("Maybe Next Time!");
		}
		// Restores the spin and bet buttons with their normal images now that the reels have
		// stopped.
		ImageButton spinButton = (ImageButton) activity.findViewById(R.id.btn_mix);
		spinButton.setEnabled(true);
		spinButton.setBackgroundResource(R.drawable.spin_button);
		ImageButton lessButton = (ImageButton) activity.findViewById(R.id.lessButton);
		lessButton.setEnabled(true);
		lessButton.setImageResource(R.drawable.eyoo_plus_minus_md);
		ImageButton moreButton = (ImageButton) activity.findViewById(R.id.moreButton);
		moreButton.setEnabled(true);
		moreButton.setImageResource(R.drawable.eyoo_plus_minus_hi_md);

		// Each comrade on the middle reel lights up the next comrade portrait
		if (symbols[2] == R.drawable.comrade1_s) {
			((ImageView) activity.findViewById(activity.comradeViewIds[activity.comradeIndex]))
					.setBackgroundResource(activity.comradeImages[activity.comradeIndex]);
			// The fifth lit portrait takes the index from 4 to 5, which reaches the array length.
			// The index then goes back to 0, all portraits turn grey and GiveBrActivity starts
			// with the current bet.
			activity.comradeIndex++;
			if (activity.comradeIndex >= activity.comradeViewIds.length) {
				activity.comradeIndex = 0;
				activity.resetReelBackgrounds();
				Intent intent = new Intent();
				intent.putExtra("bet", activity.bet);
				intent.setClass(activity, GiveBrActivity.class);
				activity.startActivityForResult(intent, 0);
			}
		}
		// Volunteers on the last three reels open the panch game
		if (symbols[2] == R.drawable.dobrovolec
				&& symbols[3] == R.drawable.dobrovolec
				&& symbols[4] == R.drawable.dobrovolec) {
			Intent intent = new Intent();
			intent.putExtra("bet", activity.bet);
			intent.setClass(activity, PanchActivity.class);
			activity.startActivityForResult(intent, 0);
		}

		// Three or more visible bullets on the first three reels open the mini game
		ArrayList bullets = new ArrayList();
		// Checks the symbols at offsets -1, 0 and 1 around the current item on each of the first
		// three reels, nine cells in all.
		if (((SlotView) activity.findViewById(R.id.slot_1)).getSymbolAt(-1) == R.drawable.bullet)
			bullets.add(Boolean.valueOf(true));
		if (((SlotView) activity.findViewById(R.id.slot_1)).getSymbolAt(0) == R.drawable.bullet)
			bullets.add(Boolean.valueOf(true));
		if (((SlotView) activity.findViewById(R.id.slot_1)).getSymbolAt(1) == R.drawable.bullet)
			bullets.add(Boolean.valueOf(true));
		if (((SlotView) activity.findViewById(R.id.slot_2)).getSymbolAt(-1) == R.drawable.bullet)
			bullets.add(Boolean.valueOf(true));
		if (((SlotView) activity.findViewById(R.id.slot_2)).getSymbolAt(0) == R.drawable.bullet)
			bullets.add(Boolean.valueOf(true));
		if (((SlotView) activity.findViewById(R.id.slot_2)).getSymbolAt(1) == R.drawable.bullet)
			bullets.add(Boolean.valueOf(true));
		if (((SlotView) activity.findViewById(R.id.slot_3)).getSymbolAt(-1) == R.drawable.bullet)
			bullets.add(Boolean.valueOf(true));
		if (((SlotView) activity.findViewById(R.id.slot_3)).getSymbolAt(0) == R.drawable.bullet)
			bullets.add(Boolean.valueOf(true));
		if (((SlotView) activity.findViewById(R.id.slot_3)).getSymbolAt(1) == R.drawable.bullet)
			bullets.add(Boolean.valueOf(true));
		if (bullets.size() >= 3) {
			Intent intent = new Intent();
			intent.putExtra("bet", activity.bet);
			intent.setClass(activity, DrataRaActivity.class);
			activity.startActivityForResult(intent, 0);
		}
	}

	/**
	 * The stop symbol comes from the strip that matches the spin type. The distance goes backwards
	 * a fixed number of turns and then lands on that symbol's index. For REGULAR with current 4
	 * and target 2, the distance is 2 + (-9 * 60 - 4) = -542. The subtracted length * 60 is a
	 * whole number of turns only on reels whose symbol array has that length. The default case
	 * scrolls by 0.
	 */
	static void spinSlot(RussianRouletSlotsActivity activity, int id,
			SpinType spinType) {
		SlotView slot = (SlotView) activity.findViewById(id);
		slot.prepare();
		int distance = 0;
		// Scroll a number of full turns back and stop on a symbol drawn from the strip
		switch (spinType) {
		case REGULAR: {
			int target = slot.indexOfSymbol(((Integer) activity.regularStrip
					.get(activity.rng.nextInt(activity.regularStrip.size()))).intValue());
			int current = slot.getCurrentItem();
			distance = target + (-bulletSymbols.length * 60 - current);
			break;
		}
		case COMRADE: {
			int target = slot.indexOfSymbol(((Integer) activity.comradeStrip
					.get(activity.rng.nextInt(activity.comradeStrip.size()))).intValue());
			int current = slot.getCurrentItem();
			distance = target + (-allSymbols.length * 60 - current);
			break;
		}
		case MINI_GAME_1: {
			int target = slot.indexOfSymbol(((Integer) activity.miniGameStrip
					.get(activity.rng.nextInt(activity.miniGameStrip.size()))).intValue());
			int current = slot.getCurrentItem();
			distance = target + (-panchSymbols.length * 60 - current);
			break;
		}
		default:
			break;
		}
		slot.scroll(distance);
	}

	/**
	 * Builds a permutation by drawing random indexes and keeping only unseen ones, until every
	 * index of reel has been drawn once. It returns a new array and leaves reel unchanged; an
	 * empty reel gives an empty array.
	 */
	private int[] shuffleReels(int[] reel) {
		shuffleIndexes.clear();
		while (shuffleIndexes.size() < reel.length) {
			int nextInt = this.random.nextInt(reel.length);
			if (!shuffleIndexes.contains(Integer.valueOf(nextInt)))
				shuffleIndexes.add(Integer.valueOf(nextInt));
		}

		int[] reelCopy = new int[reel.length];
		for (int i = 0; i < shuffleIndexes.size(); i++)
			reelCopy[i] = reel[((Integer) shuffleIndexes.get(i)).intValue()];
		return reelCopy;
	}

	/**
	 * Sets all five comrade portraits back to their grey images; showSpinResult calls this when
	 * the comrade cycle is complete.
	 */
	final void resetReelBackgrounds() {
		for (int i = 0; i < comradeGreyImages.length; i++)
			((ImageView) findViewById(comradeViewIds[i]))
					.setBackgroundResource(comradeGreyImages[i]);
	}

	/**
	 * 65 entries and no bullet; 10 volunteers give each pick a 10/65 chance of a volunteer. It is
	 * shuffled before use and stored as miniGameStrip.
	 */
	private static ArrayList createBulletlessStrip() {
		ArrayList reelStrip = new ArrayList();
		for (int i = 0; i < 25; i++)
			reelStrip.add(Integer.valueOf(R.drawable.budilnik));
		for (int i = 0; i < 10; i++)
			reelStrip.add(Integer.valueOf(R.drawable.dobrovolec));
		for (int i = 0; i < 7; i++)
			reelStrip.add(Integer.valueOf(R.drawable.vipivka));
		for (int i = 0; i < 6; i++)
			reelStrip.add(Integer.valueOf(R.drawable.butilka));
		for (int i = 0; i < 5; i++)
			reelStrip.add(Integer.valueOf(R.drawable.finka));
		for (int i = 0; i < 4; i++)
			reelStrip.add(Integer.valueOf(R.drawable.drink_rog));
		for (int i = 0; i < 3; i++)
			reelStrip.add(Integer.valueOf(R.drawable.colnco));
		reelStrip.add(Integer.valueOf(R.drawable.chumodan_s_babkami));
		for (int i = 0; i < 4; i++)
			reelStrip.add(Integer.valueOf(R.drawable.chips));
		Collections.shuffle(reelStrip);
		return reelStrip;
	}

	/**
	 * 61 entries with 6 bullets (6/61 per pick) and no volunteers or comrades; stored as
	 * regularStrip.
	 */
	private static ArrayList createBulletStrip() {
		ArrayList reelStrip = new ArrayList();
		for (int i = 0; i < 25; i++)
			reelStrip.add(Integer.valueOf(R.drawable.budilnik));
		for (int i = 0; i < 6; i++)
			reelStrip.add(Integer.valueOf(R.drawable.bullet));
		for (int i = 0; i < 7; i++)
			reelStrip.add(Integer.valueOf(R.drawable.vipivka));
		for (int i = 0; i < 6; i++)
			reelStrip.add(Integer.valueOf(R.drawable.butilka));
		for (int i = 0; i < 5; i++)
			reelStrip.add(Integer.valueOf(R.drawable.finka));
		for (int i = 0; i < 4; i++)
			reelStrip.add(Integer.valueOf(R.drawable.drink_rog));
		for (int i = 0; i < 3; i++)
			reelStrip.add(Integer.valueOf(R.drawable.colnco));
		reelStrip.add(Integer.valueOf(R.drawable.chumodan_s_babkami));
		for (int i = 0; i < 4; i++)
			reelStrip.add(Integer.valueOf(R.drawable.chips));

		Collections.shuffle(reelStrip);
		return reelStrip;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 0 is the one showSpinResult uses for every bonus activity, so a returned
		// "bet" extra is recorded against the balance. A missing extra counts as 0.
		if (requestCode == 0 && data != null) {
			long bet = data.getLongExtra("bet", 0L);
			recordSpin(this.balance, bet);
		} else if (requestCode == AccountsLauncher.accountsRequestCode) {
			// After the accounts screen: OK starts a profile lookup and shows dialog 0, log out
			// reopens the accounts screen and exit closes this activity.
			if (resultCode == BetFormatter.OK_CODE) {
				new FindProfileTask(this).execute(new Long[0]);
				showDialog(0);
			} else if (resultCode == BetFormatter.LOG_OUT_CODE) {
				AccountsLauncher.openAccounts(this);
			} else if (resultCode == BetFormatter.EXIT_CODE) {
				RussianRouletSlotsActivity.this.finish();
			}
		} else if (requestCode == SecondaryRequestCodes.requestCode
				&& data != null && this.profile != null) {
			// A name change is applied only when a profile is already loaded and the result is OK.
			if (resultCode == BetFormatter.OK_CODE) {
				String name = data.getStringExtra("name");
				this.profile.setUserName(name);
			}
		}

		else if (requestCode == DefaultLimitConfig.defaultLimit && data != null) {
			// Keeps the current balance if the extra is missing, then refreshes the balance label.
			balance = data.getLongExtra("balance", balance);
			((TextView) findViewById(R.id.totalBalance))
					.setText(BetFormatter.format(balance));
		}

	}

	@Override
	public void onBackPressed() {
		// Passes the current balance back to the caller with RESULT_CANCELED before the default
		// back handling closes the screen.
		Intent data = new Intent();
		data.putExtra("balance", balance);
		setResult(RESULT_CANCELED, data);
		super.onBackPressed();
	}

	/* Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RussianRoulettApp.analyticsTracker.trackPageView("/RussianRouletSlotsActivity");
		setContentView(R.layout.main);
		((TextView) findViewById(R.id.totalBalance)).setText("Loading...");
		// Five reels share the screen width; for example, a width of 480 gives 86 px per reel and
		// a height of 800 gives (int) 84.2 = 84 px.
		int slotWidth = (screenWidth / 5) - 10;
		int slotHeight = (int) (screenHeight / 9.5);
		// Reels 1 and 2 use the bullet symbols, reel 3 uses all symbols and reels 4 and 5 use the
		// panch symbols, each in its own shuffled order.
		setupSlot(R.id.slot_1, shuffleReels(bulletSymbols), slotWidth,
				slotHeight);
		setupSlot(R.id.slot_2, shuffleReels(bulletSymbols), slotWidth,
				slotHeight);
		setupSlot(R.id.slot_3, shuffleReels(allSymbols), slotWidth,
				slotHeight);
		setupSlot(R.id.slot_4, shuffleReels(panchSymbols), slotWidth,
				slotHeight);
		setupSlot(R.id.slot_5, shuffleReels(panchSymbols), slotWidth,
				slotHeight);

		ImageButton spinButton = (ImageButton) findViewById(R.id.btn_mix);
		spinButton.setOnClickListener(new RussianRouletSlotsSpinClickListener(
				this, spinButton));

		// Same counts as the bullet strip plus 10 volunteers and 5 comrades, 76 entries in all.
		ArrayList reelStrip = new ArrayList();
		// Strip for comrade spins, the only one that also holds comrade symbols
		for (int i = 0; i < 25; i++)
			reelStrip.add(Integer.valueOf(R.drawable.budilnik));
		for (int i = 0; i < 10; i++)
			reelStrip.add(Integer.valueOf(R.drawable.dobrovolec));
		for (int i = 0; i < 6; i++)
			reelStrip.add(Integer.valueOf(R.drawable.bullet));
		for (int i = 0; i < 7; i++)
			reelStrip.add(Integer.valueOf(R.drawable.vipivka));
		for (int i = 0; i < 6; i++)
			reelStrip.add(Integer.valueOf(R.drawable.butilka));
		for (int i = 0; i < 5; i++)
			reelStrip.add(Integer.valueOf(R.drawable.finka));
		for (int i = 0; i < 4; i++)
			reelStrip.add(Integer.valueOf(R.drawable.drink_rog));
		for (int i = 0; i < 3; i++)
			reelStrip.add(Integer.valueOf(R.drawable.colnco));
		reelStrip.add(Integer.valueOf(R.drawable.chumodan_s_babkami));
		for (int i = 0; i < 4; i++)
			reelStrip.add(Integer.valueOf(R.drawable.chips));
		for (int i = 0; i < 5; i++)
			reelStrip.add(Integer.valueOf(R.drawable.comrade1_s));
		Collections.shuffle(reelStrip);
		this.comradeStrip = reelStrip;
		this.miniGameStrip = createBulletlessStrip();
		this.regularStrip = createBulletStrip();

		// Items are added in a fixed order: sound (which starts with the current sound state),
		// share, pay table and buy more. Any change to this order must match the selection
		// listener.
		this.quickActionBar = new HorizontalPopup(this);
		this.quickActionBar.addItem(new ColoredPopupItem(this,
				R.drawable.ic_audio_vol, R.drawable.ic_audio_vol_mute,
				R.string.sound_label, isSoundOn()));
		this.quickActionBar.addItem(new ColoredPopupItem(this,
				R.drawable.gd_action_bar_share, R.string.gd_share));
		this.quickActionBar.addItem(new ColoredPopupItem(this,
				R.drawable.paytable40, R.string.gd_play_table));
		this.quickActionBar.addItem(new ColoredPopupItem(this,
				R.drawable.buy40, R.string.gd_buy_more));
		this.quickActionBar.setOnItemSelectedListener(this.quickActionListener);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Reports that the menu should be shown without adding any items to it.
		return true;
	}

	@Override
	protected void onPause() {
		// Unsaved winnings or losses are flushed only when either is non-zero, before the activity
		// pauses.
		if (this.pendingLoss != 0L || this.pendingWin != 0L)
			flushWinnings();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		RussianRoulettApp.analyticsTracker.trackPageView("/RussianRouletSlots");
	}

	public void onShowBar(View v) {
		RussianRoulettApp.analyticsTracker.trackEvent("RussianRouletSlot", "Button",
				"clickedShowQuickActionMenu", 0);
		// Opens the quick action popup anchored to the view that was tapped.
		this.quickActionBar.showAt(v);
	}

	public void onShowLeaderBoard(View v) {
		// The leaderboard needs the profile's name and balance, so the tap does nothing until a
		// profile is loaded.
		if (this.profile == null) {
			return;
		}
		RussianRoulettApp.analyticsTracker.trackPageView("/ShowLeaderBoard");
		Intent intent = new Intent();
		intent.putExtra("bet", this.bet);
		intent.putExtra("name", this.profile.getUserName());
		intent.putExtra("balance", this.profile.getBalance());
		intent.setClass(this, LeaderBoardActivity.class);
		startActivity(intent);
	}
}
