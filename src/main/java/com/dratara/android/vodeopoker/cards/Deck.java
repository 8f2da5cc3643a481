/*
 * Holds one static deck that all callers share: shuffle refills it from the codes in
 * CardCodes.imageByCode and randomizes the order, and drawCard takes cards off its end. evaluate
 * ranks a hand on its own and never touches the deck.
 */
package com.dratara.android.vodeopoker.cards;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The deck of 52 two-character card codes (suit, then rank: A, 2 to 9, T, J, Q, K) and the hand
 * evaluation of Jacks or Better.
 */
public final class Deck {
    private static final String RANKS = "A23456789TJQK";
    private static final List<String> cards = new ArrayList<String>();

    /** A fresh deck in random order. */
    public static void shuffle() {
        cards.clear();
        cards.addAll(CardCodes.imageByCode.keySet());
        Collections.shuffle(cards);
    }

    /** The next card; no card comes twice until the next shuffle. */
    public static String drawCard() {
        // Removing the last element shifts nothing. On an empty list, whether before any shuffle
        // or after every card is out, remove(-1) throws IndexOutOfBoundsException.
        return cards.remove(cards.size() - 1);
    }

    /** A rank's value, 2 to 14 with the ace high. */
    private static int value(String card) {
        int index = RANKS.indexOf(card.charAt(1));
        // The ace sits at index 0 and maps to 14. Every other rank gives index + 1, e.g. 'T' at
        // index 9 gives 10.
        return index == 0 ? 14 : index + 1;
    }

    public static HandRank evaluate(String[] hand) {
        Map<Character, Integer> counts = new HashMap<Character, Integer>();
        boolean flush = true;
        int[] values = new int[hand.length];
        for (int i = 0; i < hand.length; i++) {
            char rank = hand[i].charAt(1);
            Integer count = counts.get(rank);
            counts.put(rank, count == null ? 1 : count + 1);
            flush &= hand[i].charAt(0) == hand[0].charAt(0);
            values[i] = value(hand[i]);
        }
        Arrays.sort(values);
        boolean distinct = counts.size() == 5;
        // Assumes exactly five cards. The ace-low hand A 2 3 4 5 sorts to 2, 3, 4, 5, 14 and spans
        // 12, so the second test is what catches it.
        boolean straight = distinct && (values[4] - values[0] == 4
                // The ace also counts low: A, 2, 3, 4, 5.
                || (values[4] == 14 && values[3] == 5));
        if (straight && flush) {
            return values[0] == 10 ? HandRank.ROYAL_FLUSH : HandRank.STRAIGHT_FLUSH;
        }
        List<Integer> groups = new ArrayList<Integer>(counts.values());
        // Group sizes come largest first: K K K 4 4 gives [3, 2] and J J 7 7 2 gives [2, 2, 1].
        // Five cards always leave two or more groups, so get(1) exists.
        Collections.sort(groups, Collections.reverseOrder());
        if (groups.get(0) == 4) {
            return HandRank.FOUR_OF_A_KIND;
        }
        if (groups.get(0) == 3 && groups.get(1) == 2) {
            return HandRank.FULL_HOUSE;
        }
        if (flush) {
            return HandRank.FLUSH;
        }
        if (straight) {
            return HandRank.STRAIGHT;
        }
        if (groups.get(0) == 3) {
            return HandRank.THREE_OF_A_KIND;
        }
        if (groups.get(0) == 2 && groups.get(1) == 2) {
            return HandRank.TWO_PAIR;
        }
        if (groups.get(0) == 2) {
            for (Map.Entry<Character, Integer> rank : counts.entrySet()) {
                // Only a pair of J, Q, K or A pays; a pair of tens or lower returns NOTHING.
                if (rank.getValue() == 2 && "JQKA".indexOf(rank.getKey()) >= 0) {
                    return HandRank.JACKS_OR_BETTER;
                }
            }
        }
        return HandRank.NOTHING;
    }
}
