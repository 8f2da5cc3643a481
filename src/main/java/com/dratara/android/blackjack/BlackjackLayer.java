/*
 * Builds the blackjack table scene. createLayer wraps a tinted layer in a scene, and the
 * constructor stores the activity in a static field and initialises LayerHub with the display
 * size. It then lays out the holder and deck sprites, builds the chip menu, preloads sound effects
 * and shows the opening prompts. The static rule fields are shared game settings; optionEnabled is
 * written by the settings spinner listener. The settings button calls showSettingsDialog, which
 * hands off to the activity on the UI thread.
 */
package com.dratara.android.blackjack;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;

import com.dratara.android.blackjack.menu.BetTable;
import com.dratara.android.blackjack.menu.LayerHub;
import com.dratara.android.blackjack.menu.MessageLayer;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public final class BlackjackLayer extends CCColorLayer {
  public static boolean optionEnabled = false;

  public static int difficulty = 1;

  public static boolean canDouble = true;

  public static boolean doubleAfterSplit = false;

  public static boolean canSurrender = true;

  public static CCScene createLayer(final DrataRaBlackjackActivity act) {
    final CCScene scene = CCScene.node();

    // Colour components are RGBA bytes, so the green tint is drawn at alpha 138 of 255.
    final BlackjackLayer layer = new BlackjackLayer(act, ccColor4B.ccc4(53, 178, 91, 138));
    layer.setTag(90000);
    scene.addChild(layer);
    return scene;
  }

  public static int maxBet = 1000;
  public static DrataRaBlackjackActivity activity;

  private BlackjackLayer(final DrataRaBlackjackActivity act, final ccColor4B color) {

    super(color);
    // Set first, since BetTable and SettingsDialogRunnable reach the activity only through this
    // static field.
    activity = act;

    final CGSize win = CCDirector.sharedDirector().displaySize();
    LayerHub.init(this, win);

    this.setIsTouchEnabled(true);
    CCSprite back = CCSprite.sprite(Hand.Assets.imagePath + "hold1.png");
    // The sprite is placed by its centre, so subtracting half its height puts its top edge at
    // height/1.1; on a 480-pixel display that is about 436.
    back.setPosition(CGPoint.ccp(win.width / 2, (win.height / 1.1f) - back.getContentSize().height
        / 2));
    back.setTag(50001);
    this.addChild(back);

    back = CCSprite.sprite(Hand.Assets.imagePath + "hold1.png");
    back.setPosition(CGPoint.ccp(win.width / 2, (win.height / 2) - back.getContentSize().height / 2));
    back.setTag(50000);
    this.addChild(back);

    back = CCSprite.sprite(Hand.Assets.imagePath + "deck_cards_small.png");
    back.setPosition(CGPoint.ccp((win.width) - back.getContentSize().width / 2, win.height
        - (back.getContentSize().height / 2)));
    this.addChild(back);

    final BetTable overlay = LayerHub.getOverlayLayer();
    // Passing false builds the chip menu rather than removing it.
    overlay.toggleChipButtons(false);

    final Activity act2 = CCDirector.sharedDirector().getActivity();
    SoundEngine.sharedEngine().preloadEffect(act2, SoundIds.dealSound);
    SoundEngine.sharedEngine().preloadEffect(act2, SoundIds.winSound);
    SoundEngine.sharedEngine().preloadEffect(act2, SoundIds.loseSound);
    SoundEngine.sharedEngine().preloadEffect(act2, SoundIds.chipSound);
    SoundEngine.sharedEngine().preloadEffect(act2, SoundIds.shuffleSound);

    final MessageLayer messageLayer = LayerHub.getMessageLayer();
    messageLayer.showMessage("Place Bet");
    messageLayer.showPrompt("Wait for Player");

    // firstLaunch is set back to true only in the activity's onCreate, so a layer rebuilt on a
    // later onStart does not add the button again.
    if (DrataRaBlackjackActivity.firstLaunch) {
      LayerHub.getCardTable().addSettingsButton(this, "showSettingsDialog");
      DrataRaBlackjackActivity.firstLaunch = false;
    }
    act.refreshBalance();

  }

  /*
   * (non-Javadoc)
   * 
   * @see CCLayer#ccTouchesBegan(android.view.MotionEvent)
   */
  @Override
  public final boolean ccTouchesBegan(final MotionEvent event) {
    // Claims every touch that starts on this layer.
    return true;
  }

  public static void setBetAmount(final int amount) {
    final BetTable 
      overlay = LayerHub.getOverlayLayer();
    // settleHand breaks the amount into chips, and each chip is checked against the balance before
    // it is placed.
    overlay.settleHand(amount);
  }

  public final void showSettingsDialog(final Object o) {
    Log.d("showSettingsDialog", "" + o);
    final Activity act = CCDirector.sharedDirector().getActivity();
    // Android dialogs must be shown on the UI thread, so the request is posted there as a
    // runnable.
    act.runOnUiThread(new SettingsDialogRunnable(this));

  }
}
