// Stand-in for the sign-in service's error dialog factory.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public final class GooglePlayServicesUtil {
    public static Dialog getErrorDialog(int status, Activity activity) {
        // Always gives a dialog, while the library can give null.
        return new AlertDialog.Builder(activity).setMessage("Sign-in failed (" + status + ")")
                .setPositiveButton("OK", null).create();
    }
}
