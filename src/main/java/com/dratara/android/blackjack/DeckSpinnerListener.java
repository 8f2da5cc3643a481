/*
 * Turns a spinner choice into game settings: each selection rebuilds the blackjack shoe with the
 * chosen deck count and sets the layer's difficulty from the position, both in the same call.
 */
package com.dratara.android.blackjack;

import android.view.View;
import android.widget.AdapterView;

final class DeckSpinnerListener implements AdapterView.OnItemSelectedListener {
  DeckSpinnerListener(final DrataRaBlackjackActivity activity) {
    this.activity = activity;
  }

  /**
   * Maps the spinner position to a deck count: 0 gives 1, 1 gives 2 and 2 gives 6. Any other
   * position keeps the default of 1.
   */
  public final void onItemSelected(final AdapterView<?> arg0, final View arg1, final int pos, final long arg3) {
    int decks = 1;
    switch (pos) {
      case 0: // value is 1
        decks = 1;
        break;
      case 1: // value is 2
        decks = 2;
        break;
      case 2: // value is 6
        decks = 6;
    }

    // The value goes straight to Hand and is not kept on this listener; the strategy tables
    // follow the deck count as the difficulty (1, 2 or 3).
    Hand.setDeckCount(decks);
    // Position 2 gives difficulty 3, alongside 6 decks; the difficulty comes from the position,
    // not from the deck count.
    BlackjackLayer.difficulty = pos + 1;
  }

  /**
   * The deck count and difficulty stay as the last selection left them.
   */
  public final void onNothingSelected(final AdapterView<?> arg0) {
    // Do nothing
  }

  /** Field activity. */
  final DrataRaBlackjackActivity activity;
}
