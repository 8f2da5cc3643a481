// Stand-in for the 2D engine's layer (obfuscated as org.cocos2d.e.b).
package org.cocos2d.e;

import android.view.MotionEvent;

public class b extends org.cocos2d.g.g {
    public boolean touchEnabled;

    /** Takes touches. */
    public void a() {
        touchEnabled = true;
    }

    /** A touch began; true when taken. */
    public boolean a(MotionEvent event) {
        return false;
    }
}
