/*
 * Renders a view into a PNG in the app cache and offers it to other apps through a chooser. The
 * file is shared as a FileProvider content URI with read permission granted.
 */
package com.pelritec.android.server.slots;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

public final class ScreenshotSharer {
    /**
     * Draws the view into a PNG in the cache and sends it with ACTION_SEND. A missing or unsized
     * view sends nothing.
     */
    public static void shareScreenshot(Activity activity, int viewId, ShareTarget target) {
        View view = activity.findViewById(viewId);
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        // The bitmap matches the view's laid-out size, and view.draw paints the view as it
        // currently looks.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File(activity.getCacheDir(), "shared");
        dir.mkdirs();
        // The file name is fixed, so each share overwrites the previous screenshot.
        File file = new File(dir, "screenshot.png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (Exception e) {
            return;
        }
        // The authority, package plus ".files", must match a FileProvider declared for the app, or
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".files", file);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/png");
        send.putExtra(Intent.EXTRA_STREAM, uri);
        send.putExtra(Intent.EXTRA_SUBJECT, activity.getTitle());
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Only EMAIL gives the e-mail title; null or any other target gets "Share".
        activity.startActivity(Intent.createChooser(send, target == ShareTarget.EMAIL ? "Send by e-mail" : "Share"));
    }
}
