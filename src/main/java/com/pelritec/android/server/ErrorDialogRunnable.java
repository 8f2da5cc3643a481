/*
 * Shows the Google Play services error dialog for a status code; it is posted with runOnUiThread
 * because the token fetch fails on a background thread.
 */
package com.pelritec.android.server;

import android.app.Activity;

import com.google.android.gms.common.GooglePlayServicesUtil;

final class ErrorDialogRunnable implements Runnable {
    private final int errorCode;
    private final Activity activity;

    ErrorDialogRunnable(int errorCode, Activity activity) {
        this.errorCode = errorCode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        GooglePlayServicesUtil.getErrorDialog(errorCode, activity).show();
    }
}
