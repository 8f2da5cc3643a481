package com.dratara.android.blackjack;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;

import com.dratara.android.blackjack.menu.BetTable;
import com.dratara.android.blackjack.menu.LayerHub;
import com.dratara.android.blackjack.menu.MessageLayer;

public final class BlackjackLayer extends org.cocos2d.e.a_2 {
  public static boolean optionEnabled = false;

  public static int difficulty = 1;

  public static boolean hintsEnabled = true;

  public static boolean debugMode = false;

  public static boolean autoPlay = true;

  /**
   * Builds a scene holding a single BlackjackLayer. Creating the layer also stores the activity in
   * the static field.
   */
  public static org.cocos2d.e.c createLayer(final DrataRaBlackjackActivity scoop) {
    final org.cocos2d.e.c scene = org.cocos2d.e.c.a();

    final BlackjackLayer layer = new BlackjackLayer(scoop, org.cocos2d.k.i.a(53, 178, 91, 138));
    layer.b(90000);
    scene.a(layer);
    return scene;
  }

  public static int maxBet = 1000;
  public static DrataRaBlackjackActivity activity;

  private BlackjackLayer(final DrataRaBlackjackActivity act, final org.cocos2d.k.i color) {

    super(color);
    // This static field is read by BetTable and SettingsDialogRunnable, so it has to be set before
    // anything below can reach them.
    activity = act;

    final org.cocos2d.k.e win = org.cocos2d.g.b.g().i();
    // This must run before the getOverlayLayer, getMessageLayer and getCardTable calls further
    // down.
    LayerHub.init(this, win);

    this.a();
    org.cocos2d.g.h back = org.cocos2d.g.h.a(Hand.Assets.c + "hold1.png");
    back.b(org.cocos2d.k.c.c(win.a / 2, (win.b / 1.1f) - back.h().b
        / 2));
    back.b(50001);
    this.a(back);

    back = org.cocos2d.g.h.a(Hand.Assets.c + "hold1.png");
    back.b(org.cocos2d.k.c.c(win.a / 2, (win.b / 2) - back.h().b / 2));
    back.b(50000);
    this.a(back);

    back = org.cocos2d.g.h.a(Hand.Assets.c + "deck_cards_small.png");
    back.b(org.cocos2d.k.c.c((win.a) - back.h().a / 2, win.b
        - (back.h().b / 2)));
    this.a(back);

    final BetTable overlay = LayerHub.getOverlayLayer();
    // Passing false builds the chip button menu, while true removes it.
    overlay.toggleChipButtons(false);

    final Activity act2 = org.cocos2d.g.b.g().b();
    // Every sound that BetTable plays later is registered here.
    org.cocos2d.i.a_2.a().a(act2, SoundIds.dealSound);
    org.cocos2d.i.a_2.a().a(act2, SoundIds.winSound);
    org.cocos2d.i.a_2.a().a(act2, SoundIds.loseSound);
    org.cocos2d.i.a_2.a().a(act2, SoundIds.chipSound);
    org.cocos2d.i.a_2.a().a(act2, SoundIds.shuffleSound);

    final MessageLayer messageLayer = LayerHub.getMessageLayer();
    messageLayer.showMessage("Place Bet");
    messageLayer.showPrompt("Wait for Player");

    // The settings button is added only for the first layer after each activity create.
    if (DrataRaBlackjackActivity.firstLaunch) {
      LayerHub.getCardTable().addSettingsButton(this, "showSettingsDialog");
      DrataRaBlackjackActivity.firstLaunch = false;
    }
    // This comes last because refreshBalance reads the overlay's chipStackY, which
    // toggleChipButtons has just set.
    act.refreshBalance();

  }

  /*
   * (non-Javadoc)
   * 
   * @see org.cocos2d.e.a_2#a(android.view.MotionEvent)
   */
  @Override
  public final boolean a(final MotionEvent event) {
    return true;
  }

  /**
   * Places chips for the amount without the delayed deal animation.
   */
  public static void setBetAmount(final int amount) {
    final BetTable 
      overlay = LayerHub.getOverlayLayer();
    overlay.settleHand(amount);
  }

  public final void showSettingsDialog(final Object o) {
    Log.d("showSettingsDialog", "" + o);
    final Activity act = org.cocos2d.g.b.g().b();
    act.runOnUiThread(new SettingsDialogRunnable(this));

  }
}
