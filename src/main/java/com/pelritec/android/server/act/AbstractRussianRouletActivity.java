/*
 * Base screen for the slot game: it loads the player's profile, tracks balance and bet, batches
 * spin results for the server and shows the game's dialogs. onCreate sets up the key and salt,
 * then either opens account selection or shows the loading dialog and posts message 1 to the
 * handler. Profile tasks report back through onProfileLoaded, which sets the balance, derives a
 * bet and picks follow-up dialogs. Every spin goes through recordSpin, which adds to pendingWin or
 * pendingLoss and hands the totals to the application every 15 spins and on pause.
 */
package com.pelritec.android.server.act;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import com.pelritec.android.core.Bootstrap;
import com.pelritec.android.iab.BillingService;
import com.pelritec.android.server.CloudTasksActivity;
import com.pelritec.android.server.PrefsHelper;
import com.pelritec.android.server.SoundIds;
import com.pelritec.android.server.StringIds;
import com.pelritec.android.server.ViewIds;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.model.BalancePair;
import com.pelritec.android.server.model.PlayerAccount;
import com.pelritec.android.server.slots.AccountsLauncher;
import com.pelritec.android.server.slots.BetFormatter;
import com.pelritec.android.server.slots.CryptoUtils;
import com.pelritec.android.server.slots.SpinDialog;
import com.pelritec.android.server.slots.SoundPlayer;
import com.pelritec.android.server.slots.TokenPurchaseDialog;

import java.util.Arrays;
import java.util.List;

public abstract class AbstractRussianRouletActivity extends CloudTasksActivity
{
    public int[] reel5Strip;
    /**
     * Upper bound for doubling: onClickMore doubles only while the doubled bet stays below maxBet
     * + 4, which is 8028.
     */
    protected long maxBet = 8024L;
    /**
     * onCreate performs its setup only while this is true; nothing in this class sets it to false.
     */
    protected boolean needsSetup = true;
    /**
     * Spins since the last flush; recordSpin resets it to 0 when it reaches SPINS_BETWEEN_FLUSH.
     */
    protected int spinCount = 0;
    protected int screenWidth;
    protected int screenHeight;
    public boolean muted = false;
    public long balance = 0L;
    public PlayerAccount profile;
    public long bet = 1L;
    
    public int[] reel2Strip;
    public int[] reel3Strip;
    public int[] reel1Strip;
	public int[] reel4Strip;
    /**
     * Receives message 1, which onCreate posts once the loading dialog is up.
     */
    protected final Handler handler = new ActivityMessageHandler(this);
    
    /**
     * Writes a Boolean, String or Integer under the single key "name" in the shared preferences.
     * Any other type is ignored, but the editor is still committed, so nothing changes.
     */
    private void storeValue(Object value)
    {
        SharedPreferences.Editor edit = PrefsHelper.getPrefs(this).edit();
        if(value instanceof Boolean)
        {
            edit.putBoolean("name", ((Boolean) value));
        }
        else if(value instanceof String)
        {
            edit.putString("name", (String) value);
        }
        else if(value instanceof Integer)
        {
            edit.putInt("name", ((Integer) value));
        }
        edit.commit();
    }
    
    /**
     * Win and loss totals gathered since the last flush; both stay non-negative.
     */
    public long pendingLoss = 0, pendingWin = 0;
    private static final int SPINS_BETWEEN_FLUSH = 15;

    /**
     * Hands the pending totals to the application as one BalancePair to be sent.
     */
    public final void flushWinnings()
    {
        // Skips the call when nothing is pending, so the application never receives an empty pair.
        if (pendingLoss != 0 || pendingWin != 0) {
            BalancePair netWinnings = new BalancePair(pendingWin, pendingLoss);

            // Zeroed before the handoff so that a later flush cannot send the same amounts again.
            pendingLoss = pendingWin = 0;

            final RussianRoulettApp app = (RussianRoulettApp) getApplication();
            app.enqueueBetShort(netWinnings);
        }
    }

    /**
     * Applies a spin's net result to the balance, counts it toward the next flush and starts the
     * counter animation. Example: a net of -4 lowers the balance by 4 and raises pendingLoss by 4;
     * a net of +10 adds 10 to pendingWin. A net of 0 counts as a spin but changes neither total.
     */
    public final void recordSpin(long fromBalance, long netWinnings) {
        balance += netWinnings;
        if (netWinnings > 0) {
            pendingWin += netWinnings;
        } else {
            pendingLoss += Math.abs(netWinnings);
        }

        spinCount++;
        // On the 15th spin the totals are flushed and the counter restarts, so at most 14 spins
        // stay unsent until onPause.
        if (spinCount >= SPINS_BETWEEN_FLUSH) {
            flushWinnings();
            spinCount = 0;
        }

        // The animation task receives the balance before the spin and the net change, as a Long
        // array.
        final CounterAnimationTask task = new CounterAnimationTask(this);

        task.execute(new Long[] {
                        fromBalance, netWinnings
        });
    }

    public final void recordDefaultSpin()
    {
        // Records a win of 100 starting from the current balance.
        recordSpin(balance, 100L);
    }
    
    public void onPlayersLoaded(List playerList)
    {
    }
    
    /**
     * Called by the profile tasks with the first parsed account or null, after the loading dialog
     * is removed. Null shows dialog 3 (no network). A message longer than 10 characters shows
     * dialog 8 (update required) and leaves the balance untouched. Otherwise the balance comes
     * from the profile and the bet is recalculated.
     */
    public final void onProfileLoaded(PlayerAccount playerAccount)
    {
        profile = playerAccount;
        removeDialog(0);
        if(playerAccount != null)
        {
            String msg = playerAccount.getMsg();
            if(msg != null && msg.length() > 10)
            {
                showDialog(8);
            }
            else
            {
                balance = playerAccount.getBalance();
                refreshBalance();
                // A non-null dsArray shows dialog 2, which sums its values.
                if(playerAccount.getDsArray() != null)
                    showDialog(2);
                // The done flag in the FRND file makes dialog 101 appear only on the first
                // successful profile load of this install.
                SharedPreferences sharedPref = getSharedPreferences("FRND", MODE_PRIVATE);
                boolean done = sharedPref.getBoolean("done", false);
                sharedPref.edit().putBoolean("done", true).commit();
                if(!done)
                    showDialog(101);
                Long notShowed = playerAccount.getNotShowed();
                // Dialog 100 reports friend bonuses and appears only when notShowed is positive.
                if(notShowed != null && notShowed > 0L)
                    showDialog(100);
            }
        }
        else
        {
            showDialog(3);
        }
    }

    protected void updateBetView() {
        final TextView betView = (TextView) findViewById(ViewIds.betText);
        if (betView != null) {
            betView.setText(BetFormatter.format(bet));
        }
    }

    /**
     * Mutes the music stream if it is audible, otherwise unmutes it, and stores the new muted flag
     * through storeValue.
     */
    public final boolean toggleMute() {
        final AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        boolean mute;

        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
            storeValue(true);
            mute = true;
        } else {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            storeValue(false);
            mute = false;
        }

        // Whether sound is on now, the state that the popup's mute item shows.
        return !mute;
    }

    public final boolean isSoundOn() {
        final AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        // Sound counts as on whenever the music stream volume is above 0, whatever the stored flag
        // says.
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0;
    }

    /**
     * Shows the balance and derives a starting bet of a tenth of the balance, capped at 4 and at
     * least 1. Example: a balance of 25 gives 2; 100 gives 10, capped to 4; 7 gives 0, raised to
     * 1. The balance view must exist in the layout.
     */
    protected void refreshBalance() {
        final TextView balanceView = (TextView) findViewById(ViewIds.balanceText);

        balanceView.setText(BetFormatter.format(balance));
        bet = balance / 10;

        if (bet > 4) {
            bet = 4;
        }
        if (bet == 0) {
            bet = 1;
        }
        else if (bet > maxBet + 4) {
            bet = maxBet;
        }

        updateBetView();
    }

    /**
     * Called by the rate listeners once the store page is open: the screen is left.
     */
    public void onAppRated()
    {
        finish();
    }

    @Override
    public void onBackPressed()
    {
        // The current balance goes back to the caller as the "balance" extra, even though the
        // result code is RESULT_CANCELED.
        final Intent data = new Intent();
        data.putExtra("balance", balance);

        setResult(RESULT_CANCELED, data);
        super.onBackPressed();
    }
    
    public void onClickLess(View view)
    {
        onClickLess(view, true);
    }

    /**
     * Removes half the bet, rounded down, and reports whether the bet changed. Example: a bet of 5
     * loses 2 and becomes 3; a bet of 1 cannot drop because 1/2 is 0, so false is returned. With
     * internal false, the bet view and notification text are left for the caller to update.
     */
    public boolean onClickLess(final View view, boolean internal)
    {
        SoundPlayer.play(this, SoundIds.clickSoundId);
        boolean success;
        if(bet/2L > 0L)
        {
            bet -= bet/2L;
            if(internal) 
                updateBetView();
            success = true;
        }
        else
        {
            if (internal)
            {
                TextView notificationText = (TextView) findViewById(ViewIds.notificationText);
                if (notificationText != null)
                {
                    notificationText.setText(getString(StringIds.cannotLowerBet));
                }
            }
            success = false;
        }
        return success;
    }
   
    public void onClickMore(View view)
    {
        onClickMore(view, true);
    }

    /**
     * Doubles the bet when the doubled amount is below both the balance and maxBet + 4, and
     * returns false otherwise. Example: a bet of 4 with a balance of 100 becomes 8. A bet of 60
     * with a balance of 100 fails the balance check, which logs an analytics event and opens the
     * token purchase dialog even when inGame is false.
     */
    public boolean onClickMore(final View view, boolean inGame)
    {
        SoundPlayer.play(this, SoundIds.clickSoundId);
        boolean success = true;
        
        if (bet + bet < balance)
        {
            // Reaching the bet ceiling fails quietly, with no message or purchase prompt.
            if (bet + bet < maxBet + 4L)
            {
                bet += bet;
                if (inGame)
                {
                    updateBetView();
                }
            }
            else
            {
                success = false;
            }
        }
        else
        {
            success = false;
            RussianRoulettApp.analyticsTracker.trackEvent("RussianRouletSlot", "clickedShowQuickActionMenu", "buyMoreTokens", 1);
            if (inGame)
            {
                TextView notificationText = (TextView) findViewById(ViewIds.notificationText);
                if (notificationText != null)
                {
                    notificationText.setText(getString(StringIds.notEnoughTokens));
                }
            }
            TokenPurchaseDialog.showDialog(this, "ms_test_get");
        }
        return success;
    }

    @Override
    protected void onResume() {
        super.onResume();
        RussianRoulettApp.analyticsTracker.trackPageView("/RussianRouletSlots");
    }
    
    @Override
    protected void onPause() {
        // Flushes pending results whenever the screen loses focus, so totals below the 15-spin
        // threshold are not kept only in memory.
        if (pendingLoss != 0 || pendingWin != 0) {
            flushWinnings();
        }

        super.onPause();
    }

    @Override
    public void onCreate(final Bundle state) {
        super.onCreate(state);

        if (needsSetup) {
            Bootstrap.init();

            // Derive the key from the app's signing certificate
            try {
                CryptoUtils.password = CryptoUtils.digestHex(
                        getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES
                        ).signatures[0].toByteArray());
            } catch (Exception e) { }
            
            // Decrypt the comma-separated hex salt values
            String clearSalt;
            final String encSalt = getString(StringIds.encryptedSalt);
            // If decryption fails for any reason, the salt falls back to a one-element array.
            try {
                clearSalt = new String(CryptoUtils.decryptPbe(CryptoUtils.password, encSalt));
            } catch (Exception e) {
                clearSalt = "0";
            }

            // Each comma-separated field is parsed in order as a hexadecimal int; for example
            // "1f,a" gives {31, 10}.
            final String[] hexValues = clearSalt.split(",");
            final int[] saltValues = new int[hexValues.length]; 
            for (int i = 0; i < hexValues.length; i++) {
                saltValues[i] = Integer.valueOf(hexValues[i], 16);  
            }

            CryptoUtils.salt = saltValues;

            final Display display = getWindowManager().getDefaultDisplay();
            screenWidth = display.getWidth();
            screenHeight = display.getHeight();

            // If logged in, display the dialog, otherwise prompt for an account.
            final SharedPreferences prefs = PrefsHelper.getPrefs(this);
            prefs.getString("accountName", null);
            final String authCookie = prefs.getString("authCookie", null);
            // Without a stored auth cookie the account chooser opens, and no profile load starts
            // from here.
            if (authCookie == null) {
                AccountsLauncher.openAccounts(this);
            } else {
                // Removing first discards any cached loading dialog so that showDialog builds a
                // fresh one; a failure here is ignored.
                try
                {
                    removeDialog(0);
                } catch (Exception ex) { }
                showDialog(0);
                // Posting message 1 through the handler defers its work until after onCreate
                // returns.
                final Message msg = handler.obtainMessage();
                msg.what = 1;
                handler.sendMessageDelayed(msg, 0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopService(new android.content.Intent(this, BillingService.class));
    }

    /**
     * Builds the dialog for each id passed to showDialog. The activity caches the dialog until
     * removeDialog, so dialogs 2 and 100 show the profile data present when they were first built.
     * Unknown ids return null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;

        switch(id)
        {
            // is loading
            case 0:
                dialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);
                break;

            case 2:
                RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletDS");
                // dsArray is expected in list form such as "[5, 10]": the brackets are cut off and
                // the rest is split on comma-space, giving 5 and 10, whose sum of 15 is logged.
                final String dsArrayString = profile.getDsArray();
                final String[] springs = dsArrayString.substring(1, dsArrayString.length() - 1).
                        split(", ");
                final List<String> mySprings = Arrays.asList(springs);
                final String[] dsArray = new String[mySprings.size()];
                mySprings.toArray(dsArray);
                
                long wonDs = 0;
                for (int i = 0; i < dsArray.length; i++) {
                    wonDs += Long.valueOf(dsArray[i]);                    
                }

                RussianRoulettApp.analyticsTracker.trackEvent("ShowRussianRouletDS", "show", "wonds", (int) wonDs);

                dialog = new SpinDialog(this, dsArray);
                break;

            case 3:
                RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletNoNetwork");
                final AlertDialog.Builder b3 = new AlertDialog.Builder(this);
                b3.setTitle("DrataRa");
                b3.setMessage("No network is currently available. Please check your network connection and try it later.");
                b3.setPositiveButton("OK", new ReturnClickListener(this));

                dialog = b3.create();
                break;

            case 4:
                RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletUserInfo");
                final AlertDialog.Builder b4 = new AlertDialog.Builder(this);
                final String uname = PrefsHelper.getPrefs(this).getString("accountName", null);
                b4.setTitle("DrataRa").setMessage("You have selected the following account address: " + uname);
                b4.setPositiveButton("OK", new RetryClickListener(this));
                dialog = b4.create();
                break;

            case 8:
                RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletNoVersion");
                final AlertDialog.Builder b7 = new AlertDialog.Builder(this);
                b7.setTitle("DrataRa");
                b7.setMessage("Your installed version is not current, please update.");
                b7.setPositiveButton("OK", new MarketClickListener(this));

                dialog = b7.create();
                break;

            case 9:
                RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletDownloadGame");
                final AlertDialog.Builder b10 = new AlertDialog.Builder(this);
                b10.setTitle("DrataRa");
                b10.setMessage(getString(StringIds.downloadGameMessage));
                b10.setPositiveButton("OK", new DownloadGameListener(this));

                dialog = b10.create();
                break;

            case 10:
                RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletNoNetwork");
                final AlertDialog.Builder b10Show = new AlertDialog.Builder(this);
                b10Show.setTitle("DrataRa");
                b10Show.setMessage("We detected that your DrataRa app has errors. Please uninstall and install DrataRa from Google Play Store. Sorry for inconvenience. For your trouble you will receive 5,000 extra tokens on your account.");
                b10Show.setPositiveButton("Uninstall", new UninstallClickListener(this));

                dialog = b10Show.create();
                break;

            case 100:
                RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletBonus");
                final AlertDialog.Builder message100 = new AlertDialog.Builder(this);
                message100.setTitle("DrataRa");
                message100.setMessage("You got: " + profile.getNotShowed() + " friends bonus.  Each friend brought you 200 tokens! Total Daily friends bonus: " + profile.getTodayTotal());
                message100.setPositiveButton("OK", new CancelClickListener(this));

                dialog = message100.create();
                break;

            case 101:
                RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletNoVersion");
                final AlertDialog.Builder b101 = new AlertDialog.Builder(this);
                b101.setTitle("DrataRa");
                b101.setMessage("Need more tokens? Daily Friends bonus is here! Check your Friends menu to invite more " +
                        "friends and to check your daily friends bonus!!!");
                b101.setPositiveButton("OK", new DismissClickListener(this));

                dialog = b101.create();
                break;

            default:
                break;
        }
        return dialog;
    }

}
