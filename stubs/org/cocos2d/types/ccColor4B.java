// Stand-in for the 2D engine's RGBA colour.
package org.cocos2d.types;

public class ccColor4B {
    public final int argb;

    private ccColor4B(int argb) {
        this.argb = argb;
    }

    public static ccColor4B ccc4(int r, int g, int b, int a) {
        return new ccColor4B((a << 24) | (r << 16) | (g << 8) | b);
    }
}
