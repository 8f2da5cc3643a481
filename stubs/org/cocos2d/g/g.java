// Stand-in for the 2D engine's node (obfuscated as org.cocos2d.g.g): a tree of tagged nodes with
// positions (the node's centre, y up), content sizes, scales and actions.
package org.cocos2d.g;

import org.cocos2d.k.c;
import org.cocos2d.k.e;

import java.util.ArrayList;
import java.util.List;

public class g {
    private final List<g> children = new ArrayList<g>();
    private g parent;
    private int tag = -1;
    private float x;
    private float y;
    private float width;
    private float height;
    private float scaleX = 1;
    private float scaleY = 1;
    /** Turned by actions, in degrees. */
    public float rotation;

    /** Content size. */
    public e h() {
        return new e(width, height);
    }

    public void a(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** Position, as a copy. */
    public c k() {
        return new c(x, y);
    }

    public void b(c position) {
        c(position.a, position.b);
    }

    public void c(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void b(int tag) {
        this.tag = tag;
    }

    public int p() {
        return tag;
    }

    public void b(float scale) {
        scaleX = scale;
    }

    public void c(float scale) {
        scaleY = scale;
    }

    public g o() {
        return parent;
    }

    public List<g> children() {
        return children;
    }

    /** The child with the tag, or null. */
    public g e(int tag) {
        for (g child : children) {
            if (child.tag == tag) {
                return child;
            }
        }
        return null;
    }

    public void a(g child) {
        child.parent = this;
        children.add(child);
    }

    public void a(g child, boolean cleanup) {
        if (children.remove(child)) {
            child.parent = null;
        }
    }

    public void c(int tag) {
        g child = e(tag);
        if (child != null) {
            a(child, true);
        }
    }

    public void d(int tag) {
        for (g child : f(tag)) {
            a(child, true);
        }
    }

    /** The children with the tag; never null. */
    public ArrayList<g> f(int tag) {
        ArrayList<g> tagged = new ArrayList<g>();
        for (g child : children) {
            if (child.tag == tag) {
                tagged.add(child);
            }
        }
        return tagged;
    }

    public void a(org.cocos2d.a.a.b action) {
        action.start(this);
    }

    /** The centre in window coordinates: the positions of this node and its parents added. */
    public c worldPosition() {
        float wx = x;
        float wy = y;
        for (g node = parent; node != null; node = node.parent) {
            wx += node.x;
            wy += node.y;
        }
        return new c(wx, wy);
    }

    /** Whether the window point falls on this node's scaled content. */
    public boolean contains(float px, float py) {
        c centre = worldPosition();
        return Math.abs(px - centre.a) <= width * scaleX / 2 && Math.abs(py - centre.b) <= height * scaleY / 2;
    }
}
