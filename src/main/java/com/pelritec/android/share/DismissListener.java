/*
 * Dismiss listener for the dialog that holds the share callback and does nothing, however the
 * dialog is closed.
 */
package com.pelritec.android.share;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnDismissListener {
            private final ShareCallback listener;

            DismissListener(ShareCallback listener) {
                this.listener = listener;
            }

            public void onDismiss(DialogInterface dialog) {
            }
        }
