/*
 * Draws a looping strip of adapter drawables, three rows tall, and animates it by whole items when
 * scroll is called. currentItem and a fractional offset decide which item sits on the middle row
 * and how far the strip has slid. moveTo sets both from the animator's value, and onDraw paints
 * from them. An adapter must be set before setCurrentItem or scroll, and the public symbols array
 * must be filled before the symbol lookups, which read it rather than the adapter. All reels share
 * one static stop time, so reels scrolled one after another stop in sequence.
 */
package com.pelritec.android.slot;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import com.pelritec.android.slot.adapter.SymbolAdapter;
import com.pelritec.android.slot.listener.ReelListener;
import com.pelritec.android.slot.listener.ScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical, cyclic reel of image items: the current item on the pay row, one above and one
 * below. It scrolls only when told to by code.
 */
public class SlotView extends View {
    /**
     * The shortest scroll: a reel started when no other reel is still pending stops this long
     * after it starts.
     */
    private static final long SCROLL_MILLIS = 1500;
    /** Reels started together stop this far apart, in the order they were started. */
    private static final long STOP_GAP_MILLIS = 300;
    /**
     * Uptime at which the latest scheduled scroll will stop, shared by every SlotView in the
     * process.
     */
    private static long lastStopTime;

    /** The drawable ids of the items, in item order. */
    public int[] symbols;

    private int slotId;
    private SymbolAdapter adapter;
    /**
     * Always within 0 to count minus one, since every write goes through floorMod.
     */
    private int currentItem;
    /** How far the running scroll has moved from currentItem, in items. */
    private float offset;
    private Interpolator interpolator;
    /**
     * Non-null only from scroll until its end callback clears it.
     */
    private ValueAnimator animator;
    private final List<ScrollListener> scrollListeners = new ArrayList<ScrollListener>();
    private final List<ReelListener> reelListeners = new ArrayList<ReelListener>();

    public SlotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlotId(int slotId) {
        this.slotId = slotId;
    }

    public int getSlotId() {
        return slotId;
    }

    /** Sets the items; the current item stays. */
    public void setViewAdapter(SymbolAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int item) {
        // floorMod keeps negative or oversized input in range: with 10 items, -1 gives 9 and 23
        // gives 3. No reel listener hears of this change.
        currentItem = Math.floorMod(item, adapter.getItemsCount());
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** The id on the pay row. */
    public int getCurrentSymbol() {
        return getSymbolAt(0);
    }

    /** The id shown that many rows below the pay row (-1 is the row above). */
    public int getSymbolAt(int rowOffset) {
        // With 8 symbols and currentItem 0, rowOffset -1 wraps to index 7.
        return symbols[Math.floorMod(currentItem + rowOffset, symbols.length)];
    }

    /** The first item showing the id, or -1. */
    public int indexOfSymbol(int drawableId) {
        // Linear scan from the start, so with duplicate ids the lowest index wins.
        for (int i = 0; i < symbols.length; i++) {
            if (symbols[i] == drawableId) {
                return i;
            }
        }
        return -1;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void addScrollListener(ScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void addReelListener(ReelListener listener) {
        reelListeners.add(listener);
    }

    /** Makes the reel ready to spin: any running scroll ends and the reel rests on its item. */
    public void prepare() {
        if (animator != null) {
            // end() jumps to the final value and runs the end listener at once, so the reel lands
            // on its target and finished listeners are called before this returns.
            animator.end();
        }
        offset = 0;
        invalidate();
    }

    /**
     * Scrolls by that many items (negative ones turn the other way) and ends on item
     * (current + items) modulo the count. The started callback comes at once, the changed
     * callbacks on each item change and the finished callback once the reel has settled.
     */
    public void scroll(final int items) {
        // Iterates over a copy, so a listener that adds listeners here causes no
        // concurrent-modification failure.
        for (ScrollListener listener : new ArrayList<ScrollListener>(scrollListeners)) {
            listener.onScrollingStarted(this);
        }
        long now = SystemClock.uptimeMillis();
        // Each stop comes at least the gap after the previous one: starts at 0, 100 and 200 ms
        // give stops at 1500, 1800 and 2100, so durations of 1500, 1700 and 1900 ms.
        long stopTime = Math.max(now + SCROLL_MILLIS, lastStopTime + STOP_GAP_MILLIS);
        lastStopTime = stopTime;
        // Updates are measured from this fixed start item, not from currentItem, which moves as
        // the animation runs.
        final int start = currentItem;
        animator = ValueAnimator.ofFloat(0, items);
        animator.setDuration(stopTime - now);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo(start, (Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Applies the exact target, so the reel settles on start plus items even if the
                // last frame stopped short of it.
                moveTo(start, items);
                offset = 0;
                animator = null;
                invalidate();
                for (ScrollListener listener : new ArrayList<ScrollListener>(scrollListeners)) {
                    listener.onScrollingFinished(SlotView.this);
                }
            }
        });
        animator.start();
    }

    private void moveTo(int start, float moved) {
        // Rounds to the nearest item and keeps the rest as offset, about -0.5 to 0.5: start 3,
        // moved 2.4, 10 items gives item 5 with offset 0.4, while moved 2.6 gives item 6 with
        // offset -0.4.
        int item = Math.floorMod(start + Math.round(moved), adapter.getItemsCount());
        offset = moved - Math.round(moved);
        // A frame that jumps several items fires one change from old to new, not one for each item
        // passed.
        if (item != currentItem) {
            int old = currentItem;
            currentItem = item;
            for (ReelListener listener : reelListeners) {
                listener.onChanged(this, old, item);
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adapter == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Asks for one item width and three item heights, which resolveSize then fits to the
        // parent's limits.
        setMeasuredDimension(resolveSize(adapter.getItemWidth(), widthMeasureSpec),
                resolveSize(3 * adapter.getItemHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null) {
            return;
        }
        float rowHeight = getHeight() / 3f;
        int count = adapter.getItemsCount();
        // Five rows are drawn, one past each visible edge, so a row sliding in or out during a
        // scroll is painted in part.
        for (int row = -2; row <= 2; row++) {
            canvas.save();
            // Row 0 fills the middle third when offset is 0; offset 0.4 lifts every row by 0.4 of
            // a row, so the next item rises into view from below.
            canvas.translate(0, (row + 1 - offset) * rowHeight);
            // Scales the adapter's item bounds to the view width and one third of its height.
            canvas.scale(getWidth() / (float) adapter.getItemWidth(), rowHeight / adapter.getItemHeight());
            adapter.getItem(Math.floorMod(currentItem + row, count)).draw(canvas);
            canvas.restore();
        }
    }
}
