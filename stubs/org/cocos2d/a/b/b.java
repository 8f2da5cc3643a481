// Stand-in for the 2D engine's call-function action (obfuscated as org.cocos2d.a.b.b): calls
// public void <selector>(Object node) on the target.
package org.cocos2d.a.b;

public class b extends org.cocos2d.a.a.b {
    private final Object target;
    private final String selector;

    private b(Object target, String selector) {
        super(0);
        this.target = target;
        this.selector = selector;
    }

    public static b a(Object target, String selector) {
        return new b(target, selector);
    }

    @Override
    protected void complete(org.cocos2d.g.g node) {
        try {
            target.getClass().getMethod(selector, Object.class).invoke(target, node);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(selector, e);
        }
    }
}
