// Stand-in for the 2D engine's sequence: runs its actions one after another.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCFiniteTimeAction {
    private final CCFiniteTimeAction[] actions;

    private CCSequence(CCFiniteTimeAction[] actions) {
        super(0);
        this.actions = actions;
    }

    public static CCSequence actions(CCFiniteTimeAction first, CCFiniteTimeAction... rest) {
        CCFiniteTimeAction[] all = new CCFiniteTimeAction[rest.length + 1];
        all[0] = first;
        System.arraycopy(rest, 0, all, 1, rest.length);
        return new CCSequence(all);
    }

    @Override
    public void start(CCNode node, Runnable done) {
        run(node, 0, done);
    }

    private void run(final CCNode node, final int index, final Runnable done) {
        if (index == actions.length) {
            if (done != null) {
                done.run();
            }
            return;
        }
        // The engine advances on scheduler ticks over summed durations; here each action starts
        // once the previous one reports done.
        actions[index].start(node, new Runnable() {
            @Override
            public void run() {
                CCSequence.this.run(node, index + 1, done);
            }
        });
    }
}
