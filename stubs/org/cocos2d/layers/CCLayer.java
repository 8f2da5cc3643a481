// Stand-in for the 2D engine's layer.
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
    public boolean touchEnabled;

    /** Whether the layer takes touches. */
    public void setIsTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** A touch began; true when taken. */
    public boolean ccTouchesBegan(MotionEvent event) {
        return false;
    }
}
