package com.dratara.android.five20slots.mini.spooky;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.pelritec.android.server.app.RussianRoulettApp;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

public class SpookyDrataRaActivity extends Activity{

	protected CCGLSurfaceView glView;
	private CCScene scene;
	long bet = 0L, payout = 0L, pendingWin = 0L, multiplier = 0L;

	// ----------------------------------------------------------------------
	// Methods defined by the Activity class.
	// ----------------------------------------------------------------------

	/**
	 * Called when the activity is first created.
	 * 
	 * @param savedInstanceState
	 *            the saved state, passed on to the superclass
	 */

	@Override
	public void onCreate(Bundle savedInstanceState){

		super.onCreate(savedInstanceState);

		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Falls back to 100 when the caller passed no "bet" extra.
		bet = getIntent().getLongExtra("bet", 100);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// create Opengl view
		glView = new CCGLSurfaceView(this);

		// attach the openGL view to a root cocos2d layout
		setContentView(glView);
		RussianRoulettApp.analyticsTracker.trackPageView("/DrataRaSpookyActivity");
		// The board is drawn once per activity creation. A restart without a new onCreate keeps
		// the same hidden values.
		SpookyBoard.resetMatrix();
		payout = 0;
		pendingWin = 0;
		multiplier = 0;
	}

	/**
	 * Only id 0 is handled. The activity caches a managed dialog after its first build, so
	 * multiplier and payout are read at the first showDialog(0).
	 */
	public Dialog onCreateDialog(int id){

		Dialog dialog;

		switch (id){
			case 0:
				dialog = SpookyBoard.createBetDialog(this, multiplier, payout);
				break;
			default:
				dialog = null;
		}

		return dialog;
	}

	/**
	 * This method is called when the Android app is sent to the background.
	 */
	@Override
	public void onPause(){

		super.onPause();
		CCDirector.sharedDirector().pause();

	}

	/**
	 * This method is called when the Android app is resumed after being paused.
	 */
	@Override
	public void onResume(){

		super.onResume();
		CCDirector.sharedDirector().resume();

	}

	/**
	 * This method is called when the Android app is started; it sets up the cocos2d view and the game
	 * scene.
	 */
	@Override
	public void onStart(){

		super.onStart();
		CCDirector.sharedDirector().attachInView(this.glView);
		
		CCDirector.sharedDirector().d();
		CCDirector.sharedDirector().f();

		CCDirector.sharedDirector().e();
		
		// Create a scene and layer.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// The scene is built once: a restart keeps the board and its multiplier.
		if (scene == null) {
			scene = SpookyGameLayer.createLayer(this);
		}
		CCDirector.sharedDirector().runWithScene(scene);

	}

	/**
	 * This method is called when the Android app is no longer visible.
	 */
	@Override
	public void onStop(){

		super.onStop();
		CCDirector.sharedDirector().end();

	}

}
