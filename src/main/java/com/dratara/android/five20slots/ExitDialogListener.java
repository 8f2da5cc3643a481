/*
 * Finishes the landing activity it was built with when its dialog is clicked, whatever button was
 * used.
 */
package com.dratara.android.five20slots;

import android.content.DialogInterface;

final class ExitDialogListener implements DialogInterface.OnClickListener {
  final MafiaMainLandingActivity activity;

  ExitDialogListener(MafiaMainLandingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    activity.finish();
  }
}
