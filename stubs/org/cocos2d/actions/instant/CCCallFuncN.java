// Stand-in for the 2D engine's call-function action: calls public void <selector>(Object node) on
// the target.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCCallFuncN extends CCFiniteTimeAction {
    private final Object target;
    private final String selector;

    private CCCallFuncN(Object target, String selector) {
        super(0);
        this.target = target;
        this.selector = selector;
    }

    public static CCCallFuncN action(Object target, String selector) {
        return new CCCallFuncN(target, selector);
    }

    @Override
    protected void complete(CCNode node) {
        try {
            // A missing selector throws here, whereas the engine only prints the stack trace.
            target.getClass().getMethod(selector, Object.class).invoke(target, node);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(selector, e);
        }
    }
}
