// Stand-in for the 2D engine's sprite (obfuscated as org.cocos2d.g.h): a node the size of its
// image asset.
package org.cocos2d.g;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class h extends g {
    public final String image;

    protected h(String image) {
        this.image = image;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try {
            InputStream in = b.b().getAssets().open(image);
            BitmapFactory.decodeStream(in, null, bounds);
            in.close();
        } catch (IOException e) {
            throw new IllegalArgumentException("no image " + image, e);
        }
        a(bounds.outWidth, bounds.outHeight);
    }

    public static h a(String image) {
        return new h(image);
    }
}
