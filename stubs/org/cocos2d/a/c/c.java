// Stand-in for the 2D engine's quarter-turn action (obfuscated as org.cocos2d.a.c.c): the node
// is turned 90 degrees, as a doubled card lies across.
package org.cocos2d.a.c;

public class c extends org.cocos2d.a.a.b {
    private c() {
        super(0);
    }

    public static c e() {
        return new c();
    }

    @Override
    protected void complete(org.cocos2d.g.g node) {
        node.rotation += 90;
    }
}
