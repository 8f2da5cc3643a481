// Stand-in for the sign-in service's error dialog factory (obfuscated as com.google.android.gms.b.e).
package com.google.android.gms.b;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public final class e {
    public static Dialog a(int status, Activity activity) {
        return new AlertDialog.Builder(activity).setMessage("Sign-in failed (" + status + ")")
                .setPositiveButton("OK", null).create();
    }
}
