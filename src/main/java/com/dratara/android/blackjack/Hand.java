/*
 * Keeps one static shoe of two-letter card names and scores hands by blackjack rules. init fills
 * the shoe with deckCount copies of every suit and rank pair and shuffles it; nextCardName deals
 * from the end and refills an empty shoe, so dealing never runs out. Totals count every ace as 1,
 * then add 10 once if an ace is present and the total stays at or below 21. hasValue compares that
 * total with a threshold and can hold soft totals back, for the dealer's stand rule.
 */
package com.dratara.android.blackjack;

import org.cocos2d.utils.AssetProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The shoe and the rules of hand values. A card is named by its suit (s, h, c, d) and its rank
 * (a, 2 to 9, t, j, q, k); its image is the asset prefix + name + ".png".
 */
public final class Hand {
  /** Where the table's images are, by screen density. */
  public static AssetProfile Assets = AssetProfile.SD;

  private static final String SUITS = "shcd";
  private static final String RANKS = "a23456789tjqk";
  /**
   * Shared by every caller; setDeckCount and an empty shoe both rebuild it, dropping any cards not
   * yet dealt.
   */
  private static final List<String> shoe = new ArrayList<String>();
  private static int deckCount = 1;

  /** Builds and shuffles a fresh shoe. */
  public static void init() {
    shoe.clear();
    // Each deck adds 4 suits times 13 ranks, so 52 names; 6 decks give 312.
    for (int deck = 0; deck < deckCount; deck++) {
      for (char suit : SUITS.toCharArray()) {
        for (char rank : RANKS.toCharArray()) {
          shoe.add("" + suit + rank);
        }
      }
    }
    Collections.shuffle(shoe);
  }

  /** 1, 2 or 6 decks; the shoe is built anew. */
  public static void setDeckCount(final int decks) {
    deckCount = decks;
    init();
  }

  /** The next card; an empty shoe is dealt anew first. */
  public static String nextCardName() {
    if (shoe.isEmpty()) {
      init();
    }
    // Taking the last element avoids shifting the list, and after the shuffle the end is as random
    // as any other place.
    return shoe.remove(shoe.size() - 1);
  }

  /** 11 for an ace, 10 for t, j, q and k, else the number. */
  public static int getCardValue(final String card) {
    final char rank = card.charAt(1);
    if (rank == 'a') {
      return 11;
    }
    // t, j, q and k sit at indexes 9 to 12 of RANKS and count 10; a digit counts its face, e.g.
    // '7' - '0' = 7.
    return RANKS.indexOf(rank) >= 9 ? 10 : rank - '0';
  }

  /** The total with every ace as 1, leaving out the hole card (the second) when hidden. */
  private static int hardTotal(final List<String> cards, final boolean hideHole) {
    int total = 0;
    for (int i = 0; i < cards.size(); i++) {
      if (!(hideHole && i == 1)) {
        final int value = getCardValue(cards.get(i));
        // getCardValue scores an ace as 11; here it counts 1, and handTotal may add the 10 back.
        total += value == 11 ? 1 : value;
      }
    }
    return total;
  }

  private static boolean hasAce(final List<String> cards, final boolean hideHole) {
    for (int i = 0; i < cards.size(); i++) {
      if (!(hideHole && i == 1) && cards.get(i).charAt(1) == 'a') {
        return true;
      }
    }
    return false;
  }

  /** The best total: one ace counts 11 when that does not bust the hand. */
  public static int handTotal(final ArrayList<String> cards, final boolean hideHole) {
    final int hard = hardTotal(cards, hideHole);
    // Example: a, 6 is hard 7 and becomes 17; a, 6, 9 is hard 16, and 26 would bust, so 16 stands.
    // Only one ace is lifted, since two would add 20.
    return hasAce(cards, hideHole) && hard + 10 <= 21 ? hard + 10 : hard;
  }

  /** The best total's two digits, tens then ones. */
  public static int[] handTotals(final ArrayList<String> cards, final boolean hideHole) {
    final int total = handTotal(cards, hideHole);
    // Example: 17 gives {1, 7}; a bust of 24 gives {2, 4}.
    return new int[] { total / 10, total % 10 };
  }

  /** Whether an ace counts 11 in the best total. */
  public static boolean isSoft(final ArrayList cards) {
    // Soft exactly when the 10 was added, e.g. a, 6 gives 17 against a hard total of 7.
    return handTotal(cards, false) != hardTotal(cards, false);
  }

  /** Two cards of one rank. */
  public static boolean isPair(final ArrayList<String> cards) {
    return cards.size() == 2 && cards.get(0).charAt(1) == cards.get(1).charAt(1);
  }

  /**
   * Whether the hand's best total reaches the value; without soft, a soft total only reaches it
   * when it is past it (so the dealer draws on soft 17).
   */
  public static boolean hasValue(final int value, final ArrayList<String> cards, final boolean soft) {
    final int total = handTotal(cards, false);
    // Example with value 17: hard 17 reaches it, soft 17 (a, 6) reaches it only when soft is true,
    // and 18 always does.
    return total > value || (total == value && (soft || !isSoft(cards)));
  }

  /** The rule option: the dealer's soft total counts, so a soft 17 stands. */
  public static boolean useSoftTotal() {
    return BlackjackLayer.optionEnabled;
  }
}
