// Stand-in for the 2D engine's timed action (obfuscated as org.cocos2d.a.a.b): it runs on a node
// and completes after its duration on the main looper.
package org.cocos2d.a.a;

import android.os.Handler;
import android.os.Looper;

public class b {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    protected final float seconds;

    protected b(float seconds) {
        this.seconds = seconds;
    }

    /** Starts on the node; done runs once the action has completed. */
    public void start(final org.cocos2d.g.g node, final Runnable done) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                complete(node);
                if (done != null) {
                    done.run();
                }
            }
        }, (long) (seconds * 1000));
    }

    public final void start(org.cocos2d.g.g node) {
        start(node, null);
    }

    /** What the action has done to the node when it ends. */
    protected void complete(org.cocos2d.g.g node) {
    }
}
