/*
 * Builds a plain frame as the content, adds a ScratchView that is given this activity, and
 * prepares erasePaint for scratching; cardRevealed retitles the screen once a card is open.
 */
package com.dratara.android.russianroulettslots.mini;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The scratch card: the finger scratches the cover off the card, and once enough is cleared the
 * card shows its win. A double tap on a revealed card deals a new one.
 */
public class ScratchCardAction extends PictureFrameActivity {
	/** Whether the content is framed in a PictureLayout. */
	static boolean usePictureLayout = true;

	int cardIndex;
	boolean revealed;
	/** Clears the cover where the finger went. */
	final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	ScratchView scratchView;

	/** Called while a revealed card is drawn. */
	static void cardRevealed(ScratchCardAction action) {
		action.setTitle("You won! Double tap for a new card.");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// CLEAR mode writes transparent pixels wherever the paint strokes, which is what takes the
		// cover away.
		erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		erasePaint.setStyle(Paint.Style.STROKE);
		erasePaint.setStrokeJoin(Paint.Join.ROUND);
		erasePaint.setStrokeCap(Paint.Cap.ROUND);
		// Round joins and caps on a 40 pixel stroke turn each finger path into one wide, smooth
		// band with no gaps at its corners.
		erasePaint.setStrokeWidth(40);
		// The frame comes first: the card view adds its new-card button to the content above it.
		FrameLayout card = new FrameLayout(this);
		setContentView(card);
		scratchView = new ScratchView(this, this);
		card.addView(scratchView);
	}
}
