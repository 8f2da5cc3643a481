// Stand-in for the 2D engine's image menu item (obfuscated as org.cocos2d.f.d): the size of its
// normal image.
package org.cocos2d.f;

public class d extends c {
    public final org.cocos2d.g.h normal;
    public final String pressed;

    private d(String normal, String pressed, Object target, String selector) {
        super(target, selector);
        this.normal = org.cocos2d.g.h.a(normal);
        this.pressed = pressed;
        a(this.normal.h().a, this.normal.h().b);
    }

    public static d a(String normal, String pressed, Object target, String selector) {
        return new d(normal, pressed, target, selector);
    }
}
