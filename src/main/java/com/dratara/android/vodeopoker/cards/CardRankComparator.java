/*
 * Sorts two-character card codes by their rank character alone, ignoring suit.
 */
package com.dratara.android.vodeopoker.cards;

import java.util.Comparator;

/**
 * Orders card codes by their second character, the rank.
 */
final class CardRankComparator implements Comparator {
    @Override
    public final int compare(final Object cardCodeA, final Object cardCodeB) {
        final String theCardA = (String)cardCodeA;
        final char charA = theCardA.charAt(1);
        final String theCardB = (String)cardCodeB;
        final char charB = theCardB.charAt(1);
        // Raw char difference: "S9" against "HT" gives '9' - 'T' = 57 - 84 = -27, so a sort yields
        // 2 to 9, then A, J, K, Q, T.
        return charA - charB;
    }
}
