/*
 * Runs the nine-tile pick round. The constructor lays down a background scaled to the window and a
 * 3×3 grid of image menu items, each tagged with a SpookyBoard symbol id. clickPamking looks up
 * the tapped tile's value and adds it to the static multiplier. A nonzero value slides the tile
 * away, and movedPamkenOut then updates the "X" label and clears busy. A zero value places the
 * rip128 image on the tile, writes the multiplier and payout into the activity and posts
 * ShowDialogRunnable to the UI thread.
 */
package com.dratara.android.five20slots.mini.spooky;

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

public final class SpookyGameLayer extends CCColorLayer{

	private CGSize screenSize;
	/**
	 * Static so that ShowDialogRunnable can reach it; each new layer overwrites it.
	 */
	public static SpookyDrataRaActivity activity;

	/**
	 * True while a tile is moving and after the zero tile is hit, so taps in those periods are
	 * ignored.
	 */
	boolean busy = false;
	
	/**
	 * Starts at 1 and grows by each picked value: picks of 3 and 2 give 6.
	 */
	public static int multiplier = 1;

	private SpookyGameLayer(SpookyDrataRaActivity context, ccColor4B color){

		super(color);
		multiplier = 1;
		activity = context;
		screenSize = CCDirector.sharedDirector().displaySize();

		setIsTouchEnabled(true);
		CCSprite backgroundImage = CCSprite.sprite("five_20_s/mini_bkg.jpg");

		CGSize scrSize = CCDirector.sharedDirector().winSize();
		backgroundImage.setPosition(CGPoint.ccp(scrSize.width / 2, scrSize.height / 2));
		addChild(backgroundImage);
		CGSize scr = CCDirector.sharedDirector().winSize();
		float sw = backgroundImage.getContentSize().width;
		float sh = backgroundImage.getContentSize().height;
		// These factors stretch the background to fill the window and are reused for the tiles and
		// the layout offsets.
		SpookyBoard.scaleX =  scr.width / sw;
		SpookyBoard.scaleY = scr.height / sh;
		backgroundImage.setScaleX(SpookyBoard.scaleX);
		backgroundImage.setScaleY(SpookyBoard.scaleY);
		// Offsets and gaps are given in background-image pixels and converted with the scale
		// factors.
		int xOff = (int) (200 * SpookyBoard.scaleX);
		int yOff = (int) (180 * SpookyBoard.scaleY);
		int xGap = (int) (100 * SpookyBoard.scaleX);
		int yGap = (int) (30 * SpookyBoard.scaleY);

		int i = 0;
		// Column-major fill: i = col*3 + row, so image 5 sits at column 1, row 2.
		for (int col = 0; col < 3; col++)for (int row = 0; row < 3; row++){

			Log.e("showPamkingSet", SpookyBoard.assetPrefix + "spooky_mini_" + i + ".png");

			CCMenuItemImage normalEndTurn = CCMenuItemImage.item(SpookyBoard.assetPrefix + "spooky_mini_" + i + ".png", SpookyBoard.assetPrefix + "spooky_mini_9.png",
					this, "clickPamking");

			CCMenu endTurnMenuItem = CCMenu.menu(new CCMenuItem[]{normalEndTurn});
			normalEndTurn.setScaleX(SpookyBoard.scaleX);
			normalEndTurn.setScaleY(SpookyBoard.scaleY);
			// x = xOff + col*(scaled width + xGap). At scale 1 with a 100-pixel tile, column 2
			// lands at 200 + 2*(100+100) = 600.
			endTurnMenuItem.setPosition(CGPoint.ccp(xOff + normalEndTurn.getContentSize().width * SpookyBoard.scaleX * col + xGap * col, yOff + normalEndTurn.getContentSize().height * SpookyBoard.scaleY
					* row + yGap * row));
			// The tag is the key that clickPamking passes to SpookyBoard.valueAt.
			normalEndTurn.setTag(SpookyBoard.symbolIds[i]);
			addChild(endTurnMenuItem);

			i++;

		}

		String betStr = "Bet:" + activity.bet;

		CCLabel lbl = (CCLabel) getChildByTag(3);
		if (lbl == null){

			lbl = CCLabel.makeLabel(betStr, "bj_fonts/all_star_resort.ttf", SpookyBoard.fontSize);
			lbl.setTag(3);
			addChild(lbl);

			lbl.setPosition(CGPoint.ccp(lbl.getContentSize().width, lbl.getContentSize().height / 2.0f)); // half the height from the bottom

			lbl.setColor(new ccColor3B(255, 255, 255));

		}

		lbl.setString(betStr);

	}

	public static CCScene createLayer(SpookyDrataRaActivity context){

		// The Cocos2D-Android system is organized in a few different hierarchal
		// containers.
		// First create a new scene.
		CCScene newScene = CCScene.node();

		// Create a new layer of this class. The class is defined here.
		CCColorLayer layer = new SpookyGameLayer(context, ccColor4B.ccc4(255, 255, 255, 255));

		// Tag 1 identifies this layer inside the scene.
		layer.setTag(1);

		// Make this layer a 'child' of the scene.
		newScene.addChild(layer);

		// Return the created scene.
		return newScene;

	}

	// consumes every touch
	@Override
	public final boolean ccTouchesBegan(MotionEvent event){

		return true;

	}

	/**
	 * busy is checked before any work, so a second tap during an animation is dropped. Only
	 * movedPamkenOut resets it.
	 */
	public final synchronized void clickPamking(Object obj){
		if (busy) return;
		busy = true;
		Log.d("clickPamking", "" + obj);

		CCNode pamken = (CCNode) obj;

		// The tile's tag is its symbol id, which is the key into playMatrix.
		int value = SpookyBoard.valueAt(pamken.getTag());

		multiplier += value;

		Log.d("clickPamking", "" + pamken.getTag() + " " + value);

		if (value == 0){

			CCMenuItemImage normalEndTurn = CCMenuItemImage.item(SpookyBoard.assetPrefix + "rip128.png",
					SpookyBoard.assetPrefix + "rip128.png", this, "ts");

			CCMenu endTurnMenuItem = CCMenu.menu(new CCMenuItem[]{normalEndTurn});
			normalEndTurn.setScaleX(SpookyBoard.scaleX);
			normalEndTurn.setScaleY(SpookyBoard.scaleY);
			endTurnMenuItem.setPosition(pamken.getParent().getPosition());
			addChild(endTurnMenuItem);

			// The payout is bet times the final multiplier, for example 100 × 6 = 600. busy stays
			// true, so the round accepts no more taps.
			activity.multiplier = multiplier;
			activity.payout =  activity.bet * multiplier;

			CCDirector.sharedDirector();
			// The Android dialog is shown from the activity's UI thread rather than from this
			// cocos2d callback.
			CCDirector.sharedDirector().getActivity().runOnUiThread(new ShowDialogRunnable(this));
			return;

		}
		else{

			CGPoint pamkenPos = pamken.getParent().getPosition();

			// The menu's position is subtracted because the move is in the menu's own coordinates.
			// Measured from the menu origin, the tile ends at screen width minus half its width
			// and half its height below the bottom edge.
			CGPoint targetPos = CGPoint.ccp(screenSize.width - pamkenPos.x - pamken.getContentSize().width / 2.0f, 0.0f - pamkenPos.y
					- pamken.getContentSize().height / 2.0f);

			// The duration scales with screen height: 1490 pixels gives 0.5 seconds.
			// movedPamkenOut runs once the move finishes.
			pamken.runAction(CCSequence.actions(
					CCMoveTo.action(screenSize.height / 2980.0f, targetPos),
					CCCallFuncN.action(this, "movedPamkenOut")));

		}

	}
	
	/**
	 * Runs after a tile's move ends. It creates the tag-2 label at the bottom right the first
	 * time, shows the current "X" multiplier and then allows taps again.
	 */
	public final void movedPamkenOut(Object obj){

		CCLabel lbl;
		CGSize scrSize = screenSize;

		String totalStr = "X" + multiplier;
		lbl = (CCLabel) getChildByTag(2);
		if (lbl == null){

			lbl = CCLabel.makeLabel(totalStr, "bj_fonts/all_star_resort.ttf", SpookyBoard.fontSize);
			lbl.setTag(2);
			addChild(lbl);

			lbl.setPosition(CGPoint.ccp(scrSize.width - lbl.getContentSize().width, lbl.getContentSize().height / 2.0f)); // at the right bottom side

			lbl.setColor(new ccColor3B(255, 255, 255));

		}

		lbl.setString(totalStr);

		busy = false;
		
		return;

	}

	/**
	 * Selector for the rip128 item; it does nothing, so taps on that image have no effect.
	 */
	public final void ts(Object obj){}

}
