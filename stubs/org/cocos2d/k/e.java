// Stand-in for the 2D engine's size (obfuscated as org.cocos2d.k.e): width a, height b.
package org.cocos2d.k;

public class e {
    public float a;
    public float b;

    public e(float width, float height) {
        a = width;
        b = height;
    }
}
