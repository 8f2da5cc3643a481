/*
 * Drives spins on the five-reel screen against a local server where the player starts at 1000. The
 * spin helper sets game.rng from each wanted symbol's index on its reel's strip: regular for reels
 * 1 and 2, comrade for reel 3, and mini-game for reels 4 and 5. It then clicks spin and passes 8
 * seconds, so the returned change includes the stake. A bonus is checked to start with request
 * code 0 and the current bet, and returnWin feeds a win back as a result to check that it is
 * credited.
 */
package com.dratara.android.russianroulettslots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import com.dratara.android.R;
import com.dratara.android.russianroulettslots.game.PayoutCalculator;
import com.dratara.android.russianroulettslots.mini.DrataRaActivity;
import com.pelritec.android.panch.PanchActivity;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import testing.Host;
import testing.Stops;

/** The five-reel slot, its bonus screens and the daily spins. */
@RunWith(RobolectricTestRunner.class)
public class FiveReelSlotTest {
  private static final int CLOCK = R.drawable.budilnik;
  private static final int VOLUNTEER = R.drawable.dobrovolec;
  private RussianRouletSlotsActivity game;

  @Before
  public void open() throws Exception {
    Host.startServer();
    Host.signIn("rae@example.com").balance = 1000;
    game = Robolectric.buildActivity(RussianRouletSlotsActivity.class).setup().get();
    Host.settle();
  }

  /** Spins to the symbols on reels 1 to 5 and returns the balance change. */
  private long spin(int... symbols) throws Exception {
    game.rng = new Stops().next(game.regularStrip.indexOf(symbols[0]), game.regularStrip.indexOf(symbols[1]),
        game.comradeStrip.indexOf(symbols[2]), game.miniGameStrip.indexOf(symbols[3]),
        game.miniGameStrip.indexOf(symbols[4]));
    long before = game.balance;
    game.findViewById(R.id.btn_mix).performClick();
    Host.pass(Duration.ofSeconds(8));
    return game.balance - before;
  }

  /** The bonus screen the spin opened, with the bet it was given. */
  private Intent bonus(Class<?> screen) {
    ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
    assertEquals(screen.getName(), started.intent.getComponent().getClassName());
    assertEquals(0, started.requestCode);
    assertEquals(game.bet, started.intent.getLongExtra("bet", -1));
    return started.intent;
  }

  private void returnWin(Intent started, long win) throws Exception {
    long before = game.balance;
    // The win returns under the bet extra with result code 0, and the balance must rise by exactly
    // that amount.
    shadowOf(game).receiveResult(started, 0, new Intent().putExtra("bet", win));
    Host.settle();
    assertEquals(before + win, game.balance);
  }

  @Test
  public void aSpinTakesTheBetAndPaysTheLineAndAVolunteer() throws Exception {
    long bet = game.bet;
    // Four clocks then a volunteer pay 5 × bet for the line plus bet / 2 for the volunteer, less
    // the stake; at a bet of 10 that is 50 + 5 - 10 = 45.
    assertEquals(5 * bet + bet / 2 - bet, spin(CLOCK, CLOCK, CLOCK, CLOCK, VOLUNTEER));
    assertEquals("Congratulation! You won: " + (5 * bet + bet / 2),
        ((TextView) game.findViewById(R.id.pwd_status)).getText().toString());
  }

  @Test
  public void theFifthComradeOpensTheRewardWhoseWinIsCredited() throws Exception {
    // comradeIndex 4 plus a comrade on reel 3 is expected to open the reward screen, whose collect
    // returns 10 × bet.
    game.comradeIndex = 4;
    spin(CLOCK, R.drawable.butilka, R.drawable.comrade1_s, CLOCK, CLOCK);
    Intent started = bonus(GiveBrActivity.class);
    GiveBrActivity reward = Robolectric.buildActivity(GiveBrActivity.class, started).setup().get();
    reward.onCollect(null);
    long win = shadowOf(reward).getResultIntent().getLongExtra("bet", 0);
    assertEquals(10 * game.bet, win);
    returnWin(started, win);
  }

  @Test
  public void threeVolunteersOpenTheTileGame() throws Exception {
    spin(CLOCK, R.drawable.butilka, VOLUNTEER, VOLUNTEER, VOLUNTEER);
    // The tile game itself is not played; a win of 40 is handed back directly.
    returnWin(bonus(PanchActivity.class), 40);
  }

  @Test
  public void threeBulletsOpenTheWheelWhoseWinIsCredited() throws Exception {
    spin(R.drawable.bullet, R.drawable.bullet, R.drawable.bullet, CLOCK, CLOCK);
    Intent started = bonus(DrataRaActivity.class);
    DrataRaActivity wheel = Robolectric.buildActivity(DrataRaActivity.class, started).setup().get();
    wheel.findViewById(R.id.miniSpinButton).performClick();
    Host.pass(Duration.ofSeconds(4));
    AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
    String message = shadowOf(result).getMessage().toString();
    result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Host.settle();
    long win = shadowOf(wheel).getResultIntent().getLongExtra("bet", 0);
    assertEquals("You won: " + win, message);
    // The alert must name the same win the result intent carries, and that win must be a whole
    // multiple of the bet.
    assertEquals(0, win % game.bet);
    returnWin(started, win);
  }

  @Test
  public void lineWinsRunFromTheLeft() {
    int[] fiveCash = {R.drawable.chumodan_s_babkami, R.drawable.chumodan_s_babkami, R.drawable.chumodan_s_babkami,
        R.drawable.chumodan_s_babkami, R.drawable.chumodan_s_babkami};
    // Five chumodan_s_babkami pay 1000 at bet 1, and three clocks then a volunteer pay 2 × bet, 20
    // at bet 10. Lines led by butilka or by volunteers pay nothing.
    assertEquals(1000, PayoutCalculator.calculateWin(fiveCash, 1));
    assertEquals(20, PayoutCalculator.calculateWin(new int[] {CLOCK, CLOCK, CLOCK, VOLUNTEER, CLOCK}, 10));
    assertEquals(0, PayoutCalculator.calculateWin(new int[] {R.drawable.butilka, CLOCK, CLOCK, CLOCK, CLOCK}, 10));
    assertEquals(0, PayoutCalculator.calculateWin(new int[] {VOLUNTEER, VOLUNTEER, VOLUNTEER, CLOCK, CLOCK}, 10));
  }

  @Test
  public void wonDailySpinsLeadToTheDailySpinScreen() throws Exception {
    // The won daily spins come from the server as the text [100, 50]; the dialog lists them, and
    // the daily-spin screen reports their sum, 100 + 50 = 150.
    Host.signIn("sam@example.com").dsArray = "[100, 50]";
    RussianRouletSlotsActivity slot = Robolectric.buildActivity(RussianRouletSlotsActivity.class).setup().get();
    Host.settle();
    Dialog spins = null;
    // Only a showing dialog that holds spinButton is kept, the last one if several match.
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog.isShowing() && dialog.findViewById(R.id.spinButton) != null) {
        spins = dialog;
      }
    }
    assertEquals("You won daily spins: 100 50", ((TextView) spins.findViewById(R.id.spinText)).getText().toString());
    spins.findViewById(R.id.spinButton).performClick();
    Intent ds = shadowOf(slot).getNextStartedActivity();
    assertEquals(RussianRouletDSActivity.class.getName(), ds.getComponent().getClassName());

    RussianRouletDSActivity daily = Robolectric.buildActivity(RussianRouletDSActivity.class, ds).setup().get();
    daily.findViewById(R.id.btn_mix).performClick();
    // The spin button stays disabled while the daily spins run.
    assertTrue(!daily.findViewById(R.id.btn_mix).isEnabled());
    Host.pass(Duration.ofSeconds(8));
    assertEquals("Your daily spins brought you 150 tokens!",
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    assertNotNull(daily);
  }
}
