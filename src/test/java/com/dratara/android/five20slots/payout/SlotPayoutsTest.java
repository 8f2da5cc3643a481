/*
 * Checks SlotPayouts on five-symbol lines built from entries of ReelTablesOne.indices, with
 * TableLoaderOne.loadTable run before each test. computePayout returns a pair, and in every
 * expected pair here the second value counts the leading reels of the paying run, with nothing
 * paid giving 0.
 */
package com.dratara.android.five20slots.payout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.dratara.android.five20slots.sets1.ReelTablesOne;
import com.dratara.android.five20slots.sets1.TableLoaderOne;
import org.junit.Before;
import org.junit.Test;

public class SlotPayoutsTest {
  private static final int W = ReelTablesOne.indices[0];
  private static final int B = ReelTablesOne.indices[1];
  private static final int D = ReelTablesOne.indices[3];
  private static final int J = ReelTablesOne.indices[9];
  private static final int S = ReelTablesOne.indices[10];

  @Before
  public void load() {
    TableLoaderOne.loadTable();
  }

  private static long[] pay(int... tags) {
    return SlotPayouts.computePayout(tags);
  }

  @Test
  public void wildStandsInAfterTheFirstReel() {
    // J, W, J, D, D pays 10 over three reels, while a line led by D and followed by four J pays
    // nothing.
    assertArrayEquals(new long[] {10, 3}, pay(J, W, J, D, D));
    assertArrayEquals(new long[] {50, 5}, pay(J, W, W, J, W));
    assertArrayEquals(new long[] {0, 0}, pay(D, J, J, J, J));
  }

  @Test
  public void twoOfTheTopSymbolsPay() {
    assertArrayEquals(new long[] {3, 2}, pay(B, B, D, D, D));
    assertArrayEquals(new long[] {2, 2}, pay(D, W, J, J, J));
    assertArrayEquals(new long[] {0, 0}, pay(J, J, D, D, D));
  }

  @Test
  public void aWildLedLineAndScatters() {
    assertArrayEquals(new long[] {5, 2}, pay(W, W, D, D, D));
    assertArrayEquals(new long[] {5000, 5}, pay(W, W, W, W, W));
    assertArrayEquals(new long[] {5, 3}, pay(S, S, S, D, D));
    assertArrayEquals(new long[] {0, 0}, pay(S, W, S, D, D));
    // countScatters reads a 16-entry grid and counts the three S entries wherever they sit; the
    // leading 0 is not one of them.
    assertEquals(3, SlotPayouts.countScatters(new int[] {0, S, D, S, D, D, D, D, D, D, D, S, D, D, D, D}));
  }
}
