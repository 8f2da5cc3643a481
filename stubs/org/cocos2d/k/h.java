// Stand-in for the 2D engine's RGB colour (obfuscated as org.cocos2d.k.h).
package org.cocos2d.k;

public class h {
    public final int r;
    public final int g;
    public final int b;

    public h(int r, int g, int b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }
}
