// Stand-in for the 2D engine's quarter-turn action: the node is turned 90 degrees, as a doubled
// card lies across.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class QuarterTurn extends CCFiniteTimeAction {
    private QuarterTurn() {
        super(0);
    }

    public static QuarterTurn action() {
        return new QuarterTurn();
    }

    @Override
    protected void complete(CCNode node) {
        node.rotation += 90;
    }
}
