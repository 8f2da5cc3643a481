// Stand-in for the 2D engine's coloured layer (obfuscated as org.cocos2d.e.a_2).
package org.cocos2d.e;

public class a_2 extends b {
    public final org.cocos2d.k.i colour;

    public a_2(org.cocos2d.k.i colour) {
        this.colour = colour;
    }
}
