/*
 * Click handler for the dialog's close button; it dismisses the dialog and keeps the share
 * callback without calling it.
 */
package com.pelritec.android.share;

import android.app.Dialog;
import android.view.View;

final class DialogClickListener implements View.OnClickListener {

        private final Dialog dialog;
        private final ShareCallback listener;

        DialogClickListener(Dialog dialog, ShareCallback listener) {
            this.dialog = dialog;
            this.listener = listener;
        }

        public void onClick(View v) {
            dialog.dismiss();
        }
}
