/*
 * Checks Deck.evaluate on one hand per HandRank, including the edge cases around the ace and the
 * jacks threshold. It also checks that after shuffle, 52 draws give every card code in
 * CardCodes.imageByCode exactly once.
 */
package com.dratara.android.vodeopoker.cards;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class DeckTest {
  private static HandRank rank(String... cards) {
    return Deck.evaluate(cards);
  }

  @Test
  public void handsRankFromNothingToRoyalFlush() {
    assertEquals(HandRank.NOTHING, rank("S2", "H5", "C9", "DJ", "SK"));
    // A pair below jacks does not pay and ranks NOTHING.
    assertEquals(HandRank.NOTHING, rank("S4", "H4", "C9", "DJ", "SK"));
    assertEquals(HandRank.JACKS_OR_BETTER, rank("SJ", "HJ", "C9", "D3", "SK"));
    assertEquals(HandRank.TWO_PAIR, rank("S4", "H4", "C9", "D9", "SK"));
    assertEquals(HandRank.THREE_OF_A_KIND, rank("S4", "H4", "C4", "D9", "SK"));
    // The ace counts low in A-2-3-4-5 and high in T-J-Q-K-A.
    assertEquals(HandRank.STRAIGHT, rank("SA", "H2", "C3", "D4", "S5"));
    assertEquals(HandRank.STRAIGHT, rank("ST", "HJ", "CQ", "DK", "SA"));
    // A run does not wrap past the ace, so Q-K-A-2-3 is NOTHING.
    assertEquals(HandRank.NOTHING, rank("SQ", "HK", "CA", "D2", "S3"));
    assertEquals(HandRank.FLUSH, rank("H2", "H7", "H9", "HJ", "HK"));
    assertEquals(HandRank.FULL_HOUSE, rank("S4", "H4", "C4", "D9", "S9"));
    assertEquals(HandRank.FOUR_OF_A_KIND, rank("S4", "H4", "C4", "D4", "S9"));
    // An ace-low straight in one suit is only STRAIGHT_FLUSH. ROYAL_FLUSH needs T through A.
    assertEquals(HandRank.STRAIGHT_FLUSH, rank("CA", "C2", "C3", "C4", "C5"));
    assertEquals(HandRank.ROYAL_FLUSH, rank("DT", "DJ", "DQ", "DK", "DA"));
  }

  @Test
  public void aShuffledDeckDealsEachOfTheFiftyTwoCardsOnce() {
    Deck.shuffle();
    Set<String> seen = new HashSet<String>();
    for (int i = 0; i < 52; i++) {
      seen.add(Deck.drawCard());
    }
    // Comparing against the map's key set proves all 52 draws were distinct and that none falls
    // outside the known codes.
    assertEquals(CardCodes.imageByCode.keySet(), seen);
  }
}
