package com.dratara.android.blackjack.menu;

import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.slots.BetFormatter;
import com.pelritec.android.server.slots.DebugLog;
import com.dratara.android.blackjack.BlackjackLayer;
import com.dratara.android.blackjack.Hand;

import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.layers.LayerHelper;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public final class BlackjackMenuLayer extends LayerHelper {

  boolean split;

  boolean doubled;

  boolean secondHand;

  boolean surrendered;

  /**
   * The four round flags are set to false only here; every other method in this class only raises
   * or lowers them during play.
   */
  public BlackjackMenuLayer(CCLayer scene, CGSize hub) {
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
      CCMenu prevMenu;
      prevMenu = (CCMenu) layer.getChildByTag(70001);
      if (prevMenu != null) {
        layer.removeChild(prevMenu, true);
      }
    } else {
      CCMenu prevMenu;
      prevMenu = (CCMenu) layer.getChildByTag(70001);
      if (prevMenu == null) {
        final CCMenuItemImage insuranceButton =
            CCMenuItemImage.item(
                Hand.Assets.imagePath + "button_insure.png",
                Hand.Assets.imagePath + "button_orange_p100.png", this,
                "clickMenuInsure");
        final CCMenuItemImage splitButton =
            CCMenuItemImage.item(
                Hand.Assets.imagePath + "button_split.png", Hand.Assets.imagePath
                    + "button_orange_p100.png", this, "clickMenuSplit");
        final CCMenuItemImage hitButton =
            CCMenuItemImage.item(
                Hand.Assets.imagePath + "button_hit.png", Hand.Assets.imagePath
                    + "button_orange_p100.png", this, "clickMenuHit");
        final CCMenuItemImage standButton =
            CCMenuItemImage.item(
                Hand.Assets.imagePath + "button_stand.png",
                Hand.Assets.imagePath + "button_orange_p100.png", this, "clickMenuStand");
        final CCMenuItemImage doubleButton =
            CCMenuItemImage.item(
                Hand.Assets.imagePath + "button_double.png",
                Hand.Assets.imagePath + "button_orange_p100.png", this, "clickMenuDouble");
        final CCMenuItemImage surrenderButton =
            CCMenuItemImage.item(
                Hand.Assets.imagePath + "button_surrender.png",
                Hand.Assets.imagePath + "button_orange_p100.png", this,
                "clickMenuSurrender");

        // Create a menu and add our items
        CCMenu mn = CCMenu.menu(surrenderButton, doubleButton, standButton, hitButton);
        if (withSplitButton) {
          mn.addChild(splitButton);
        }

        // Place the menu at the right edge and stack the items vertically
        mn.setPosition(winSize.width - surrenderButton.getContentSize().width / 1.8F, surrenderButton.getContentSize().height / 2.0F);
        // Items stack at 1.01, 2.02, 3.03 and 4.04 times the button height, leaving a 1% gap. For
        // a 60-pixel button the offsets are 60.6, 121.2, 181.8 and 242.4.
        doubleButton.setPosition(0, surrenderButton.getContentSize().height * 1.01F);
        standButton.setPosition(0, surrenderButton.getContentSize().height * 2.02F);
        hitButton.setPosition(0, surrenderButton.getContentSize().height * 3.03F);
        if (withSplitButton) {
          splitButton.setPosition(0, surrenderButton.getContentSize().height * 4.04F);
        }

        // Tag the menu so it can be found again
        mn.setTag(70001);

        // Add the menu to the layer
        layer.addChild(mn);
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
      CCMenu prevMenu;
      prevMenu = (CCMenu) layer.getChildByTag(70003);
      if (prevMenu != null) {
        layer.removeChild(prevMenu, true);
      }
    } else {
      CCMenu prevMenu;
      prevMenu = (CCMenu) layer.getChildByTag(70003);
      if (prevMenu == null) {

        final CCMenuItemImage newHandButton =
            CCMenuItemImage.item(
                Hand.Assets.imagePath + "button_newhand.png",
                Hand.Assets.imagePath + "button_orange_p100.png", this, "clickMenuNewhand");

        final CCMenuItemImage rebetButton =
            CCMenuItemImage.item(
                Hand.Assets.imagePath + "button_rebet.png",
                Hand.Assets.imagePath + "button_orange_p100.png", this, "clickMenuRebet");

        // Create a menu and add our items
        CCMenu mn = CCMenu.menu(new CCMenuItem[] {newHandButton, rebetButton});

        // Uses winSize.height / 2 like the bet menu, not the half-button offset of the player menu.
        mn.setPosition(winSize.width - newHandButton.getContentSize().width / 1.8F, winSize.height / 2.0F);

        // Tag the menu so it can be found again
        mn.setTag(70003);

        rebetButton.setPosition(0, newHandButton.getContentSize().height * 1.01F);

        // Add the menu to the layer
        layer.addChild(mn);
      }
    }
  }

  /**
   * The double and surrender flags follow this menu. They are raised when it is built and cleared
   * only when a 70001 menu was actually present to remove.
   */
  private void setPlayerMenu(boolean remove) {
    if (remove) {
      CCMenu prevMenu;
      prevMenu = (CCMenu) layer.getChildByTag(70001);
      if (prevMenu != null) {
        layer.removeChild(prevMenu, true);

        BlackjackLayer.canDouble = false;
        BlackjackLayer.canSurrender = false;
      }
    } else {
      CCMenu prevMenu;
      prevMenu = (CCMenu) layer.getChildByTag(70001);
      if (prevMenu == null) {

        BlackjackLayer.canDouble = true;
        BlackjackLayer.canSurrender = true;

        final CCMenuItemImage hitButton =
            CCMenuItemImage.item(
                Hand.Assets.imagePath + "button_hit.png", Hand.Assets.imagePath
                    + "button_orange_p100.png", this, "clickMenuHit");
        final CCMenuItemImage standButton =
            CCMenuItemImage.item(
                Hand.Assets.imagePath + "button_stand.png",
                Hand.Assets.imagePath + "button_orange_p100.png", this, "clickMenuStand");
        final CCMenuItemImage doubleButton =
            CCMenuItemImage.item(
                Hand.Assets.imagePath + "button_double.png",
                Hand.Assets.imagePath + "button_orange_p100.png", this, "clickMenuDouble");
        final CCMenuItemImage surrenderButton =
            CCMenuItemImage.item(
                Hand.Assets.imagePath + "button_surrender.png",
                Hand.Assets.imagePath + "button_orange_p100.png", this,
                "clickMenuSurrender");

        // Create a menu and add our items
        CCMenu mn = CCMenu.menu(surrenderButton, doubleButton, standButton, hitButton);

        mn.setPosition(winSize.width - surrenderButton.getContentSize().width / 1.8F, surrenderButton.getContentSize().height / 2.0F);
        doubleButton.setPosition(0, surrenderButton.getContentSize().height * 1.01F);
        standButton.setPosition(0, surrenderButton.getContentSize().height * 2.02F);
        hitButton.setPosition(0, surrenderButton.getContentSize().height * 3.03F);

        // Tag the menu so it can be found again
        mn.setTag(70001);

        // Add the menu to the layer
        layer.addChild(mn);
      }
    }
  }

  private void setHitStandMenu(boolean remove) {
    if (remove) {
      CCMenu prevMenu;
      prevMenu = (CCMenu) layer.getChildByTag(70002);
      if (prevMenu != null) {
        layer.removeChild(prevMenu, true);
      }
    } else {

      CCMenu prevMenu;
      prevMenu = (CCMenu) layer.getChildByTag(70002);
      if (prevMenu == null) {
        final CCMenuItemImage hitButton =
            CCMenuItemImage.item(
                Hand.Assets.imagePath + "button_hit.png", Hand.Assets.imagePath
                    + "button_orange_p100.png", this, "clickMenuHit");
        final CCMenuItemImage standButton =
            CCMenuItemImage.item(
                Hand.Assets.imagePath + "button_stand.png",
                Hand.Assets.imagePath + "button_orange_p100.png", this, "clickMenuStand");

        // Create a menu and add our items
        CCMenu mn = CCMenu.menu(new CCMenuItem[] {standButton, hitButton});

        // Centred vertically: half the button height below the middle of winSize.height. For
        // winSize.height = 480 and a 60-pixel button, y = 210.
        mn.setPosition(winSize.width - standButton.getContentSize().width / 1.8F,
            winSize.height / 2.0F - standButton.getContentSize().height / 2.0F);
        hitButton.setPosition(0, standButton.getContentSize().height * 1.01F);

        // Tag the menu so it can be found again
        mn.setTag(70002);

        // Add the menu to the layer
        layer.addChild(mn);
      }
    }
  }

  private void setAdviceMenu(boolean remove) {
    if (remove) {
      CCMenu prevMenu;
      prevMenu = (CCMenu) layer.getChildByTag(70004);
      if (prevMenu != null) {
        layer.removeChild(prevMenu, true);
      }
    } else {
      CCMenu prevMenu;
      prevMenu = (CCMenu) layer.getChildByTag(70004);
      if (prevMenu == null) {
        final CCMenuItemImage adviceButton =
            CCMenuItemImage.item(
                Hand.Assets.imagePath + "button_advice.png",
                Hand.Assets.imagePath + "button_orange_p100.png", this, "clickMenuAdvice");

        // Create a menu and add our items
        CCMenu mn = CCMenu.menu(new CCMenuItem[] {adviceButton});

        // Mirrors the right-hand menus. For a 180-wide button, x = 100 from the left edge.
        mn.setPosition(adviceButton.getContentSize().width / 1.8F,
            winSize.height / 2.0F - adviceButton.getContentSize().height / 2.0F);

        // Tag the menu so it can be found again
        mn.setTag(70004);

        // Add the menu to the layer
        layer.addChild(mn);
      }
    }
  }

  public void setBetMenu(boolean remove) {
    if (remove) {
      CCMenu prevMenu;
      prevMenu = (CCMenu) layer.getChildByTag(70000);
      if (prevMenu != null) {
        layer.removeChild(prevMenu, true);
      }
    } else {

      CCMenu prevMenu;
      prevMenu = (CCMenu) layer.getChildByTag(70000);
      if (prevMenu == null) {
        final CCMenuItemImage clearButton =
            CCMenuItemImage.item(
                Hand.Assets.imagePath + "button_clearbet.png",
                Hand.Assets.imagePath + "button_orange_p100.png", this, "clickMenuClear");
        final CCMenuItemImage dealButton =
            CCMenuItemImage.item(
                Hand.Assets.imagePath + "button_deal.png",
                Hand.Assets.imagePath + "button_orange_p100.png", this, "clickMenuDeal");

        // Create a menu and add our items
        CCMenu mn = CCMenu.menu(new CCMenuItem[] {clearButton, dealButton});

        // Place the menu at the right edge
        mn.setPosition(winSize.width - clearButton.getContentSize().width / 1.8F, winSize.height / 2.0F);

        // Tag the menu so it can be found again
        mn.setTag(70000);
        dealButton.setPosition(0, clearButton.getContentSize().height * 1.01F);

        // Add the menu to the layer
        layer.addChild(mn);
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
    CCScene s = BlackjackLayer.createLayer(BlackjackLayer.activity);

    CCDirector.sharedDirector()
        .replaceScene(s);

    // Starts the next hand with no bet. Rebet passes a previous amount instead.
    BlackjackLayer.setBetAmount(0);

  }

  public void clickMenuRebet(Object sender) {
    final BetTable overlayLayer = LayerHub.getOverlayLayer();

    // Falls back to the current total when no previous bet is recorded (lastBet == 0). The amount
    // is read before the scene is replaced and applied afterwards.
    int lastBet =
        overlayLayer.lastBet != 0 ? overlayLayer.lastBet : overlayLayer.totalBet();

    CCScene s = BlackjackLayer.createLayer(BlackjackLayer.activity);

    CCDirector.sharedDirector()
        .replaceScene(s);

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
    CCSprite origCard;
    CCSprite handCard1 = null;
    CCSprite handCard2 = null;
    CGPoint t;

    // Position of the node the second hold replaces
    CGPoint tempPos = layer.getChildByTag(50000).getPosition();

    // Remove it from the layer; the second hold takes its place
    layer.removeChildByTag(50000);

    handCard1 = (CCSprite) layer.getChildByTag(50002);
    if (null == handCard1) {
      handCard1 = CCSprite.sprite(Hand.Assets.imagePath
          + "hold1.png");
      handCard1.setPosition(CGPoint.ccp(winSize.width / 2.0F, winSize.height / 2.0F
          - handCard1.getContentSize().height / 2));
      handCard1.setTag(50002);
      layer.addChild(handCard1);
    }

    // Target position of the first hand
    t = CGPoint.ccp(winSize.width / 3.0F, winSize.height / 2.0F
        - handCard1.getContentSize().height / 2);

    // Move duration scales with the screen height
    float duration = winSize.height / 3980.0F;

    CCMoveTo move1 = CCMoveTo.action(duration, t);

    // Move the first hold
    handCard1.runAction(CCSequence.actions(move1));

    // The card tagged 10000 becomes the first split hand's card
    origCard = (CCSprite) layer.getChildByTag(10000);
    origCard.setTag(10010);
    t = CGPoint.ccp(winSize.width / 3.0F, winSize.height / 2.0F
        - origCard.getContentSize().height / 2);

    CCMoveTo move2 = CCMoveTo.action(duration, t);

    // The sequence ends in rightCardSplited. From there animateSplitCards leads to
    // rightCardSplitedFinished, which brings up hit and stand, so no menu shows while the cards
    // are moving.
    origCard
        .runAction(CCSequence.actions(move2, CCCallFuncN.action(
            this, "rightCardSplited")));

    handCard2 = (CCSprite) layer.getChildByTag(50003);
    if (null == handCard2) {
      handCard2 = CCSprite.sprite(Hand.Assets.imagePath
          + "hold1.png");
      handCard2.setPosition(tempPos);
      handCard2.setTag(50003);
      layer.addChild(handCard2);
    }

    // Target position of the second hand
    t = CGPoint.ccp(winSize.width * 3 / 4 - handCard2.getContentSize().width / 2,
        winSize.height / 2.0F - handCard2.getContentSize().height / 2);

    CCMoveTo move3 = CCMoveTo.action(duration, t);

    // Move the second hold
    handCard2.runAction(CCSequence.actions(move3));

    // The card tagged 10001 becomes the second split hand's card
    origCard = (CCSprite) layer.getChildByTag(10001);
    origCard.setTag(10020);

    CCMoveTo move4 = CCMoveTo.action(duration, t);

    origCard
        .runAction(CCSequence.actions(move4));

    // Remove the nodes tagged 12000 and 12001
    layer.removeChildByTag(12000);
    layer.removeChildByTag(12001);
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

      CCNode s = (CCNode) event;
      int tag = s.getTag();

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
