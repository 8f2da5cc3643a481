/*
 * SlotView calls started before its animation begins and finished after the reel rests on its
 * final item.
 */
package com.pelritec.android.slot.listener;

import com.pelritec.android.slot.SlotView;

/**
 * Told when a reel starts scrolling and when it has settled.
 */
public interface ScrollListener {
    void onScrollingStarted(SlotView reel);

    void onScrollingFinished(SlotView reel);
}
