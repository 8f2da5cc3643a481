/*
 * Cocos2d scene for the chest bonus game: a stretched background with a 3x3 grid of chest buttons,
 * each tagged with one symbol id from TurkeyGameConfig. Tapping a chest looks up that id's value
 * in the config's cell map and adds it to the static totalMultiplier. A non-zero chest slides
 * away, and when its move ends movedPamkenOut updates the multiplier label and frees the board.
 * The zero chest gets the rip128 image over it, stores multiplier and winnings on the activity and
 * shows the win dialog. TurkeyGameConfig.resetMatrix must fill the cells before any tap.
 */
package com.dratara.android.five20slots.mini.turkey;

import android.util.Log;
import android.view.MotionEvent;

import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public final class TurkeyChestLayer extends CCColorLayer {

	/**
	 * Each new layer resets this to 1, so the payout is bet times (1 + sum of opened values);
	 * chests worth 3 and 2 and then the zero chest give 6.
	 */
	public static int totalMultiplier = 1;

	/**
	 * Static so ShowDialogTask can reach it; each constructor overwrites it with its own activity.
	 */
	public static TurkeyDrataRaActivity activity;

	/**
	 * Set on a tap and cleared only when a slide-out ends, so taps during the animation are
	 * ignored; after the zero chest it stays set and the board stays locked.
	 */
	boolean busy = false;

	/**
	 * Display size, used for the slide-out target and the multiplier label's position.
	 */
	private CGSize screenSize;

	public static CCScene create(TurkeyDrataRaActivity _activity) {
		// create a scene
		CCScene scene = CCScene.node();

		CCColorLayer layer = new TurkeyChestLayer(_activity, ccColor4B.ccc4(
				255, 255, 255, 255));

		// add layer as a child to scene
		layer.setTag(1);
		scene.addChild(layer);

		// return the scene
		return scene;
	}

	private TurkeyChestLayer(TurkeyDrataRaActivity _activity, ccColor4B color) {
		super(color);

		totalMultiplier = 1;

		activity = _activity;

		screenSize = CCDirector.sharedDirector().displaySize();

		setIsTouchEnabled(true);

		CCSprite chestbg = CCSprite
				.sprite("five_20_s/turka.jpg");

		CGSize winSize = CCDirector.sharedDirector().winSize();
		
		chestbg.setPosition(CGPoint.ccp(winSize.width / 2.0F,
				winSize.height / 2.0F));
		addChild(chestbg);

		CGSize s = CCDirector.sharedDirector().winSize();
		CGSize imgs = chestbg.getContentSize();
		float width = imgs.width;
		float height = imgs.height;
		// These stretch the background to fill the window and are reused for chest, image and
		// margin sizes; a 480-wide image in a 960-wide window gives scaleX 2.
		TurkeyGameConfig.scaleX = s.width / width;
		TurkeyGameConfig.scaleY = s.height / height;
		chestbg.setScaleX(TurkeyGameConfig.scaleX);
		chestbg.setScaleY(TurkeyGameConfig.scaleY);

		// chest grid margins and spacing
		final int hmargin = (int) (200 * TurkeyGameConfig.scaleX);
		final int vmargin = (int) (180 * TurkeyGameConfig.scaleY);
		final int hm2 = (int) ((100) * TurkeyGameConfig.scaleX);
		final int vm2 = (int) ((30) * TurkeyGameConfig.scaleY);

		// Walks symbolIds in column-major order, with ix as the column and iy as the row, so the
		// nine chests take the nine ids once each.
		int syi = 0;
		for (int ix = 0; ix < 3; ix++) {
			for (int iy = 0; iy < 3; iy++) {
				CCMenuItemImage flip = CCMenuItemImage
						.item(
								TurkeyGameConfig.assetPrefix + "treasure_chest_close.png",
								TurkeyGameConfig.assetPrefix + "treasure_chest_open.png",
								this, "clickPamking");
				// Each chest gets its own menu, so the menu carries the grid position;
				// clickPamking later reads that position through getParent().
				CCMenu pamking = CCMenu.menu(new CCMenuItem[] { flip });

				flip.setScaleX(TurkeyGameConfig.scaleX);
				flip.setScaleY(TurkeyGameConfig.scaleY);

				float flipHeight = flip.getContentSize().height;
				// Origin = scaled chest size times index, plus margin, plus gap times index; at
				// scale 1, width 100 and ix 2, x = 200 + 200 + 200 = 600, and y grows upward, so
				// iy 0 is the bottom row.
				pamking.setPosition(CGPoint.ccp(flip.getContentSize().width * (TurkeyGameConfig.scaleX * ix)
						+ hmargin + hm2 * ix, flipHeight * (TurkeyGameConfig.scaleY * iy)
						+ vmargin + vm2 * iy));

				// The tag is the key that clickPamking passes to TurkeyGameConfig.getCell.
				flip.setTag(TurkeyGameConfig.symbolIds[syi++]);
				
				addChild(pamking);

			}
		}

		String text = "Bet:" + activity.bet;
		// Reuses a child with tag 3 if one exists; tag 2 is kept for the multiplier label.
		CCLabel label = (CCLabel) getChildByTag(3);
		if(label == null) { 
			label = CCLabel.makeLabel(text, "bj_fonts/all_star_resort.ttf", TurkeyGameConfig.fontSize);

			
			label.setTag(3);
			addChild(label);

			// Placed at the bottom left, one label width in and half a label height up.
			label.setPosition(CGPoint.ccp((label.getContentSize().width),
					(label.getContentSize().height / 2f)));
			label.setColor(new ccColor3B(4 * 2, 0,
					166));
			
		}
			
		label.setString(text);

	}

	@Override
	public final boolean ccTouchesBegan(
			MotionEvent event) {
		// Claims every touch that starts on the layer; chest taps reach clickPamking through the
		// menu items' selector instead.
		return true;
	}

	/**
	 * The selector named by every chest item; synchronized together with busy, it admits one chest
	 * at a time.
	 */
	public final synchronized void clickPamking(Object obj) {
		if (busy)
			return;

		busy = true;

		Log.d("clickPamking", "" + obj);
		
		CCNode c = (CCNode) obj;
		
		// getCell unboxes the stored Integer, so an id missing from the cell map fails here;
		// resetMatrix must run first.
		int value = TurkeyGameConfig.getCell(c.getTag());
		totalMultiplier += value;
		
		Log.d("clickPamking", c.getTag() + " " +  value);
				
		// Value 0 marks the single losing chest, which ends the round and adds nothing to the
		// multiplier.
		if (value == 0) {

			CCMenuItemImage ri;
			ri = CCMenuItemImage.item(
					TurkeyGameConfig.assetPrefix + "rip128.png",
					TurkeyGameConfig.assetPrefix + "rip128.png", this,
					"ts");
			
			CCMenu x = CCMenu.menu(new CCMenuItem[] { ri });

			
			ri.setScaleX(TurkeyGameConfig.scaleX);
			ri.setScaleY(TurkeyGameConfig.scaleY);
			

			// The image's menu takes the chest menu's position, so it covers the opened chest.
			x.setPosition(c.getParent().getPosition());
			
			addChild(x);
			
			// The totals must be set before the dialog appears, because onCreateDialog reads them;
			// bet 100 and multiplier 6 give winnings 600.
			activity.multiplier  = totalMultiplier;
			activity.winnings = activity.bet * totalMultiplier;
			
			// showDialog must run on the UI thread, so it is posted there instead of being called
			// from this callback.
			CCDirector.sharedDirector().getActivity().runOnUiThread(new ShowDialogTask(this));
			
		} else {
			CGPoint curPos = c.getParent().getPosition();
			
			 // The item's position is relative to its menu at curPos, so on screen the chest heads
			 // for (width - w/2, -h/2), the bottom-right corner, half below the edge.
			 CGPoint targetPos = CGPoint.ccp(screenSize.width - curPos.x - c.getContentSize().width / 2f, 0 - curPos.y - c.getContentSize().height / 2f);
			 // The duration scales with display height, with 2980 px taking one second (1490 px
			 // takes 0.5 s); movedPamkenOut runs once the move ends.
			 c.runAction(
			 CCSequence.actions(
							CCMoveTo.action((screenSize.height / 2980f),
									(targetPos)),
							CCCallFuncN.action(this, "movedPamkenOut")));

		}
	}

	/**
	 * Runs after a winning chest's slide: shows "X" plus the running multiplier at the bottom
	 * right, creating the tag-2 label on first use, then unlocks taps.
	 */
	public final void movedPamkenOut(Object obj) {
		
		CGSize screenSize = this.screenSize;
		
		String text = "X" + totalMultiplier;
	
		CCLabel label = (CCLabel) getChildByTag(2);
		if(label == null) { 
			label = CCLabel.makeLabel(text, "bj_fonts/all_star_resort.ttf", TurkeyGameConfig.fontSize);

			
			label.setTag(2);
			addChild(label);

			label.setPosition(CGPoint.ccp((screenSize.width - label.getContentSize().width),
					(label.getContentSize().height / 2f)));
			label.setColor(new ccColor3B(4 * 2, 0,
					166));
			
		}
			
		label.setString(text);
		
		
		
		busy = false;
	}

	/**
	 * The selector for the rip image's button; tapping it does nothing.
	 */
	public final void ts(Object obj) {
	}

}
