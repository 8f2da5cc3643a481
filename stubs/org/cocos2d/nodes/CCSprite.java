// Stand-in for the 2D engine's sprite: a node the size of its image asset.
package org.cocos2d.nodes;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class CCSprite extends CCNode {
    public final String image;

    protected CCSprite(String image) {
        this.image = image;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Decodes only the image size; the engine's sprite loads the image as a texture to draw.
        bounds.inJustDecodeBounds = true;
        try {
            InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(image);
            BitmapFactory.decodeStream(in, null, bounds);
            in.close();
        } catch (IOException e) {
            throw new IllegalArgumentException("no image " + image, e);
        }
        setContentSize(bounds.outWidth, bounds.outHeight);
    }

    public static CCSprite sprite(String image) {
        return new CCSprite(image);
    }
}
