// Stand-in for the 2D engine's sequence (obfuscated as org.cocos2d.a.c.d): runs its actions one
// after another.
package org.cocos2d.a.c;

public class d extends org.cocos2d.a.a.b {
    private final org.cocos2d.a.a.b[] actions;

    private d(org.cocos2d.a.a.b[] actions) {
        super(0);
        this.actions = actions;
    }

    public static d a(org.cocos2d.a.a.b first, org.cocos2d.a.a.b... rest) {
        org.cocos2d.a.a.b[] all = new org.cocos2d.a.a.b[rest.length + 1];
        all[0] = first;
        System.arraycopy(rest, 0, all, 1, rest.length);
        return new d(all);
    }

    @Override
    public void start(org.cocos2d.g.g node, Runnable done) {
        run(node, 0, done);
    }

    private void run(final org.cocos2d.g.g node, final int index, final Runnable done) {
        if (index == actions.length) {
            if (done != null) {
                done.run();
            }
            return;
        }
        actions[index].start(node, new Runnable() {
            @Override
            public void run() {
                d.this.run(node, index + 1, done);
            }
        });
    }
}
