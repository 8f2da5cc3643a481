/*
 * SurfaceView that draws one slot column as four stacked Reel cells over pay-line overlays and
 * advances them frame by frame. surfaceChanged builds the cells at heights 0, h/3, 2h/3 and h from
 * strip images, so setReelImages must come first. advance scrolls the cells by spinStep, swaps in
 * the next strip image on each wrap and counts wrapCount passes over the strip. Once landingIndex
 * comes round, it holds a few frames, snaps the cells to the landing images and calls onStopped on
 * each listener. reset clears highlights and overlays.
 */
package com.dratara.android.five20slots.slots;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dratara.android.five20slots.DrawableIds;
import com.dratara.android.five20slots.payout.OverlayPainter;
import com.dratara.android.five20slots.payout.ReelPosition;

import java.util.ArrayList;
import java.util.Random;

public class MsSlotView extends SurfaceView implements SurfaceHolder.Callback {

	public ArrayList reels = new ArrayList();
	public ArrayList listeners = new ArrayList();
	private int viewHeight = 1;
	private int viewWidth = 1;
	private int backgroundColor = 0xff4c4c4c;
	private SurfaceHolder holder;
	Random rng = new Random();
	boolean surfaceReady = false;
	/**
	 * Frames left between reaching landingIndex and stopping; 0 means the countdown has not
	 * started.
	 */
	int holdFrames = 0;
	/**
	 * Index in reelImages of the image last given to a wrapping cell; it counts down and wraps to
	 * the end.
	 */
	int stripIndex = 0;
	/**
	 * advance returns early, and counts toward landing, only while this is true.
	 */
	public boolean canStop = true;
	// The reels stand still until the first spin clears this.
	public boolean stopRequested = true;
	/**
	 * Passes over the strip still to run; each wrap of stripIndex past 0 takes one, and canStop is
	 * set at 0.
	 */
	public int wrapCount = 1;
	/**
	 * Pixels each cell moves per advance call.
	 */
	public int spinStep = 5;
	/**
	 * Strip index to stop on; the middle visible cell shows it, and the cells above and below show
	 * its neighbours.
	 */
	public int landingIndex = 20;
	public int lastResult = 0;
	public int[] reelImages;

	/**
	 * Cell index 1 to 3 chosen by setActiveReel, or -1 when none is set.
	 */
	int activeReel = -1;
	// The pay lines drawn on this reel: each entry is {top, bottom, paint}.
	private final ArrayList overlays = new ArrayList();

	public MsSlotView(Context context, AttributeSet attrs) {
		super(context, attrs);

		holder = getHolder();
		holder.addCallback(this);

		// Colour from the custom background attribute, defaulting to the field's grey.
		backgroundColor = attrs.getAttributeIntValue(
				"http://schemas.android.com/apk/res-auto", "background_items_new",
				0xff4c4c4c);
		setFocusable(true);
	}

	public final void draw() {

		// Nothing is drawn until surfaceCreated has run.
		if (!surfaceReady)
			return;
		Canvas canvas = null;
		try {
			canvas = holder.lockCanvas(null);
			// Holding the holder lock keeps surfaceChanged from rebuilding the reels mid-draw;
			// overlays are drawn under the cells.
			synchronized (holder) {
				if (canvas != null) {

					canvas.drawColor(backgroundColor);
					// The list changes on the UI thread while this thread draws.
					synchronized (overlays) {
						for (Object overlay : overlays) {
							Object[] line = (Object[]) overlay;
							OverlayPainter.draw((ReelPosition) line[1], canvas, viewWidth, viewHeight, (Paint) line[2]);
							OverlayPainter.draw((ReelPosition) line[0], canvas, viewWidth, viewHeight, (Paint) line[2]);
						}
					}
					
					for (Object reel : reels) {
						((Reel) reel).draw(canvas);
					}
				}
			}
		} finally {
			if (canvas != null) {
				holder.unlockCanvasAndPost(canvas);
			}
		}

	}

	/**
	 * Maps positions 1 to 15 to cells 1, 2 or 3 in groups of five (pos 7 gives cell 2). It starts
	 * that cell's spinning highlight with slotPosition set to the cell, so Reel.rotateAt pivots on
	 * the matching third.
	 */
	public final void setActiveReel(int pos) {

		if (1 == pos || 2 == pos || 3 == pos || 4 == pos || 5 == pos) {
			activeReel = 1;
		} else if (6 == pos || 7 == pos || 8 == pos || 9 == pos || 10 == pos) {
			activeReel = 2;
		} else if (11 == pos || 12 == pos || 13 == pos || 14 == pos
				|| 15 == pos) {
			activeReel = 3;
		}
		
		((Reel) reels.get(activeReel)).spinning = true;
		((Reel) reels.get(activeReel)).slotPosition = activeReel;
	}
	
	
	/**
	 * Adds one pay line's halves on this reel, in the paint's present colour; reset clears them.
	 */
	public final void setOverlays(final ReelPosition top, final ReelPosition bottom, final Paint p){
		synchronized (overlays) {
			overlays.add(new Object[] {top, bottom, new Paint(p)});
		}
	}

	/**
	 * Called once per frame with the source of scaled strip bitmaps.
	 */
	public final void advance(ReelImageSource bitmapSource) {

		if (canStop && stopRequested)
			return;

		Reel rl;

		for (Object reel : reels) {
			rl = (Reel) reel;

			// Reel.advance is true only when the cell wrapped past the bottom; landing checks and
			// image swaps happen only then.
			if (rl.advance(spinStep)) {

				// holdFrames is the number of frames a cell takes to travel the view height: 300 /
				// 5 = 60.
				if (stripIndex == landingIndex && canStop && holdFrames == 0) {
					// At least one frame, so a reel shorter than spinStep stops too.
					holdFrames = Math.max(1, viewHeight / spinStep);
				} else if (canStop && holdFrames != 0) {
					holdFrames--;

					if (holdFrames <= 0) {
						stopRequested = true;

						// Snaps all four cells to fixed slots. Cell 0 (above the view) and cell 2
						// (middle) show landingIndex, cell 1 (top) the image before it and cell 3
						// (bottom) the one after, wrapping at 0 and 32: landingIndex 0 gives 31, 0
						// and 1.
						for (int i = 0; i < 4; i++) {
							rl = (Reel) reels.get(i);

							int vl = reelImages[landingIndex];

							if (i == 1)
								vl = reelImages[landingIndex == 0 ? 31
										: landingIndex - 1];

							if (i == 3)
								vl = reelImages[landingIndex + 1 >= 32 ? 0
										: landingIndex + 1];

							rl.placeAt(i,
									bitmapSource.bitmapFor(vl, viewWidth,
											viewHeight));
						}

						for (Object object : listeners) {
							((ReelListener) object).onStopped();

						}
						// Returns at once, so no cell moves after the stop.
						return;
					}
				}

				// get next bitmap

				// go down to 0
				if ((stripIndex - 1) < 0) {

					// Stepping below 0 wraps to the strip's end and uses up one pass; with
					// wrapCount 1, canStop becomes true on the first wrap.
					stripIndex = reelImages.length - 1;

					wrapCount--;

					if (wrapCount <= 0)
						canStop = true;
				} else {
					stripIndex--;
				}

				// The wrapped cell re-enters at the top carrying the new strip image.
				rl.setBitmap(bitmapSource.bitmapFor(reelImages[stripIndex],
						viewWidth, viewHeight));
			}
		}

	}

	public final void addListener(ReelListener listener) {
		listeners.add(listener);
	}

	public final void setReelImages(int[] reelImages2) {

		reelImages = reelImages2;
		// Starts five images from the end; surfaceChanged reads indices 7, 15, 20 and 29, so the
		// strip needs at least 30 images.
		stripIndex = reelImages.length - 5;

	}

	/**
	 * Calls onTick on every listener, in the order they were added.
	 */
	public final void notifyListeners() {

		for (Object object : listeners) {
			((ReelListener) object).onTick();

		}
	}

	/**
	 * Stops every cell's highlight and clears slot, target and overlays; canStop, stopRequested
	 * and the strip position stay as they are.
	 */
	public final void reset() {

		for (Object object : reels) {
			((Reel) object).spinning = false;
			((Reel) object).targetIndex = -1;
			((Reel) object).slotPosition = -1;
		}

		synchronized (overlays) {
			overlays.clear();
		}
		this.activeReel = -1;
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

		synchronized (holder) {

			// Rebuilds all four cells for the new size; each cell image is one third of the view
			// height.
			reels.clear();

			viewWidth = width;
			viewHeight = height;
			

			Bitmap resized, fresh, sbmp;

			Resources res = getResources();

			fresh = BitmapFactory.decodeResource(res, reelImages[7]);

			resized = Bitmap.createScaledBitmap(fresh, viewWidth, viewHeight / 3,
					true);

			// createScaledBitmap can return its source when no scaling is needed, so the decoded
			// bitmap is recycled only when a new one came back.
			if (resized != fresh) {
				fresh.recycle();
			}
			
			fresh = BitmapFactory.decodeResource(res, DrawableIds.reelHighlight);

			// One highlight, 40 px larger each way, is shared by all cells; Reel draws it at
			// offset -20, so it overhangs 20 px on every side.
			sbmp = Bitmap.createScaledBitmap(fresh, viewWidth +40, viewHeight / 3 + 40, true);

			if (sbmp != fresh) {
				fresh.recycle();
			}

			Reel reel = new Reel(width, height, resized, sbmp, 0);

			reels.add(reel);

			fresh = BitmapFactory.decodeResource(res, reelImages[15]);

			resized = Bitmap.createScaledBitmap(fresh, viewWidth, viewHeight / 3,
					true);

			if (resized != fresh) {
				fresh.recycle();
			}

			reel = new Reel(width, height, resized, sbmp, viewHeight / 3);

			reels.add(reel);

			fresh = BitmapFactory.decodeResource(res, reelImages[20]);

			resized = Bitmap.createScaledBitmap(fresh, viewWidth, viewHeight / 3,
					true);

			if (resized != fresh) {
				fresh.recycle();
			}
			
			reel = new Reel(width, height, resized, sbmp, viewHeight * 2 / 3);

			reels.add(reel);

			fresh = BitmapFactory.decodeResource(res, reelImages[29]);

			resized = Bitmap.createScaledBitmap(fresh, viewWidth, viewHeight / 3,
					true);

			if (resized != fresh) {
				fresh.recycle();
			}

			reel = new Reel(width, height, resized, sbmp, viewHeight);

			reels.add(reel);

		}

		

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// draw works only between this call and surfaceDestroyed.
		surfaceReady = true;
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		surfaceReady = false;
	}

}
