// Stand-in for the 2D engine's coloured layer.
package org.cocos2d.layers;

import org.cocos2d.types.ccColor4B;

public class CCColorLayer extends CCLayer {
    public final ccColor4B colour;

    public CCColorLayer(ccColor4B colour) {
        // Content size stays zero, not the window size as in the engine.
        this.colour = colour;
    }
}
