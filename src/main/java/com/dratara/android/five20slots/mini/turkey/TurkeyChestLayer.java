package com.dratara.android.five20slots.mini.turkey;

import android.util.Log;
import android.view.MotionEvent;

import org.cocos2d.g.g;
import org.cocos2d.g.h;
import org.cocos2d.k.e;
import org.cocos2d.k.i;

/**
 * A 3x3 grid of chests. Each pick adds the chest's value to totalMultiplier, and the zero chest
 * ends the round.
 */
public final class TurkeyChestLayer extends org.cocos2d.e.a_2 {

	/**
	 * This field is static, so the constructor resets it. It starts at 1, so a first pick worth 3
	 * shows X4.
	 */
	public static int totalMultiplier = 1;

	public static TurkeyDrataRaActivity activity;

	boolean busy = false;

	private e screenSize;

	public static org.cocos2d.e.c create(TurkeyDrataRaActivity _activity) {
		// create a scene
		org.cocos2d.e.c scene = org.cocos2d.e.c.a();

		org.cocos2d.e.a_2 layer = new TurkeyChestLayer(_activity, org.cocos2d.k.i.a(
				255, 255, 255, 255));

		// add layer as a child to scene
		layer.b(1);
		scene.a(layer);

		// return the scene
		return scene;
	}

	private TurkeyChestLayer(TurkeyDrataRaActivity _activity, i color) {
		super(color);

		totalMultiplier = 1;

		activity = _activity;

		screenSize = org.cocos2d.g.b.g().i();

		a();

		h chestbg = h
				.a("five_20_s/turka.jpg");


		e winSize = org.cocos2d.g.b.g().h();
		
		chestbg.b(org.cocos2d.k.c.c(winSize.a / 2.0F,
				winSize.b / 2.0F));
		a(chestbg);

		e s = org.cocos2d.g.b.g().h();
		e imgs = chestbg.h();
		float width = imgs.a;
		float height = imgs.b;
		// The background is stretched to fill the window. The scale factors are stored globally
		// and reused for chest size and grid spacing.
		TurkeyGameConfig.scaleX = s.a / width;
		TurkeyGameConfig.scaleY = s.b / height;
		chestbg.b(TurkeyGameConfig.scaleX);
		chestbg.c(TurkeyGameConfig.scaleY);

		// chest grid margins and spacing
		final int hmargin = (int) (200 * TurkeyGameConfig.scaleX);
		final int vmargin = (int) (180 * TurkeyGameConfig.scaleY);
		final int hm2 = (int) ((100) * TurkeyGameConfig.scaleX);
		final int vm2 = (int) ((30) * TurkeyGameConfig.scaleY);

		int syi = 0;
		// syi hands out symbolIds in column order, so the chest at ix=1, iy=2 gets symbolIds[5].
		// symbolIds needs at least 9 entries.
		for (int ix = 0; ix < 3; ix++) {
			for (int iy = 0; iy < 3; iy++) {
				org.cocos2d.f.d flip = org.cocos2d.f.d
						.a(
								TurkeyGameConfig.assetPrefix + "treasure_chest_close.png",
								TurkeyGameConfig.assetPrefix + "treasure_chest_open.png",
								this, "clickPamking");
				org.cocos2d.f.a_2 pamking = org.cocos2d.f.a_2.a(new org.cocos2d.f.c[] { flip });

				flip.b(TurkeyGameConfig.scaleX);
				flip.c(TurkeyGameConfig.scaleY);

				float flipHeight = flip.h().b;
				pamking.b(org.cocos2d.k.c.c(flip.h().a * (TurkeyGameConfig.scaleX * ix)
						+ hmargin + hm2 * ix, flipHeight * (TurkeyGameConfig.scaleY * iy)
						+ vmargin + vm2 * iy));

				flip.b(TurkeyGameConfig.symbolIds[syi++]);
				
				a(pamking);

			}
		}

		String mm = "Bet:" + activity.bet;
		org.cocos2d.g.c mmt = (org.cocos2d.g.c) e(3);
		if(mmt == null) { 
			mmt = org.cocos2d.g.c.a(mm, "bj_fonts/all_star_resort.ttf", TurkeyGameConfig.fontSize);

			
			mmt.b(3);
			a(mmt);

			mmt.b(org.cocos2d.k.c.c((mmt.h().a),
					(mmt.h().b / 2f)));
			mmt.a(new org.cocos2d.k.h(4 * 2, 0,
					166));
			
		}
			
		mmt.a((CharSequence) mm);

	}

	@Override
	public final boolean a(
			MotionEvent event) {
		return true;
	}

	/**
	 * While busy is set, further picks are ignored. Only movedPamkenOut clears it, and the zero
	 * chest never calls that, so the board stays locked after it.
	 */
	public final synchronized void clickPamking(Object obj) {
		if (busy)
			return;

		busy = true;

		Log.d("clickPamking", "" + obj);
		
		g c = (g) obj;
		
		int value = TurkeyGameConfig.getCell(c.p());
		// The value is added before the zero check. So picks of 2 and 3 followed by the zero chest
		// give X6 and winnings of bet times 6.
		totalMultiplier += value;
		
		Log.d("clickPamking", c.p() + " " +  value);
				
		if (value == 0) {

			org.cocos2d.f.d ri;
			ri = org.cocos2d.f.d.a(
					TurkeyGameConfig.assetPrefix + "rip128.png",
					TurkeyGameConfig.assetPrefix + "rip128.png", this,
					"ts");
			
			org.cocos2d.f.a_2 x = org.cocos2d.f.a_2.a(new org.cocos2d.f.c[] { ri });

			
			ri.b(TurkeyGameConfig.scaleX);
			ri.c(TurkeyGameConfig.scaleY);
			

			x.b(c.o().k());
			
			a(x);
			
			activity.multiplier  = totalMultiplier;
			activity.winnings = activity.bet * totalMultiplier;
			
			// Dialogs must be shown from the UI thread, so the request is posted there.
			org.cocos2d.g.b.g().b().runOnUiThread(new ShowDialogTask(this));
			
		} else {
			org.cocos2d.k.c curPos = c.o().k();
			
			 org.cocos2d.k.c targetPos = org.cocos2d.k.c.c(screenSize.a - curPos.a - c.h().a / 2f, 0 - curPos.b - c.h().b / 2f);
			 // The duration scales with screen height, for example 1490 / 2980 = 0.5. When the
			 // move ends, movedPamkenOut runs.
			 c.a(
			 org.cocos2d.a.c.d.a(
							org.cocos2d.a.c.b.a((screenSize.b / 2980f),
									(targetPos)),
							org.cocos2d.a.b.b.a(this, "movedPamkenOut")));

		}
	}

	/**
	 * Creates the multiplier label the first time, updates its text, and then allows the next
	 * pick.
	 */
	public final void movedPamkenOut(Object obj) {
		
		e screenSize = this.screenSize;
		
		String mm = "X" + totalMultiplier;
	
		org.cocos2d.g.c mmt = (org.cocos2d.g.c) e(2);
		if(mmt == null) { 
			mmt = org.cocos2d.g.c.a(mm, "bj_fonts/all_star_resort.ttf", TurkeyGameConfig.fontSize);

			
			mmt.b(2);
			a(mmt);

			mmt.b(org.cocos2d.k.c.c((screenSize.a - mmt.h().a),
					(mmt.h().b / 2f)));
			mmt.a(new org.cocos2d.k.h(4 * 2, 0,
					166));
			
		}
			
		mmt.a((CharSequence) mm);
		
		
		
		busy = false;
	}

	/**
	 * Callback for the tombstone item. It does nothing.
	 */
	public final void ts(Object obj) {
	}

}
