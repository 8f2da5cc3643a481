/*
 * Builds and shows a dialog with a WebView, used to sign in through an OAuth wrapper and then
 * post. The dialog layout supplies the WebView, the progress bar, the title and the close button,
 * and ProgressChromeClient drives the progress views. The wrapper receives the static keys and an
 * AuthListener, which gets authUrl as the text to post along with the share callback. All
 * listeners are set before show(), because ShowListener starts the login in onShow.
 */
package com.pelritec.android.share;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import impl.android.com.twitterapime.xauth.ui.WebViewOAuthDialogWrapper;

/**
 * Shows a WebView dialog. apiKey and apiSecret are static and also read by AuthListener;
 * callbackUrl is where the sign-in page returns.
 */
public final class WebDialog {

    public static String apiKey = "<here>";
    public static String apiSecret = "<here>";
    public static String callbackUrl = "<here>";

    public static void showWebDialog(Activity activity, ShareCallback listener, String authUrl) {

	final Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // requestWindowFeature has to come before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.pelritec.android.share.DialogLayoutRes.dialogLayout);

	// Configure use of WebView
	WebView webView = (WebView) dialog.findViewById(com.pelritec.android.share.IdRes.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
	ProgressBar progress = (ProgressBar) dialog.findViewById(com.pelritec.android.share.IdRes.progressBar);
	TextView title = (TextView) dialog.findViewById(com.pelritec.android.share.IdRes.titleText);
	webView.setWebChromeClient(new ProgressChromeClient(progress, title));

	// The same WebView looked up again, so the OAuth wrapper and the progress client share one
	// view.
	WebView authView = (WebView) dialog.findViewById(com.pelritec.android.share.IdRes.webView);
	WebViewOAuthDialogWrapper loader = new WebViewOAuthDialogWrapper(authView);
	loader.setConsumerKey(apiKey);
	loader.setConsumerSecret(apiSecret);
	loader.setCallbackUrl(callbackUrl);
	loader.setOAuthListener(new AuthListener(authUrl, dialog, listener));

	// Show the dialog
	Button closeButton = (Button) dialog.findViewById(com.pelritec.android.share.IdRes.closeButton);
        closeButton.setOnClickListener(new DialogClickListener(dialog, listener));
        // Tapping outside cancels the dialog, which runs CancelListener and then DismissListener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(new CancelListener(listener));
        dialog.setOnDismissListener(new DismissListener(listener));
        dialog.setOnShowListener(new ShowListener(loader));
        dialog.show();

        return;
    }
}
