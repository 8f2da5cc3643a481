// Stand-in for the 2D engine's size.
package org.cocos2d.types;

public class CGSize {
    public float width;
    public float height;

    public CGSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
