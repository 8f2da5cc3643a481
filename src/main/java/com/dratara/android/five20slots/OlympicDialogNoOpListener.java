/*
 * Its onClick runs no code, so it suits a button that should only close its dialog and start
 * nothing else on the Olympic screen.
 */
package com.dratara.android.five20slots;

import android.content.DialogInterface;

final class OlympicDialogNoOpListener implements DialogInterface.OnClickListener {
  @SuppressWarnings({"UnusedDeclaration"})
  final DrataRaFive20SlotsOlympicActivity activity;

  OlympicDialogNoOpListener(DrataRaFive20SlotsOlympicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // NO-OP.  Just dismiss the dialog.
  }
}
