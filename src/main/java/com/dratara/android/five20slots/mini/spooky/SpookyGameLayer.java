package com.dratara.android.five20slots.mini.spooky;

import android.util.Log;
import android.view.MotionEvent;

import org.cocos2d.g.g;
import org.cocos2d.g.h;
import org.cocos2d.k.e;
import org.cocos2d.k.i;

public final class SpookyGameLayer extends org.cocos2d.e.a_2{

	private e screenSize;
	public static SpookyDrataRaActivity activity;

	boolean busy = false;
	
	/**
	 * Static and shared, so a newly built layer overwrites it along with activity. It starts at 1
	 * and each pick adds 1 to 4.
	 */
	public static int multiplier = 1;

	private SpookyGameLayer(SpookyDrataRaActivity context, i color){

		super(color);
		multiplier = 1;
		activity = context;
		screenSize = org.cocos2d.g.b.g().i();

		a();
		h backgroundImage = h.a("five_20_s/mini_bkg.jpg");

		e scrSize = org.cocos2d.g.b.g().h();
		backgroundImage.b(org.cocos2d.k.c.c(scrSize.a / 2, scrSize.b / 2));
		a(backgroundImage);
		e scr = org.cocos2d.g.b.g().h();
		float sw = backgroundImage.h().a;
		float sh = backgroundImage.h().b;
		// The scale is the ratio of scr to the background size. For example, scr.a 1280 over a
		// background 800 wide gives 1.6, so xOff becomes 320. The offsets and gaps below use the
		// same scale.
		SpookyBoard.scaleX =  scr.a / sw;
		SpookyBoard.scaleY = scr.b / sh;
		backgroundImage.b(SpookyBoard.scaleX);
		backgroundImage.c(SpookyBoard.scaleY);
		int xOff = (int) (200 * SpookyBoard.scaleX);
		int yOff = (int) (180 * SpookyBoard.scaleY);
		int xGap = (int) (100 * SpookyBoard.scaleX);
		int yGap = (int) (30 * SpookyBoard.scaleY);

		int i = 0;
		// The outer loop is columns, so i runs 0 to 8 down each column in turn. It must not exceed
		// the 9 symbolIds entries.
		for (int col = 0; col < 3; col++)for (int row = 0; row < 3; row++){

			Log.e("showPamkingSet", SpookyBoard.assetPrefix + "spooky_mini_" + i + ".png");

			org.cocos2d.f.d normalEndTurn = org.cocos2d.f.d.a(SpookyBoard.assetPrefix + "spooky_mini_" + i + ".png", SpookyBoard.assetPrefix + "spooky_mini_9.png",
					this, "clickPamking");

			org.cocos2d.f.a_2 endTurnMenuItem = org.cocos2d.f.a_2.a(new org.cocos2d.f.c[]{normalEndTurn});
			normalEndTurn.b(SpookyBoard.scaleX);
			normalEndTurn.c(SpookyBoard.scaleY);
			endTurnMenuItem.b(org.cocos2d.k.c.c(xOff + normalEndTurn.h().a * SpookyBoard.scaleX * col + xGap * col, yOff + normalEndTurn.h().b * SpookyBoard.scaleY
					* row + yGap * row));
			normalEndTurn.b(SpookyBoard.symbolIds[i]);
			a(endTurnMenuItem);

			i++;

		}

		String betStr = "Bet:" + activity.bet;

		// The label is only created when none is found under 3. The text is set on every path.
		org.cocos2d.g.c lbl = (org.cocos2d.g.c) e(3);
		if (lbl == null){

			lbl = org.cocos2d.g.c.a(betStr, "bj_fonts/all_star_resort.ttf", SpookyBoard.fontSize);
			lbl.b(3);
			a(lbl);

			lbl.b(org.cocos2d.k.c.c(lbl.h().a, lbl.h().b / 2.0f)); // half the height from the bottom

			lbl.a(new org.cocos2d.k.h(255, 255, 255));

		}

		lbl.a((CharSequence) betStr);

	}

	public static org.cocos2d.e.c createLayer(SpookyDrataRaActivity context){

		// The Cocos2D-Android system is organized in a few different hierarchal
		// containers.
		// First create a new scene.
		org.cocos2d.e.c newScene = org.cocos2d.e.c.a();

		// Create a new layer of this class. The class is defined here.
		org.cocos2d.e.a_2 layer = new SpookyGameLayer(context, i.a(255, 255, 255, 255));

		layer.b(1);

		// Make this layer a 'child' of the scene.
		newScene.a(layer);

		// Return the created scene.
		return newScene;

	}

	// consumes every touch
	@Override
	public final boolean a(MotionEvent event){

		return true;

	}

	public final synchronized void clickPamking(Object obj){
		// Taps are dropped while busy. Only movedPamkenOut clears it, and the zero path never
		// reaches it, so the board stays locked after a zero.
		if (busy) return;
		busy = true;
		Log.d("clickPamking", "" + obj);

		g pamken = (g) obj;

		int value = SpookyBoard.valueAt(pamken.p());

		// For example, with bet 100, picks of 3 and 2 then the zero give 1+3+2 = 6 and a payout of
		// 600.
		multiplier += value;

		Log.d("clickPamking", "" + pamken.p() + " " + value);

		if (value == 0){

			// The zero tile is covered with this image. Its selector ts does nothing.
			org.cocos2d.f.d normalEndTurn = org.cocos2d.f.d.a(SpookyBoard.assetPrefix + "rip128.png",
					SpookyBoard.assetPrefix + "rip128.png", this, "ts");

			org.cocos2d.f.a_2 endTurnMenuItem = org.cocos2d.f.a_2.a(new org.cocos2d.f.c[]{normalEndTurn});
			normalEndTurn.b(SpookyBoard.scaleX);
			normalEndTurn.c(SpookyBoard.scaleY);
			endTurnMenuItem.b(pamken.o().k());
			a(endTurnMenuItem);

			activity.multiplier = multiplier;
			activity.payout =  activity.bet * multiplier;

			org.cocos2d.g.b.g();
			// Android views must be touched on the UI thread, so showing the dialog is posted
			// there.
			org.cocos2d.g.b.b().runOnUiThread(new ShowDialogRunnable(this));
			return;

		}
		else{

			org.cocos2d.k.c pamkenPos = pamken.o().k();

			org.cocos2d.k.c targetPos = org.cocos2d.k.c.c(screenSize.a - pamkenPos.a - pamken.h().a / 2.0f, 0.0f - pamkenPos.b
					- pamken.h().b / 2.0f);

			// The duration scales with screenSize.b, for example 720 / 2980 ≈ 0.24. movedPamkenOut
			// runs after the move.
			pamken.a(org.cocos2d.a.c.d.a(
					org.cocos2d.a.c.b.a(screenSize.b / 2980.0f, targetPos),
					org.cocos2d.a.b.b.a(this, "movedPamkenOut")));

		}

	}
	
	public final void movedPamkenOut(Object obj){

		org.cocos2d.g.c lbl;
		e scrSize = screenSize;

		String totalStr = "X" + multiplier;
		// Created once under 2. Later picks only update the text.
		lbl = (org.cocos2d.g.c) e(2);
		if (lbl == null){

			lbl = org.cocos2d.g.c.a(totalStr, "bj_fonts/all_star_resort.ttf", SpookyBoard.fontSize);
			lbl.b(2);
			a(lbl);

			lbl.b(org.cocos2d.k.c.c(scrSize.a - lbl.h().a, lbl.h().b / 2.0f)); // at the right bottom side

			lbl.a(new org.cocos2d.k.h(255, 255, 255));

		}

		lbl.a((CharSequence) totalStr);

		busy = false;
		
		return;

	}

	public final void ts(Object obj){}

}
