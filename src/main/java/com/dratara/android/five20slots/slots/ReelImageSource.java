/*
 * Supplies MsSlotView with each strip image scaled to a width and height.
 */
package com.dratara.android.five20slots.slots;

import android.graphics.Bitmap;

public interface ReelImageSource {
	public Bitmap bitmapFor(int resId, int width, int height);
}
