/*
 * Shows the WebView's loading progress in a progress bar and hides the bar and the title when the
 * progress reaches 100.
 */
package com.pelritec.android.share;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

final class ProgressChromeClient extends WebChromeClient {
            private final ProgressBar progressBar;
	    private final TextView titleView;

            ProgressChromeClient(ProgressBar progressBar, TextView titleView) {
                this.progressBar = progressBar;
	        this.titleView = titleView;
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
	        progressBar.setProgress(progress);
	        // The views are only hidden and never shown again, so later page loads leave them
	        // hidden.
	        if (progress == 100) {
	            progressBar.setVisibility(View.GONE);
	            titleView.setVisibility(View.GONE);
	        }	    
            }
        }
