// Stand-in for the 2D engine's director (obfuscated as org.cocos2d.g.b): runs one scene in the
// attached view and hands the view's touches to the scene's menus and touch-enabled layers.
package org.cocos2d.g;

import android.app.Activity;
import android.view.MotionEvent;

import org.cocos2d.k.e;

import java.util.List;

public class b {
    private static final b shared = new b();
    private org.cocos2d.opengl.b view;
    private org.cocos2d.e.c scene;
    private boolean paused;

    public static b g() {
        return shared;
    }

    /** The activity of the attached view. */
    public static Activity b() {
        return (Activity) shared.view.getContext();
    }

    public void a(org.cocos2d.opengl.b view) {
        this.view = view;
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }

    public void a(org.cocos2d.e.c scene) {
        this.scene = scene;
    }

    public void b(org.cocos2d.e.c scene) {
        this.scene = scene;
    }

    public org.cocos2d.e.c runningScene() {
        return scene;
    }

    /** The window size: the screen, which the view fills. */
    public e h() {
        android.util.DisplayMetrics screen = view.getResources().getDisplayMetrics();
        return new e(screen.widthPixels, screen.heightPixels);
    }

    public e i() {
        return h();
    }

    public void k() {
        scene = null;
    }

    public void l() {
        paused = true;
    }

    public void m() {
        paused = false;
    }

    /** A touch on the view: the menu item under it is activated, else the layers are told. */
    public boolean touch(MotionEvent event) {
        if (scene == null || paused || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return scene != null;
        }
        float x = event.getX();
        float y = h().b - event.getY();
        org.cocos2d.f.c item = itemAt(scene, x, y);
        if (item != null) {
            item.activate();
            return true;
        }
        tellLayers(scene, event);
        return true;
    }

    private static org.cocos2d.f.c itemAt(g node, float x, float y) {
        List<g> children = node.children();
        for (int i = children.size() - 1; i >= 0; i--) {
            g child = children.get(i);
            if (child instanceof org.cocos2d.f.c && child.contains(x, y)) {
                return (org.cocos2d.f.c) child;
            }
            org.cocos2d.f.c inner = itemAt(child, x, y);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static void tellLayers(g node, MotionEvent event) {
        for (g child : node.children()) {
            if (child instanceof org.cocos2d.e.b && ((org.cocos2d.e.b) child).touchEnabled) {
                ((org.cocos2d.e.b) child).a(event);
            }
            tellLayers(child, event);
        }
    }
}
