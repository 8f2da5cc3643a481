/*
 * Counts calls to show in a private preferences file and shows a rating dialog only on the call
 * that brings the count to five.
 */
package com.pelritec.android.server.slots;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks once, on the fifth start, for a rating in the store.
 */
public final class RatingPrompt {
    private static final int LAUNCHES_BEFORE_PROMPT = 5;

    public static void show(final Activity activity) {
        final SharedPreferences prefs = activity.getSharedPreferences("RATING", Context.MODE_PRIVATE);
        // The count includes this call, so the first call stores 1.
        int launches = prefs.getInt("launches", 0) + 1;
        // commit writes before the check, and the count keeps rising past five. The sixth call
        // stores 6, fails the test, and the prompt never appears again.
        prefs.edit().putInt("launches", launches).commit();
        if (launches != LAUNCHES_BEFORE_PROMPT) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("DrataRa")
                .setMessage("Enjoying the games? Please rate them.")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Uses the running app's own package, so the store opens this app's
                            // page.
                            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + activity.getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            // No app opens the store link.
                        }
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }
}
