/*
 * Click handler that closes a dialog and then calls addToBalance on the bingo activity with the
 * int it was given at construction; the dialog, the activity and the int never change after that.
 */
package com.dratara.android.dialogs;

import android.app.Dialog;
import android.view.View;

import com.dratara.android.videobingo.PelriTecVideoBingoActivity;

final class BingoDismissClickListener implements View.OnClickListener{
  private final Dialog dialog;
  private final PelriTecVideoBingoActivity activity;
  private final int position;

  BingoDismissClickListener(final Dialog dialog, PelriTecVideoBingoActivity activity, int position){
    this.dialog = dialog;
    this.activity = activity;
    this.position = position;
  }

  @Override
  public final void onClick(View paramView){
    // The dialog is dismissed before addToBalance runs, so it is already closed even if that call
    // throws.
    this.dialog.dismiss();
    this.activity.addToBalance(position);
  }

}
