// Stand-in for the 2D engine's point; the engine, a game library that cannot be had here, is
// replaced by a plain node tree with no renderer.
package org.cocos2d.types;

public class CGPoint {
    public float x;
    public float y;

    public CGPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static CGPoint ccp(float x, float y) {
        return new CGPoint(x, y);
    }
}
