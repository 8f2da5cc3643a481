/*
 * Runs a three-reel slot game. onCreate sizes the reels from the screen, gives each reel its own
 * shuffled order of the six symbols and builds a weighted strip per reel, and the listeners made
 * in the constructor are attached to all three reels. Each static spin method draws a symbol from
 * its reel's strip and scrolls that reel to it. showSpinResult reads the symbols in view, passes
 * bet times a multiplier to recordSpin and re-enables the buttons. balance, bet and profile come
 * from the base activity, and onActivityResult updates them from returned screen results.
 */
package com.dratara.android.russianroulettslots;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelritec.android.server.act.AbstractRussianRouletActivity;
import com.pelritec.android.server.act.LeaderBoardActivity;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.FindProfileTask;
import com.pelritec.android.server.slots.AccountsLauncher;
import com.pelritec.android.server.slots.BetFormatter;
import com.pelritec.android.server.slots.SecondaryRequestCodes;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class RussianRouletThreeSlotsActivity extends AbstractRussianRouletActivity {
 
	ScrollListener spinListener;	
	Random spinRandom = new Random();	
	/**
	 * Scratch list reused by shuffleSymbols; it is cleared at the start of each call.
	 */
	private ArrayList pickedIndices;
	private ReelListener reelListener;
	private Random shuffleRandom;
    private BasePopup quickActionMenu;
	private OnItemSelectedListener menuListener;
	/**
	 * Weighted strips of symbol ids, one per reel: a symbol listed n times in a strip of size s is
	 * the stop target with chance n/s.
	 */
	ArrayList reelOneStrip;
	ArrayList reelTwoStrip;
	ArrayList reelThreeStrip;
	ScrollListener soundListener;
	static final int[] reelSymbols = {R.drawable.black_briar_plan, R.drawable.london_black_taxi, R.drawable.m1911,  R.drawable.bullets,  R.drawable.telescope, R.drawable.bullet };
	
	
	/**
	 * All listeners exist before onCreate runs, so setupReel can attach them; every reel shares
	 * the same spin, sound and reel listener instances.
	 */
	public RussianRouletThreeSlotsActivity() {
        spinListener = new RussianRouletThreeSlotsSpinListener(this);
        soundListener = new RussianRouletThreeSlotsSoundListener(this);
		reelListener = new RussianRouletThreeSlotsEmptyListener(this);
		pickedIndices = new ArrayList();
		shuffleRandom = new Random();
		menuListener = new RussianRouletThreeSlotsMenuListener(this);
	}

	/**
	 * Prepares one reel view: its own view id becomes the slot id that listeners check, reelSymbol
	 * fixes the reel's order, width and height size each symbol, the start item is a random 0 to
	 * 9, and the reel is left disabled with an accelerate-decelerate scroll.
	 */
	private void setupReel(int resId, int reelSymbol[], int width, int height) {
		SlotView slotView = (SlotView) findViewById(resId);
		slotView.setSlotId(resId);
		slotView.setViewAdapter(new SymbolAdapter(this, reelSymbol, width, height));
		slotView.setCurrentItem((int)(Math.random() * 10));
		slotView.symbols = reelSymbol;
        slotView.addReelListener(reelListener);
		slotView.addScrollListener(spinListener);
		slotView.addScrollListener(soundListener);
		slotView.prepare();
		slotView.setEnabled(false); 
		slotView.setInterpolator(new AccelerateDecelerateInterpolator());
	}

	// Pays out according to the symbols shown on the three reels and re-enables the controls.
	static void showSpinResult(RussianRouletThreeSlotsActivity activity) {
		TextView statusView = (TextView) activity.findViewById(R.id.pwd_status);
		int symbols[] = {
				((SlotView) activity.findViewById(R.id.slot_1)).getCurrentSymbol(),
				((SlotView) activity.findViewById(R.id.slot_2)).getCurrentSymbol(),
				((SlotView) activity.findViewById(R.id.slot_3)).getCurrentSymbol() };
		long bet = activity.bet;
		int first = symbols[0];
		int second = symbols[1];
		int third = symbols[2];
		long multiplier;
		// Rules are checked top down and the first match wins, so a bullet on the first reel
		// decides the case: bullet, bullet, then taxi or bullet pays 5; bullet, bullet, other pays
		// 2; bullet then any non-bullet pays 1, the stake back.
		if (first == R.drawable.bullet) {
			if (second == R.drawable.bullet) {
				// The taxi counts here as a third bullet, and it stands in as the third symbol for
				// the telescope, bullets and m1911 pairs too, but the taxi and plan rows need
				// three of their own symbol.
				multiplier = (third != R.drawable.bullet && third != R.drawable.london_black_taxi) ? 2 : 5;
			} else {
				multiplier = 1;
			}
		} else if (first == R.drawable.telescope && second == R.drawable.telescope
				&& (third == R.drawable.telescope || third == R.drawable.london_black_taxi)) {
			multiplier = 7;
		} else if (first == R.drawable.bullets && second == R.drawable.bullets
				&& (third == R.drawable.bullets || third == R.drawable.london_black_taxi)) {
			multiplier = 10;
		} else if (first == R.drawable.m1911 && second == R.drawable.m1911
				&& (third == R.drawable.m1911 || third == R.drawable.london_black_taxi)) {
			multiplier = 25;
		} else if (first == R.drawable.london_black_taxi && second == R.drawable.london_black_taxi
				&& third == R.drawable.london_black_taxi) {
			multiplier = 50;
		} else if (first == R.drawable.black_briar_plan && second == R.drawable.black_briar_plan
				&& third == R.drawable.black_briar_plan) {
			multiplier = 120;
		} else {
			multiplier = 0;
		}
		// For example, bet 20 with m1911, m1911, taxi gives 25 * 20 = 500, which is shown and
		// passed to recordSpin; a zero multiplier skips recordSpin and the win event.
		long win = multiplier * bet;
		if (win > 0) {
			statusView.setText("Congratulation! You won: " + BetFormatter.format(win));
			activity.recordSpin(activity.balance, win);
			RussianRoulettApp.analyticsTracker.trackEvent("ThreeNScrollingFinished", "Button", "wonspin", (int) win);
		} else {
			statusView.setText("Maybe Next Time!");
		}
		// The spin and bet buttons are re-enabled with their normal images after every result, win
		// or loss.
		ImageButton mixButton = (ImageButton) activity.findViewById(R.id.btn_mix);
		mixButton.setEnabled(true);
		mixButton.setBackgroundResource(R.drawable.spin_button);
		ImageButton lessButton = (ImageButton) activity.findViewById(R.id.lessButton);
		lessButton.setEnabled(true);
		lessButton.setImageResource(R.drawable.eyoo_plus_minus_md);
		ImageButton moreButton = (ImageButton) activity.findViewById(R.id.moreButton);
		moreButton.setEnabled(true);
		moreButton.setImageResource(R.drawable.eyoo_plus_minus_hi_md);
	}

	/**
	 * Draws random indices and keeps each new one until all are held, giving a random permutation;
	 * draws 4, 1, 4, 0 keep 4, 1, 0, and each kept index is then mapped back to its symbol. An
	 * empty array gives an empty result.
	 */
	private int[] shuffleSymbols(int symbolArRay[]) {
		pickedIndices.clear();
		while (pickedIndices.size() < symbolArRay.length) {
			int index = shuffleRandom.nextInt(symbolArRay.length);
			if (!pickedIndices.contains(index))
				pickedIndices.add(index);
		}

		int shuffled[] = new int[symbolArRay.length];
		for (int i = 0; i < pickedIndices.size(); i++)
			shuffled[i] = symbolArRay[(Integer) pickedIndices.get(i)];
		return shuffled;
	}

	// Each reel turns several full rounds and stops on a symbol drawn from its strip.
	static void spinFirstReel(RussianRouletThreeSlotsActivity activity) {
		SlotView slotView = (SlotView) activity.findViewById(R.id.slot_1);
		// A strip entry is picked uniformly, so reel one stops on bullet with chance 5/17;
		// indexOfSymbol turns the chosen id into its item index in this reel's own order.
		int target = slotView.indexOfSymbol((Integer) activity.reelOneStrip.get(activity.spinRandom.nextInt(activity.reelOneStrip.size())));
		int current = slotView.getCurrentItem();
		// The distance is target minus current minus 60, which differs from the direct move by a
		// whole number of six-item turns: current 3 and target 2 give -61, ten turns of six items
		// plus one step.
		slotView.scroll(target + (-reelSymbols.length * 10 - current));
	}

	/**
	 * Same steps as the first reel, for slot_2 with reelTwoStrip; the third reel below uses slot_3
	 * and reelThreeStrip.
	 */
	static void spinSecondReel(RussianRouletThreeSlotsActivity activity) {
		SlotView slotView = (SlotView) activity.findViewById(R.id.slot_2);
		int target = slotView.indexOfSymbol((Integer) activity.reelTwoStrip.get(activity.spinRandom.nextInt(activity.reelTwoStrip.size())));
		int current = slotView.getCurrentItem();
		slotView.scroll(target + (-reelSymbols.length * 10 - current));
	}

	static void spinThirdReel(RussianRouletThreeSlotsActivity activity) {
		SlotView slotView = (SlotView) activity.findViewById(R.id.slot_3);
		int target = slotView.indexOfSymbol((Integer) activity.reelThreeStrip.get(activity.spinRandom.nextInt(activity.reelThreeStrip.size())));
		int current = slotView.getCurrentItem();
		slotView.scroll(target + (-reelSymbols.length * 10 - current));
	}

	/**
	 * Reel two's strip has 15 entries: bullet 2, telescope 4, bullets 4, m1911 3, taxi 1, plan 1;
	 * shuffling changes only the order, so the odds stay count over 15.
	 */
	private static ArrayList buildReelTwoStrip() {
		ArrayList al = new ArrayList();

			for (int i = 0; i < 2; i++) {
			al.add(R.drawable.bullet);
		}
			
		for (int i = 0; i < 4; i++) {
			al.add(R.drawable.telescope);
		}

		for (int i = 0; i < 4; i++) {
			al.add(R.drawable.bullets);
		}
		for (int i = 0; i < 3; i++) {
			al.add(R.drawable.m1911);
		}
		for (int i = 0; i < 1; i++) {
			al.add(R.drawable.london_black_taxi);
		}
		al.add(R.drawable.black_briar_plan);
		Collections.shuffle(al);
		return al;
	}

	
	/**
	 * Reel three's strip has 14 entries: bullet 3, telescope 4, bullets 4, m1911 1, taxi 1, plan
	 * 1, so m1911 is hit with chance 1/14 here against 3/17 on reel one.
	 */
	private static ArrayList buildReelThreeStrip() {
		ArrayList al = new ArrayList();

			for (int i = 0; i < 3; i++) {
			al.add(R.drawable.bullet);
		}
			
		for (int i = 0; i < 4; i++) {
			al.add(R.drawable.telescope);
		}

		for (int i = 0; i < 4; i++) {
			al.add(R.drawable.bullets);
		}
		for (int i = 0; i < 1; i++) {
			al.add(R.drawable.m1911);
		}
		for (int i = 0; i < 1; i++) {
			al.add(R.drawable.london_black_taxi);
		}
		al.add(R.drawable.black_briar_plan);
		Collections.shuffle(al);
		return al;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 0 with data passes the returned bet extra, or 0 when it is absent, to recordSpin
		// with the current balance.
		if (requestCode == 0 && data != null) {
			long bet2 = data.getLongExtra("bet", 0);
			recordSpin(balance, bet2);
		} else if (requestCode == AccountsLauncher.accountsRequestCode) {
			// For the accounts request, OK starts a profile lookup and shows dialog 0, log out
			// reopens accounts and exit closes this screen; other result codes do nothing.
			if (resultCode == BetFormatter.OK_CODE) {
				FindProfileTask task = new FindProfileTask(this);
				task.execute(new Long[0]);
				showDialog(0);
			} else if (resultCode == BetFormatter.LOG_OUT_CODE) {
				AccountsLauncher.openAccounts(this);
			} else if (resultCode == BetFormatter.EXIT_CODE) {
				finish();
			}
		} else if (requestCode == SecondaryRequestCodes.requestCode
				&& data != null && profile != null) {
			// The name changes only on an OK result, and only when data and a loaded profile are
			// both present.
			if (resultCode == BetFormatter.OK_CODE) {
				String name = data.getStringExtra("name");
				profile.setUserName(name);
			}
		} else if (requestCode == DefaultLimitConfig.defaultLimit && data != null) {
				// The returned balance replaces the field, or the old value stays when the extra
				// is missing, and the total is redrawn.
				balance = (long) data.getLongExtra("balance", balance);
				((TextView) this.findViewById(R.id.totalBalance)).setText(BetFormatter.format(balance));
		}
	}

	@Override
	public void onBackPressed() {
		// Hands the current balance back to the caller under balance with result code 0 before the
		// default back handling closes the screen.
		Intent reloadIntent = new Intent();
		reloadIntent.putExtra("balance", balance);
		setResult(0, reloadIntent);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		RussianRoulettApp.analyticsTracker.trackPageView("/RussianRouletThreeNSlotsActivity");
		setContentView(R.layout.ms_three_slot_main);
		((TextView) this.findViewById(R.id.totalBalance)).setText("Loading...");
		// Each reel is a third of screenWidth less 10 wide and screenHeight / 5.5 high; 720 by
		// 1280 gives 230 by 232.
		int w = screenWidth / 3 - 10;
		int h = (int) ((double) screenHeight / 5.5D);
		// shuffleSymbols runs once per reel, so each reel has its own symbol order, which is why
		// the spin methods look up indices per reel.
		int reelOneSymbols[] = shuffleSymbols(reelSymbols);
		setupReel(R.id.slot_1, reelOneSymbols, w, h);
		int reelTwoSymbols[] = shuffleSymbols(reelSymbols);
		setupReel(R.id.slot_2, reelTwoSymbols, w, h);
		int reelThreeSymbols[] = shuffleSymbols(reelSymbols);
		setupReel(R.id.slot_3, reelThreeSymbols, w, h);
		ImageButton mixButton = (ImageButton) findViewById(R.id.btn_mix);
		mixButton.setOnClickListener(new RussianRouletThreeSlotsSpinClickListener(this, mixButton));
		
        // Reel one's strip is built inline: 17 entries, bullet 5, telescope 4, bullets 3, m1911 3,
        // taxi 1, plan 1.
        ArrayList al = new ArrayList();
        for(int i=0; i<5; i++) al.add(R.drawable.bullet);
        for(int j=0; j<4; j++) al.add(R.drawable.telescope);
        for(int j=0; j<3; j++) al.add(R.drawable.bullets);
        for(int j=0; j<3; j++) al.add(R.drawable.m1911);
        for(int j=0; j<1;j++) al.add(R.drawable.london_black_taxi);
        al.add(R.drawable.black_briar_plan);
               Collections.shuffle(al);
       reelOneStrip = al;
       reelTwoStrip = buildReelTwoStrip();
       reelThreeStrip = buildReelThreeStrip();
        // Items are added in the order sound, share, pay table, buy more, which fixes the
        // positions 0 to 3 that the menu listener receives.
        quickActionMenu = new HorizontalPopup(this);
        quickActionMenu.addItem(new ColoredPopupItem(this, R.drawable.ic_audio_vol, R.drawable.ic_audio_vol_mute, R.string.sound_label, isSoundOn()));
        quickActionMenu.addItem(new ColoredPopupItem(this, R.drawable.gd_action_bar_share, R.string.gd_share));
        quickActionMenu.addItem(new ColoredPopupItem(this, R.drawable.paytable40, R.string.gd_play_table));
        quickActionMenu.addItem(new ColoredPopupItem(this, R.drawable.buy40, R.string.gd_buy_more));
                	quickActionMenu.setOnItemSelectedListener(menuListener);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	protected void onPause() {
		// Any unflushed pendingLoss or pendingWin is passed to flushWinnings before pausing; when
		// both are zero nothing is sent.
		if (pendingLoss != 0 || pendingWin != 0) {
			flushWinnings();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		 RussianRoulettApp.analyticsTracker.trackPageView("/RussianRouletThreeNSlots");
			}
	
	public void onShowBar(View anchor) {
		RussianRoulettApp.analyticsTracker.trackEvent("RussianRouletSlot", "Button", "clickedShowQuickActionMenu", 0);
		quickActionMenu.showAt(anchor);
	}
	

	/**
	 * Does nothing until a profile is loaded; the leader board then gets the current bet and the
	 * profile's own name and balance, not this screen's balance field.
	 */
	public void onShowLeaderBoard(View view) {
		if (profile == null) {
			return;
		}
		RussianRoulettApp.analyticsTracker.trackPageView("/ShowLeaderBoard");
		Intent i = new Intent();
		i.putExtra("bet", bet);
		i.putExtra("name", profile.getUserName());
		i.putExtra("balance", profile.getBalance());
		i.setClass(this, LeaderBoardActivity.class);
		startActivity(i);
	}
}
