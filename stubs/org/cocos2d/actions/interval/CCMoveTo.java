// Stand-in for the 2D engine's move-to action.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveTo extends CCFiniteTimeAction {
    private final CGPoint target;

    private CCMoveTo(float seconds, CGPoint target) {
        super(seconds);
        this.target = target;
    }

    public static CCMoveTo action(float seconds, CGPoint target) {
        return new CCMoveTo(seconds, target);
    }

    @Override
    protected void complete(CCNode node) {
        // Jumps to the target at the end instead of moving gradually.
        node.setPosition(target);
    }
}
