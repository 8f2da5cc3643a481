/*
 * Maps the option spinner to BlackjackLayer.optionEnabled: position 0 turns it off, and any other
 * position turns it on.
 */
package com.dratara.android.blackjack;

import android.view.View;
import android.widget.AdapterView;

final class OptionSpinnerListener implements AdapterView.OnItemSelectedListener {
  OptionSpinnerListener(final DrataRaBlackjackActivity activity) {
    this.activity = activity;
  }

  public final void onItemSelected(final AdapterView<?> arg0, final View arg1, final int pos, final long arg3) {
    if (pos == 0) {
      BlackjackLayer.optionEnabled = false;
    } else {
      BlackjackLayer.optionEnabled = true;
    }
  }

  /**
   * When the selection becomes empty, optionEnabled keeps its current value.
   */
  public final void onNothingSelected(final AdapterView<?> arg0) {
    // Do nothing
  }

  /** Field activity. */
  final DrataRaBlackjackActivity activity;
}
