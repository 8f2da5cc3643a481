/*
 * One cell of a slot column: a bitmap at vertical offset y that advance moves down, wrapping from
 * the bottom to one third above the top. While spinning it draws a turning highlight and a
 * wobbling frame, both pivoting on the centre of its third. Otherwise it draws the frame plainly
 * unless hidden. placeAt snaps it to one of four fixed slots.
 */
package com.dratara.android.five20slots.slots;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class Reel {

	int wobble = 0;
	int rotation = 0;
	boolean wobbleUp = true;
	boolean spinning = false;
	boolean hidden = false;
	public int targetIndex = -1;
	public int slotPosition = -1;
	private int width;
	private int height;
	public int y;
	
	private Bitmap frame;
	private Bitmap shadow;
	private Paint paint;

	public Reel(int width, int height, Bitmap frame, Bitmap shadow,
			int startFrom) {
		this.width = width;
		this.height = height;
		this.frame = frame;

		y = -(height / 3);
		y = startFrom;
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setARGB(255, 0, 255, 0);
		paint.setStrokeWidth(10F);
		this.shadow = shadow; 
	}

	/**
	 * Pivots at the centre of third 1, 2 or 3 of the view; any other pos leaves the canvas
	 * unrotated.
	 */
	private void rotateAt(Canvas c, int degrees, int pos) {

		switch (pos) {
		case 1:
			c.rotate(degrees, width / 2, height / 6);
			break;
		case 2:
			c.rotate(degrees, width / 2, (height / 3) + (height / 6));
			break;
		case 3:
			c.rotate(degrees, width / 2, (2 * height / 3) + (height / 6));
			break;

		}

	}

	/**
	 * Slot 0 is one third above the view, and slots 1 to 3 are the three visible thirds.
	 */
	public final void placeAt(int pos, Bitmap newFrame) {

		this.frame = newFrame;
		switch (pos) {
		case 0:
			y = -height / 3;
			break;
		case 1:
			y = 0;
			break;
		case 2:
			y = height / 3;
			break;
		case 3:
			y = 2 * height / 3;
			break;

		}
	}
	
	public final void setBitmap(Bitmap b) {
		this.frame = b;
	}

	public final void draw(Canvas c) {
		int localY = y;

		if (spinning) {

			// The wobble swings between -22 and 22 in steps of 2, turning back once it passes 20
			// either way.
			wobble += wobbleUp ? 2 : -2;

			if ((wobble > 20 && wobbleUp)
					|| (wobble < (-20) && !wobbleUp))
				wobbleUp = !wobbleUp;

			rotation = rotation + 6;

			c.save();
			rotateAt(c, rotation, slotPosition);

			// Drawn at -20, so the 40-px-larger highlight centres on the frame.
			c.drawBitmap(shadow, -20f, localY - 20, null);

			c.restore();

			c.save();

			rotateAt(c, wobble, slotPosition);

			c.drawBitmap(frame, 0f, localY, null);

			c.restore();

		} else {
			if (!hidden)
				c.drawBitmap(frame, 0f, localY, null);
		}
	}

	public final boolean advance(int distance) {

		//the boolean result is true if we wrapped around
		boolean rv = false;

		if (height > y + distance) {
			y += distance;
		} else {
			// On a wrap the overshoot carries over: with height 300, y 298 and distance 5, y =
			// -100 + (-2) + 5 = -97.
			y = -(height / 3) + (y - height) + distance;

			rv = true;
		}

		return rv;

	}

}
