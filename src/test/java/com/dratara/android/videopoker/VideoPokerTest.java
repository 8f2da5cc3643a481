/*
 * Drives the video poker screen through whole rounds against the local game server that Host
 * starts. In the first test a player with 100 tokens deals, holds the first card, draws, and has
 * the payout checked against Deck.evaluate on the final five cards. In the second test a player
 * with no tokens clicks deal, and neither a stake nor a card is expected.
 */
package com.dratara.android.videopoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.dratara.android.R;
import com.dratara.android.vodeopoker.CardSlot;
import com.dratara.android.vodeopoker.cards.Deck;
import com.dratara.android.vodeopoker.cards.HandRank;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class VideoPokerTest {
  @Test
  public void aHandIsDealtHeldDrawnAndPaid() throws Exception {
    Host.startServer();
    // The balance is set before the activity is built, so the profile it loads holds 100 and the
    // bet is derived from that.
    Host.signIn("ned@example.com").balance = 100;
    VideoPokerActivity game = Robolectric.buildActivity(VideoPokerActivity.class).setup().get();
    // The bet is read only after settle, because the profile load finishes on a background task
    // and only then sets the bet.
    Host.settle();
    long bet = game.bet;

    game.findViewById(R.id.btn_mix).performClick();
    // Three seconds of clock is expected to be enough for the deal to take the stake and show the
    // first card's view.
    Host.pass(Duration.ofSeconds(3));
    assertEquals(100 - bet, game.balance);
    assertEquals(View.VISIBLE, game.findViewById(R.id.ImageView011).getVisibility());
    String held = ((CardSlot) game.cards.get(0)).getCard();

    // Clicking the first card is expected to mark it held, which shows ImageView0111.
    game.findViewById(R.id.ImageView011).performClick();
    assertEquals(View.VISIBLE, game.findViewById(R.id.ImageView0111).getVisibility());
    game.findViewById(R.id.btn_mix).performClick();
    Host.pass(Duration.ofSeconds(5));

    String[] hand = new String[5];
    for (int i = 0; i < 5; i++) {
      hand[i] = ((CardSlot) game.cards.get(i)).getCard();
    }
    // The held card must come through the draw unchanged in slot 0.
    assertEquals(held, hand[0]);
    HandRank rank = Deck.evaluate(hand);
    String result = ((TextView) game.findViewById(R.id.ms_main_results)).getText().toString();
    assertTrue(result, result.startsWith(rank.name));
    // Worked case: with a bet of 4 and a payout of 2, the balance ends at 100 - 4 + 4 * 2 = 104.
    // NOTHING must pay 0 for this to hold on a losing hand.
    assertEquals(100 - bet + bet * rank.payout, game.balance);
    // The deal button must be usable again once the round is paid.
    assertTrue(game.findViewById(R.id.btn_mix).isEnabled());
  }

  @Test
  public void aHandNeedsTheBet() throws Exception {
    Host.startServer();
    Host.signIn("oli@example.com").balance = 0;
    VideoPokerActivity game = Robolectric.buildActivity(VideoPokerActivity.class).setup().get();
    Host.settle();
    game.findViewById(R.id.btn_mix).performClick();
    Host.pass(Duration.ofSeconds(3));
    // With a balance of 0 no stake is taken and no card is shown, so the deal is refused before it
    // starts.
    assertEquals(0, game.balance);
    assertEquals(View.INVISIBLE, game.findViewById(R.id.ImageView011).getVisibility());
  }
}
