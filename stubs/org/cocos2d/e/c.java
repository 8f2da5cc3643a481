// Stand-in for the 2D engine's scene (obfuscated as org.cocos2d.e.c): the root of a node tree.
package org.cocos2d.e;

public class c extends org.cocos2d.g.g {
    public static c a() {
        return new c();
    }
}
