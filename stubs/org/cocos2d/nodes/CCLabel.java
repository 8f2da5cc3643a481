// Stand-in for the 2D engine's text label: a node sized to its text in the given font.
package org.cocos2d.nodes;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.cocos2d.types.ccColor3B;

public class CCLabel extends CCNode {
    private final Paint paint = new Paint();
    public CharSequence text;
    public ccColor3B colour;

    public static CCLabel makeLabel(String text, String fontAsset, float size) {
        CCLabel label = new CCLabel();
        // Unlike the engine, there is no system-font fallback when the font asset fails to load.
        label.paint.setTypeface(Typeface.createFromAsset(CCDirector.sharedDirector().getActivity().getAssets(), fontAsset));
        label.paint.setTextSize(size);
        label.setString(text);
        return label;
    }

    public void setColor(ccColor3B colour) {
        this.colour = colour;
    }

    public void setString(CharSequence text) {
        this.text = text;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        setContentSize(paint.measureText(text.toString()), metrics.descent - metrics.ascent);
    }
}
