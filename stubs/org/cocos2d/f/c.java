// Stand-in for the 2D engine's menu item (obfuscated as org.cocos2d.f.c): touching it calls
// public void <selector>(Object sender) on its target.
package org.cocos2d.f;

public class c extends org.cocos2d.g.g {
    private final Object target;
    private final String selector;

    protected c(Object target, String selector) {
        this.target = target;
        this.selector = selector;
    }

    public void activate() {
        try {
            target.getClass().getMethod(selector, Object.class).invoke(target, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(selector, e);
        }
    }
}
