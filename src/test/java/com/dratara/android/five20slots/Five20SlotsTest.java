/*
 * Checks five-reel slot screens end to end. open sets up an activity and hands each reel a
 * surface. A Stops sequence replaces the game's random source so the reels land on chosen
 * positions, and spin presses SPIN and waits for the reels to finish. spin then works out the
 * expected win itself from the reel strips, the pay lines and SlotPayouts, and check compares the
 * game's balance and result text with it. Scatter stops open a bonus screen, whose returned "bet"
 * extra must be added to the balance. Other tests cover showing a screen again after Back, tile
 * bitmaps, the update prompt and re-creating a reel surface.
 */
package com.dratara.android.five20slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.dratara.android.R;
import com.dratara.android.five20slots.payout.PayLines;
import com.dratara.android.five20slots.payout.SlotPayouts;
import com.dratara.android.five20slots.slots.MsSlotView;
import com.dratara.android.five20slots.slots.ReelImageSource;
import com.dratara.android.five20slots.slots.SlotOrg;
import com.dratara.android.russianroulettslots.mini.OlympicDrataRaActivity;
import com.pelritec.android.server.act.AbstractRussianRouletActivity;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import testing.Host;
import testing.Stops;

/** Alien, Scuba and Olympic: a spin from stake to credited win, with the reels run by the ticker. */
@RunWith(RobolectricTestRunner.class)
public class Five20SlotsTest {
  @Before
  public void start() throws Exception {
    Host.startServer();
    // Every test starts with 10000 tokens on the server, enough for repeated full-line spins.
    Host.signIn("tia@example.com").balance = 10000;
  }

  private static <T extends AbstractRussianRouletActivity> ActivityController<T> open(Class<T> screen) throws Exception {
    ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
    Host.settle();
    // The device gives each reel its surface.
    for (int id : new int[] {R.id.reel1, R.id.reel2, R.id.reel3, R.id.reel4, R.id.reel5}) {
      MsSlotView reel = controller.get().findViewById(id);
      reel.surfaceCreated(reel.getHolder());
      reel.surfaceChanged(reel.getHolder(), 0, 60, 300);
    }
    return controller;
  }

  private static String result(AbstractRussianRouletActivity game) {
    return ((TextView) game.findViewById(R.id.resultText)).getText().toString();
  }

  /** Spins to the stops, waits for the reels and returns the win that the lines pay. */
  private static long spin(AbstractRussianRouletActivity game, int lines, int... stops) throws Exception {
    game.findViewById(R.id.moveLeftButton).performClick();
    // The reels finish off the main looper's schedule, so this polls up to 400 rounds of 10 ms,
    // about four seconds, running main-looper tasks each round until SPIN is enabled again.
    for (int wait = 0; wait < 400 && !game.findViewById(R.id.moveLeftButton).isEnabled(); wait++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    Host.settle();
    assertTrue(game.findViewById(R.id.moveLeftButton).isEnabled());
    int[][] tables = {game.reel1Strip, game.reel2Strip, game.reel3Strip, game.reel4Strip, game.reel5Strip};
    // Cells 1 to 5 are the top row, 6 to 10 the middle and 11 to 15 the bottom, one column per
    // reel; cell 0 is never filled.
    int[] cells = new int[16];
    for (int reel = 0; reel < 5; reel++) {
      // Each strip has 32 symbols and the stop is the middle row. Adding 31 steps back one with
      // wrap-around, so stop 0 shows symbol 31 above and symbol 1 below.
      cells[1 + reel] = tables[reel][(stops[reel] + 31) % 32];
      cells[6 + reel] = tables[reel][stops[reel]];
      cells[11 + reel] = tables[reel][(stops[reel] + 1) % 32];
    }
    long win = 0;
    for (int line = 0; line < lines; line++) {
      // Each pay line lists the five cells it reads, one per reel.
      int[] row = PayLines.payLineRows[line];
      // The first element of the payout is multiplied by the per-line bet; a line that pays
      // nothing adds 0.
      win += SlotPayouts.computePayout(new int[] {cells[row[0]], cells[row[1]], cells[row[2]], cells[row[3]],
          cells[row[4]]})[0] * game.bet;
    }
    return win;
  }

  private static void check(AbstractRussianRouletActivity game, int lines, int... stops) throws Exception {
    long before = game.balance;
    // Each active line costs one bet.
    long stake = game.bet * lines;
    long win = spin(game, lines, stops);
    assertEquals(before - stake + win, game.balance);
    // The result text must show the exact win, or the no-win message when the win is 0.
    assertEquals(win > 0 ? "You won: " + win : "Maybe Next Time!", result(game));
  }

  @Test
  public void alienSpinsPayTheActiveLines() throws Exception {
    DrataRaFive20SlotsActivity game = open(DrataRaFive20SlotsActivity.class).get();
    // One press sets the line count to 19, which the label confirms.
    game.findViewById(R.id.linesButton).performClick();
    assertEquals("19", ((TextView) game.findViewById(R.id.linesText)).getText().toString());
    game.random = new Stops().next(19, 13, 0, 5, 9);
    // These stops must match the Stops sequence above, since the expected win is worked out from
    // them.
    check(game, 19, 19, 13, 0, 5, 9);
    game.random = new Stops().next(3, 7, 11, 15, 20);
    check(game, 19, 3, 7, 11, 15, 20);
  }

  @Test
  @Config(qualifiers = "w320dp-h480dp")
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void scubaSpinsPayTheActiveLines() throws Exception {
    DrataRaFive20SlotsScubaActivity game = open(DrataRaFive20SlotsScubaActivity.class).get();
    // SPIN lies wholly inside the window of a 320dp-wide phone.
    View spin = game.findViewById(R.id.moveLeftButton);
    int[] at = new int[2];
    spin.getLocationInWindow(at);
    // The button must have a width, start at or right of the window's left edge and end within the
    // window's width.
    assertTrue(spin.getWidth() > 0 && at[0] >= 0 && at[0] + spin.getWidth() <= spin.getRootView().getWidth());
    game.random = new Stops().next(19, 13, 0, 5, 9);
    check(game, 20, 19, 13, 0, 5, 9);
  }

  @Test
  public void olympicThreeScattersOpenTheBonusWhoseWinIsCredited() throws Exception {
    ActivityController<DrataRaFive20SlotsOlympicActivity> controller = open(DrataRaFive20SlotsOlympicActivity.class);
    DrataRaFive20SlotsOlympicActivity game = controller.get();
    // The first symbol of reel 1's strip is used as the scatter.
    int[] stops = scatterStops(game, game.reel1Strip[0]);
    game.random = new Stops().next(stops);
    check(game, 20, stops);

    ShadowActivity.IntentForResult bonus = shadowOf(game).getNextStartedActivityForResult();
    assertEquals(OlympicDrataRaActivity.class.getName(), bonus.intent.getComponent().getClassName());
    assertEquals(game.bet, bonus.intent.getLongExtra("bet", 0));
    long before = game.balance;
    // The result is delivered between pause and resume, and the credit is checked only after
    // resume and settling.
    controller.pause();
    // Result code 0, with a "bet" extra of 77 that must be added to the balance.
    shadowOf(game).receiveResult(bonus.intent, 0, new Intent().putExtra("bet", 77L));
    controller.resume();
    Host.settle();
    assertEquals(before + 77, game.balance);
  }

  /** Stops every reel on a scatter, so two or more scatters show. */
  private static int[] scatterStops(AbstractRussianRouletActivity game, int scatter) {
    int[][] tables = {game.reel1Strip, game.reel2Strip, game.reel3Strip, game.reel4Strip, game.reel5Strip};
    int[] stops = new int[5];
    for (int reel = 0; reel < 5; reel++) {
      // The loop does not stop at a match, so the last index holding the scatter is kept; a reel
      // without one stays at 0.
      for (int i = 0; i < 32; i++) {
        if (tables[reel][i] == scatter) {
          stops[reel] = i;
        }
      }
    }
    return stops;
  }

  private static void bonusRoundTrip(DrataRaFive20SlotsAbstractActivity game, int scatter, String bonus)
      throws Exception {
    int[] stops = scatterStops(game, scatter);
    game.random = new Stops().next(stops);
    check(game, 20, stops);
    ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
    assertEquals(bonus, started.intent.getComponent().getClassName());
    assertEquals(game.bet, started.intent.getLongExtra("bet", 0));
    long before = game.balance;
    // Unlike the Olympic test, no pause or resume surrounds the result here, so the credit must
    // follow from the result and settling alone.
    shadowOf(game).receiveResult(started.intent, 0, new Intent().putExtra("bet", 55L));
    Host.settle();
    assertEquals(before + 55, game.balance);
  }

  @Test
  public void spookySpinsPayAndScattersOpenItsBoard() throws Exception {
    DrataRaFive20SlotsSpookyActivity game = open(DrataRaFive20SlotsSpookyActivity.class).get();
    game.random = new Stops().next(3, 7, 11, 15, 20);
    check(game, 20, 3, 7, 11, 15, 20);
    bonusRoundTrip(game, DrawableIds.set4Scatter, "com.dratara.android.five20slots.mini.spooky.SpookyDrataRaActivity");
  }

  @Test
  public void turkeySpinsPayAndScattersOpenItsChests() throws Exception {
    DrataRaFive20SlotsTurkeyActivity game = open(DrataRaFive20SlotsTurkeyActivity.class).get();
    game.random = new Stops().next(19, 13, 0, 5, 9);
    check(game, 20, 19, 13, 0, 5, 9);
    bonusRoundTrip(game, DrawableIds.scatter, "com.dratara.android.five20slots.mini.turkey.TurkeyDrataRaActivity");
  }

  /**
   * Turkey is not among the screens these loops check.
   */
  private static final List<Class<? extends AbstractRussianRouletActivity>> SCREENS = List.of(
      DrataRaFive20SlotsActivity.class, DrataRaFive20SlotsScubaActivity.class,
      DrataRaFive20SlotsOlympicActivity.class, DrataRaFive20SlotsSpookyActivity.class);

  @Test
  public void aScreenShownAgainAfterBackSpinsItsReels() throws Exception {
    for (Class<? extends AbstractRussianRouletActivity> screen : SCREENS) {
      ActivityController<? extends AbstractRussianRouletActivity> controller = open(screen);
      // Back, then pause and resume, as when the screen is shown again; spin fails unless SPIN is
      // enabled again within its wait.
      controller.get().onBackPressed();
      controller.pause().resume();
      spin(controller.get(), 20, 0, 0, 0, 0, 0);
    }
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void aSymbolAlreadyAtTheTileSizeStaysDrawable() throws Exception {
    for (Class<? extends AbstractRussianRouletActivity> screen : SCREENS) {
      AbstractRussianRouletActivity game = open(screen).get();
      Bitmap decoded = BitmapFactory.decodeResource(game.getResources(), R.drawable.buy40);
      // Asks for a tile as wide as the decoded image and three times its height; the bitmap
      // returned must not be recycled.
      Bitmap tile = ((ReelImageSource) game).bitmapFor(R.drawable.buy40, decoded.getWidth(), decoded.getHeight() * 3);
      assertFalse(screen.getName(), tile.isRecycled());
    }
  }

  @Test
  public void theUpdatePromptLeavesTheScreenWhenNoAppOpensTheStore() throws Exception {
    // With this flag Robolectric throws when no activity resolves a started intent, so the
    // prompt's button finds no store app, and each screen must still finish.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    List<Activity> screens = List.of(open(DrataRaFive20SlotsActivity.class).get(),
        open(DrataRaFive20SlotsScubaActivity.class).get(), open(DrataRaFive20SlotsOlympicActivity.class).get(),
        open(DrataRaFive20SlotsSpookyActivity.class).get(),
        Robolectric.buildActivity(MafiaMainLandingActivity.class).setup().get());
    for (Activity screen : screens) {
      screen.showDialog(8);
      ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      Host.settle();
      assertTrue(screen.getClass().getName(), screen.isFinishing());
    }
  }

  @Test
  public void aSurfaceCreatedAgainGetsAGameLoopAgain() {
    SlotOrg view = new SlotOrg(RuntimeEnvironment.getApplication(), null);
    for (int i = 0; i < 2; i++) {
      // Passes as long as creating the surface again after it was destroyed throws nothing.
      view.surfaceCreated(view.getHolder());
      view.surfaceDestroyed(view.getHolder());
    }
  }
}
