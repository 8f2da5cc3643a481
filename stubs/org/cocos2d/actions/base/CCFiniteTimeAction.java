// Stand-in for the 2D engine's timed action: it runs on a node and completes after its duration
// on the main looper.
package org.cocos2d.actions.base;

import android.os.Handler;
import android.os.Looper;

import org.cocos2d.nodes.CCNode;

public class CCFiniteTimeAction {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    protected final float seconds;

    protected CCFiniteTimeAction(float seconds) {
        this.seconds = seconds;
    }

    /** Starts on the node; done runs once the action has completed. */
    public void start(final CCNode node, final Runnable done) {
        // The node is unchanged until the delay ends, then gets the whole effect at once, not
        // stepwise as in the engine.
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

    public final void start(CCNode node) {
        start(node, null);
    }

    /** What the action has done to the node when it ends. */
    protected void complete(CCNode node) {
    }
}
