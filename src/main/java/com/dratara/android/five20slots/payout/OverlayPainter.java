/*
 * Draws one straight segment from the middle of a reel view to its left or right edge, taking both
 * heights from the position's enum name. A pay line is assembled from such halves, one per side of
 * each reel.
 */
package com.dratara.android.five20slots.payout;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws half a pay line in one reel column. A position REEL_r_c_L or _R is the left or right half
 * of reel c at row r (1 top to 3 bottom); a trailing digit n makes the half slant at its outer
 * edge to midway between rows r and n, where the line crosses into the next reel.
 */
public final class OverlayPainter {
	public static void draw(ReelPosition position, Canvas canvas, int viewW, int viewH, Paint paint) {
		String[] parts = position.name().split("_");
		int row = Integer.parseInt(parts[1]);
		boolean left = parts[3].charAt(0) == 'L';
		int towardRow = parts[3].length() > 1 ? parts[3].charAt(1) - '0' : row;
		float rowHeight = viewH / 3f;
		float centerY = (row - 0.5f) * rowHeight;
		// For example, REEL_1_2_R2 in a view 300 high gives rowHeight 100, centerY (1 - 0.5) * 100
		// = 50 and edgeY ((1 + 2) / 2 - 0.5) * 100 = 100, so the line runs from (viewW/2, 50) to
		// (viewW, 100). Without a digit, towardRow equals row and the line is level. parts[2], the
		// reel number, is never read, because each half is drawn in one reel view's own
		// coordinates.
		float edgeY = ((row + towardRow) / 2f - 0.5f) * rowHeight;
		canvas.drawLine(viewW / 2f, centerY, left ? 0 : viewW, edgeY, paint);
	}
}
