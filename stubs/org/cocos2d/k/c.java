// Stand-in for the 2D engine's point (obfuscated as org.cocos2d.k.c); the engine, a game library
// that cannot be had here, is replaced by a plain node tree with no renderer.
package org.cocos2d.k;

public class c {
    public float a;
    public float b;

    public c(float x, float y) {
        a = x;
        b = y;
    }

    public static c c(float x, float y) {
        return new c(x, y);
    }
}
