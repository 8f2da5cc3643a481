// Stand-in for the 2D engine's move-to action (obfuscated as org.cocos2d.a.c.b).
package org.cocos2d.a.c;

public class b extends org.cocos2d.a.a.b {
    private final org.cocos2d.k.c target;

    private b(float seconds, org.cocos2d.k.c target) {
        super(seconds);
        this.target = target;
    }

    public static b a(float seconds, org.cocos2d.k.c target) {
        return new b(seconds, target);
    }

    @Override
    protected void complete(org.cocos2d.g.g node) {
        node.b(target);
    }
}
