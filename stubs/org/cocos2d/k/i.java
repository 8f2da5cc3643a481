// Stand-in for the 2D engine's RGBA colour (obfuscated as org.cocos2d.k.i).
package org.cocos2d.k;

public class i {
    public final int argb;

    private i(int argb) {
        this.argb = argb;
    }

    public static i a(int r, int g, int b, int a) {
        return new i((a << 24) | (r << 16) | (g << 8) | b);
    }
}
