/*
 * Its one method does nothing by default, so a listener overrides it only when needed.
 */
package com.pelritec.android.slot.listener;

import com.pelritec.android.slot.SlotView;

/**
 * Told each time the item on a reel's pay row changes.
 */
public interface ReelListener {
    default void onChanged(SlotView reel, int oldItem, int newItem) {
    }
}
