// Stand-in for the 2D engine's menu (obfuscated as org.cocos2d.f.a_2): holds menu items.
package org.cocos2d.f;

public class a_2 extends org.cocos2d.e.b {
    public static a_2 a(c... items) {
        a_2 menu = new a_2();
        for (c item : items) {
            menu.a(item);
        }
        return menu;
    }
}
