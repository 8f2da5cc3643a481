/*
 * Cancel listener for the dialog that holds the share callback but does nothing when the dialog is
 * cancelled.
 */
package com.pelritec.android.share;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {
            private final ShareCallback listener;

            CancelListener(ShareCallback listener) {
                this.listener = listener;
            }

            public void onCancel(DialogInterface dialog) {
            }
}
