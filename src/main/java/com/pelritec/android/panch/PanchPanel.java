/*
 * Draws a 4-column by 6-row board of 24 tiles on a SurfaceView and handles touches on it.
 * surfaceChanged stores the size in static fields, scales the back and sixteen face bitmaps to one
 * cell, and deals a random board. A RenderThread repaints the board in a loop while the surface
 * exists. A touch maps to a cell index; a newly revealed tile makes the hosting PanchActivity
 * count the tap, and once all 24 tiles are revealed the board is dealt again. The tiles list is
 * the lock shared by the UI thread and the render thread.
 */
package com.pelritec.android.panch;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class PanchPanel extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Static, so every PanchPanel shares the last surface size; surfaceChanged writes it through
     * this.
     */
    public static float height;
    public static float width;
    private RenderThread renderThread;
    int[] tileResIds = new int[]{DrawableIds.tile1, DrawableIds.tile2,
                DrawableIds.tile3, DrawableIds.tile4, DrawableIds.tile5,
                DrawableIds.tile6, DrawableIds.tile7,
                DrawableIds.tile8, DrawableIds.tile9, DrawableIds.tile10,
                DrawableIds.tile11, DrawableIds.tile12,
                DrawableIds.tile13, DrawableIds.tile14, DrawableIds.tile15,
                DrawableIds.tile16};
    private Bitmap[] tileBitmaps = new Bitmap[tileResIds.length];
    Bitmap backBitmap;
    /**
     * PanchTile objects in row-major order (index = row * 4 + col), guarded by synchronizing on
     * the list itself.
     */
    private ArrayList tiles = new ArrayList();
    private int matchedCount = 0;

    public PanchPanel(Context context) {
        super(context);
        init();
    }

    public PanchPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PanchPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getHolder().addCallback(this);
        renderThread = new RenderThread(this);
    }

    private void shuffleTiles() {
        // Each cell is a quarter of the width by a sixth of the height, minus a 2-pixel gap. For
        // example, width 480 gives tiles 118 wide placed at x = 2, 122, 242 and 362.
        int w = (int) (width / 4) - 2;
        int h = (int) (height / 6) - 2;
        Random rand = new Random();
        synchronized (tiles) {
            tiles.clear();
            for (int j = 0; j < 6; j++) {
                for (int i = 0; i < 4; i++) {
                    // Each face is drawn independently at random, so a face can repeat or be
                    // missing.
                    int resIndex = rand.nextInt(tileResIds.length);
                    PanchTile e = new PanchTile(tileBitmaps[resIndex], backBitmap, i * (w + 2) + 2, j * (h + 2) + 2);
                    tiles.add(e);
                }
            }
        }
    }

    public final void drawTiles(Canvas canvas) {
        canvas.drawColor(Color.GRAY);
        synchronized (tiles) {
            PanchTile t;
            for (Iterator itr = tiles.iterator(); itr.hasNext(); ) {
                t = (PanchTile) itr.next();
                t.draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        synchronized (tiles) {
            // No board before the first surfaceChanged.
            if (tiles.isEmpty()) {
                return super.onTouchEvent(event);
            }
            // Cell size here has no gap, so a touch on a gap goes to a neighbouring cell.
            int x = (int) event.getX();
            int y = (int) event.getY();
            int w = (int) (width / 4);
            int h = (int) (height / 6);

            // Find row and col; a touch on the right edge stays in the last column.
            int col = Math.min(x / w, 3);
            // The index equals row * 4 + col with a zero-based row. With height 600, h is 100, so
            // y = 250 and col 2 give 3 * 4 - 2 = 10. A touch at y = 600 gives row 7 and an index
            // of at least 24, which is ignored.
            int row = y / h + 1;
            int index = row * 4 - (4 - col);

            Log.d("mElements", event.getX() + " " + event.getY() + " " + index);
            // reveal returns true only the first time for a tile, so tapping a revealed tile again
            // is not counted.
            if ((index < 24) && ((PanchTile) tiles.get(index)).reveal()) {
                ((PanchActivity) getContext()).incrementCount();
                matchedCount++;
                // Reaches 24 once every tile has been revealed once; a new board is then dealt.
                if (matchedCount == 24) {
                    shuffleTiles();
                    matchedCount = 0;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.width = width;
        this.height = height;
        int w = (int) (this.width / 4) - 2;
        int h = (int) (this.height / 6) - 2;
        Bitmap temp;
        Resources res = getResources();
        temp = BitmapFactory.decodeResource(res, DrawableIds.tileBack);
        backBitmap = Bitmap.createScaledBitmap(temp, w, h, false);

        for (int i = 0; i < tileResIds.length; ++i) {
            temp = BitmapFactory.decodeResource(res, tileResIds[i]);
            tileBitmaps[i] = Bitmap.createScaledBitmap(temp, w, h, false);
        }
        // Runs after scaling, because each new tile is built from the scaled bitmaps.
        shuffleTiles();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A Thread cannot be restarted, and the last one was told to stop when the surface went, so
        // a fresh RenderThread is made each time the surface returns.
        renderThread = new RenderThread(this);
        renderThread.setRunning(true);
        renderThread.start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only clears the running flag; the loop ends after its current pass.
        if (renderThread.isAlive()) {
            renderThread.setRunning(false);
        }
    }
}
