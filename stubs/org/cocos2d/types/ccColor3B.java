// Stand-in for the 2D engine's RGB colour.
package org.cocos2d.types;

public class ccColor3B {
    public final int r;
    public final int g;
    public final int b;

    public ccColor3B(int r, int g, int b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }
}
