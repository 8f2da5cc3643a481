/*
 * Starts the OAuth login in the wrapped WebView only once the dialog is shown, so login begins
 * with the WebView already on screen.
 */
package com.pelritec.android.share;

import android.content.DialogInterface;

import impl.android.com.twitterapime.xauth.ui.WebViewOAuthDialogWrapper;

final class ShowListener implements DialogInterface.OnShowListener {

	private final WebViewOAuthDialogWrapper loader;

            ShowListener(WebViewOAuthDialogWrapper loader) {
                this.loader = loader;
            }

            public void onShow(DialogInterface dialog) {
                loader.login();
            }
        }
