/*
 * Repaints the panel in a loop while running is true: it locks the surface canvas, lets the panel
 * draw all tiles, then posts the frame. running is volatile so that setRunning(false), called from
 * the UI thread, is seen by the loop.
 */
package com.pelritec.android.panch;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.SurfaceHolder;

public final class RenderThread extends Thread {
    private PanchPanel panel;
    private volatile boolean running = false;
    private SurfaceHolder holder;
    private boolean needsClear = false;

    public RenderThread(PanchPanel panel) {
        this.panel = panel;
        holder = this.panel.getHolder();
    }

    public final void setRunning(boolean run) {
        running = run;
    }

    @Override
    public final void run() {
        Canvas c;
        while (running) {
            c = holder.lockCanvas();
            // lockCanvas returns null when the surface is not available, so that pass draws
            // nothing.
            if (c == null) {
                continue;
            }
            if (needsClear) {
                c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                needsClear = false;
            }

            panel.drawTiles(c);

            holder.unlockCanvasAndPost(c);
        }
    }
}
