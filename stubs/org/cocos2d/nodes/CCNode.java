// Stand-in for the 2D engine's node: a tree of tagged nodes with positions (the node's centre,
// y up), content sizes, scales and actions.
package org.cocos2d.nodes;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

import java.util.ArrayList;
import java.util.List;

public class CCNode {
    private final List<CCNode> children = new ArrayList<CCNode>();
    private CCNode parent;
    private int tag = -1;
    private float x;
    private float y;
    private float width;
    private float height;
    private float scaleX = 1;
    private float scaleY = 1;
    /** Turned by actions, in degrees. */
    public float rotation;

    public CGSize getContentSize() {
        return new CGSize(width, height);
    }

    public void setContentSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** Position, as a copy. */
    public CGPoint getPosition() {
        return new CGPoint(x, y);
    }

    public void setPosition(CGPoint position) {
        setPosition(position.x, position.y);
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    public void setScaleX(float scale) {
        scaleX = scale;
    }

    public void setScaleY(float scale) {
        scaleY = scale;
    }

    public CCNode getParent() {
        return parent;
    }

    public List<CCNode> children() {
        return children;
    }

    /** The child with the tag, or null. */
    public CCNode getChildByTag(int tag) {
        for (CCNode child : children) {
            if (child.tag == tag) {
                return child;
            }
        }
        return null;
    }

    public void addChild(CCNode child) {
        child.parent = this;
        children.add(child);
    }

    public void removeChild(CCNode child, boolean cleanup) {
        // cleanup is ignored: the child's running actions still complete, while the engine stops
        // them.
        if (children.remove(child)) {
            child.parent = null;
        }
    }

    public void removeChildByTag(int tag) {
        CCNode child = getChildByTag(tag);
        if (child != null) {
            removeChild(child, true);
        }
    }

    public void removeChildrenByTag(int tag) {
        for (CCNode child : getChildrenByTag(tag)) {
            removeChild(child, true);
        }
    }

    /** The children with the tag; never null. */
    public ArrayList<CCNode> getChildrenByTag(int tag) {
        ArrayList<CCNode> tagged = new ArrayList<CCNode>();
        for (CCNode child : children) {
            if (child.tag == tag) {
                tagged.add(child);
            }
        }
        return tagged;
    }

    public void runAction(CCFiniteTimeAction action) {
        // Starts at once through the action itself, not an action manager, and returns nothing,
        // unlike the engine.
        action.start(this);
    }

    /** The centre in window coordinates: the positions of this node and its parents added. */
    public CGPoint worldPosition() {
        // Parent scale and rotation are ignored, unlike the engine's node-to-world transform.
        float wx = x;
        float wy = y;
        for (CCNode node = parent; node != null; node = node.parent) {
            wx += node.x;
            wy += node.y;
        }
        return new CGPoint(wx, wy);
    }

    /** Whether the window point falls on this node's scaled content. */
    public boolean contains(float px, float py) {
        CGPoint centre = worldPosition();
        // Rotation is ignored, so a quarter-turned node is hit-tested as if unturned.
        return Math.abs(px - centre.x) <= width * scaleX / 2 && Math.abs(py - centre.y) <= height * scaleY / 2;
    }
}
