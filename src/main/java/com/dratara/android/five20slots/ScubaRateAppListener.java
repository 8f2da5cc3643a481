package com.dratara.android.five20slots;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class ScubaRateAppListener implements DialogInterface.OnClickListener {
  final DrataRaFive20SlotsScubaActivity activity;

  ScubaRateAppListener(DrataRaFive20SlotsScubaActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    Uri classicAppUri = Uri.parse("market://details?id=com.dratara.android.five20slots");
    Intent intent = new Intent(Intent.ACTION_VIEW, classicAppUri);
    try {
      activity.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      // No app opens the store link; the dialog's step goes on all the same.
    }
    // The screen is left whether or not the store opened.
    activity.onPositiveBackButtonPressed();
  }
}
