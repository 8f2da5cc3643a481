/*
 * Shows the outcome of a finished draw when VideoPokerActivity sends it a message; only the
 * message's arrival matters, not its content. It reads the five card codes, hides the slots, and
 * evaluates the hand with Deck. It then writes the rank with either the win or a consolation line,
 * pays out, and re-enables dealing and betting. resultShown is set last, so the next onDeal starts
 * a new paid hand.
 */
package com.dratara.android.videopoker;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.pelritec.android.server.slots.BetFormatter;
import com.dratara.android.R;
import com.dratara.android.vodeopoker.CardSlot;
import com.dratara.android.vodeopoker.cards.Deck;
import com.dratara.android.vodeopoker.cards.HandRank;

import java.util.Iterator;

final class ResultHandler extends Handler
{

    final VideoPokerActivity activity;

    ResultHandler(VideoPokerActivity videopokeractivity)
    {
        super();
        activity = videopokeractivity;
    }

    public final void handleMessage(Message message)
    {
        // Codes are read in slot order 0 to 4, before hide() runs on the slots.
        String codes[] = new String[5];
        for(int i = 0; i < codes.length; i++)
            codes[i] = ((CardSlot)activity.cards.get(i)).getCard();

        for(Iterator iterator = activity.cards.iterator(); iterator.hasNext(); ((CardSlot)iterator.next()).hide());
        HandRank handrank = Deck.evaluate(codes);
        VideoPokerActivity.clearMuted(activity);
        TextView textview = (TextView)activity.findViewById(R.id.ms_main_results);
        StringBuilder stringbuilder = (new StringBuilder(String.valueOf(handrank.name))).append("\n");
        String outcome;
        // The displayed win is bet times payout; for example, a bet of 4 with payout 2 passes 8 to
        // BetFormatter, the same product payOutWin uses.
        if(handrank.payout > 0)
            outcome = (new StringBuilder(" Congratulation! You won: ")).append(BetFormatter.format(activity.bet * handrank.payout)).append(" Tokens").toString();
        else
            outcome = "  Maybe Next Time ";
        textview.setText(stringbuilder.append(outcome).toString());
        TextView textview1 = (TextView)activity.findViewById(R.id.ms_main_poker_hint);
        textview1.setText(activity.getString(R.string.ms_main_poker_start_hint));
        VideoPokerActivity.payOutWin(activity, handrank.payout);
        VideoPokerActivity.enableDeal(activity);
        activity.setBetButtonsEnabled(true);
        activity.resultShown = true;
    }
}
