// Stand-in for the 2D engine's GL surface view (obfuscated as org.cocos2d.opengl.b): a plain view
// with no renderer that hands its touches to the director.
package org.cocos2d.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class b extends View {
    public b(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return org.cocos2d.g.b.g().touch(event);
    }
}
