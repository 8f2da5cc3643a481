/*
 * Runs a five-reel slot screen. Each reel view gets a fixed symbol strip, and the player can halve
 * or double the per-line bet and set the number of paylines from 1 to 20. A spin takes bet times
 * lines from the balance and gives each reel a random landing stop. Reel events go to listener
 * objects built with this activity. Static helpers take the activity as an argument so those
 * classes can draw a payline, play a sound, read the visible symbols, open the bonus screen or run
 * the inherited back handling. A static ticker thread is replaced in onCreate, started in onResume
 * and woken in onPause.
 */
package com.dratara.android.five20slots;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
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
import com.dratara.android.five20slots.payout.SpinLine;
import com.dratara.android.five20slots.sets2.ReelTablesTwo;
import com.dratara.android.five20slots.sets2.TableLoaderTwo;
import com.dratara.android.five20slots.slots.MsSlotView;
import com.dratara.android.five20slots.slots.ReelImageSource;
import com.dratara.android.five20slots.slots.ReelListener;
import com.dratara.android.five20slots.slots.ReelThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

public class DrataRaFive20SlotsOlympicActivity extends AbstractRussianRouletActivity implements ReelImageSource {
    /**
     * The five reel views, found and configured in onCreate; the same objects are added to reels
     * in order 1 to 5 so spin setup can loop over them.
     */
    MsSlotView reel1;
    MsSlotView reel2;
    MsSlotView reel3;
    MsSlotView reel4;
    MsSlotView reel5;

    Paint paint;

    int[] slotValues;
    ArrayList<MsSlotView> reels = new ArrayList<MsSlotView>();
    
    /**
     * Set in onCreate; bitmapFor decodes from it, so bitmapFor must not run before onCreate.
     */
    Resources resources;
    
    boolean busy = false;
    
    /**
     * Added only to reel5, unlike reelMoveListener, which every reel gets.
     */
    ReelListener reelListener = new OlympicSpinCallback(this);
    
    boolean ready = false;
    
    Handler uiHandler = new OlympicReelHandler(this);
    
    ArrayList<SpinLine> pending = new ArrayList<SpinLine>();
    Handler spinHandler = new OlympicSpinStartHandler(this);
    
    /**
     * Bet amount returned by the bonus activity, held until onResume passes it to recordSpin and
     * resets it; 0 means nothing is waiting.
     */
    long pendingBet = 0;
    
    /**
     * True from onPause until the next onResume.
     */
    boolean paused = false;
    
    /**
     * Keyed by the boxed resource id only, so the first width and height requested for an id fix
     * the size of the bitmap returned for it afterwards.
     */
    HashMap bitmapCache = new HashMap();
    
    Random random = new Random();

	/**
	 * Static, so it outlives a single activity instance; onCreate stops any earlier ticker before
	 * building a new one.
	 */
	private static ReelThread reelThread;
        
    // ****************************************************************************
    // <Private Methods>
   
    private void playSound(int soundId, boolean stop)
    {
        // In both modes an existing player is stopped if playing, released and set to null. Start
        // mode then creates a fresh player for soundId and starts it. Any exception is swallowed,
        // so a failed create leaves mediaPlayer null and the call returns quietly.
        try
        {
            if(stop)
            {
                if(mediaPlayer != null && mediaPlayer.isPlaying())
                {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                else if(mediaPlayer != null)
                {
                    // not play so destroy mediaPlayer Instance
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }
            else // start sound
            {
                if(mediaPlayer != null && mediaPlayer.isPlaying())
                {
                    // force stop
                    try
                    {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    catch(Exception exc) { }
                }
                else if(mediaPlayer != null)
                {
                    // not playing but still allocated
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                // create
                mediaPlayer = MediaPlayer.create(this, soundId);
                // play
                mediaPlayer.start();
            }
        }
        catch(Exception exc)
        {
        }
    }

    /**
     * Unlike updateReelColors, this adds one line's overlays without resetting the reels first.
     * For lineIndex 3, for example, reel3 gets points 4 and 5 of that line, and the paint takes
     * that line's four colour values as alpha, red, green, blue.
     */
    static void drawPayLine(DrataRaFive20SlotsOlympicActivity activity, int lineIndex)
    {
        ReelPosition[] lineParams = PayLines.allPayLines[lineIndex];
        int[] color = PayLines.symbolSets[lineIndex];
        activity.paint.setARGB(color[0], color[1], color[2], color[3]);
        activity.reel1.setOverlays(lineParams[0], lineParams[1], activity.paint);
        activity.reel2.setOverlays(lineParams[2], lineParams[3], activity.paint);
        activity.reel3.setOverlays(lineParams[4], lineParams[5], activity.paint);
        activity.reel4.setOverlays(lineParams[6], lineParams[7], activity.paint);
        activity.reel5.setOverlays(lineParams[8], lineParams[9], activity.paint);
    }

    /**
     * Lets other classes play or stop a sound through the private playSound.
     */
    static void playActivitySound(DrataRaFive20SlotsOlympicActivity activity, int soundId, boolean stop)
    {
        activity.playSound(soundId, stop);
    }

    // symbols above, on and below the landing row of each reel, wrapping around the 32 stops
    static int[] visibleSymbols(DrataRaFive20SlotsOlympicActivity activity)
    {
        // Slot 0 is left unused; slots 1 to 5 hold the row above for reels 1 to 5, 6 to 10 the
        // landing row, 11 to 15 the row below. With landingIndex 0 the rows come from stops 31, 0
        // and 1; with landingIndex 31 they come from 30, 31 and 0.
        int[] symbols = new int[16];
        symbols[1] = activity.reel1Strip[activity.reel1.landingIndex == 0 ? 31 : activity.reel1.landingIndex - 1];
        symbols[2] = activity.reel2Strip[activity.reel2.landingIndex == 0 ? 31 : activity.reel2.landingIndex - 1];
        symbols[3] = activity.reel3Strip[activity.reel3.landingIndex == 0 ? 31 : activity.reel3.landingIndex - 1];
        symbols[4] = activity.reel4Strip[activity.reel4.landingIndex == 0 ? 31 : activity.reel4.landingIndex - 1];
        symbols[5] = activity.reel5Strip[activity.reel5.landingIndex == 0 ? 31 : activity.reel5.landingIndex - 1];
        symbols[6] = activity.reel1Strip[activity.reel1.landingIndex];
        symbols[7] = activity.reel2Strip[activity.reel2.landingIndex];
        symbols[8] = activity.reel3Strip[activity.reel3.landingIndex];
        symbols[9] = activity.reel4Strip[activity.reel4.landingIndex];
        symbols[10] = activity.reel5Strip[activity.reel5.landingIndex];
        symbols[11] = activity.reel1Strip[activity.reel1.landingIndex + 1 >= 32 ? 0 : activity.reel1.landingIndex + 1];
        symbols[12] = activity.reel2Strip[activity.reel2.landingIndex + 1 >= 32 ? 0 : activity.reel2.landingIndex + 1];
        symbols[13] = activity.reel3Strip[activity.reel3.landingIndex + 1 >= 32 ? 0 : activity.reel3.landingIndex + 1];
        symbols[14] = activity.reel4Strip[activity.reel4.landingIndex + 1 >= 32 ? 0 : activity.reel4.landingIndex + 1];
        symbols[15] = activity.reel5Strip[activity.reel5.landingIndex + 1 >= 32 ? 0 : activity.reel5.landingIndex + 1];
        return symbols;
    }

    private void updateTotalBet()
    {
        // Total stake is the per-line bet times the active lines, e.g. bet 5 on 20 lines shows
        // 100.
        long totalBet = bet * lineCount;
        TextView display = (TextView) findViewById(ViewIds.totalBetText);
        display.setText(BetFormatter.format(totalBet));
    }

    static void startBonusGame(DrataRaFive20SlotsOlympicActivity activity)
    {
        // The bonus screen receives the current per-line bet, and request code 0 is the one
        // onActivityResult checks when the bet comes back.
        Intent intent = new Intent();
        intent.putExtra("bet", activity.bet);
        intent.setClassName(activity, "com.dratara.android.russianroulettslots.mini.OlympicDrataRaActivity");
        activity.startActivityForResult(intent, 0);
    }
    
    private void updateReelColors()
    {
        // For line k, reel n gets points 2(n-1) and 2(n-1)+1 from PayLines.allPayLines[k]. Each entry
        // must hold 10 points, and the tables need at least lineCount entries. The shared paint
        // ends up with the colour of the last line.
        // The overlays add up, so the old lines go first.
        for (Object reel : reels) ((MsSlotView) reel).reset();
        for(int lIndex = 0; lIndex < lineCount; lIndex++)
        {            
            ReelPosition[] lineParams = PayLines.allPayLines[lIndex];
            int[] color = PayLines.symbolSets[lIndex];
            paint.setARGB(color[0], color[1], color[2], color[3]);
            reel1.setOverlays(lineParams[0], lineParams[1], paint);
            reel2.setOverlays(lineParams[2], lineParams[3], paint);
            reel3.setOverlays(lineParams[4], lineParams[5], paint);
            reel4.setOverlays(lineParams[6], lineParams[7], paint);
            reel5.setOverlays(lineParams[8], lineParams[9], paint);
        }
    }

    /**
     * Runs the inherited back handling directly, skipping this class's onBackPressed, so the
     * ticker is not stopped on this path.
     */
    static void callSuperBackPressed(DrataRaFive20SlotsOlympicActivity activity)
    {
        activity.superOnBackPressed();
    }

    private void superOnBackPressed()
    {
        super.onBackPressed();
    }
 
    // </Private Methods>
    // ****************************************************************************
    
    // ****************************************************************************
    // <Public Methods>

    @Override
    public final Bitmap bitmapFor(int resourceId, int width, int height)
    {
        Bitmap bitmap = null;
        // A cache hit returns the same Bitmap object whatever width and height are asked for.
        if(bitmapCache.containsKey(resourceId))
        {
            bitmap = (Bitmap) bitmapCache.get(resourceId);
        }
        else
        {
            Bitmap origMap = BitmapFactory.decodeResource(resources, resourceId);
            // Each symbol is scaled to a third of the given height, e.g. 300 gives 100 pixels; the
            // unscaled decode is recycled straight after, unless it is the same size.
            bitmap = Bitmap.createScaledBitmap(origMap, width, height / 3, true);
            if (bitmap != origMap) {
                origMap.recycle();
            }
            bitmapCache.put(resourceId, bitmap);
        }        
        return bitmap;
    }

    // ****************************************************************************
    // <Protected Method Overrides>
    @Override
    protected final void updateBetView()
    {
        // Shows the per-line bet, then refreshes the total, which depends on it.
        TextView textView = (TextView) findViewById(ViewIds.betText);
        textView.setText(BetFormatter.format(bet));
        updateTotalBet();
    }
    
    // </Protected Method Overrides>
    // ****************************************************************************
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only results for request code 0 with data are used. The bet is only stored here; Android
        // calls onActivityResult before onResume, so the next onResume applies it.
        if(requestCode == 0 && data != null)
        {
            if(data.hasExtra("bet"))
            {                
                pendingBet = data.getLongExtra("bet", 0);
            }
        }
    }
    
    @Override
    public void onBackPressed()
    {
    	// The ticker is static, so it is stopped explicitly before leaving the screen.
    	reelThread.setRunning(false); //stop thread
    	super.onBackPressed();
    }
  
    @Override
    public void onClickLess(View view)
    {
        // Passing true makes the halved bet show at once.
        onClickLess(view, true);
    }
      
    @Override
    public boolean onClickLess(View view, boolean playSound)
    {
        // The click sound plays whatever the flag says; the flag only controls whether the bet
        // view is refreshed.
        SoundPlayer.play(this, SoundIds.clickSound);
        boolean result = true;
        // Removes half the bet rounded down: bet 10 becomes 5, bet 5 becomes 3. With bet 1 the
        // test gives 1 - 0 = 1, so the call returns true and bet stays 1; only a bet of 0 or less
        // returns false.
        if(bet - (bet / 2) > 0)
        {
            bet -= (bet / 2);
            if(playSound) updateBetView();
        }
        else
        {
            result = false;
        }
        return result;
    }
   
    public void onClickLessLines(View view)
    {
        SoundPlayer.play(this, SoundIds.clickSound);
        // One line is the minimum. The overlays are redrawn even when the count did not change.
        if(lineCount > 1)
        {
            lineCount--;
            TextView textView = (TextView) findViewById(ViewIds.linesText);
            textView.setText(String.valueOf(lineCount));
            updateTotalBet();
        }        
        updateReelColors();        
    }

    @Override
    public void onClickMore(View view)
    {
        onClickMore(view, true);
    }

    @Override
    public boolean onClickMore(View view, boolean playSound)
    {
        SoundPlayer.play(this, SoundIds.clickSound);
        boolean result = false;
        // Doubling is allowed only if the doubled total stays strictly below the balance, e.g. bet
        // 8 on 20 lines needs a balance above 320. It is also capped by maxBetLimit + 4, so 512
        // may become 1024 but 1024 may not become 2048. Hitting the cap returns false without the
        // purchase dialog.
        if((bet + bet) * lineCount < balance)
        {
            if(bet + bet < maxBetLimit + 4)
            {
                bet += bet;
                if(playSound) updateBetView();
                result = true;
            }
        }
        else
        {
            TokenPurchaseDialog.showDialog(this, "ms_test_get");
        }
        return result;
    }

    public void onClickMoreLines(View view)
    {
        SoundPlayer.play(this, SoundIds.clickSound);
        // Twenty lines is the maximum. Adding a line is refused, returning before the overlays are
        // redrawn, when bet times the new count would exceed the balance; a total equal to the
        // balance is allowed.
        if(lineCount < 20)
        {
            if(bet * (lineCount + 1) > balance)
            {
                return;
            }
            lineCount++;
            TextView textView = (TextView) findViewById(ViewIds.linesText);
            textView.setText(String.valueOf(lineCount));
            updateTotalBet();
        }
        updateReelColors();        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.main); 

        // The strips must be assigned before the reels are given their images below.
        reel1Strip = ReelTablesTwo.primary;
        reel2Strip = ReelTablesTwo.secondary;
        reel3Strip = ReelTablesTwo.tertiary;
        reel4Strip = ReelTablesTwo.quaternary;
        reel5Strip = ReelTablesTwo.quinary;
        TableLoaderTwo.loadTable();
        TextView textView = (TextView) findViewById(ViewIds.linesText);
        // Matches the initial lineCount of 20.
        textView.setText("20");        
                
        reel1 = (MsSlotView) findViewById(ViewIds.reel1);
        reel1.setReelImages(reel1Strip);
        // Every reel gets the same spinStep, while lastResult is set to 1 to 5 by reel position.
        reel1.spinStep = 170;
        reel1.lastResult = 1;
        reel1.addListener(reelMoveListener);
        reels.add(reel1);
        
        reel2 = (MsSlotView) findViewById(ViewIds.reel2);
        reel2.setReelImages(reel2Strip);
        reel2.spinStep = 170;
        reel2.lastResult = 2;
        reel2.addListener(reelMoveListener);
        reels.add(reel2);
        
        reel3 = (MsSlotView) findViewById(ViewIds.reel3);
        reel3.setReelImages(reel3Strip);
        reel3.spinStep = 170;
        reel3.lastResult = 3;
        reel3.addListener(reelMoveListener);
        reels.add(reel3);
        
        reel4 = (MsSlotView) findViewById(ViewIds.reel4);
        reel4.setReelImages(reel4Strip);
        reel4.spinStep = 170;
        reel4.lastResult = 4;
        reel4.addListener(reelMoveListener);
        reels.add(reel4);
        
        reel5 = (MsSlotView) findViewById(ViewIds.reel5);
        reel5.setReelImages(reel5Strip);
        reel5.spinStep = 170;
        reel5.lastResult = 5;
        // Only the last reel carries the spin and stop listeners; every reel carries the move
        // listener.
        reel5.addListener(reelListener);
        reel5.addListener(reelStopListener);
        reel5.addListener(reelMoveListener);
        reels.add(reel5);
        
        resources = this.getResources();
        
        // A ticker left over from an earlier instance is stopped before it is replaced. The new
        // one is built here but started only in onResume.
        if(reelThread != null) reelThread.setRunning(false);;
        reelThread = new OlympicSlotTicker(this, this, new Handler());
        
        // Default green, anti-aliased stroke of width 10; line colours overwrite the ARGB values
        // when paylines are drawn.
        paint = new Paint();
        paint.setAntiAlias(true); 
        paint.setARGB(255, 0, 255, 0);
        paint.setStrokeWidth(10);

        quickMenu = new HorizontalPopup(this);
        // The sound item starts in the current sound setting.
        quickMenu.addItem(new ColoredPopupItem(this, DrawableIds.soundOnIcon, DrawableIds.soundOffIcon, StringIds.soundLabel, isSoundOn()));
        quickMenu.addItem(new ColoredPopupItem(this, DrawableIds.shareIcon, StringIds.shareLabel));
        quickMenu.addItem(new ColoredPopupItem(this, DrawableIds.payTableIcon, StringIds.payTableLabel));
        quickMenu.addItem(new ColoredPopupItem(this, DrawableIds.buyTokensIcon, StringIds.buyTokensLabel));
        quickMenu.setOnItemSelectedListener(quickMenuListener);
    }
       
    @Override
	protected Dialog onCreateDialog(int id)
	{
        Dialog dialog;
        // Ids 1, 7, 8 and 9 build this screen's own alert dialogs; 1, 8 and 9 also log a page
        // view. Any other id is passed to the parent class.
        switch(id)
        {
            case 1:
            {
                RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletNotEnoughBalance");
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("DrataRa");
                builder.setMessage("You don't have enough balance. Buy more or come back tomorrow.");
				builder.setPositiveButton("OK", new OlympicDialogNoOpListener(this));
               
            	builder.setNegativeButton("Buy More Tokens", new OlympicBuyTokensListener(this));
                dialog = builder.create();
                break;
            }  
                
            case 8:
            {
                RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletNoVersion");
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("DrataRa");
                builder.setMessage("Your installed version is not current, please update.");
				builder.setPositiveButton("OK", new OlympicRateAppListener(this));
				
                dialog = builder.create();
                break;
            }
                
            case 9:
            {
            	RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletDownloadGame");
            	AlertDialog.Builder builder = new AlertDialog.Builder(this);
            	builder.setTitle("DrataRa");
            	builder.setMessage(getString(StringIds.downloadGameMessage));
            	builder.setPositiveButton("OK", new DownloadGameListener(this));
                
            	dialog = builder.create();
            	break;
            }
            
            case 7:
            {
            	AlertDialog.Builder builder = new AlertDialog.Builder(this);
            	builder.setTitle("Olympic DrataRa");
            	builder.setMessage("Come back tomorrow to play a daily bonus game and win more tokens!!!");
            	builder.setPositiveButton(getString(StringIds.bonusDialogPositive), new OlympicExitDialogListener(this));
            	builder.setNegativeButton(getString(StringIds.bonusDialogNegative), new OlympicBuyTokensAltListener(this));
            	dialog = builder.create();
            	break;
            }
            
            default:
            {
            	dialog = super.onCreateDialog(id);
            }
        }
        return dialog;       
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu)        
    {
        // Returns true without adding any items.
        return true;
    }
    
    @Override
    protected void onPause()
    {
        // The ticker is woken rather than stopped when the screen is paused.
        super.onPause();
        reelThread.wakeSpinning();
        paused = true;
    }
            
    @Override
    protected void onResume()
    {
        super.onResume();
        // Starts the ticker only if it is not already running, a new one for this screen if it
        // has run, since it cannot start again; the state is set to 4 on every resume.
        if(reelThread.isRunning() == false)
        {
            if(reelThread.getState() != Thread.State.NEW)
                reelThread = new OlympicSlotTicker(this, this, new Handler());
            reelThread.setRunning(true);
            reelThread.start();
            reelThread.beginStop();
        }
        // Set on every resume, whether or not a new ticker was started above.
        reelThread.setState(4);
        paused = false;
        // A bet returned from the bonus screen is passed to recordSpin once, then cleared so a
        // later resume does not repeat it.
        if(pendingBet > 0)
        {
            recordSpin(balance, pendingBet);
            pendingBet = 0;
        }
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // Only the parent's state is saved; bet and lineCount are not written to the bundle here.
        super.onSaveInstanceState(outState);
    }
    
    public void onShowBar(View view)
    {
    	RussianRoulettApp.analyticsTracker.trackEvent("OlympicSlot", "Button", "clickedShowQuickActionMenu", 0);
        quickMenu.showAt(view);
    }
    
    public void onStartSpin(View view)
    {
    	// A total exactly equal to the balance may still be spun; only a larger total opens the
    	// purchase dialog.
    	if(bet * lineCount > balance)
    	{
    		TokenPurchaseDialog.showDialog(this, "ms_test_get");
    	}
    	else
    	{
            muted = true;
            view.setEnabled(false);
    		view.setBackgroundResource(DrawableIds.spinDisabled);
            view.invalidate();
            // Stop mode: the sound id is ignored and any current player is stopped and released.
            playSound(1, true);
            
            // All four bet and line buttons are disabled along with the spin button, so the stake
            // cannot change while the reels turn.
            ImageButton lessButton = (ImageButton) findViewById(ViewIds.decreaseBetButton);
            lessButton.setEnabled(false);
            lessButton.setImageResource(DrawableIds.lessDisabled);
            ImageButton moreButton = (ImageButton) findViewById(ViewIds.increaseBetButton);
            moreButton.setEnabled(false);
            moreButton.setImageResource(DrawableIds.moreDisabled);
            ImageButton lessLines = (ImageButton) findViewById(ViewIds.decreaseLinesButton);
            lessLines.setEnabled(false);
            lessLines.setImageResource(DrawableIds.lessDisabled);
            ImageButton moreLines = (ImageButton) findViewById(ViewIds.increaseLinesButton);
            moreLines.setEnabled(false);
            moreLines.setImageResource(DrawableIds.moreDisabled);

            // The cast applies to bet alone before multiplying by lineCount.
            RussianRoulettApp.analyticsTracker.trackEvent("OlympicMafiaScrollingFinished", "Button", "betspin", (int) bet * lineCount);
            // The whole stake is taken from the balance before the reels start, as a negative
            // amount.
            recordSpin(balance, -(bet * lineCount));
            int wrapStop = 1; 
            // Reels get wrapCount 1 to 5 in list order. Their stop flags are cleared, and
            // listeners are notified only after the new landing stop is set.
            for(Iterator iter = reels.iterator(); iter.hasNext();)
            {
                MsSlotView slot = (MsSlotView) iter.next();
                slot.wrapCount = wrapStop;
                slot.canStop = false;
                slot.stopRequested = false;
                // Each reel lands on a stop chosen uniformly over the length of reel1Strip.
                slot.landingIndex = random.nextInt(reel1Strip.length);
                slot.notifyListeners();
                wrapStop++;
            }
        }
    }
    
    /**
     * Starts at 20, matching the text set in onCreate; the line buttons keep it between 1 and 20.
     */
    int lineCount = 20;
    /**
     * onClickMore lets the doubled bet go up to this value plus 3.
     */
    int maxBetLimit = 1024;
    private BasePopup quickMenu;
    private MediaPlayer mediaPlayer = null;
    
    
    
    /**
     * Added only to reel5 in onCreate.
     */
    ReelListener reelStopListener = new OlympicSoundCallback(this);
    
    /**
     * Added to all five reels in onCreate.
     */
    ReelListener reelMoveListener = new OlympicSingleSoundCallback(this);
    
    /**
     * Handles selections from the four-item quick menu opened by onShowBar.
     */
    private OnItemSelectedListener quickMenuListener = new OlympicQuickMenuListener(this);  
}
