/*
 * Activity that hosts the chest bonus game. It reads the stake from the launching intent, builds a
 * full-screen cocos2d GL view and deals a fresh chest matrix. It also keeps the totals that
 * TurkeyChestLayer writes and the win dialog reads. onStart attaches the director and runs the
 * scene, onStop ends the director, and onPause and onResume pause and resume it.
 */
package com.dratara.android.five20slots.mini.turkey;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.pelritec.android.server.app.RussianRoulettApp;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

public class TurkeyDrataRaActivity extends Activity {

	protected CCGLSurfaceView glView;
	private CCScene scene;
	/**
	 * The stake comes from the intent's "bet" extra, 100 when absent; multiplier and winnings are
	 * set by the layer when the zero chest opens.
	 */
	long bet = 0;
	long winnings = 0;
	long pendingBonus = 0;
	long multiplier = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		
		Intent intent = getIntent();
		bet = intent.getLongExtra("bet", 100);
				
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	    glView = new CCGLSurfaceView(this);
		setContentView(glView);
		RussianRoulettApp.analyticsTracker.trackPageView("/DrataRaTurkeyActivity");
		
		// The deal happens before the scene exists, so every chest tap finds its value in the cell
		// map.
		TurkeyGameConfig.resetMatrix();
		
		winnings = 0;
		pendingBonus = 0;
		multiplier = 0;
	}
	
	@Override
	public Dialog onCreateDialog(int id) {
		// Only id 0 is handled. Android keeps a managed dialog after its first creation, so it
		// carries the totals from its first showing.
		Dialog dialog = null;
		switch(id){
		case 0:
			dialog = TurkeyGameConfig.buildWinDialog(this, multiplier, winnings);
			break;
		}
		 
		return dialog;
	}

	@Override
	public void onPause() {
		super.onPause();
		CCDirector.sharedDirector().pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		CCDirector.sharedDirector().resume();
	}

	@Override
	public void onStart() {
		super.onStart();

		CCDirector.sharedDirector().attachInView(glView);
		CCDirector.sharedDirector().d();
		CCDirector.sharedDirector().f();
		CCDirector.sharedDirector().e();
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// The scene is built once: a restart keeps the board and its multiplier.
		if (scene == null) {
			scene = TurkeyChestLayer.create(this);
		}
		CCDirector.sharedDirector().runWithScene(scene);

	}

	@Override
	public void onStop() {
		super.onStop();
		CCDirector.sharedDirector().end();
	}
}
