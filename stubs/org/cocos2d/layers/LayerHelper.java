// Stand-in for the 2D engine's layer helper base: keeps the layer it draws on and that layer's
// size.
package org.cocos2d.layers;

import org.cocos2d.types.CGSize;

public class LayerHelper {
    public final CCLayer layer;
    public final CGSize winSize;

    public LayerHelper(CCLayer layer, CGSize winSize) {
        this.layer = layer;
        this.winSize = winSize;
    }
}
