/*
 * Checks, on the video poker screen, the balance and bet rules that game screens share: the first
 * bet derived from the loaded balance, doubling and halving the bet within its limits, and how
 * often spin totals reach the server. Every test starts from a fresh server and a player holding
 * 100 tokens.
 */
package com.pelritec.android.server.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.dratara.android.R;
import com.dratara.android.videopoker.VideoPokerActivity;
import gameserver.GameServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testing.Host;

/** The bet and balance rules that every game screen takes from the base. */
@RunWith(RobolectricTestRunner.class)
public class GameBaseTest {
  private GameServer.Player player;
  private VideoPokerActivity game;

  @Before
  public void open() throws Exception {
    Host.startServer();
    player = Host.signIn("bob@example.com");
    // A tenth of 100 is 10, and the cap brings the first bet to 4.
    player.balance = 100;
    game = Robolectric.buildActivity(VideoPokerActivity.class).setup().get();
    Host.settle();
  }

  @Test
  public void loadedBalanceSetsTheBetToATenthCappedAtFour() {
    assertEquals(100, game.balance);
    assertEquals("100", ((TextView) game.findViewById(R.id.totalBalance)).getText().toString());
    assertEquals(4, game.bet);
  }

  @Test
  public void betDoublesBelowTheBalanceAndHalvesDownToOne() {
    // Doubling from 4 gives 8, 16, 32 and 64, each still below 100. The next step, 128, would
    // exceed the balance.
    for (long expected : new long[] {8, 16, 32, 64}) {
      assertTrue(game.onClickMore(null, true));
      assertEquals(expected, game.bet);
    }
    assertEquals("64", ((TextView) game.findViewById(R.id.betText)).getText().toString());
    // The refused raise keeps 64, shows a notice and opens the dialog with moreTokensButton.
    assertFalse(game.onClickMore(null, true));
    assertEquals(64, game.bet);
    assertEquals("Not enough tokens.", ((TextView) game.findViewById(R.id.notificationText)).getText().toString());
    assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.moreTokensButton));

    // Eight halvings from 64 run 32, 16, 8, 4, 2 and then 1 three times, so the bet never drops
    // below 1.
    for (int i = 0; i < 8; i++) {
      game.onClickLess(null, true);
    }
    assertEquals(1, game.bet);
  }

  @Test
  public void everyFifteenthSpinSendsTheTotalsToTheServer() throws Exception {
    // Spins 1 to 14 give seven wins of 3 and seven losses of 1. Fourteen spins stay below the
    // sending threshold, so nothing reaches the server yet.
    for (int spin = 1; spin < 15; spin++) {
      game.recordSpin(game.balance, spin % 2 == 0 ? 3 : -1);
    }
    Host.settle();
    assertEquals(100, player.balance);
    assertFalse(Host.server.calls.contains("betShort"));

    // The fifteenth spin sends the totals with betShort. The balance is 100 + 21 - 8 = 113, and
    // the wealth of 21 counts only the wins.
    game.recordSpin(game.balance, -1);
    Host.settle();
    assertTrue(Host.server.calls.contains("betShort"));
    assertEquals(100 + 7 * 3 - 8, player.balance);
    assertEquals(game.balance, player.balance);
    assertEquals(21, player.wealth);
  }
}
