/*
 * Drives buying tokens, sharing and the pay tables across several games, each test starting from a
 * signed-in player. The buying and sharing tests start from a game with no tokens, whose spin
 * button opens the buy-more dialog. Purchases go through Store, whose paid flag a test sets and
 * the after-method clears. Balances are then read from both the server's player record and the
 * screen. popupItem reaches the pay-table and share items by calling the screen's bar handler and
 * reading the latest popup window.
 */
package com.dratara.android.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import billing.Store;
import com.dratara.android.R;
import com.dratara.android.russianroulettslots.RussianRouletFrutyMultySlotsActivity;
import com.dratara.android.russianroulettslots.RussianRouletFrutySlotsActivity;
import com.dratara.android.russianroulettslots.RussianRouletSlotsActivity;
import com.dratara.android.russianroulettslots.RussianRouletThreeSlotsActivity;
import com.dratara.android.videopoker.VideoPokerActivity;
import com.facebook.android.Facebook;
import com.pelritec.android.popup.widget.BasePopup;
import com.twitterapime.rest.TweetER;
import gameserver.GameServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import testing.Host;

/** Buying tokens, sharing and the pay tables, from the games' screens. */
@RunWith(RobolectricTestRunner.class)
public class BuyAndShareTest {
  private GameServer.Player player;

  @Before
  public void start() throws Exception {
    Host.startServer();
    player = Host.signIn("mia@example.com");
  }

  @After
  public void unpaid() {
    // Runs after every test, so a paid flag set in one test never reaches another.
    Store.setPaidForTest(false);
  }

  private RussianRouletThreeSlotsActivity brokeGame() throws Exception {
    // Set before the activity is built, so the game loads a zero balance.
    player.balance = 0;
    RussianRouletThreeSlotsActivity game = Robolectric.buildActivity(RussianRouletThreeSlotsActivity.class).setup().get();
    Host.settle();
    // Spinning with nothing to stake opens the buy-more dialog the tests read next.
    game.findViewById(R.id.btn_mix).performClick();
    return game;
  }

  private static Dialog showing() {
    return ShadowDialog.getLatestDialog();
  }

  @Test
  public void unpaidPurchaseAddsNothingAndTheDialogOpensAgain() throws Exception {
    RussianRouletThreeSlotsActivity game = brokeGame();
    Dialog buyMore = showing();
    assertTrue(buyMore.isShowing());
    Host.settle();
    // Asking for the dialog again while it shows must not add a second visible copy.
    DialogFactory.showBuyMoreDialog(game);
    assertEquals(1, ShadowDialog.getShownDialogs().stream()
        .filter(d -> d.isShowing() && d.findViewById(R.id.moreTokensButton) != null).count());

    buyMore.findViewById(R.id.moreTokensButton).performClick();
    Dialog packs = showing();
    assertEquals("1,000 tokens", ((TextView) packs.findViewById(R.id.pack1Button)).getText().toString());
    assertNotNull(packs.findViewById(R.id.pack6Button));
    // Unpaid, so neither the balance nor the server's call log may change.
    packs.findViewById(R.id.pack1Button).performClick();
    Host.settle();
    assertEquals(0, game.balance);
    assertFalse(Host.server.calls.contains("buyMore"));

    // A fresh spin still has no tokens, so the dialog must open again.
    game.findViewById(R.id.btn_mix).performClick();
    assertTrue(showing().isShowing());
    assertNotNull(showing().findViewById(R.id.moreTokensButton));
  }

  @Test
  public void paidPurchaseShowsTheServersNewBalance() throws Exception {
    RussianRouletThreeSlotsActivity game = brokeGame();
    Store.setPaidForTest(true);
    showing().findViewById(R.id.moreTokensButton).performClick();
    // The second pack raises the server balance to 5000, and the screen shows it with a grouping
    // comma.
    showing().findViewById(R.id.pack2Button).performClick();
    Host.settle();
    assertEquals(5000, player.balance);
    assertEquals("5,000", ((TextView) game.findViewById(R.id.totalBalance)).getText().toString());
  }

  @Test
  public void sharingRunsThroughToTheThanks() throws Exception {
    brokeGame();
    showing().findViewById(R.id.facebookShareButton).performClick();
    Host.settle();
    assertEquals("Thanks for sharing!", ShadowToast.getTextOfLatestToast());
    // Exactly one post is recorded by the first share.
    assertEquals(1, Facebook.posts.size());

    // Clears the first toast, so the next check sees only the second share's thanks.
    ShadowToast.reset();
    brokeGame();
    showing().findViewById(R.id.twitterShareButton).performClick();
    Dialog web = showing();
    // The second share opens a web dialog that must close by itself once pending work has run.
    assertTrue(web.isShowing());
    Host.settle();
    assertFalse(web.isShowing());
    assertEquals("Thanks for sharing!", ShadowToast.getTextOfLatestToast());
    // The last request sent must be the status update.
    assertTrue(TweetER.sent.get(TweetER.sent.size() - 1).contains("statuses/update"));
  }

  @Test
  public void eachGamesPayTableOpensFromItsPopupAndCloses() throws Exception {
    Class<?>[] games = {RussianRouletSlotsActivity.class, RussianRouletThreeSlotsActivity.class,
        RussianRouletFrutySlotsActivity.class, RussianRouletFrutyMultySlotsActivity.class, VideoPokerActivity.class};
    // The expected start of each pay table, in the same order as games.
    String[] firstRows = {"Middle row", "Bullet, any", "Cherry, any", "Each played line", "Royal flush"};
    for (int g = 0; g < games.length; g++) {
      Activity game = (Activity) Robolectric.buildActivity(games[g].asSubclass(Activity.class)).setup().get();
      Host.settle();
      // Twice per game, so the table must open again after its close button is used.
      for (int time = 0; time < 2; time++) {
        popupItem(game, 2).performClick();
        Dialog table = showing();
        assertTrue(table.isShowing());
        assertTrue(((TextView) table.findViewById(R.id.payTableText)).getText().toString().startsWith(firstRows[g]));
        table.findViewById(R.id.dialogCloseButton).performClick();
        Host.settle();
        assertFalse(table.isShowing());
      }
    }
  }

  @Test
  public void theShareItemSendsAScreenshotByEmail() throws Exception {
    VideoPokerActivity game = Robolectric.buildActivity(VideoPokerActivity.class).setup().get();
    Host.settle();
    popupItem(game, 1).performClick();
    Intent chooser = shadowOf(game).getNextStartedActivity();
    // The chooser wraps the send intent under EXTRA_INTENT.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("image/png", send.getType());
    Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
    assertTrue(image.toString().endsWith("screenshot.png"));
  }

  /** Opens the screen's popup and returns its item at the position. */
  static View popupItem(Activity game, int position) throws Exception {
    // getMethod finds only public methods, so onShowBar must be public on the screen class; the
    // balance view is passed as its argument.
    game.getClass().getMethod("onShowBar", View.class).invoke(game, game.findViewById(R.id.totalBalance));
    // The popup just opened is the latest popup window the application's shadow recorded.
    BasePopup popup = (BasePopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    return ((ViewGroup) popup.getContentView().findViewById(R.id.popupItems)).getChildAt(position);
  }
}
