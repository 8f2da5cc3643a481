/*
 * Plays the panch tile game on a 480 by 600 surface with a bet of 100. Tiles are hit at steps of
 * 120 across and 100 down, so the board is taken as 4 columns by 6 rows. Each test starts after
 * the start dialog is clicked. The tests check the tile counter, the payout after the 21 second
 * clock, and what happens at the right edge, on a full board and on leaving early.
 */
package com.pelritec.android.panch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;
import com.dratara.android.R;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PanchActivityTest {
  private org.robolectric.android.controller.ActivityController<PanchActivity> controller;
  private PanchActivity activity;
  private PanchPanel panel;

  @Before
  public void startRound() {
    // A bet of 100 with 3 turned tiles gives 3 * 100 / 10 = 30, the payout checked below.
    Intent intent = new Intent().putExtra("bet", 100L);
    controller = Robolectric.buildActivity(PanchActivity.class, intent).setup();
    activity = controller.get();
    panel = activity.findViewById(R.id.panchPanel);
    // A touch before the surface has a size is ignored.
    touch(10, 10);
    // The size is given by hand, because the shadow surface is never laid out.
    panel.surfaceChanged(panel.getHolder(), 0, 480, 600);
    // The round, and its clock, starts only with this button of the dialog that the first layout
    // opened.
    ShadowDialog.getLatestDialog().findViewById(R.id.startButton).performClick();
  }

  private void touch(float x, float y) {
    long now = SystemClock.uptimeMillis();
    panel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
  }

  private String counter() {
    return ((TextView) activity.findViewById(R.id.counterText)).getText().toString();
  }

  @Test
  public void roundPaysTurnedTilesTimesBetOverTen() {
    touch(10, 10);
    touch(130, 10);
    // A second touch on a turned tile adds nothing, so four touches count three tiles.
    touch(130, 10);
    touch(10, 110);
    assertEquals("Tiles: 3", counter());

    // Running the clock 21 seconds ends the round and opens the result dialog.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
    Dialog result = ShadowDialog.getLatestDialog();
    assertEquals("You won: 30", ((TextView) result.findViewById(R.id.scoreText)).getText().toString());
    result.findViewById(R.id.resultButton).performClick();

    // The payout comes back in the "bet" extra, while the result code stays 0.
    assertEquals(0, shadowOf(activity).getResultCode());
    assertEquals(30L, shadowOf(activity).getResultIntent().getLongExtra("bet", -1));
    assertEquals(true, activity.isFinishing());
  }

  @Test
  public void touchOnRightEdgeTurnsTheLastTileOfItsRow() {
    // x = 480 is the width itself, and it must still land in the fourth column. The touch at 479
    // then hits the same tile and is not counted.
    touch(480, 10);
    touch(479, 10);
    assertEquals("Tiles: 1", counter());
  }

  @Test
  public void boardIsDealtAgainAfterAllTilesAreTurned() {
    // These 24 touches turn every tile. The 25th touch counts only because a full board is dealt
    // afresh.
    for (int row = 0; row < 6; row++) {
      for (int col = 0; col < 4; col++) {
        touch(col * 120 + 10, row * 100 + 10);
      }
    }
    touch(10, 10);
    assertEquals("Tiles: 25", counter());
  }

  @Test
  public void leavingDuringARoundStopsItsClock() {
    // Destroying the activity before the clock runs out means no result dialog opens. The latest
    // dialog stays the start dialog, which has no scoreText.
    controller.pause().stop().destroy();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
    assertEquals(null, ShadowDialog.getLatestDialog().findViewById(R.id.scoreText));
  }
}
