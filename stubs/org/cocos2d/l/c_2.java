// Stand-in for the 2D engine's asset profile (obfuscated as org.cocos2d.l.c_2): where a screen
// density's images are and the font size that goes with them.
package org.cocos2d.l;

public class c_2 {
    public static final c_2 SD = new c_2("bj/", 24);
    public static final c_2 HD = new c_2("bj/", 36);

    public final String c;
    public final String imagePath;
    public final float fontSize;

    private c_2(String path, float fontSize) {
        this.c = path;
        this.imagePath = path;
        this.fontSize = fontSize;
    }
}
