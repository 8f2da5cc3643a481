/*
 * Runs a five-card draw poker game. The first onDeal takes the bet and flips the cards face up
 * with staggered 100 ms offsets, and card taps go to CardSlot.flip. The second onDeal flips each
 * slot whose isFlipped() is false; when such a card lands face down, setCardHeld draws a new card
 * and turns it back up. Each flip runs in two halves, flipCard and then CardFlipper, and
 * FlipEndListener reports the end to setCardHeld. When pendingFlips reaches zero, ResultHandler
 * shows and pays the hand. The listeners reach the activity through the static instance, so
 * onCreate must run before any flip.
 */
package com.dratara.android.videopoker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelritec.android.server.act.AbstractRussianRouletActivity;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.popup.widget.BasePopup;
import com.pelritec.android.popup.widget.HorizontalPopup;
import com.pelritec.android.popup.widget.OnItemSelectedListener;
import com.pelritec.android.popup.widget.colored.ColoredPopupItem;
import com.dratara.android.R;
import com.dratara.android.dialogs.DialogFactory;
import com.dratara.android.vodeopoker.CardSlot;
import com.dratara.android.vodeopoker.Rotate3dAnimation;
import com.dratara.android.vodeopoker.cards.Deck;

import java.util.ArrayList;
import java.util.Iterator;

public class VideoPokerActivity extends AbstractRussianRouletActivity
{
    /**
     * Set in onCreate and read by the flip listeners, so it refers to the most recently created
     * activity.
     */
    static VideoPokerActivity instance;
    /**
     * Five CardSlot objects in onCreate order; the list index is the slot number carried in view
     * tags.
     */
    ArrayList cards = new ArrayList();
    /**
     * Counts draw-phase flips whose new face hasn't landed yet; setCardHeld decrements it and
     * requests the result at zero or below.
     */
    int pendingFlips;
    /**
     * One flag per slot, recreated on each deal that doesn't follow a result; set to 1 when a
     * slot's face lands after the draw, so each slot is counted once.
     */
    int[] held;
    // 0 = no hand yet, 1 = cards dealt and selectable, 2 = draw done
    int phase = 0;
    /**
     * Toggled by every deal that doesn't start a new hand after a result, and reset to true by
     * that branch.
     */
    boolean firstRound = true;
    /**
     * True from when ResultHandler shows a hand until the next paid deal; while it is true, card
     * taps are ignored and onDeal starts a new hand.
     */
    boolean resultShown = false;
    int revealedCount;
    /**
     * Cleared by the first deal; OnClickCard ignores taps while it is true.
     */
    boolean idle = true;
    private BasePopup quickActionBar;
    /**
     * Created with the activity, so its messages are handled on that thread.
     */
    Handler resultHandler = new ResultHandler(this);
    private OnItemSelectedListener toolbarListener = new ToolbarActionListener(this) ;

    static 
    {
        instance = null;
    }

    public VideoPokerActivity()
    {
        pendingFlips = 0;
        revealedCount = 0;
    }

    /**
     * First half of a flip. It turns whichever of the two views is visible from 0 to the given
     * angle, after the start offset. CardFlipListener then swaps the views and
     * runs the second half.
     */
    private static void flipCard(View front, View back, float angle, long duration, long startOffset)
    {
        float centerX = front.getWidth() / 2.0F;
        float centerY = front.getHeight() / 2.0F;
        Rotate3dAnimation rotate3danimation = new Rotate3dAnimation(0.0F, angle, centerX, centerY);
        rotate3danimation.setDuration(duration);
        rotate3danimation.setStartOffset(startOffset);
        rotate3danimation.setFillAfter(true);
        rotate3danimation.setInterpolator(new AccelerateInterpolator());
        // GONE also counts as visible here, because only INVISIBLE selects the back view.
        rotate3danimation.setAnimationListener(new CardFlipListener(front.getVisibility() != View.INVISIBLE, front, back));
        if(front.getVisibility() != View.INVISIBLE)
        {
            front.startAnimation(rotate3danimation);
            return;
        } else
        {
            back.startAnimation(rotate3danimation);
            return;
        }
    }

    // Credits the win for the given payout multiplier and reports it
    static void payOutWin(VideoPokerActivity activity, int payout)
    {
        long win = activity.bet * payout;
        // A losing hand has payout 0, so win is 0 and nothing is recorded; the analytics value is
        // win cast to int.
        if(win > 0L)
        {
            activity.recordSpin(activity.balance, win);
            RussianRoulettApp.analyticsTracker.trackEvent("VideoPokerWon", "Button", "wonspin", (int)win);
        }
    }

    /**
     * Always passes the card's back view as front and its face view as back, so in the flip
     * listeners "front" is the back of the card. The angle is 90 when the back shows and -90 when
     * the face shows, and CardFlipper starts from the opposite sign, so the card turns in one
     * direction.
     */
    private static void flipCardPair(CardSlot cardslot, long duration, long startOffset)
    {
        if(cardslot.backView.getVisibility() != View.INVISIBLE)
        {
            flipCard(cardslot.backView, cardslot.faceView, 90F, duration, startOffset);
            return;
        } else
        {
            flipCard(cardslot.backView, cardslot.faceView, -90F, duration, startOffset);
            return;
        }
    }

    private void setDealEnabled(boolean enabled)
    {
        // OnClickCard also reads this button's enabled state to decide whether a tap counts.
        ImageButton imagebutton = (ImageButton)findViewById(R.id.btn_mix);
        if(enabled)
        {
            imagebutton.setEnabled(true);
            imagebutton.setBackgroundResource(R.drawable.deal);
            return;
        } else
        {
            imagebutton.setEnabled(false);
            imagebutton.setBackgroundResource(R.drawable.deal_inactive);
            return;
        }
    }

    /**
     * Called by ResultHandler once a hand is shown, clearing the muted flag that onDeal set.
     */
    static void clearMuted(VideoPokerActivity activity)
    {
        activity.muted = false;
    }

    /**
     * Switches lessButton and moreButton together, each to its coloured or grey image.
     */
    final void setBetButtonsEnabled(boolean enabled)
    {
        ImageButton imagebutton = (ImageButton)findViewById(R.id.lessButton);
        if(enabled)
        {
            imagebutton.setImageResource(R.drawable.eyoo_plus_minus_md);
            imagebutton.setEnabled(true);
            imagebutton = (ImageButton)findViewById(R.id.moreButton);
            imagebutton.setImageResource(R.drawable.eyoo_plus_minus_hi_md);
            imagebutton.setEnabled(true);
            return;
        } else
        {
            imagebutton.setImageResource(R.drawable.green_plus_minus_md_bw);
            imagebutton.setEnabled(false);
            imagebutton = (ImageButton)findViewById(R.id.moreButton);
            imagebutton.setImageResource(R.drawable.green_plus_minus_hi_md_bw);
            imagebutton.setEnabled(false);
            return;
        }
    }

    /**
     * Gives ResultHandler access to the private setDealEnabled.
     */
    static void enableDeal(VideoPokerActivity activity)
    {
        activity.setDealEnabled(true);
    }

    public void OnClickCard(View view)
    {
        // A tap counts only after the first deal and before a result, while the deal button is
        // enabled. Because that button stays disabled during the dealing and drawing flips, taps
        // made then are ignored.
        if(!idle && !resultShown && ((ImageButton)findViewById(R.id.btn_mix)).isEnabled() )
        {
            int i = Integer.valueOf(view.getTag().toString()).intValue();
            ((CardSlot)cards.get(i)).flip();
        }
    }

    /**
     * Runs when the second half of a flip ends. faceShown is true when the face has just been
     * shown. A card that was just turned face down gets a new card from the deck and is flipped
     * straight back up.
     */
    public final void setCardHeld(int slot, boolean faceShown)
    {
        // Whenever slot 4 finishes any flip in phase 1, dealing is re-enabled; when all five are
        // dealt, the staggered offsets make it land last.
        if(slot == 4 && phase == 1)
            setDealEnabled(true);
        if(!faceShown)
        {
            // A card that just went face down is replaced from the deck and turned back up with a
            // 50 ms half-flip and no delay.
            CardSlot cardslot = (CardSlot)cards.get(slot);
            cardslot.setCard(Deck.drawCard());
            flipCardPair(cardslot, 50L, 0L);
            return;
        } else
        if((resultShown || phase == 2) && held[slot] == 0)
        {
            held[slot] = 1;
            CardSlot cardslot1 = (CardSlot)cards.get(slot);
            revealedCount++;
            // For example, if two cards were redrawn, pendingFlips is 2, and the second landing
            // brings it to 0 and sends the 100 ms delayed result message.
            if(!cardslot1.isFlipped() || resultShown)
            {
                pendingFlips--;
                if(pendingFlips <= 0)
                    resultHandler.sendMessageDelayed(resultHandler.obtainMessage(0), 100L);
                return;
            }
        }
    }

    public void onBackPressed()
    {
        // Returns the current balance to the caller in the "balance" extra, with result code 0.
        Intent intent = new Intent();
        intent.putExtra("balance", balance);
        setResult(0, intent);
        super.onBackPressed();
    }

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.ms_main_video_poker);
        // Must be set before any flip listener calls back through instance.
        instance = this;
        maxBet = 256L;
        // Each slot takes three views per column, and this order fixes the index used by tags and
        // held.
        cards.add(new CardSlot(findViewById(R.id.ImageView021), findViewById(R.id.ImageView011), findViewById(R.id.ImageView0111)));
        cards.add(new CardSlot(findViewById(R.id.ImageView022), findViewById(R.id.ImageView012), findViewById(R.id.ImageView0121)));
        cards.add(new CardSlot(findViewById(R.id.ImageView023), findViewById(R.id.ImageView013), findViewById(R.id.ImageView0131)));
        cards.add(new CardSlot(findViewById(R.id.ImageView024), findViewById(R.id.ImageView014), findViewById(R.id.ImageView0141)));
        cards.add(new CardSlot(findViewById(R.id.ImageView025), findViewById(R.id.ImageView015), findViewById(R.id.ImageView0151)));

        // Item order must match the indices in ToolbarActionListener: sound, share, pay table, buy
        // more.
        quickActionBar = new HorizontalPopup(this);
        quickActionBar.addItem(new ColoredPopupItem(this, R.drawable.ic_audio_vol, R.drawable.ic_audio_vol_mute, R.string.sound_label, isSoundOn()));
        quickActionBar.addItem(new ColoredPopupItem(this, R.drawable.gd_action_bar_share, R.string.gd_share));
        quickActionBar.addItem(new ColoredPopupItem(this, R.drawable.paytable40, R.string.gd_play_table));
        quickActionBar.addItem( new ColoredPopupItem(this, R.drawable.buy40, R.string.gd_buy_more) );

        quickActionBar.setOnItemSelectedListener(toolbarListener);
    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        return true;
    }

    public void onDeal(View view)
    {
        // muted stays set until ResultHandler clears it.
        idle = false;
        muted = true;
        setDealEnabled(false);
        if(!resultShown)
        {
            // Only the activity's opening hand passes here, because phase leaves 0 after it and
            // the new-hand branch sets phase to 1.
            if(firstRound && phase == 0)
            {
                // The first hand takes its bet like every later one.
                if(balance < bet)
                {
                    setDealEnabled(true);
                    DialogFactory.showBuyMoreDialog(this);
                    return;
                }
                RussianRoulettApp.analyticsTracker.trackEvent("VideoPokerBet", "Button", "betspin", (int)bet);
                recordSpin(balance, -bet);
                setBetButtonsEnabled(false);
                Deck.shuffle();
                for(int i = 0; i < 5; i++)
                {
                    CardSlot cardslot = (CardSlot)cards.get(i);
                    if(!cardslot.isFlipped())
                        cardslot.setCard(Deck.drawCard());
                }

            }
            firstRound = !firstRound;
            long startOffset = 0L;
            CardSlot cardslot1;
            for(Iterator iterator = cards.iterator(); iterator.hasNext();)
            {
                cardslot1 = (CardSlot)iterator.next();
                // Only draw-phase flips are counted; for example, three slots flipped in phase 1
                // give pendingFlips 3 and offsets of 100, 200 and 300 ms.
                if(!cardslot1.isFlipped())
                {
                    if(phase == 1)
                        pendingFlips++;
                    startOffset += 100L;
                    flipCardPair(cardslot1, 100L, startOffset);
                }
            }

            // Raised after the flips start; their callbacks run later, so setCardHeld sees the new
            // phase.
            phase++;
            held = new int[5];
            TextView textview = (TextView)findViewById(R.id.ms_main_poker_hint);
            textview.setText(getString(R.string.ms_main_poker_start_hint_select));
            // If the draw flipped no card, nothing would decrement pendingFlips, so the result is
            // requested here.
            if(pendingFlips <= 0 && phase == 2)
                resultHandler.sendMessageDelayed(resultHandler.obtainMessage(0), 100L);
        } else
        {
            // New hand after a result: all five cards flip face down in 100 ms steps, and each one
            // lands in setCardHeld, which deals its new card face up.
            if(balance >= bet)
            {
                setBetButtonsEnabled(false);
                Deck.shuffle();
                long startOffset = 0L;
                CardSlot cardslot2;
                for(Iterator iterator1 = cards.iterator(); iterator1.hasNext(); flipCardPair(cardslot2, 100L, startOffset))
                {
                    cardslot2 = (CardSlot)iterator1.next();
                    startOffset += 100L;
                }

                // Resetting the state after the flips have started is enough, because their
                // callbacks see phase 1 and resultShown false.
                phase = 1;
                pendingFlips = 0;
                firstRound = true;
                resultShown = false;
                TextView textview1 = (TextView)findViewById(R.id.ms_main_poker_hint);
                textview1.setText(getString(R.string.ms_main_poker_start_hint_select));
                RussianRoulettApp.analyticsTracker.trackEvent("VideoPokerBet", "Button", "betspin", (int)bet);
                recordSpin(balance, -bet);
                return;
            }
            // When the balance is below the bet, the deal button is re-enabled and the buy-more
            // dialog opens, leaving the shown result in place.
            setDealEnabled(true);
            DialogFactory.showBuyMoreDialog(this);
            return;
        }
    }

    public void onShowBar(View view)
    {
        // Logs the tap, then opens the quick action popup anchored at the tapped view.
        RussianRoulettApp.analyticsTracker.trackEvent("VideoPoker", "Button", "clickedShowQuickActionMenu", 0);
        quickActionBar.showAt(view);
    }



}
