package com.dratara.android.five20slots.mini.turkey;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.pelritec.android.server.app.RussianRoulettApp;

/**
 * Hosts the chest-picking bonus round. The chest layer writes multiplier and winnings into these
 * fields before dialog 0 reads them.
 */
public class TurkeyDrataRaActivity extends Activity {

	protected org.cocos2d.opengl.b glView;
	private org.cocos2d.e.c scene;
	long bet = 0;
	long winnings = 0;
	long pendingBonus = 0;
	long multiplier = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		
		Intent intent = getIntent();
		// Falls back to a bet of 100 when the launching intent has no "bet" extra. Winnings are
		// this bet times the final multiplier.
		bet = intent.getLongExtra("bet", 100);
				
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	    glView = new org.cocos2d.opengl.b(this);
		setContentView(glView);
		RussianRoulettApp.analyticsTracker.trackPageView("/DrataRaTurkeyActivity");
		
		// The chest values are static and shared, so they are reshuffled on every launch.
		TurkeyGameConfig.resetMatrix();
		
		winnings = 0;
		pendingBonus = 0;
		multiplier = 0;
	}
	
	@Override
	public Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch(id){
		// Id 0 is the only dialog. Any other id returns null. Android keeps a dialog made through
		// showDialog, so the values are read when the dialog is first built.
		case 0:
			dialog = TurkeyGameConfig.buildWinDialog(this, multiplier, winnings);
			break;
		}
		 
		return dialog;
	}

	@Override
	public void onPause() {
		super.onPause();
		org.cocos2d.g.b.g().l();
	}

	@Override
	public void onResume() {
		super.onResume();
		org.cocos2d.g.b.g().m();
	}

	@Override
	public void onStart() {
		super.onStart();

		org.cocos2d.g.b.g().a(glView);
		org.cocos2d.g.b.g().d();
		org.cocos2d.g.b.g().f();
		org.cocos2d.g.b.g().e();
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// The scene is built once: a restart keeps the board and its multiplier.
		if (scene == null) {
			scene = TurkeyChestLayer.create(this);
		}
		org.cocos2d.g.b.g().a(scene);

	}

	@Override
	public void onStop() {
		super.onStop();
		org.cocos2d.g.b.g().k();
	}
}
