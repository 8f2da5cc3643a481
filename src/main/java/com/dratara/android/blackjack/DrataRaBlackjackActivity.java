/*
 * Hosts the blackjack game. onCreate sets up a fullscreen, screen-on window with a GL surface
 * view. onStart attaches the cocos2d director to that view, picks SD or HD assets from the display
 * density and runs the table scene. Pause, resume and stop are passed on to the director, and
 * onPause first flushes any pending win or loss. refreshBalance redraws the balance once LayerHub
 * is ready and derives the default bet, and dialog 1001 is the settings dialog wired to the
 * dismiss and spinner listeners.
 */
package com.dratara.android.blackjack;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.pelritec.android.server.act.AbstractRussianRouletActivity;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.slots.BetFormatter;
import com.dratara.android.blackjack.menu.LayerHub;
import com.dratara.android.blackjack.menu.MessageLayer;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.utils.AssetProfile;

/**
 * The Class DrataRaBlackjackActivity.
 */
public class DrataRaBlackjackActivity extends AbstractRussianRouletActivity {
  public static float scaleY;
  public static float scaleX;
  protected CCGLSurfaceView glView;
  /**
   * Cleared by BlackjackLayer after it adds the settings button, and set again in onCreate.
   */
  public static boolean firstLaunch = true;

  @Override
  protected final void updateBetView() {

  }

  @Override
  protected final void refreshBalance() {
    // The balance text is drawn at the overlay's chipStackY height. Before the table exists it is
    // left to the table, which shows the balance when it is built.
    if (LayerHub.isReady()) {
      final MessageLayer messageLayer = LayerHub.getMessageLayer();
      messageLayer.showStackedMessage("Balance: " + BetFormatter.format(balance),
          LayerHub.getOverlayLayer().chipStackY);
    }
    // The bet is a tenth of the balance, capped at 4, and raised to 1 when it comes out as 0. For
    // example, a balance of 20 gives 2, and a balance of 100 gives 10, which is capped to 4.
    bet = balance / 10;
    if (bet > 4) {
      bet = 4;
    }
    if (bet == 0) {
      bet = 1;
    } else if (bet > (maxBet + 4)) {
      bet = maxBet;
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.app.Activity#onCreate(android.os.Bundle)
   */
  @Override
  public void onCreate(final Bundle bundle) {
    super.onCreate(bundle);
    // Must come before setContentView below, because Android rejects window features requested
    // after content is added.
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    // onStart hands this view to CCDirector.g(), so it must be created here, before onStart
    // runs.
    this.glView = new CCGLSurfaceView(this);
    this.setContentView(this.glView);
    scaleY = 0.6f;
    scaleX = 0.6f;
    Hand.init();

    firstLaunch = true;
    RussianRoulettApp.analyticsTracker.trackPageView("/DrataRaBlackjackActivity");
  }

  @Override
  protected Dialog onCreateDialog(final int id) {
    Dialog dialog = null;
    switch (id) {
      case 1001:
        dialog = new Dialog(this);
        // A transparent background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.settingsLayout);
        dialog.setCanceledOnTouchOutside(true);

        final RelativeLayout dismissLayout = (RelativeLayout) dialog.findViewById(ViewIds.dismissLayout);
        dismissLayout.setOnClickListener(new SettingsDismissListener(this, dialog));

        final Spinner deckSpinner = (Spinner) dialog.findViewById(ViewIds.deckSpinner);
        deckSpinner.setOnItemSelectedListener(new DeckSpinnerListener(this));

        final Spinner optionSpinner = (Spinner) dialog.findViewById(ViewIds.optionSpinner);
        optionSpinner.setOnItemSelectedListener(new OptionSpinnerListener(this));
        break;
      default:
        dialog = super.onCreateDialog(id);
        break;
    }
    return dialog;
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
   */
  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    return true;
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.app.Activity#onPause()
   */
  @Override
  public void onPause() {
    // flushWinnings runs only when a win or loss is pending; BetTable's settleBets and doubleBet
    // add to these counters.
    if ((this.pendingLoss != 0) || (this.pendingWin != 0)) {
      this.flushWinnings();
    }
    super.onPause();
    CCDirector.sharedDirector().pause();
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.app.Activity#onResume()
   */
  @Override
  public void onResume() {
    super.onResume();
    CCDirector.sharedDirector().resume();
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.app.Activity#onStart()
   */
  @Override
  public void onStart() {
    super.onStart();
    CCDirector.sharedDirector().attachInView(this.glView);
    CCDirector.sharedDirector().d();
    CCDirector.sharedDirector().f();
    CCDirector.sharedDirector().e();
    final Display defaultDisplay = this.getWindowManager().getDefaultDisplay();
    final DisplayMetrics metrics = new DisplayMetrics();
    defaultDisplay.getMetrics(metrics);
    // Asset selection happens before createLayer, because the layer builds its sprite paths from
    // Hand.Assets.imagePath. Displays with scaledDensity of 2 or more use HD assets.
    Hand.Assets = AssetProfile.SD;
    if (metrics.scaledDensity >= 2.0f) {
      Hand.Assets = AssetProfile.HD;
    }
    final CCScene scene = BlackjackLayer.createLayer(this);
    CCDirector.sharedDirector().runWithScene(scene);
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.app.Activity#onStop()
   */
  @Override
  public void onStop() {
    super.onStop();
    // end() stops the director. onStart attaches it again and runs a new scene, so returning to
    // the activity rebuilds the table.
    CCDirector.sharedDirector().end();
  }

  public void showSettingsDialog(final Object b) {
    // Shows dialog 1001. Android builds it through onCreateDialog on the first request and reuses
    // it after that.
    this.showDialog(1001);
  }

}
