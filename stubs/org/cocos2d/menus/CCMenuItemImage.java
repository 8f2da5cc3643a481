// Stand-in for the 2D engine's image menu item: the size of its normal image.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCMenuItem {
    public final CCSprite normal;
    public final String pressed;

    private CCMenuItemImage(String normal, String pressed, Object target, String selector) {
        super(target, selector);
        this.normal = CCSprite.sprite(normal);
        // The pressed image is kept only as a name and never shown.
        this.pressed = pressed;
        setContentSize(this.normal.getContentSize().width, this.normal.getContentSize().height);
    }

    public static CCMenuItemImage item(String normal, String pressed, Object target, String selector) {
        return new CCMenuItemImage(normal, pressed, target, selector);
    }
}
