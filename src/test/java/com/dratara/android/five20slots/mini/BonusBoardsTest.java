/*
 * Runs both bonus boards through one shared helper and checks where the Turkey zero can fall. The
 * helper taps tiles by tag and passes a second after each tap. It adds each tile's value to a
 * multiplier that starts at 1 and stops at the first zero. The result dialog and the result intent
 * must then both carry bet times that multiplier.
 */
package com.dratara.android.five20slots.mini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import com.dratara.android.R;
import com.dratara.android.five20slots.mini.spooky.SpookyBoard;
import com.dratara.android.five20slots.mini.spooky.SpookyDrataRaActivity;
import com.dratara.android.five20slots.mini.turkey.TurkeyDrataRaActivity;
import com.dratara.android.five20slots.mini.turkey.TurkeyGameConfig;
import java.time.Duration;
import java.util.function.IntUnaryOperator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import testing.Host;

/** The Spooky tiles and Turkey chests: taps through the engine to the returned win. */
@RunWith(RobolectricTestRunner.class)
public class BonusBoardsTest {
  /** Taps the tiles in order until the zero and checks the returned win. */
  private static void playToTheZero(ActivityController<? extends Activity> controller, int[] tags,
      IntUnaryOperator value, long bet) throws Exception {
    Activity game = controller.get();
    // Starting at 1 means a bet of 20 with tiles worth 3, 2 and then 0 is expected to return 20 ×
    // 6 = 120.
    long multiplier = 1;
    for (int i = 0; i < tags.length; i++) {
      final int tag = tags[i];
      Host.touch(Host.item(item -> item.getTag() == tag));
      Host.pass(Duration.ofSeconds(1));
      multiplier += value.applyAsInt(tags[i]);
      // The zero tile is tapped and summed before the loop ends; if no tag is worth zero, the loop
      // just runs out of tags.
      if (value.applyAsInt(tags[i]) == 0) {
        break;
      }
      // Only the first tap is followed by the restart, and only when that tile was not the zero.
      if (i == 0) {
        // A restart keeps the board and the multiplier.
        controller.pause().stop().start().resume();
        Host.settle();
      }
    }
    Dialog result = ShadowDialog.getLatestDialog();
    assertEquals("Multiplier " + multiplier + ": you won " + bet * multiplier,
        ((TextView) result.findViewById(R.id.resultText)).getText().toString());
    // OK must finish the game and return the win as a long under the bet key, the same key the
    // stake came in on.
    result.findViewById(R.id.okButton).performClick();
    assertTrue(game.isFinishing());
    assertEquals(bet * multiplier, shadowOf(game).getResultIntent().getLongExtra("bet", -1));
  }

  @Test
  public void spookyTilesAddUpUntilTheZero() throws Exception {
    Intent intent = new Intent().putExtra("bet", 20L);
    ActivityController<SpookyDrataRaActivity> controller =
        Robolectric.buildActivity(SpookyDrataRaActivity.class, intent).setup();
    playToTheZero(controller, SpookyBoard.symbolIds, SpookyBoard::valueAt, 20);
  }

  @Test
  public void turkeyChestsAddUpUntilTheZero() throws Exception {
    Intent intent = new Intent().putExtra("bet", 30L);
    ActivityController<TurkeyDrataRaActivity> controller =
        Robolectric.buildActivity(TurkeyDrataRaActivity.class, intent).setup();
    playToTheZero(controller, TurkeyGameConfig.symbolIds, TurkeyGameConfig::getCell, 30);
  }

  @Test
  public void everyTurkeyChestCanBeTheOneThatEndsTheGame() {
    // Over 500 calls to resetMatrix every chest id must hold zero at least once, so a zero that
    // never lands on some chest fails the size check.
    java.util.Set<Integer> enders = new java.util.HashSet<Integer>();
    for (int round = 0; round < 500; round++) {
      TurkeyGameConfig.resetMatrix();
      for (int id : TurkeyGameConfig.symbolIds) {
        if (TurkeyGameConfig.getCell(id) == 0) {
          enders.add(id);
        }
      }
    }
    assertEquals(TurkeyGameConfig.symbolIds.length, enders.size());
  }
}
