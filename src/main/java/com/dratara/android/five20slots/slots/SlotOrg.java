package com.dratara.android.five20slots.slots;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

/**
 * Passes key, focus and surface events on to its SlotThread.
 */
public class SlotOrg extends SurfaceView implements SurfaceHolder.Callback {

	Context context;
	private SlotThread gameThread;
	/**
	 * This must be assigned before UiHandler receives a message.
	 */
	TextView messageView;

	public SlotOrg(Context context, AttributeSet attrs) {

		super(context, attrs);
		
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);

		// create thread only; it's started in surfaceCreated()
		gameThread = new SlotThread(this, holder, context,
				new UiHandler(this));

		setFocusable(true); // make sure we get key events

	}

	@
	Override
	public boolean onKeyDown(
			int keyCode, KeyEvent msg) {
		return gameThread.handleKeyDown(keyCode);
	}

	@
	Override
	public boolean onKeyUp(
			int keyCode, KeyEvent msg) {
		return gameThread.handleKeyUp(keyCode);
	}

	@
	Override
	public void onWindowFocusChanged(
			boolean hasWindowFocus) {
		if (!hasWindowFocus) {
			gameThread.pause();
		}
	}

	/* Callback invoked when the surface dimensions change. */
	@
	Override
	public void surfaceChanged(
			SurfaceHolder holder, int format, int width, int height) {
		gameThread.setSurfaceSize(width, height);
	}

	/*
	 * Callback invoked when the Surface has been created and is ready to be
	 * used.
	 */
	@
	Override
	public void surfaceCreated(
			SurfaceHolder holder) {
		// A Thread can only be started once, so a surface created again gets a new thread.
		if (gameThread.getState() != Thread.State.NEW) {
			gameThread = new SlotThread(this, holder, getContext(), new UiHandler(this));
		}
		gameThread.setRunning(true);
		gameThread.start();
	}

	/*
	 * Callback invoked when the Surface has been destroyed and must no longer
	 * be touched.
	 */
	@
	Override
	public void surfaceDestroyed(
			SurfaceHolder holder) {
		// tell the thread to shut down and wait for it to finish
		boolean retry = true;
		gameThread.setRunning(false);
		// The join is retried after interrupts so the thread has fully stopped before the surface
		// goes away.
		while (retry) {
			try {
				gameThread.join();
				retry = false;
			} catch (InterruptedException e) {
				// we will try it again and again...
			}
		}
	}

}
