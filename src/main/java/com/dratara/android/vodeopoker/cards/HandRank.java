/*
 * Defines a fixed set of hand categories, each pairing a display name with a payout value. Because
 * the constructor is private, the ten static instances declared here are the only ones.
 */
package com.dratara.android.vodeopoker.cards;

public final class HandRank {
    public String name;
    public int payout;
  
    private HandRank(final String name, final int payout) {
        this.name = name;
        this.payout = payout;
    }
    
    /**
     * Created once when the class loads, so every caller shares the same objects and can compare a
     * hand's category by reference.
     */
    public static HandRank NOTHING = new HandRank("Nothing", 0);
    public static HandRank JACKS_OR_BETTER = new HandRank("Jacks or better", 1);
    public static HandRank TWO_PAIR = new HandRank("Two pairs", 2);
    public static HandRank THREE_OF_A_KIND = new HandRank("Three of a kind", 3);
    public static HandRank STRAIGHT = new HandRank("Straight", 4);
    public static HandRank FLUSH = new HandRank("Flush", 6);
    public static HandRank FULL_HOUSE = new HandRank("Full house", 9);
    public static HandRank FOUR_OF_A_KIND = new HandRank("Four of a kind", 25);
    public static HandRank STRAIGHT_FLUSH = new HandRank("Straight flush", 50);
    /**
     * Payout rises with category, from 0 for NOTHING up to 800 here.
     */
    public static HandRank ROYAL_FLUSH = new HandRank("Royal flush", 800);
}
