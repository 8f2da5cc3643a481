/*
 * Fills SlotOrg's surface with flat grey on every tick and turns pause calls and key presses into
 * numeric ReelThread states: 2 for pause() and 4 for the centre key. Its own spin() does nothing.
 */
package com.dratara.android.five20slots.slots;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.SurfaceHolder;

/**
 * The game loop of SlotOrg: draws the surface, and its keys start and pause the reels.
 */
final class SlotThread extends ReelThread {
	private final SurfaceHolder holder;
	private int width;
	private int height;

	SlotThread(SlotOrg view, SurfaceHolder holder, Context context, Handler handler) {
		super(context, handler);
		this.holder = holder;
	}

	@Override
	protected void spin() {
	}

	@Override
	protected void tick() {
		// lockCanvas returns null while the surface is unavailable; the check makes that tick draw
		// nothing instead of failing.
		Canvas canvas = holder.lockCanvas();
		if (canvas != null) {
			// setSurfaceSize locks the same holder, so width and height are never read
			// half-updated during a resize.
			synchronized (holder) {
				canvas.clipRect(0, 0, width, height);
				canvas.drawColor(0xff4c4c4c);
			}
			holder.unlockCanvasAndPost(canvas);
		}
	}

	void setSurfaceSize(int width, int height) {
		synchronized (holder) {
			this.width = width;
			this.height = height;
		}
	}

	void pause() {
		setState(2);
	}

	/** The centre key starts the reels. */
	boolean handleKeyDown(int keyCode) {
		if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
			setState(4);
			return true;
		}
		return false;
	}

	boolean handleKeyUp(int keyCode) {
		// Returning false leaves every key-up unhandled by this thread.
		return false;
	}
}
