/*
 * One board cell at a fixed pixel position. The constructor replaces the face bitmap with a copy
 * clipped to a rounded rectangle with corner radius 30. It first paints a green rounded rect, then
 * draws the face with SRC_IN, so face pixels are kept only inside that shape. draw paints the face
 * and, once revealed, the back bitmap over it. reveal changes the state only once and reports
 * whether it did.
 */
package com.pelritec.android.panch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public final class PanchTile {
    private Bitmap frontBitmap;
    private Bitmap backBitmap;
    private int x, y;
    private boolean revealed = false;
    private final boolean locked;

    public PanchTile(Bitmap front, Bitmap back, int _x, int _y) {
        frontBitmap = front;
        backBitmap = back;
        x = _x;
        y = _y;
        locked = false;


        int height, width;
        height = frontBitmap.getHeight();
        width = frontBitmap.getWidth();
        Bitmap canvasBitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(canvasBitmap);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        final RectF rectF = new RectF(0, 0, width, height);

        float roundPx = 30;
        p.setColor(Color.GREEN);
        c.drawRoundRect(rectF, roundPx, roundPx, p);

        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        c.drawBitmap(frontBitmap, 0, 0, p);

        p.setXfermode(null);
        frontBitmap = canvasBitmap;
    }

    public final void draw(Canvas c) {
        c.drawBitmap(frontBitmap, x, y, null);

        if (revealed) {
            c.drawBitmap(backBitmap, x, y, null);
        }
    }

    public final boolean reveal() {
        if (revealed) {
            return false;
        }

        revealed = true;
        return true;
    }
}
