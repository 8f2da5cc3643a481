/*
 * Closes the pirate pay table when its close button is clicked; that dismiss then fires the
 * table's flag-clearing dismiss listener.
 */
package com.dratara.android.dialogs;

import android.app.Dialog;
import android.view.View;

final class DismissOnlyClickListenerD implements View.OnClickListener {

      private final Dialog dialog;

      DismissOnlyClickListenerD(final Dialog dialog) {
        this.dialog = dialog;
      }

      @Override
      public final void onClick(final View v) {
        this.dialog.dismiss();
      }

    }
