// Stand-in for the 2D engine's asset profile: where a screen density's images are and the font
// size that goes with them.
package org.cocos2d.utils;

public class AssetProfile {
    public static final AssetProfile SD = new AssetProfile("bj/", 24);
    public static final AssetProfile HD = new AssetProfile("bj/", 36);

    public final String imagePath;
    public final float fontSize;

    private AssetProfile(String imagePath, float fontSize) {
        this.imagePath = imagePath;
        this.fontSize = fontSize;
    }
}
