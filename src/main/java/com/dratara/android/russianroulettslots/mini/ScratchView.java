/*
 * A scratch card view: a random card face is drawn under a grey cover bitmap, and touch strokes
 * are burned into the cover with the action's erase paint. On each finger lift the card's sample
 * points are read from the cover, and once 10 or more are clear the face becomes that card's win
 * image and the action is marked revealed. From then on onDraw hands off to
 * ScratchCardAction.cardRevealed. reset deals a new card and is shared by the constructor, the New
 * card button and a double tap on a revealed card; cardIndex and revealed live on the shared
 * ScratchCardAction.
 */
package com.dratara.android.russianroulettslots.mini;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dratara.android.R;

import java.util.ArrayList;
import java.util.Random;

public final class ScratchView extends View {

	final ScratchCardAction action;
	/**
	 * Sample points of the current card, each an "x,y" string in cover pixels, loaded in reset.
	 */
	private String[] symbols;
	
	/** Used to draw on the scratchLayer canvas. */
    private Canvas canvas;

	/** Region that gets transparent. */
	private Path path;

	/** Face background map. */ 
	private Bitmap faceImage;
	/**
	 * Face bitmaps at 320x480, indexed by card number.
	 */
	private ArrayList images = new ArrayList();

	/**
	 * Win faces at the same indices as images.
	 */
	private ArrayList winImages = new ArrayList();
	
	/** Transparency layer. */
	private Bitmap scratchLayer;
	
	/** Paint used for drawing the bitmaps. */
	private Paint paint;
    /**
     * Last touch point: the previous point of the stroke and where the coin is drawn.
     */
    private float touchX, touchY;
    /**
     * Per-card string array ids; every entry is R.array.scratch_points, so all cards share one set
     * of sample points.
     */
    private ArrayList symbolArrayIds = new ArrayList();
    private Bitmap coinImage;
    private Button button;

    public ScratchView(ScratchCardAction action, Context context) {
        super(context);
        this.action = action;
		// All eleven cards are loaded up front, so reset only picks from the lists.
		for (int i = 0; i < CARDS; i++) {
			images.add(load(context, CARD_IMAGES[i]));
			winImages.add(load(context, WIN_IMAGES[i]));
			symbolArrayIds.add(Integer.valueOf(R.array.scratch_points));
		}
		coinImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.scratch_coin);
		faceImage = (Bitmap)images.get(action.cardIndex);
		scratchLayer = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(scratchLayer);
        path = new Path();
		paint = new Paint(Paint.DITHER_FLAG);
		// reset picks the card index, paints the cover and loads the sample points before the
		// first draw.
		reset();
		button = new Button(context);
		button.setText("New card");
		button.setOnClickListener(new ResetClickListener(this));
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		button.setLayoutParams(params);;
		// The full-width New card button is added through the action's addContentView.
		action.addContentView(button, params);
		LinearLayout btnTray = new LinearLayout(context);
		btnTray.setOrientation(LinearLayout.VERTICAL);
		action.addContentView(btnTray, params);
    }

    private static final int CARDS = 11;
    private static final int[] CARD_IMAGES = { R.drawable.scratch_card_0,
    		R.drawable.scratch_card_1, R.drawable.scratch_card_2,
    		R.drawable.scratch_card_3, R.drawable.scratch_card_4,
    		R.drawable.scratch_card_5, R.drawable.scratch_card_6,
    		R.drawable.scratch_card_7, R.drawable.scratch_card_8,
    		R.drawable.scratch_card_9, R.drawable.scratch_card_10 };
    private static final int[] WIN_IMAGES = { R.drawable.scratch_win_0,
    		R.drawable.scratch_win_1, R.drawable.scratch_win_2,
    		R.drawable.scratch_win_3, R.drawable.scratch_win_4,
    		R.drawable.scratch_win_5, R.drawable.scratch_win_6,
    		R.drawable.scratch_win_7, R.drawable.scratch_win_8,
    		R.drawable.scratch_win_9, R.drawable.scratch_win_10 };

    /** A card image at the card's 320x480 size. */
    private static Bitmap load(Context context, int drawableId) {
    	return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), drawableId), 320, 480, true);
    }

    public final void reset() {
    	// nextInt(11) gives 0 to 10, one index for each of the CARDS entries.
    	action.cardIndex = new Random().nextInt(11);
		action.revealed = false;
		// Every card, the first included, starts with this title.
		action.setTitle("Scratch the card");
        // A fresh cover replaces the old one, so earlier scratches are gone.
        scratchLayer = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(scratchLayer);
        // The cover hides the whole card until it is scratched.
        canvas.drawColor(0xff9e9e9e);
        path = new Path();
		paint = new Paint(Paint.DITHER_FLAG);
		faceImage = (Bitmap)images.get(action.cardIndex);
		// The cast unboxes the stored Integer id.
		symbols = getResources().getStringArray((Integer) symbolArrayIds.get(action.cardIndex));
    }

    /**
     * Draw order is background grey, card face and then, while not revealed, the cover, the live
     * stroke through erasePaint, and the coin 5 px left of and 64 px above the touch point.
     */
    @Override protected final void onDraw(Canvas canvas) {
    	canvas.drawColor(0xffaaaaaa);
    	canvas.drawBitmap(faceImage, 0, 0, paint);
    	if (!action.revealed) {
			canvas.drawBitmap(scratchLayer, 0, 0, paint);
			canvas.drawPath(path, action.erasePaint);
			canvas.drawBitmap(coinImage, touchX - 5, touchY - 64, paint);
    	} else ScratchCardAction.cardRevealed(action);
	}
    
    @Override protected final void onSizeChanged(int w, int h, int oldW, int oldH) {
    	super.onSizeChanged(w, h, oldW, oldH);
    }

    long lastTapTime = 0;

	@Override public final boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A new stroke starts at the down point.
				path.reset();
				path.moveTo(x, y);
				touchX = x;
				touchY = y;
				break;
			case MotionEvent.ACTION_MOVE:
				float dx = Math.abs(x - touchX);
				float dy = Math.abs(y - touchY);
				// Moves under 1 px on both axes are ignored.
				if (dx >= 1 || dy >= 1) {
					// The path goes to the midpoint of the old and new points, which smooths the
					// stroke; from (10,10) to (20,14) it reaches (15,12).
					path.lineTo((touchX + x) / 2, (touchY + y) / 2);
					touchX = x;
					touchY = y;
				}
				break;
			case MotionEvent.ACTION_UP:
				if (action.revealed) {
					// a double tap on a revealed card starts a new one
					if (event.getEventTime() < lastTapTime + 400) {
						action.scratchView.reset();
						touchX = x;
						touchY = y;					
						action.scratchView.invalidate();
					}
					// The time is kept for the next lift, so two lifts within 400 ms count as a
					// double tap.
					lastTapTime = event.getEventTime();
					return true;
				}
				// Close the stroke at the last touch point and burn it into the cover before
				// testing what is cleared.
				path.lineTo(touchX, touchY);
				canvas.drawPath(path, action.erasePaint);
				// The stroke is now part of the cover, so onDraw must not erase it again.
				path.reset();
                int countPixelsRemaining = 0;
                for(int i = 0; i < symbols.length; i++) {
            		String[] coors = symbols[i].split(",");
            		int xx = Integer.parseInt(coors[0]);
            		int yy = Integer.parseInt(coors[1]);
            		
                	// A pixel of 0 is fully transparent, so scratched; any other value is still
                	// covered.
                	if(scratchLayer.getPixel(xx, yy) != 0) { 
    					countPixelsRemaining++;	
                	}	
                }
				// Cleared points = total minus still covered. Once 10 or more are cleared the win
				// image is shown.
				if((symbols.length - countPixelsRemaining) >= 10) {
					faceImage = (Bitmap)winImages.get(action.cardIndex);
					action.revealed = true;
				}
				break;
			default:
				// Other actions are consumed without a redraw.
				return true;
		}
		
		invalidate();
        return true;
	}
}
