package com.dratara.android.blackjack.menu;

import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.slots.BetFormatter;
import com.pelritec.android.server.slots.DebugLog;
import com.dratara.android.blackjack.BlackjackLayer;
import com.dratara.android.blackjack.Hand;

import org.cocos2d.g.h;

public final class BlackjackMenuLayer extends org.cocos2d.d.a_2 {

  boolean split;

  boolean doubled;

  boolean secondHand;

  boolean surrendered;

  /**
   * The four round flags are set to false only here; every other method in this class only raises
   * or lowers them during play.
   */
  public BlackjackMenuLayer(org.cocos2d.e.b scene, org.cocos2d.k.e hub) {
    super(scene, hub);
    this.split = false;
    this.doubled = false;
    this.secondHand = false;
    this.surrendered = false;
  }

  /**
   * The split menu uses the same tag, 70001, as the player menu. After setPlayerMenu(true) has
   * run, setSplitMenu(true, false) finds nothing more to remove.
   */
  private void hideAllMenus() {
    this.setBetMenu(true);
    this.setPlayerMenu(true);
    this.setNewHandMenu(true);
    this.setHitStandMenu(true);
    this.setSplitMenu(true, false);
    this.setAdviceMenu(true);
  }

  /**
   * Shares tag 70001 with setPlayerMenu. If either menu is already present, nothing new is built,
   * so the two never stack.
   */
  private void setSplitMenu(boolean remove, boolean withSplitButton) {
    if (remove) {
      org.cocos2d.f.a_2 prevMenu;
      prevMenu = (org.cocos2d.f.a_2) o.e(70001);
      if (prevMenu != null) {
        o.a(prevMenu, true);
      }
    } else {
      org.cocos2d.f.a_2 prevMenu;
      prevMenu = (org.cocos2d.f.a_2) o.e(70001);
      if (prevMenu == null) {
        final org.cocos2d.f.d insuranceButton =
            org.cocos2d.f.d.a(
                String.valueOf(Hand.Assets.imagePath) + "button_insure.png",
                String.valueOf(Hand.Assets.imagePath) + "button_orange_p100.png", this,
                "clickMenuInsure");
        final org.cocos2d.f.d splitButton =
            org.cocos2d.f.d.a(
                String.valueOf(Hand.Assets.imagePath) + "button_split.png", String.valueOf(Hand.Assets.imagePath)
                    + "button_orange_p100.png", this, "clickMenuSplit");
        final org.cocos2d.f.d hitButton =
            org.cocos2d.f.d.a(
                String.valueOf(Hand.Assets.imagePath) + "button_hit.png", String.valueOf(Hand.Assets.imagePath)
                    + "button_orange_p100.png", this, "clickMenuHit");
        final org.cocos2d.f.d standButton =
            org.cocos2d.f.d.a(
                String.valueOf(Hand.Assets.imagePath) + "button_stand.png",
                String.valueOf(Hand.Assets.imagePath) + "button_orange_p100.png", this, "clickMenuStand");
        final org.cocos2d.f.d doubleButton =
            org.cocos2d.f.d.a(
                String.valueOf(Hand.Assets.imagePath) + "button_double.png",
                String.valueOf(Hand.Assets.imagePath) + "button_orange_p100.png", this, "clickMenuDouble");
        final org.cocos2d.f.d surrenderButton =
            org.cocos2d.f.d.a(
                String.valueOf(Hand.Assets.imagePath) + "button_surrender.png",
                String.valueOf(Hand.Assets.imagePath) + "button_orange_p100.png", this,
                "clickMenuSurrender");

        // Create a menu and add our items
        org.cocos2d.f.a_2 mn = org.cocos2d.f.a_2.a(surrenderButton, doubleButton, standButton, hitButton);
        if (withSplitButton) {
          mn.a(splitButton);
        }

        // Place the menu at the right edge and stack the items vertically
        mn.c(p.a - surrenderButton.h().a / 1.8F, surrenderButton.h().b / 2.0F);
        // Items stack at 1.01, 2.02, 3.03 and 4.04 times the button height, leaving a 1% gap. For
        // a 60-pixel button the offsets are 60.6, 121.2, 181.8 and 242.4.
        doubleButton.c(0, surrenderButton.h().b * 1.01F);
        standButton.c(0, surrenderButton.h().b * 2.02F);
        hitButton.c(0, surrenderButton.h().b * 3.03F);
        if (withSplitButton) {
          splitButton.c(0, surrenderButton.h().b * 4.04F);
        }

        // Tag the menu so it can be found again
        mn.b(70001);

        // Add the menu to the layer
        o.a(mn);
      }
    }
  }

  /**
   * The bet menu goes away and the new-hand menu appears before settling. settleRound receives the
   * split and surrender flags as they stand at this moment.
   */
  private void endRound() {
    setBetMenu(true);
    setNewHandMenu(false);

    LayerHub.getCardTable().settleRound(this.split, this.surrendered);
  }

  private void setNewHandMenu(boolean remove) {
    if (remove) {
      org.cocos2d.f.a_2 prevMenu;
      prevMenu = (org.cocos2d.f.a_2) o.e(70003);
      if (prevMenu != null) {
        o.a(prevMenu, true);
      }
    } else {
      org.cocos2d.f.a_2 prevMenu;
      prevMenu = (org.cocos2d.f.a_2) o.e(70003);
      if (prevMenu == null) {

        final org.cocos2d.f.d newHandButton =
            org.cocos2d.f.d.a(
                String.valueOf(Hand.Assets.imagePath) + "button_newhand.png",
                String.valueOf(Hand.Assets.imagePath) + "button_orange_p100.png", this, "clickMenuNewhand");

        final org.cocos2d.f.d rebetButton =
            org.cocos2d.f.d.a(
                String.valueOf(Hand.Assets.imagePath) + "button_rebet.png",
                String.valueOf(Hand.Assets.imagePath) + "button_orange_p100.png", this, "clickMenuRebet");

        // Create a menu and add our items
        org.cocos2d.f.a_2 mn = org.cocos2d.f.a_2.a(new org.cocos2d.f.c[] {newHandButton, rebetButton});

        // Uses p.b / 2 like the bet menu, not the half-button offset of the player menu.
        mn.c(p.a - newHandButton.h().a / 1.8F, p.b / 2.0F);

        // Tag the menu so it can be found again
        mn.b(70003);

        rebetButton.c(0, newHandButton.h().b * 1.01F);

        // Add the menu to the layer
        o.a(mn);
      }
    }
  }

  /**
   * The hint and auto-play flags follow this menu. They are raised when it is built and cleared
   * only when a 70001 menu was actually present to remove.
   */
  private void setPlayerMenu(boolean remove) {
    if (remove) {
      org.cocos2d.f.a_2 prevMenu;
      prevMenu = (org.cocos2d.f.a_2) o.e(70001);
      if (prevMenu != null) {
        o.a(prevMenu, true);

        BlackjackLayer.hintsEnabled = false;
        BlackjackLayer.autoPlay = false;
      }
    } else {
      org.cocos2d.f.a_2 prevMenu;
      prevMenu = (org.cocos2d.f.a_2) o.e(70001);
      if (prevMenu == null) {

        BlackjackLayer.hintsEnabled = true;
        BlackjackLayer.autoPlay = true;

        final org.cocos2d.f.d hitButton =
            org.cocos2d.f.d.a(
                String.valueOf(Hand.Assets.imagePath) + "button_hit.png", String.valueOf(Hand.Assets.imagePath)
                    + "button_orange_p100.png", this, "clickMenuHit");
        final org.cocos2d.f.d standButton =
            org.cocos2d.f.d.a(
                String.valueOf(Hand.Assets.imagePath) + "button_stand.png",
                String.valueOf(Hand.Assets.imagePath) + "button_orange_p100.png", this, "clickMenuStand");
        final org.cocos2d.f.d doubleButton =
            org.cocos2d.f.d.a(
                String.valueOf(Hand.Assets.imagePath) + "button_double.png",
                String.valueOf(Hand.Assets.imagePath) + "button_orange_p100.png", this, "clickMenuDouble");
        final org.cocos2d.f.d surrenderButton =
            org.cocos2d.f.d.a(
                String.valueOf(Hand.Assets.imagePath) + "button_surrender.png",
                String.valueOf(Hand.Assets.imagePath) + "button_orange_p100.png", this,
                "clickMenuSurrender");

        // Create a menu and add our items
        org.cocos2d.f.a_2 mn = org.cocos2d.f.a_2.a(surrenderButton, doubleButton, standButton, hitButton);

        mn.c(p.a - surrenderButton.h().a / 1.8F, surrenderButton.h().b / 2.0F);
        doubleButton.c(0, surrenderButton.h().b * 1.01F);
        standButton.c(0, surrenderButton.h().b * 2.02F);
        hitButton.c(0, surrenderButton.h().b * 3.03F);

        // Tag the menu so it can be found again
        mn.b(70001);

        // Add the menu to the layer
        o.a(mn);
      }
    }
  }

  private void setHitStandMenu(boolean remove) {
    if (remove) {
      org.cocos2d.f.a_2 prevMenu;
      prevMenu = (org.cocos2d.f.a_2) o.e(70002);
      if (prevMenu != null) {
        o.a(prevMenu, true);
      }
    } else {

      org.cocos2d.f.a_2 prevMenu;
      prevMenu = (org.cocos2d.f.a_2) o.e(70002);
      if (prevMenu == null) {
        final org.cocos2d.f.d hitButton =
            org.cocos2d.f.d.a(
                String.valueOf(Hand.Assets.imagePath) + "button_hit.png", String.valueOf(Hand.Assets.imagePath)
                    + "button_orange_p100.png", this, "clickMenuHit");
        final org.cocos2d.f.d standButton =
            org.cocos2d.f.d.a(
                String.valueOf(Hand.Assets.imagePath) + "button_stand.png",
                String.valueOf(Hand.Assets.imagePath) + "button_orange_p100.png", this, "clickMenuStand");

        // Create a menu and add our items
        org.cocos2d.f.a_2 mn = org.cocos2d.f.a_2.a(new org.cocos2d.f.c[] {standButton, hitButton});

        // Centred vertically: half the button height below the middle of p.b. For p.b = 480 and a
        // 60-pixel button, y = 210.
        mn.c(p.a - standButton.h().a / 1.8F,
            p.b / 2.0F - standButton.h().b / 2.0F);
        hitButton.c(0, standButton.h().b * 1.01F);

        // Tag the menu so it can be found again
        mn.b(70002);

        // Add the menu to the layer
        o.a(mn);
      }
    }
  }

  private void setAdviceMenu(boolean remove) {
    if (remove) {
      org.cocos2d.f.a_2 prevMenu;
      prevMenu = (org.cocos2d.f.a_2) o.e(70004);
      if (prevMenu != null) {
        o.a(prevMenu, true);
      }
    } else {
      org.cocos2d.f.a_2 prevMenu;
      prevMenu = (org.cocos2d.f.a_2) o.e(70004);
      if (prevMenu == null) {
        final org.cocos2d.f.d adviceButton =
            org.cocos2d.f.d.a(
                String.valueOf(Hand.Assets.imagePath) + "button_advice.png",
                String.valueOf(Hand.Assets.imagePath) + "button_orange_p100.png", this, "clickMenuAdvice");

        // Create a menu and add our items
        org.cocos2d.f.a_2 mn = org.cocos2d.f.a_2.a(new org.cocos2d.f.c[] {adviceButton});

        // Mirrors the right-hand menus. For a 180-wide button, x = 100 from the left edge.
        mn.c(adviceButton.h().a / 1.8F,
            p.b / 2.0F - adviceButton.h().b / 2.0F);

        // Tag the menu so it can be found again
        mn.b(70004);

        // Add the menu to the layer
        o.a(mn);
      }
    }
  }

  public void setBetMenu(boolean remove) {
    if (remove) {
      org.cocos2d.f.a_2 prevMenu;
      prevMenu = (org.cocos2d.f.a_2) o.e(70000);
      if (prevMenu != null) {
        o.a(prevMenu, true);
      }
    } else {

      org.cocos2d.f.a_2 prevMenu;
      prevMenu = (org.cocos2d.f.a_2) o.e(70000);
      if (prevMenu == null) {
        final org.cocos2d.f.d clearButton =
            org.cocos2d.f.d.a(
                String.valueOf(Hand.Assets.imagePath) + "button_clearbet.png",
                String.valueOf(Hand.Assets.imagePath) + "button_orange_p100.png", this, "clickMenuClear");
        final org.cocos2d.f.d dealButton =
            org.cocos2d.f.d.a(
                String.valueOf(Hand.Assets.imagePath) + "button_deal.png",
                String.valueOf(Hand.Assets.imagePath) + "button_orange_p100.png", this, "clickMenuDeal");

        // Create a menu and add our items
        org.cocos2d.f.a_2 mn = org.cocos2d.f.a_2.a(new org.cocos2d.f.c[] {clearButton, dealButton});

        // Place the menu at the right edge
        mn.c(p.a - clearButton.h().a / 1.8F, p.b / 2.0F);

        // Tag the menu so it can be found again
        mn.b(70000);
        dealButton.c(0, clearButton.h().b * 1.01F);

        // Add the menu to the layer
        o.a(mn);
      }
    }
  }

  public void clickMenuAdvice(Object sender) {
    // A separate announcement is made only while the first split hand (secondHand false) is in
    // play.
    if (this.split && !this.secondHand) {
      LayerHub.getCardTable().announceHands(true);
    } else {
      LayerHub.getCardTable().announceHands(false);
    }

    RussianRoulettApp.analyticsTracker.trackEvent("DrataRaBlackjackActivity", "Button", "advice", 1);
  }

  public void clickMenuClear(Object sender) {
    setBetMenu(true);
    LayerHub.getOverlayLayer().clearBets();
  }

  /**
   * The total bet is taken from the balance and added to the pending loss before the deal. The message then
   * shows the reduced balance.
   */
  public void clickMenuDeal(Object sender) {
    setBetMenu(true);
    LayerHub.getOverlayLayer().toggleChipButtons(true);
    BlackjackLayer.activity.balance -= LayerHub.getOverlayLayer().totalBet();
    BlackjackLayer.activity.pendingLoss += LayerHub.getOverlayLayer().totalBet();
    LayerHub.getMessageLayer().showStackedMessage(
        "Balance: " + BetFormatter.format(BlackjackLayer.activity.balance),
        LayerHub.getOverlayLayer().chipStackY);
    LayerHub.getCardTable().dealPlayerCard(this, 10000, "jobFinished", false);

    RussianRoulettApp.analyticsTracker.trackEvent("DrataRaBlackjackActivity", "Button", "deal",
        LayerHub.getOverlayLayer().totalBet());
  }

  public void clickMenuDouble(Object sender) {
    // A stake that the balance cannot cover again leaves the hand as it is.
    if (!LayerHub.getOverlayLayer().doubleBet()) {
      return;
    }
    // Must be set before the card is dealt. When that card's animation completes, jobFinished sees
    // doubled and stands after exactly one card.
    this.doubled = true;
    // Removing the player menu takes away double and surrender, so neither can be chosen twice.
    setPlayerMenu(true);

    LayerHub.getCardTable().dealPlayerCard(this, 10100,
        "jobFinished", true);
  }

  public void clickMenuHit(Object sender) {
    // After the first hit only hit and stand remain.
    setPlayerMenu(true);
    setHitStandMenu(false);

    if (this.split) {
      // During a split the card goes to the hand retagged 10020 while secondHand is true,
      // otherwise to the hand retagged 10010.
      if (this.secondHand) {
        LayerHub.getCardTable().dealToHand(this, 10020,
            "jobFinished", this.secondHand);
      } else {
        LayerHub.getCardTable().dealToHand(this, 10010,
            "jobFinished", this.secondHand);
      }

    } else {
      LayerHub.getCardTable().dealPlayerCard(this, 10000, "jobFinished", false);
    }
  }

  public void clickMenuInsure(Object sender) {

  }

  public void clickMenuNewhand(Object sender) {
    org.cocos2d.e.c s = BlackjackLayer.createLayer(BlackjackLayer.activity);

    org.cocos2d.g.b.g()
        .b(s);
    s.e(90000);

    // Starts the next hand with no bet. Rebet passes a previous amount instead.
    BlackjackLayer.setBetAmount(0);

  }

  public void clickMenuRebet(Object sender) {
    final BetTable overlayLayer = LayerHub.getOverlayLayer();

    // Falls back to the current total when no previous bet is recorded (lastBet == 0). The amount
    // is read before the scene is replaced and applied afterwards.
    int lastBet =
        overlayLayer.lastBet != 0 ? overlayLayer.lastBet : overlayLayer.totalBet();


    org.cocos2d.e.c s = BlackjackLayer.createLayer(BlackjackLayer.activity);

    org.cocos2d.g.b.g()
        .b(s);
    s.e(90000);

    BlackjackLayer.setBetAmount(lastBet);
  }

  public void clickMenuSplit(Object sender) {
    // Double the bet, or leave the hand as it is when the balance cannot cover it
    if (!LayerHub.getOverlayLayer().doubleBet()) {
      return;
    }
    this.split = true;
    this.secondHand = true;

    // Remove all menus and show the advice button
    this.hideAllMenus();
    this.setAdviceMenu(false);

    // Creating and moving cards to positions
    h origCard;
    h handCard1 = null;
    h handCard2 = null;
    org.cocos2d.k.c t;

    // Position of the node the second hold replaces
    org.cocos2d.k.c tempPos = o.e(50000).k();

    // Remove it from the layer; the second hold takes its place
    o.c(50000);

    handCard1 = (h) o.e(50002);
    if (null == handCard1) {
      handCard1 = h.a(String.valueOf(Hand.Assets.imagePath)
          + "hold1.png");
      handCard1.b(org.cocos2d.k.c.c(p.a / 2.0F, p.b / 2.0F
          - handCard1.h().b / 2));
      handCard1.b(50002);
      o.a(handCard1);
    }

    // Target position of the first hand
    t = org.cocos2d.k.c.c(p.a / 3.0F, p.b / 2.0F
        - handCard1.h().b / 2);

    // Move duration scales with the screen height
    float duration = p.b / 3980.0F;

    org.cocos2d.a.c.b move1 = org.cocos2d.a.c.b.a(duration, t);

    // Move the first hold
    handCard1.a(org.cocos2d.a.c.d.a(move1));

    // The card tagged 10000 becomes the first split hand's card
    origCard = (h) o.e(10000);
    origCard.b(10010);
    t = org.cocos2d.k.c.c(p.a / 3.0F, p.b / 2.0F
        - origCard.h().b / 2);

    org.cocos2d.a.c.b move2 = org.cocos2d.a.c.b.a(duration, t);

    // The sequence ends in rightCardSplited. From there animateSplitCards leads to
    // rightCardSplitedFinished, which brings up hit and stand, so no menu shows while the cards
    // are moving.
    origCard
        .a(org.cocos2d.a.c.d.a(move2, org.cocos2d.a.b.b.a(
            this, "rightCardSplited")));

    handCard2 = (h) o.e(50003);
    if (null == handCard2) {
      handCard2 = h.a(String.valueOf(Hand.Assets.imagePath)
          + "hold1.png");
      handCard2.b(tempPos);
      handCard2.b(50003);
      o.a(handCard2);
    }

    // Target position of the second hand
    t = org.cocos2d.k.c.c(p.a * 3 / 4 - handCard2.h().a / 2,
        p.b / 2.0F - handCard2.h().b / 2);

    org.cocos2d.a.c.b move3 = org.cocos2d.a.c.b.a(duration, t);

    // Move the second hold
    handCard2.a(org.cocos2d.a.c.d.a(move3));

    // The card tagged 10001 becomes the second split hand's card
    origCard = (h) o.e(10001);
    origCard.b(10020);

    org.cocos2d.a.c.b move4 = org.cocos2d.a.c.b.a(duration, t);

    origCard
        .a(org.cocos2d.a.c.d.a(move4));

    // Remove the nodes tagged 12000 and 12001
    o.c(12000);
    o.c(12001);
  }

  public void clickMenuStand(Object sender) {
    this.hideAllMenus();

    // Standing on the second split hand does not end the turn. The first hand then gets a card at
    // once through clickMenuHit.
    if (!this.secondHand) {
      LayerHub.getCardTable().revealHoleCard();

      LayerHub.getCardTable().showDealerTotals(false);

      // Settle the round right away, or else deal the dealer another card
      if (LayerHub.getCardTable()
          .handHasValue(21, true, 1)
          && !this.split && LayerHub.getCardTable().hasBlackjack(1)
          || LayerHub.getCardTable()
          .handHasValue(17, Hand.useSoftTotal(), 0)) {
        endRound();
      } else {
        LayerHub.getCardTable().dealDealerCard(this, "jobFinished");
      }
    } else {
      this.secondHand = false;
      LayerHub.getCardTable().showTurnMarker(this.secondHand);

      // Go on with the other split hand
      this.clickMenuHit(null);
    }
  }


  public void clickMenuSurrender(Object sender) {
    this.hideAllMenus();

    // Set before endRound, which passes it to settleRound.
    this.surrendered = true;
    // End round and settle
    this.endRound();
  }

  /**
   * A null event only reaches the debug log; no state changes.
   */
  public void jobFinished(Object event) {

    // This is a generic function invoked from many animation completions
    if (null != event) {

      org.cocos2d.g.g s = (org.cocos2d.g.g) event;
      int tag = s.p();

      // Tags 20000 and 20001 are handled before the last branch. So tag >= 20000 there matches
      // only tags above 20001.
      if (tag == 10000) {
        // Deal the player's next card
        LayerHub.getCardTable().dealPlayerCard(this, 10000,
            "jobFinished", false);
      } else if (tag == 10001) {
        // Deal a card to the dealer
        LayerHub.getCardTable().dealDealerCard(this, "jobFinished");
      } else if (tag == 20000) {
        // Deal the dealer's next card
        LayerHub.getCardTable().dealDealerCard(this, "jobFinished");
      } else if (tag == 20001) {
        // Initial deal done: show the advice button and the player's options
        this.setAdviceMenu(false);

        // The split menu already contains hit, stand, double and surrender. The plain player menu
        // is built only when no split is offered.
        if (!LayerHub.getCardTable().hasTwentyOne()) {
          // A splittable hand also gets the split button
          if (LayerHub.getCardTable().isSplittable()) {
            this.setSplitMenu(false, true);
          }
          // Without 21 it is the player's turn
          else if (!LayerHub.getCardTable().handHasValue(21,
              true, 1)) {
            this.setPlayerMenu(false);
          }
          // 21: stand
          else {
            this.clickMenuStand(null);
          }
        }
        else {
          this.clickMenuStand(null);
        }
      } else if (this.doubled
          || (tag >= 20000)
          || (LayerHub.getCardTable().handHasValue(21, true, 2) && !this.secondHand && !this.split)
          || (LayerHub.getCardTable().handHasValue(21, true, 2) && this.secondHand)
          || LayerHub.getCardTable().handHasValue(21, true, 1)) {
        this.clickMenuStand(null);
      }

      // True for every tag up to and including 20001. For example, 10100 after a double gives true
      // and 20002 gives false.
      LayerHub.getCardTable().showDealerTotals(
          (tag < 20000) || (tag == 20000) || (tag == 20001));

      // After a split both hand scores are refreshed; otherwise only the single score is.
      if (this.split) {
        LayerHub.getCardTable().showSideTotals();
        LayerHub.getCardTable().showSplitTotals();
      } else {
        LayerHub.getCardTable().showPlayerTotals();
      }
    }
    DebugLog.debug("jobFinished", " " + event);
  }

  public void rightCardSplited(Object sender) {
    LayerHub.getCardTable().splitHand();
    LayerHub.getCardTable().showSplitTotals();
    LayerHub.getCardTable().showTurnMarker(this.secondHand);
    LayerHub.getCardTable().flyTriangleOffscreen(this, "rightCardSplitedFinished");
  }

  public void rightCardSplitedFinished(Object sender) {
    // Show hit and stand for the split hands
    this.setHitStandMenu(false);

    LayerHub.getCardTable().showSplitTotals();
    LayerHub.getCardTable().showSideTotals();
  }
}
