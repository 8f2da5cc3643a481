package com.pelritec.android.share;

import android.content.DialogInterface;

/**
 * Calls the loader only after the dialog has been shown.
 */
final class ShowListener implements DialogInterface.OnShowListener {

	private final a.a.a.a.c.a.a_2 loader;

            ShowListener(a.a.a.a.c.a.a_2 loader) {
                this.loader = loader;
            }

            public void onShow(DialogInterface dialog) {
                loader.a();
            }
        }
