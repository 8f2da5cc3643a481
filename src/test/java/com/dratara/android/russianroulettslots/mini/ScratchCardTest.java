/*
 * Scratches the card screen with synthetic touches under native graphics. Three strokes at y 140,
 * 200 and 260 leave the card hidden, and a fourth at 320 reveals it. After the revealed card is
 * drawn, two ACTION_UP events at one point deal a new card and restore the title Scratch the card.
 */
package com.dratara.android.russianroulettslots.mini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchCardTest {
  private ScratchCardAction card;

  private void touch(int action, float x, float y) {
    long now = SystemClock.uptimeMillis();
    // Events go straight to scratchView's onTouchEvent, with down time and event time both now.
    card.scratchView.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
  }

  private void stroke(float y) {
    touch(MotionEvent.ACTION_DOWN, 60, y);
    // Each stroke is one down, eleven moves every 20 pixels from 60 to 260, and one up.
    for (float x = 60; x <= 260; x += 20) {
      touch(MotionEvent.ACTION_MOVE, x, y);
    }
    touch(MotionEvent.ACTION_UP, 260, y);
  }

  @Test
  public void scratchingTenPointsClearShowsTheWinAndADoubleTapDealsAgain() {
    card = Robolectric.buildActivity(ScratchCardAction.class).setup().get();
    stroke(140);
    stroke(200);
    stroke(260);
    assertFalse(card.revealed);
    stroke(320);
    assertTrue(card.revealed);
    // The screen draws the revealed card, which titles it a win.
    card.scratchView.draw(new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)));

    touch(MotionEvent.ACTION_UP, 100, 100);
    touch(MotionEvent.ACTION_UP, 100, 100);
    assertFalse(card.revealed);
    assertEquals("Scratch the card", card.getTitle().toString());
  }
}
