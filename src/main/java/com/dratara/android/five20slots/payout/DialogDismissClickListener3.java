/*
 * On click, dismisses the dialog given at construction. DialogShower puts it on the OK button of
 * the Scuba game's info dialog.
 */
package com.dratara.android.five20slots.payout;

import android.app.Dialog;
import android.view.View;

final class DialogDismissClickListener3 implements View.OnClickListener {
    private final Dialog dialog;

    DialogDismissClickListener3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
