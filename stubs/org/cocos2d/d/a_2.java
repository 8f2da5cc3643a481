// Stand-in for the 2D engine's layer helper base (obfuscated as org.cocos2d.d.a_2): keeps the
// layer it draws on and that layer's size.
package org.cocos2d.d;

public class a_2 {
    public final org.cocos2d.e.b o;
    public final org.cocos2d.k.e p;

    public a_2(org.cocos2d.e.b layer, org.cocos2d.k.e size) {
        o = layer;
        p = size;
    }
}
