// Stand-in for the 2D engine's text label (obfuscated as org.cocos2d.g.c): a node sized to its
// text in the given font.
package org.cocos2d.g;

import android.graphics.Paint;
import android.graphics.Typeface;

public class c extends g {
    private final Paint paint = new Paint();
    public CharSequence text;
    public org.cocos2d.k.h colour;

    public static c a(String text, String fontAsset, float size) {
        c label = new c();
        label.paint.setTypeface(Typeface.createFromAsset(b.b().getAssets(), fontAsset));
        label.paint.setTextSize(size);
        label.a((CharSequence) text);
        return label;
    }

    public void a(org.cocos2d.k.h colour) {
        this.colour = colour;
    }

    public void a(CharSequence text) {
        this.text = text;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        a(paint.measureText(text.toString()), metrics.descent - metrics.ascent);
    }
}
