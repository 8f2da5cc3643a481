// Stand-in for the 2D engine's director: runs one scene in the attached view and hands the view's
// touches to the scene's menus and touch-enabled layers.
package org.cocos2d.nodes;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGSize;

import java.util.List;

public class CCDirector {
    private static final CCDirector shared = new CCDirector();
    private CCGLSurfaceView view;
    private CCScene scene;
    private boolean paused;

    public static CCDirector sharedDirector() {
        return shared;
    }

    /** The activity of the attached view. */
    public Activity getActivity() {
        return (Activity) view.getContext();
    }

    public void attachInView(CCGLSurfaceView view) {
        this.view = view;
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }

    public void runWithScene(CCScene scene) {
        // The scene is only stored; nothing is drawn, as the engine would.
        this.scene = scene;
    }

    public void replaceScene(CCScene scene) {
        this.scene = scene;
    }

    public CCScene getRunningScene() {
        return scene;
    }

    /** The window size: the screen, which the view fills. */
    public CGSize winSize() {
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        return new CGSize(screen.widthPixels, screen.heightPixels);
    }

    public CGSize displaySize() {
        return winSize();
    }

    public void end() {
        // Only drops the scene; the engine also stops the view's drawing.
        scene = null;
    }

    public void pause() {
        // Only stops touches here; the engine also halts its animation and scheduler.
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /** A touch on the view: the menu item under it is activated, else the layers are told. */
    public boolean touch(MotionEvent event) {
        if (scene == null || paused || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return scene != null;
        }
        float x = event.getX();
        float y = winSize().height - event.getY();
        CCMenuItem item = itemAt(scene, x, y);
        if (item != null) {
            item.activate();
            return true;
        }
        tellLayers(scene, event);
        return true;
    }

    private static CCMenuItem itemAt(CCNode node, float x, float y) {
        List<CCNode> children = node.children();
        for (int i = children.size() - 1; i >= 0; i--) {
            CCNode child = children.get(i);
            if (child instanceof CCMenuItem && child.contains(x, y)) {
                return (CCMenuItem) child;
            }
            CCMenuItem inner = itemAt(child, x, y);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static void tellLayers(CCNode node, MotionEvent event) {
        for (CCNode child : node.children()) {
            if (child instanceof CCLayer && ((CCLayer) child).touchEnabled) {
                ((CCLayer) child).ccTouchesBegan(event);
            }
            tellLayers(child, event);
        }
    }
}
