/*
 * Forces each spin's stops by setting spinRandom from the wanted symbols' strip indexes, with the
 * player starting at 1000. Each table row lists the symbols for reels 1 to 3 and a bet multiple m,
 * so the balance must change by m × bet - bet. The multi-line case recomputes its expected win
 * from the shown rows with PayTable. The last test checks that a cancelled limit screen and a
 * leaderboard tap without a profile leave the balance and the started screens unchanged.
 */
package com.dratara.android.russianroulettslots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;
import com.dratara.android.R;
import com.dratara.android.dialogs.DefaultLimitConfig;
import com.dratara.android.russianroulettslots.game.PayTable;
import com.dratara.android.russianroulettslots.game.reels.ReelStrips;
import com.pelritec.android.slot.SlotView;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.Host;
import testing.Stops;

/** The three-reel, fruit and multi-line slots: spins from stake to credited win. */
@RunWith(RobolectricTestRunner.class)
public class ReelSlotsTest {
  @Before
  public void start() throws Exception {
    Host.startServer();
    Host.signIn("quin@example.com").balance = 1000;
  }

  private static <T extends Activity> T open(Class<T> screen) throws Exception {
    T game = Robolectric.buildActivity(screen).setup().get();
    Host.settle();
    return game;
  }

  private static String status(Activity game) {
    return ((TextView) game.findViewById(R.id.pwd_status)).getText().toString();
  }

  /** Spins and returns what the spin added to the balance, the stake taken. */
  private static long spin(com.pelritec.android.server.act.AbstractRussianRouletActivity game) throws Exception {
    long before = game.balance;
    game.findViewById(R.id.btn_mix).performClick();
    Host.pass(Duration.ofSeconds(6));
    return game.balance - before;
  }

  /**
   * Returns -1 when the symbol is not on the strip.
   */
  private static int at(List strip, int symbol) {
    return strip.indexOf(Integer.valueOf(symbol));
  }

  @Test
  public void threeReelsPayByTheirTable() throws Exception {
    RussianRouletThreeSlotsActivity game = open(RussianRouletThreeSlotsActivity.class);
    long bet = game.bet;
    // Three black_briar_plan pay 120, so at bet 10 the balance changes by 1200 - 10 = 1190. The
    // m1911 row pays 0, loses only the stake and must show Maybe Next Time!
    int[][] spins = {
        {R.drawable.black_briar_plan, R.drawable.black_briar_plan, R.drawable.black_briar_plan, 120},
        {R.drawable.bullet, R.drawable.bullet, R.drawable.london_black_taxi, 5},
        {R.drawable.bullet, R.drawable.bullet, R.drawable.telescope, 2},
        {R.drawable.bullet, R.drawable.telescope, R.drawable.telescope, 1},
        {R.drawable.telescope, R.drawable.telescope, R.drawable.london_black_taxi, 7},
        {R.drawable.m1911, R.drawable.m1911, R.drawable.telescope, 0}};
    for (int[] s : spins) {
      game.spinRandom = new Stops().next(at(game.reelOneStrip, s[0]), at(game.reelTwoStrip, s[1]),
          at(game.reelThreeStrip, s[2]));
      assertEquals(s[3] * bet - bet, spin(game));
      // The third slot view must show the requested symbol, so the stop index and the displayed
      // symbol agree.
      assertEquals(s[2], ((SlotView) game.findViewById(R.id.slot_3)).getCurrentSymbol());
      assertEquals(s[3] == 0 ? "Maybe Next Time!" : "Congratulation! You won: " + s[3] * bet, status(game));
    }
    // The last entry of a strip can be drawn too.
    game.spinRandom = new Stops().next(game.reelOneStrip.size() - 1, 0, 0);
    spin(game);
    assertEquals(game.reelOneStrip.get(game.reelOneStrip.size() - 1),
        ((SlotView) game.findViewById(R.id.slot_1)).getCurrentSymbol());
  }

  @Test
  public void fruitReelsPayByTheirTable() throws Exception {
    RussianRouletFrutySlotsActivity game = open(RussianRouletFrutySlotsActivity.class);
    long bet = game.bet;
    int[][] spins = {
        {R.drawable.lemon128, R.drawable.lemon128, R.drawable.lemon128, 120},
        {R.drawable.cherry128, R.drawable.cherry128, R.drawable.pink, 5},
        {R.drawable.kiwi128, R.drawable.kiwi128, R.drawable.pink, 25},
        {R.drawable.tomato128, R.drawable.kiwi128, R.drawable.pink, 0}};
    for (int[] s : spins) {
      game.spinRandom = new Stops().next(at(game.reel1Symbols, s[0]), at(game.reel2Symbols, s[1]),
          at(game.reel3Symbols, s[2]));
      // Only balance changes are checked here; the tomato128 row is the losing one.
      assertEquals(s[3] * bet - bet, spin(game));
    }
  }

  @Test
  public void multiLineSlotPaysEachPlayedLineAndShowsWhatItPays() throws Exception {
    RussianRouletFrutyMultySlotsActivity game = open(RussianRouletFrutyMultySlotsActivity.class);
    long bet = game.bet;
    // stop1 becomes the first index from 1 whose reel1 symbol equals the one before it, so reel1
    // must hold such a pair; the middle row is then expected to show reel1[stop1].
    int stop1 = 1;
    while (ReelStrips.reel1[stop1 - 1] != ReelStrips.reel1[stop1]) {
      stop1++;
    }
    game.spinRandom = new Stops().next(stop1, 5, 9);
    long gained = spin(game);

    // Row 1 of each symbol array is the one the slot views show, as the two view checks below
    // assert.
    int[][] rows = new int[3][];
    rows[0] = game.reel1Symbols;
    rows[1] = game.reel2Symbols;
    rows[2] = game.reel3Symbols;
    assertEquals(ReelStrips.reel1[stop1], rows[0][1]);
    assertEquals(rows[0][1], ((SlotView) game.findViewById(R.id.slot_1)).getCurrentSymbol());
    assertEquals(rows[2][1], ((SlotView) game.findViewById(R.id.slot_3)).getCurrentSymbol());
    long win = 0;
    // Five lines are played, rows 1, 0 and 2 and the two diagonals, so the stake is 5 × bet; a
    // line total of 30 at bet 10 would give 30 - 50 = -20.
    int[][] lines = {{1, 1, 1}, {0, 0, 0}, {2, 2, 2}, {0, 1, 2}, {2, 1, 0}};
    for (int[] line : lines) {
      win += PayTable.calculateWin(new int[] {rows[0][line[0]], rows[1][line[1]], rows[2][line[2]]}, bet);
    }
    assertEquals(win - 5 * bet, gained);
    assertTrue(status(game).equals(win > 0 ? "Congratulation! You won: " + win : "Maybe Next Time!"));
  }

  @Test
  public void pirateTableReadsFromTheLeft() {
    // Runs count from reel 1: three three_five_7 pay 120 at bet 1, and three_five_6 ahead of two
    // three_five_5 pays 0. At bet 5, two three_five_1 then three_five_2 pay 10, a single leading
    // three_five_1 pays 5, and two three_five_2 pay nothing.
    assertEquals(120, PayTable.calculateWin(new int[] {R.drawable.three_five_7, R.drawable.three_five_7, R.drawable.three_five_7}, 1));
    assertEquals(25, PayTable.calculateWin(new int[] {R.drawable.three_five_5, R.drawable.three_five_5, R.drawable.three_five_6}, 1));
    assertEquals(0, PayTable.calculateWin(new int[] {R.drawable.three_five_6, R.drawable.three_five_5, R.drawable.three_five_5}, 1));
    assertEquals(10, PayTable.calculateWin(new int[] {R.drawable.three_five_1, R.drawable.three_five_1, R.drawable.three_five_2}, 5));
    assertEquals(5, PayTable.calculateWin(new int[] {R.drawable.three_five_1, R.drawable.three_five_3, R.drawable.three_five_2}, 5));
    assertEquals(0, PayTable.calculateWin(new int[] {R.drawable.three_five_2, R.drawable.three_five_2, R.drawable.three_five_6}, 5));
  }

  @Test
  public void aLimitScreenLeftWithNoResultAndALeaderboardTapWithNoProfileChangeNothing() throws Exception {
    RussianRouletThreeSlotsActivity three = open(RussianRouletThreeSlotsActivity.class);
    // The fruit screen gets only the limit result; null data and null views are passed straight to
    // the handlers.
    three.onActivityResult(DefaultLimitConfig.defaultLimit, Activity.RESULT_CANCELED, null);
    three.profile = null;
    three.onShowLeaderBoard(null);
    RussianRouletFrutySlotsActivity fruty = open(RussianRouletFrutySlotsActivity.class);
    fruty.onActivityResult(DefaultLimitConfig.defaultLimit, Activity.RESULT_CANCELED, null);
    RussianRouletFrutyMultySlotsActivity multy = open(RussianRouletFrutyMultySlotsActivity.class);
    multy.onActivityResult(DefaultLimitConfig.defaultLimit, Activity.RESULT_CANCELED, null);
    multy.profile = null;
    multy.onShowLeaderBoard(null);
    for (Activity game : List.of(three, fruty, multy)) {
      assertEquals(1000, ((com.pelritec.android.server.act.AbstractRussianRouletActivity) game).balance);
      assertNull(shadowOf(game).getNextStartedActivity());
    }
  }
}
