/*
 * A FrameLayout with only the context constructor and no layout or drawing of its own.
 */
package com.dratara.android.russianroulettslots.mini;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The frame that PictureFrameActivity puts around its content.
 */
public class PictureLayout extends FrameLayout {
	public PictureLayout(Context context) {
		super(context);
	}
}
