/*
 * Gives each of the 52 card face drawables a field named by suit and rank, each holding the same
 * int as its R.drawable id so that ids compare equal with ==. There is no array or lookup method,
 * so code that deals or ranks cards must pick the fields by name.
 */
package com.dratara.android.vodeopoker;

import com.dratara.android.R;

/**
 * Aliases of the generated drawable ids of the 52 card faces.
 */
public final class CardDrawables {
  /**
   * Each suit block lists 13 fields, ace first, then two to king; the blocks run spades, hearts,
   * clubs, diamonds.
   */
  public static final int spadesAce = R.drawable.card_spades_ace;
  public static final int spadesTwo = R.drawable.card_spades_two;
  public static final int spadesThree = R.drawable.card_spades_three;
  public static final int spadesFour = R.drawable.card_spades_four;
  public static final int spadesFive = R.drawable.card_spades_five;
  public static final int spadesSix = R.drawable.card_spades_six;
  public static final int spadesSeven = R.drawable.card_spades_seven;
  public static final int spadesEight = R.drawable.card_spades_eight;
  public static final int spadesNine = R.drawable.card_spades_nine;
  public static final int spadesTen = R.drawable.card_spades_ten;
  public static final int spadesJack = R.drawable.card_spades_jack;
  public static final int spadesQueen = R.drawable.card_spades_queen;
  public static final int spadesKing = R.drawable.card_spades_king;

  public static final int heartsAce = R.drawable.card_hearts_ace;
  public static final int heartsTwo = R.drawable.card_hearts_two;
  public static final int heartsThree = R.drawable.card_hearts_three;
  public static final int heartsFour = R.drawable.card_hearts_four;
  public static final int heartsFive = R.drawable.card_hearts_five;
  public static final int heartsSix = R.drawable.card_hearts_six;
  public static final int heartsSeven = R.drawable.card_hearts_seven;
  public static final int heartsEight = R.drawable.card_hearts_eight;
  public static final int heartsNine = R.drawable.card_hearts_nine;
  public static final int heartsTen = R.drawable.card_hearts_ten;
  public static final int heartsJack = R.drawable.card_hearts_jack;
  public static final int heartsQueen = R.drawable.card_hearts_queen;
  public static final int heartsKing = R.drawable.card_hearts_king;

  public static final int clubsAce = R.drawable.card_clubs_ace;
  public static final int clubsTwo = R.drawable.card_clubs_two;
  public static final int clubsThree = R.drawable.card_clubs_three;
  public static final int clubsFour = R.drawable.card_clubs_four;
  public static final int clubsFive = R.drawable.card_clubs_five;
  public static final int clubsSix = R.drawable.card_clubs_six;
  public static final int clubsSeven = R.drawable.card_clubs_seven;
  public static final int clubsEight = R.drawable.card_clubs_eight;
  public static final int clubsNine = R.drawable.card_clubs_nine;
  public static final int clubsTen = R.drawable.card_clubs_ten;
  public static final int clubsJack = R.drawable.card_clubs_jack;
  public static final int clubsQueen = R.drawable.card_clubs_queen;
  public static final int clubsKing = R.drawable.card_clubs_king;

  public static final int diamondsAce = R.drawable.card_diamonds_ace;
  public static final int diamondsTwo = R.drawable.card_diamonds_two;
  public static final int diamondsThree = R.drawable.card_diamonds_three;
  public static final int diamondsFour = R.drawable.card_diamonds_four;
  public static final int diamondsFive = R.drawable.card_diamonds_five;
  public static final int diamondsSix = R.drawable.card_diamonds_six;
  public static final int diamondsSeven = R.drawable.card_diamonds_seven;
  public static final int diamondsEight = R.drawable.card_diamonds_eight;
  public static final int diamondsNine = R.drawable.card_diamonds_nine;
  public static final int diamondsTen = R.drawable.card_diamonds_ten;
  public static final int diamondsJack = R.drawable.card_diamonds_jack;
  public static final int diamondsQueen = R.drawable.card_diamonds_queen;
  public static final int diamondsKing = R.drawable.card_diamonds_king;
}
