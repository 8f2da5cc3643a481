/*
 * Plays blackjack rounds through the real activity and its layers. The shoe is stacked through
 * reflection so each deal is known, and the tests check balances, pending stakes, result labels
 * and the overlay's bet. Each test starts from a signed-in player with 1000 tokens and fixed
 * static rules. tap finds a menu item by image file name, touches it and lets three seconds pass
 * before the next step. Two tests call the hand-total and strategy methods directly, without a
 * round.
 */
package com.dratara.android.blackjack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dratara.android.blackjack.menu.LayerHub;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.Host;

/** Blackjack rounds through the real layers, with the cards the test puts on top of the shoe. */
@RunWith(RobolectricTestRunner.class)
public class BlackjackTest {
  private DrataRaBlackjackActivity table;

  @Before
  public void open() throws Exception {
    Host.startServer();
    // The balance is set on the server before the activity opens, and the table starts from it.
    Host.signIn("uma@example.com").balance = 1000;
    // These settings are static, and other tests here change them, so each test sets them back
    // first.
    BlackjackLayer.difficulty = 1;
    BlackjackLayer.optionEnabled = false;
    table = Robolectric.buildActivity(DrataRaBlackjackActivity.class).setup().get();
    Host.settle();
  }

  /** The next cards, in the order they are dealt: player, player, dealer, dealer's hole, ... */
  @SuppressWarnings("unchecked")
  private static void deal(String... cards) throws Exception {
    Field shoe = Hand.class.getDeclaredField("shoe");
    shoe.setAccessible(true);
    List<String> list = (List<String>) shoe.get(null);
    // Clears the real shoe and adds the given cards reversed, so the first card named is the last
    // element: deal("st", "s9", "h9", "h8") leaves [h8, h9, s9, st]. The shoe is expected to hand
    // out its last element first.
    list.clear();
    List<String> order = new ArrayList<String>(Arrays.asList(cards));
    java.util.Collections.reverse(order);
    list.addAll(order);
  }

  /** Taps the button or chip with that image, as the player's finger. */
  private static void tap(String image) throws Exception {
    CCMenuItem item = Host.item(
        found -> found instanceof CCMenuItemImage && ((CCMenuItemImage) found).normal.image.endsWith("/" + image));
    assertNotNull(image, item);
    Host.touch(item);
    // The three seconds give the tap's follow-up work time to run before anything is asserted.
    Host.pass(Duration.ofSeconds(3));
  }

  private static String label(int tag) {
    CCLabel label = (CCLabel) LayerHub.getMessageLayer().layer.getChildByTag(tag);
    // Null when the message layer has no child with the tag, so a missing result fails the
    // comparison rather than throwing.
    return label == null ? null : label.text.toString();
  }

  /** Bets 10 and deals the cards. */
  private void betAndDeal(String... cards) throws Exception {
    deal(cards);
    tap("chip10.png");
    tap("button_deal.png");
  }

  @Test
  public void aRoundFromBetToSettledBalance() throws Exception {
    assertEquals(1000, table.balance);
    // Ten and nine make 19 against the dealer's 17. The stake leaves the balance on the deal and
    // comes back doubled on the win.
    betAndDeal("st", "s9", "h9", "h8");
    assertEquals(1000 - 10, table.balance);
    assertEquals(10, table.pendingLoss);
    tap("button_stand.png");
    assertEquals("Win", label(40001));
    assertEquals(1000 + 10, table.balance);
  }

  @Test
  public void aBlackjackPaysTwoAndAHalfAndTheDealerDrawsOnSoftSeventeen() throws Exception {
    // Ace and king is 21 on the first two cards, and the 10 staked returns 25.
    betAndDeal("sa", "sk", "h9", "h7");
    assertEquals("Win", label(40001));
    assertEquals(1000 - 10 + 25, table.balance);

    tap("button_newhand.png");
    // The dealer holds ace and queen for 21, and the hit takes the pair of sevens to 21 too, so
    // the stake comes back.
    betAndDeal("s7", "s7", "ha", "hq", "s7");
    tap("button_hit.png");
    assertEquals("Push", label(40001));
    assertEquals(1000 - 10 + 25, table.balance);

    tap("button_newhand.png");
    betAndDeal("s9", "s8", "ha", "h6", "h2");
    tap("button_stand.png");
    // The dealer drew to 19 on soft 17 instead of pushing at 17.
    assertEquals("Lost", label(40001));
  }

  @Test
  public void equalTotalsPushAndOverTwentyOneBusts() throws Exception {
    // 18 against 18 returns the stake; in the next hand ten and six make 16, and the king makes
    // 26.
    betAndDeal("st", "s8", "h9", "h9");
    tap("button_stand.png");
    assertEquals("Push", label(40001));
    assertEquals(1000, table.balance);

    tap("button_newhand.png");
    betAndDeal("st", "s6", "h9", "h9", "sk");
    tap("button_hit.png");
    assertEquals("Bust", label(40001));
    assertEquals(1000 - 10, table.balance);
  }

  /** The dealer's total as the table shows it, from its two digit images. */
  private static String shownDealerTotal() {
    String total = "";
    for (int tag : new int[] {2002, 2003}) {
      // Strips everything up to "ui_" and the ".png" ending from each digit sprite's image, so
      // images ending "ui_1.png" and "ui_7.png" read "17".
      total += ((CCSprite) LayerHub.getCardTable().layer.getChildByTag(tag)).image.replaceAll(".*ui_|\\.png", "");
    }
    return total;
  }

  @Test
  public void doubleAndSplitTakeTheExtraStake() throws Exception {
    table.balance = 25;
    // Five and six make 11 and the dealer holds queen and seven, so the double draws the ten for
    // 21 against 17.
    betAndDeal("s5", "s6", "hq", "h7", "st");
    // The 15 left after the deal covers the 10 more.
    tap("button_double.png");
    assertEquals(20, table.pendingLoss);
    assertEquals("Win", label(40001));
    // 25 less the doubled 20 stake plus 40 returned gives 45, the balance the split round starts
    // from.
    assertEquals(25 - 20 + 40, table.balance);
    assertEquals("17", shownDealerTotal());

    tap("button_newhand.png");
    betAndDeal("s8", "h8", "h9", "h7");
    tap("button_split.png");
    // 45 less the 10 bet and the 10 more the split takes.
    assertEquals(45 - 20, table.balance);
    assertEquals(20, LayerHub.getOverlayLayer().totalBet());
  }

  @Test
  public void aDoubleOrSplitTheBalanceCannotCoverLeavesTheHandToPlayOn() throws Exception {
    table.balance = 60;
    deal("s8", "h8", "h9", "h7", "st");
    // 50 and 10 stake the whole 60, leaving nothing to cover a double or split.
    tap("chip50.png");
    tap("chip10.png");
    tap("button_deal.png");
    for (String refused : new String[] {"button_split.png", "button_double.png"}) {
      tap(refused);
      assertEquals(0, table.balance);
      assertEquals(60, table.pendingLoss);
      assertEquals(60, LayerHub.getOverlayLayer().totalBet());
      android.app.Dialog buyMore = org.robolectric.shadows.ShadowDialog.getLatestDialog();
      assertNotNull(buyMore.findViewById(R.id.moreTokensButton));
      buyMore.dismiss();
    }
    // No card was dealt to the hand: the dealer draws the ten and busts, and the whole stake wins.
    tap("button_stand.png");
    // The 60 staked comes back with 60 won.
    assertEquals(120, table.balance);
  }

  @Test
  public void aSplitAceAndTenIsPlainTwentyOneAndTheDealerDraws() throws Exception {
    betAndDeal("sa", "ha", "h9", "h7", "ca", "c5", "c4", "dk", "s5");
    tap("button_split.png");
    // After these hits the balance must be 1000 again, both 10 stakes returned with nothing won or
    // lost.
    for (int i = 0; i < 3; i++) {
      tap("button_hit.png");
    }
    // Both hands reach 21, the dealer draws from 16 to 21, and both push.
    assertEquals(1000, table.balance);
  }

  @Test
  public void totalsCountAnAceAsElevenUnlessThatBusts() {
    assertEquals(21, Hand.handTotal(new ArrayList<String>(List.of("sa", "sk")), false));
    // Two aces total 12, since only one ace can count 11 without passing 21.
    assertEquals(12, Hand.handTotal(new ArrayList<String>(List.of("sa", "ha")), false));
    // Counting the ace as 11 would make 23, so it counts 1, for 13.
    assertEquals(13, Hand.handTotal(new ArrayList<String>(List.of("sa", "h5", "c7")), false));
    assertEquals(10, Hand.handTotal(new ArrayList<String>(List.of("st", "ha")), true));
    assertTrue(Hand.isSoft(new ArrayList<String>(List.of("sa", "h6"))));
    assertFalse(Hand.isSoft(new ArrayList<String>(List.of("sa", "h6", "ck"))));
    assertTrue(Hand.isPair(new ArrayList<String>(List.of("sk", "hk"))));
    assertFalse(Hand.isPair(new ArrayList<String>(List.of("sk", "hq"))));
  }

  private static String hint(List<String> dealer, List<String> player) {
    // The List.of lists are copied into ArrayList, the type the strategy methods take.
    return BasicStrategy.getHintText(BasicStrategy.getActionIndex(new ArrayList<String>(dealer),
        new ArrayList<String>(player)));
  }

  @Test
  public void adviceFollowsTheHardSoftAndPairTables() {
    // Static flag, set so the double advice below can be given.
    BlackjackLayer.canDouble = true;
    // Hard 12 stands against a dealer 4 but hits against a 2; soft 18 doubles against a 3 but hits
    // against a 9.
    assertEquals("Stand", hint(List.of("c4"), List.of("st", "h2")));
    assertEquals("Hit", hint(List.of("c2"), List.of("st", "h2")));
    assertEquals("Double", hint(List.of("c3"), List.of("sa", "h7")));
    assertEquals("Hit", hint(List.of("c9"), List.of("sa", "h7")));
    assertEquals("Split", hint(List.of("ct"), List.of("s8", "h8")));
    assertEquals("Stand", hint(List.of("c6"), List.of("sk", "hq")));
    // A different deck setting, under which both hands below stand against a 9.
    BlackjackLayer.difficulty = 2;
    assertEquals("Stand", hint(List.of("c9"), List.of("sa", "h8")));
    assertEquals("Stand", hint(List.of("c9"), List.of("st", "h8")));
  }

  @Test
  public void settingsChangeTheDecksAndTheRule() throws Exception {
    tap("button_settings.png");
    android.app.Dialog settings = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    ((android.widget.Spinner) settings.findViewById(ViewIds.deckSpinner)).setSelection(2);
    ((android.widget.Spinner) settings.findViewById(ViewIds.optionSpinner)).setSelection(1);
    // The spinners' selection callbacks arrive through the looper, so the statics change only
    // after this.
    Host.settle();
    // Deck position 2 gives difficulty 3.
    assertEquals(3, BlackjackLayer.difficulty);
    assertTrue(BlackjackLayer.optionEnabled);
    settings.findViewById(ViewIds.dismissLayout).performClick();
    assertFalse(settings.isShowing());
  }

  @Test
  public void fiveTensAreExchangedForAFifty() throws Exception {
    for (int i = 0; i < 5; i++) {
      tap("chip10.png");
    }
    assertEquals(50, LayerHub.getOverlayLayer().totalBet());
  }
}
