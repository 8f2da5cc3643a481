package com.dratara.android.five20slots;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class OlympicRateAppListener implements DialogInterface.OnClickListener {
  final DrataRaFive20SlotsOlympicActivity activity;

  OlympicRateAppListener(DrataRaFive20SlotsOlympicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    Uri classicAppUri = Uri.parse("market://details?id=com.dratara.android.five20slots");
    Intent intent = new Intent(Intent.ACTION_VIEW, classicAppUri);
    activity.startActivity(intent);
    // The application exits only after the store intent has been started.
    DrataRaFive20SlotsOlympicActivity.callSuperBackPressed(activity);
  }
}
