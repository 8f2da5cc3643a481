/*
 * Runs a three-reel fruit slot machine screen. onCreate sizes and builds three SlotView reels,
 * each showing its own shuffled order of the six fruit images, then builds one weighted symbol
 * strip per reel. The static spin helpers draw one entry from a reel's strip and scroll that reel
 * to it. showSpinResult reads the three showing symbols, applies the payout table to the current
 * bet and re-enables the controls. Balance, bet, profile and pending win/loss totals are inherited
 * state that the menu handlers and onActivityResult read and update when child screens return.
 */
package com.dratara.android.russianroulettslots;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelritec.android.popup.widget.BasePopup;
import com.pelritec.android.popup.widget.HorizontalPopup;
import com.pelritec.android.popup.widget.OnItemSelectedListener;
import com.pelritec.android.popup.widget.colored.ColoredPopupItem;
import com.pelritec.android.server.AccountsActivity;
import com.pelritec.android.server.act.AbstractRussianRouletActivity;
import com.pelritec.android.server.act.LeaderBoardActivity;
import com.pelritec.android.server.act.UserSettingsActivity;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.slots.AccountsLauncher;
import com.pelritec.android.server.slots.BetFormatter;
import com.pelritec.android.server.slots.SecondaryRequestCodes;
import com.pelritec.android.server.FindProfileTask;
import com.pelritec.android.server.MenuIds;
import com.pelritec.android.slot.SlotView;
import com.pelritec.android.slot.adapter.SymbolAdapter;
import com.pelritec.android.slot.listener.ReelListener;
import com.pelritec.android.slot.listener.ScrollListener;
import com.dratara.android.R;
import com.dratara.android.dialogs.DefaultLimitConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class RussianRouletFrutySlotsActivity extends AbstractRussianRouletActivity {




    /**
     * Weighted draw strips, one per reel, holding drawable ids with repeats; a symbol's share of
     * its strip is its chance of being drawn on that reel. Filled in onCreate, so the spin helpers
     * need onCreate to have run.
     */
    ArrayList reel1Symbols;
    ArrayList reel2Symbols;
    ArrayList reel3Symbols;

    /**
     * The spin, sound and reel listeners each get this activity and are attached to all three
     * reels in setupSlot.
     */
    ScrollListener spinListener = new FrutySpinListener(this);
    ScrollListener soundListener = new FrutySoundListener(this);
    private ReelListener reelListener = new FrutyReelListener(this);

    /**
     * The six reel symbols. Each reel shows a shuffled copy of this array, and its length sets the
     * scroll distance used by the spin helpers.
     */
    static final int[] fruitImages = {R.drawable.lemon128, R.drawable.pink, R.drawable.kiwi128, R.drawable.strawberry128, R.drawable.tomato128, R.drawable.cherry128};



    /**
     * Built and filled with four items at the end of onCreate; onShowBar needs it to exist.
     */
    private BasePopup quickActionBar;

    private OnItemSelectedListener menuListener = new FrutyNSlotMenuListener(this);

    /**
     * Scratch list reused by every shuffleSymbols call and cleared at its start.
     */
    private ArrayList shuffleIndices = new ArrayList();
    private Random shuffleRandom = new Random();

    /**
     * Binds a reel to its own symbol order, starts it at a random item from 0 to 9, and attaches
     * all three listeners. It leaves the reel disabled with an accelerate-then-decelerate
     * interpolator for its scrolls.
     */
    private void setupSlot(int id, int[] images, int width, int height){
        SlotView slot =  (SlotView) findViewById(id);
        slot.setSlotId(id);
        SymbolAdapter adapter = new SymbolAdapter(this, images, width, height);
        slot.setViewAdapter(adapter);
        slot.setCurrentItem((int)(Math.random() * 10));
        slot.symbols = images;

        slot.addReelListener(reelListener);
        slot.addScrollListener(spinListener);
        slot.addScrollListener(soundListener);

        slot.prepare();
        slot.setEnabled(false);
        slot.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    /**
     * Static so the listener classes can call it with the activity. The multiplier is chosen from
     * the three showing symbols, checked left to right and first match wins. Example: with bet
     * 100, cherry, cherry, kiwi gives 2 × 100 = 200. Cherry, cherry, cherry or cherry, cherry,
     * pink gives 500. A single leading cherry followed by anything else gives 100.
     */
    static void showSpinResult(RussianRouletFrutySlotsActivity activity){
        TextView statusView = (TextView) activity.findViewById(R.id.pwd_status);
        int[] results = {((SlotView) activity.findViewById(R.id.slot_1)).getCurrentSymbol(),
                ((SlotView) activity.findViewById(R.id.slot_2)).getCurrentSymbol(),
                ((SlotView) activity.findViewById(R.id.slot_3)).getCurrentSymbol()};
        long bet = activity.bet;
        int first = results[0];
        int second = results[1];
        int third = results[2];

        // payout multiplier; a pink third symbol also completes most lines
        long multiplier;
        if (first == R.drawable.cherry128){
            if (second == R.drawable.cherry128){
                multiplier = (third != R.drawable.cherry128 && third != R.drawable.pink) ? 2 : 5;
            }
            else {
                multiplier = 1;
            }
        }
        else if (first == R.drawable.tomato128 && second == R.drawable.tomato128
                && (third == R.drawable.tomato128 || third == R.drawable.pink)){
            multiplier = 7;
        }
        else if (first == R.drawable.strawberry128 && second == R.drawable.strawberry128
                && (third == R.drawable.strawberry128 || third == R.drawable.pink)){
            multiplier = 10;
        }
        else if (first == R.drawable.kiwi128 && second == R.drawable.kiwi128
                && (third == R.drawable.kiwi128 || third == R.drawable.pink)){
            multiplier = 25;
        }
        else if (first == R.drawable.pink && second == R.drawable.pink && third == R.drawable.pink){
            multiplier = 50;
        }
        else if (first == R.drawable.lemon128 && second == R.drawable.lemon128 && third == R.drawable.lemon128){
            multiplier = 120;
        }
        else {
            multiplier = 0;
        }
        // Zero for any losing combination, so only wins reach recordSpin and the analytics event.
        long won = multiplier * bet;

        if (won > 0L){
            statusView.setText("Congratulation! You won: " + BetFormatter.format(won));
            // Passes the current balance and the winnings.
            activity.recordSpin(activity.balance, won);
            RussianRoulettApp.analyticsTracker.trackEvent("FrutyNScrollingFinished", "Button", "wonspin", (int) won);
        }
        else {
            statusView.setText("Maybe Next Time!");
        }

        // Runs on wins and losses alike, so the spin and bet buttons become usable again after
        // every result.
        ImageButton spinButton = (ImageButton) activity.findViewById(R.id.btn_mix);
        spinButton.setEnabled(true);
        spinButton.setBackgroundResource(R.drawable.spin_button);
        ImageButton lessButton = (ImageButton) activity.findViewById(R.id.lessButton);
        lessButton.setEnabled(true);
        lessButton.setImageResource(R.drawable.eyoo_plus_minus_md);
        ImageButton moreButton = (ImageButton) activity.findViewById(R.id.moreButton);
        moreButton.setEnabled(true);
        moreButton.setImageResource(R.drawable.eyoo_plus_minus_hi_md);
    }

    /**
     * Builds a random permutation by drawing indices until every index from 0 to length-1 has been
     * seen, skipping repeats. It then copies input in that order, so each reel gets all six
     * symbols exactly once. An empty input returns an empty array without looping.
     */
    private int[] shuffleSymbols(int[] input){
        int[] images = new int[input.length];
        shuffleIndices.clear();
        while (shuffleIndices.size() < input.length){
            int nextInt = shuffleRandom.nextInt(input.length);
            if (!shuffleIndices.contains(nextInt)){
                shuffleIndices.add(nextInt);
            }
        }
        for(int t = 0; t < shuffleIndices.size(); t++){
            images[t] = input[(Integer)shuffleIndices.get(t)];
        }
        return images;

    }

    /**
     * Picks the landing symbol by a uniform draw from the reel's weighted strip, then converts it
     * to that reel's position with indexOfSymbol. The position differs per reel because each reel
     * has its own symbol order.
     */
    static void spinReel1(RussianRouletFrutySlotsActivity activity){
        SlotView slot = (SlotView) activity.findViewById(R.id.slot_1);
        int target = slot.indexOfSymbol((Integer) activity.reel1Symbols.get(activity.spinRandom.nextInt(activity.reel1Symbols.size())));
        int current = slot.getCurrentItem();
        // scroll distance: ten strip lengths plus the offset to the drawn symbol
        slot.scroll(target + (-fruitImages.length * 10 - current));
    }

    /**
     * Same as spinReel1, but draws from the second reel's strip.
     */
    static void spinReel2(RussianRouletFrutySlotsActivity activity){
        SlotView slot = (SlotView) activity.findViewById(R.id.slot_2);
        int target = slot.indexOfSymbol((Integer) activity.reel2Symbols.get(activity.spinRandom.nextInt(activity.reel2Symbols.size())));
        int current = slot.getCurrentItem();
        slot.scroll(target + (-fruitImages.length * 10 - current));
    }

    /**
     * Same as spinReel1, but draws from the third reel's strip.
     */
    static void spinReel3(RussianRouletFrutySlotsActivity activity){
        SlotView slot = (SlotView) activity.findViewById(R.id.slot_3);
        int target = slot.indexOfSymbol((Integer) activity.reel3Symbols.get(activity.spinRandom.nextInt(activity.reel3Symbols.size())));
        int current = slot.getCurrentItem();
        slot.scroll(target + (-fruitImages.length * 10 - current));
    }

    /**
     * Used only for the per-spin draws from the strips, separate from shuffleRandom, which orders
     * the symbols on screen.
     */
    Random spinRandom = new Random();



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        // Branches are tested in order, so a request code that matches an earlier branch never
        // reaches a later one. For request 0 the returned bet defaults to 0 when the extra is
        // absent.
        if (requestCode == 0 && data != null){
            long newBet = data.getLongExtra("bet", 0);
            recordSpin(balance, newBet);
        }
        else if (requestCode == AccountsLauncher.accountsRequestCode){
            if (resultCode == BetFormatter.OK_CODE){
                // A successful sign-in starts a profile lookup and shows dialog 0. Logging out
                // reopens the account picker, and an exit result closes this screen.
                new FindProfileTask(this).execute(new Long[0]);
                showDialog(0);
            }
            else
            if (resultCode == BetFormatter.LOG_OUT_CODE){
                AccountsLauncher.openAccounts(this);
            }
            else
            if (resultCode == BetFormatter.EXIT_CODE){
                finish();
            }
        }
        else
        if (requestCode == SecondaryRequestCodes.requestCode && data != null && profile != null){
            // Only an OK result from the settings screen renames the profile. This branch also
            // requires an already loaded profile.
            if (resultCode == BetFormatter.OK_CODE){
                String newName = data.getStringExtra("name");
                profile.setUserName(newName);

            }
        }
        else
            if (requestCode == DefaultLimitConfig.defaultLimit && data != null){
                // Keeps the current balance when the extra is missing, then shows the formatted
                // value.
                balance = data.getLongExtra("balance", balance);
                TextView balanceView = (TextView)findViewById(R.id.totalBalance);
                balanceView.setText(BetFormatter.format(balance));
            }
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive the balance.
        Intent i = new Intent();
        i.putExtra("balance", this.balance);
        this.setResult(Activity.RESULT_CANCELED, i);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RussianRoulettApp.analyticsTracker.trackPageView("/RussianRouletFrutySlotsNActivity");

        setContentView(R.layout.ms_fruty_slot_main);
        TextView balanceView = (TextView)findViewById(R.id.totalBalance);
        balanceView.setText("Loading...");
        // Each reel gets a third of the screen width less 10 px, and height / 5.5 for the symbol
        // height. Example: 720 × 1280 gives 230 × 232.
        int w = (screenWidth/3) - 10;
        int h = (int)(screenHeight / 5.5);



        // Each call shuffles separately, so the three reels usually list the symbols in different
        // orders.
        setupSlot(R.id.slot_1, shuffleSymbols(fruitImages), w, h);
        setupSlot(R.id.slot_2, shuffleSymbols(fruitImages), w, h);
        setupSlot(R.id.slot_3, shuffleSymbols(fruitImages), w, h);

        ImageButton spinButton = (ImageButton)findViewById(R.id.btn_mix);
        spinButton.setOnClickListener(new FrutySpinClickListener(this, spinButton));

        // First reel strip of 17 entries, weighted 5 cherry, 4 tomato, 3 strawberry, 3 kiwi, 1
        // pink and 1 lemon. Cherry is drawn 5 times in 17 on this reel.
        ArrayList indices = new ArrayList();
        for (int r = 0; r < 5; r++){
            indices.add(R.drawable.cherry128);
        }
        for (int r = 0; r < 4; r++){
            indices.add(R.drawable.tomato128);
        }
        for (int r = 0; r < 3; r++){
            indices.add(R.drawable.strawberry128);
        }
        for (int r = 0; r < 3; r++){
            indices.add(R.drawable.kiwi128);
        }
        for (int r = 0; r < 1; r++){
            indices.add(R.drawable.pink);
        }
        indices.add(R.drawable.lemon128);

        Collections.shuffle(indices);
        this.reel1Symbols = indices;
        // The later reels hold fewer cherries and kiwis. Example: three lemons come up with odds
        // 1/17 × 1/15 × 1/12 = 1/3060.
        reel2Symbols = createReel2Strip();
        reel3Symbols = createReel3Strip();


        quickActionBar = new HorizontalPopup(this);
        // The sound item is built with the current sound setting, so the popup opens showing the
        // right icon state.
        quickActionBar.addItem(new ColoredPopupItem(this, R.drawable.ic_audio_vol, R.drawable.ic_audio_vol_mute, R.string.sound_label, isSoundOn()));
        quickActionBar.addItem(new ColoredPopupItem(this, R.drawable.gd_action_bar_share, R.string.gd_share));
        quickActionBar.addItem(new ColoredPopupItem(this, R.drawable.paytable40, R.string.gd_play_table));
        quickActionBar.addItem(new ColoredPopupItem(this, R.drawable.buy40, R.string.gd_buy_more));
        quickActionBar.setOnItemSelectedListener(menuListener);
    }

    /**
     * Second reel strip of 15 entries: 2 cherry, 4 tomato, 4 strawberry, 3 kiwi, 1 pink, 1 lemon.
     */
    private static ArrayList createReel2Strip() {
        ArrayList indices = new ArrayList();
        for (int r = 0; r < 2; r++){
            indices.add(R.drawable.cherry128);
        }
        for (int r = 0; r < 4; r++){
            indices.add(R.drawable.tomato128);
        }
        for (int r = 0; r < 4; r++){
            indices.add(R.drawable.strawberry128);
        }
        for (int r = 0; r < 3; r++){
            indices.add(R.drawable.kiwi128);
        }
        for (int r = 0; r <= 0; r++){
            indices.add(R.drawable.pink);
        }
        indices.add(R.drawable.lemon128);

        Collections.shuffle(indices);
        return indices;
    }

    /**
     * Third reel strip of 12 entries: 1 cherry, 4 tomato, 4 strawberry, 1 kiwi, 1 pink, 1 lemon.
     * Its single cherry limits the triple-cherry line.
     */
    private static ArrayList createReel3Strip() {
        ArrayList indices = new ArrayList();
        for (int r = 0; r <= 0; r++){
            indices.add(R.drawable.cherry128);
        }
        for (int r = 0; r < 4; r++){
            indices.add(R.drawable.tomato128);
        }
        for (int r = 0; r < 4; r++){
            indices.add(R.drawable.strawberry128);
        }
        for (int r = 0; r <= 0; r++){
            indices.add(R.drawable.kiwi128);
        }
        for (int r = 0; r <= 0; r++){
            indices.add(R.drawable.pink);
        }
        indices.add(R.drawable.lemon128);

        Collections.shuffle(indices);
        return indices;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.landingMenu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = false;
        switch(item.getItemId()){

            case R.id.accounts:{
                RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletShowAccounts");
                Intent intent = new Intent(this, AccountsActivity.class);
                intent.putExtra("reset", true);
                // The reset extra goes to the accounts screen. Its result is handled by the
                // accounts branch of onActivityResult.
                this.startActivityForResult(intent, AccountsLauncher.accountsRequestCode);
                consumed = true;
                break;
            }
            case R.id.leaderboard_header:{
                RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletShowLeaderboard");

                Intent intent = new Intent(this, LeaderBoardActivity.class);
                if (this.profile != null){
                    String displayName = profile.getUserName();
                    // Falls back to the e-mail address when the profile has no user name.
                    intent.putExtra("name", (displayName != null ? displayName: profile.getEmail()));

                    intent.putExtra("balance", profile.getBalance());
                    intent.putExtra("email",this.profile.getEmail());
                    this.startActivity(intent);
                }
                // The item counts as handled even when no profile is loaded and nothing opens.
                consumed = true;
                break;
            }
            case R.id.account_settings:{
                RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletShowAccountSettings");

                Intent intent = new Intent(this, UserSettingsActivity.class);
                if (profile != null){
                    intent.putExtra("email", this.profile.getEmail());
                    intent.putExtra("name", this.profile.getUserName());
                    // The returned name is applied in the settings branch of onActivityResult.
                    this.startActivityForResult(intent, SecondaryRequestCodes.requestCode);
                }
                consumed = true;
                break;

            }
            default: consumed = super.onOptionsItemSelected(item);
        }
        return consumed;

    }

    @Override
    protected void onPause(){

        // Flushes only when either pending total is nonzero, and does so before super.onPause.
        if (pendingLoss != 0 || pendingWin != 0){
            flushWinnings();
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        RussianRoulettApp.analyticsTracker.trackPageView("/RussianRouletFrutyNSlots");
    }

    /**
     * Takes a View so it can serve as a click handler; the popup is anchored to the clicked view.
     */
    public void onShowBar(View v){
        RussianRoulettApp.analyticsTracker.trackEvent("RussianRouletFrutyNSlot","Button", "clickedShowQuickActionMenu",0);
        quickActionBar.showAt(v);
    }


    public void onShowLeaderBoard(View v){
        RussianRoulettApp.analyticsTracker.trackPageView("/ShowLeaderBoard");
        // the profile is loaded asynchronously and may not be there yet
        if (profile == null){
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("bet", bet);

        // This path sends the e-mail address as the name, unlike the menu path, which prefers the
        // user name.
        intent.putExtra("name", profile.getEmail());
        intent.putExtra("balance", profile.getBalance());
        intent.setClass(this, LeaderBoardActivity.class);
        startActivity(intent);
    }

}
