package com.dratara.android.blackjack.menu;

import android.app.Activity;

import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.slots.BetFormatter;
import com.dratara.android.blackjack.BlackjackLayer;
import com.dratara.android.blackjack.Hand;
import com.dratara.android.blackjack.DrataRaBlackjackActivity;
import com.dratara.android.blackjack.SoundIds;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.LayerHelper;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * The bet is held as per-denomination chip counts, and totalBet() is always derived from those
 * counts.
 */
public final class BetTable extends LayerHelper {
  /**
   * Breaks an amount into chips greedily from the largest denomination. For example, 137 becomes
   * 100, 25, 10, 1 and 1. Any fraction is dropped, so 12.5 pays out 12.
   */
  private void placeChips(final double betsTotal, final boolean delayed) {
    // While dealing is true, placeChip is not blocked by moveInProgress. Without it, the
    // non-delayed path would place only the first chip.
    this.dealing = true;
    final int[] chipValues = new int[] { 500, 100, 50, 25, 10, 5, 1 };
    int currentVal = 0;
    float x = 0;
    final float moveTime = winSize.height / 1980.0f;
    CCSprite chip;
    for (final int chipValue : chipValues) {

      // For example, with 37 left, the 25 chip gives floor(37/25) = 1.
      final int numChips = (int) ((Math.floor((float) (betsTotal - currentVal) / chipValue)));
      currentVal += numChips * chipValue;
      for (int i = 0; i < numChips; i++) {
        if (delayed) {
          if (this.moveInProgress && !this.dealing) {
            continue;
          }
          final Activity act = CCDirector.sharedDirector().getActivity();
          SoundEngine.sharedEngine().playEffect(act, SoundIds.chipSound);
          this.moveInProgress = true;

          chip = CCSprite.sprite(Hand.Assets.imagePath + "chip" + chipValue
              + ".png");
          this.chipStackY = winSize.height - chip.getContentSize().height;
          final float chipHeight = chip.getContentSize().height;
          chip.setTag(chipValue);
          switch (chipValue) {
            case 1:
              x = 0.65f;
              break;
            case 5:
              x = 1.7f;
              break;
            case 10:
              x = 2.7f;
              break;
            case 25:
              x = 4;
              break;
            case 50:
              x = 5;
              break;
            case 100:
              x = 6;
              break;
            case 500:
              x = 7;
              break;
          }
          this.dealtChips++;
          // Each delayed chip starts at the table corner and slides 10 units further left than the
          // previous one, because dealtChips grows with every chip.
          chip.setPosition(winSize.width, winSize.height);
          layer.addChild(chip);
          final CGPoint target = CGPoint.ccp((winSize.width - chipHeight + (x * 10))
              - (this.dealtChips * 10), chipHeight);
          // Delayed chips leave the chip counters untouched and have no finishedMove callback, so
          // totalBet() excludes them and no consolidation runs.
          chip.runAction(CCSequence.actions(CCMoveTo.action(moveTime, target), new CCFiniteTimeAction[0]));
        } else {
          // This path goes through placeChip's balance check, counters and consolidation.
          this.placeChip(chipValue);
        }
      }
    }

    this.dealing = false;
  }

  /**
   * Settle bets.
   * 
   * @param won
   *          the won
   * @param payout
   *          the payout
   * @param split
   *          the split
   */
  private void settleBets(final boolean won, final double payout, final boolean split) {
    // A split halves the bet using int division, so 25 becomes 12.
    int bet = this.totalBet();
    if (split) {
      bet /= 2;
    }
    final double win = bet * payout;
    int currentpos = 0;
    float yVal = 0;
    CGPoint target = null;
    // Moves the existing chips off in ascending denominations, each one 10 units further than the
    // last. yVal comes from the first chip's height.
    for (final int element : this.chipValues) {
      final ArrayList<CCNode> chips = layer.getChildrenByTag(element);
      for (final CCNode chip : chips) {
        final float moveTime = winSize.height / 580.0f;
        if (target == null) {
          yVal = chip.getContentSize().height;
        }
        currentpos++;
        final float xPos = winSize.width - yVal + (currentpos * 10) - this.chipOffset();
        target = CGPoint.ccp(xPos, winSize.height + yVal);
        chip.runAction(CCSequence.actions(CCMoveTo.action(moveTime, target), new CCFiniteTimeAction[0]));
      }
    }
    // On a loss the chips only move and the balance is not changed here.
    if (won) {
      placeChips(win, true);
    }
    if (won) {
      LayerHub.getMessageLayer().showCenterMessage("WIN: " + bet * payout);
      DrataRaBlackjackActivity activity = BlackjackLayer.activity;
      // Both the balance and pendingWin grow by bet times payout, rounded to whole tokens. For
      // example, a bet of 10 with a payout of 2 adds 20, and a bet of 5 at 2.5 adds 13.
      final long paid = Math.round(bet * payout);
      activity.balance += paid;
      activity.pendingWin += paid;
      RussianRoulettApp.analyticsTracker.trackEvent("DrataRaBlackjackActivity",
          "Button", "win", (int) (bet * payout));
    }
    LayerHub.getMessageLayer().showStackedMessage(
        "Balance: "
            + BetFormatter.format(BlackjackLayer.activity.balance),
        this.chipStackY);
  }

  /** Field chipStackY. */
  public float chipStackY = 0;

  /**
   * Clear bets.
   */
  public final void clearBets() {
    this.removeBets(true);
  }

  /** Field chipValues. */
  int[] chipValues = { 1, 5, 10, 25, 50, 100, 500 };

  /** Field dealing. */
  boolean dealing = false;

  /** Field allowAutoPlay. */
  boolean allowAutoPlay = true;

  /**
   * Instantiates a new bet table.
   * 
   * @param parent
   *          the layer the table draws on
   * @param size
   *          the window size
   */
  public BetTable(final CCLayer parent, final CGSize size) {
    super(parent, size);
  }

  /**
   * Double bet.
   * 
   * @return false when what is left cannot cover the stake again; the purchase dialog opens and
   *         the stake stays as it is
   */
  public final boolean doubleBet() {
    if (BlackjackLayer.activity.balance < this.totalBet()) {
      CCDirector.sharedDirector().getActivity().runOnUiThread(new BuyTokensRunnable(this));
      return false;
    }
    // Rebuilds the stake at twice its size without animation. Clearing allowAutoPlay stops
    // consolidateChips from updating the deal buttons.
    this.lastBet = this.totalBet();
    final int doubles = this.totalBet() * 2;
    this.allowAutoPlay = false;
    this.removeBets(false);
    // After removeBets the counters are zero. Each chip is checked against the balance as before
    // the deal, so the stake goes back to it while the chips are placed.
    BlackjackLayer.activity.balance += this.lastBet;
    this.placeChips(doubles, false);
    // The doubled stake is taken like the stake at the deal.
    BlackjackLayer.activity.balance -= this.totalBet();
    BlackjackLayer.activity.pendingLoss += this.totalBet() - this.lastBet;
    return true;
  }

  /**
   * Put bet button.
   * 
   * @param sender
   *          the sender
   */
  public final void bet_1(final Object sender) {
    this.placeChip(1);
  }

  /**
   * Bet_10.
   * 
   * @param sender
   *          the sender
   */
  public final void bet_10(final Object sender) {
    this.placeChip(10);
  }

  /**
   * Bet_100.
   * 
   * @param sender
   *          the sender
   */
  public final void bet_100(final Object sender) {
    this.placeChip(100);
  }

  /**
   * Bet_25.
   * 
   * @param sender
   *          the sender
   */
  public final void bet_25(final Object sender) {
    this.placeChip(25);
  }

  /**
   * Bet_5.
   * 
   * @param sender
   *          the sender
   */
  public final void bet_5(final Object sender) {
    this.placeChip(5);
  }

  /**
   * Bet_50.
   * 
   * @param sender
   *          the sender
   */
  public final void bet_50(final Object sender) {
    this.placeChip(50);
  }

  /**
   * Bet_500.
   * 
   * @param sender
   *          the sender
   */
  public final void bet_500(final Object sender) {
    this.placeChip(500);
  }

  /**
   * Total bet.
   * 
   * @return the int
   */
  public final int totalBet() {
    return (this.chips1 + (5 * this.chips5) + (10 * this.chips10) + (25 * this.chips25) + (50 * this.chips50)
        + (100 * this.chips100) + (500 * this.chips500));
  }

  /** Field lastBet. */
  public int lastBet = 0;

  /**
   * Settle hand.
   * 
   * @param betAmount
   *          the bet amount
   */
  public final void settleHand(final int betAmount) {
    this.placeChips(betAmount, false);
  }

  /**
   * Payout for hands.
   * 
   * @param hand1State
   *          the hand1 state
   * @param hand2State
   *          the hand2 state
   * @param split
   *          the split
   */
  public final void payoutForHands(final int hand1State, final int hand2State, final boolean split) {
    // payout multiplier summed from each hand's result code
    double totalPayout = 0;
    // Result 4 pays 2.5, 1 pays 2 and 2 pays 1 for either hand, while 5 pays 0.5 only for hand1.
    // For example, if hand1 is 4 and hand2 is 1 on a split 20 bet, the payout is 4.5 times 10,
    // which is 45.
    if (hand1State == 4) {
      totalPayout = 2.5;
    }
    if (hand2State == 4) {
      totalPayout += 2.5;
    }
    if (hand1State == 1) {
      totalPayout += 2;
    }
    if (hand2State == 1) {
      totalPayout += 2;
    }
    if (hand1State == 2) {
      totalPayout += 1;
    }
    if (hand2State == 2) {
      totalPayout += 1;
    }
    if (hand1State == 5) {
      totalPayout += 0.5;
    }

    // A loss applies only when neither hand has a paying result. The -1 is ignored because won is
    // false.
    if ((hand1State != 5) && (hand2State != 4)
        && (hand1State != 4) && (hand1State != 2)
        && (hand1State != 1) && (hand2State != 2)
        && (hand2State != 1)) {
      this.settleBets(false, -1, split);
    } else {
      this.settleBets(true, totalPayout, split);
    }
  }

  /** Field chips1. */
  int chips1 = 0;

  /** Field chips5. */
  int chips5 = 0;

  /** Field chips10. */
  int chips10 = 0;

  /** Field chips25. */
  int chips25 = 0;

  /** Field chips50. */
  int chips50 = 0;

  /** Field chips100. */
  int chips100 = 0;

  /** Field chips500. */
  int chips500 = 0;

  /** Field dealtChips. */
  int dealtChips = 0;

  /** Field moveInProgress. */
  boolean moveInProgress = false;

  /**
   * Toggle chip buttons.
   * 
   * @param remove
   *          true to take the chip menu away, false to build it
   */
  public final void toggleChipButtons(final boolean remove) {
    final CCMenu oldMenu = (CCMenu) layer.getChildByTag(900);
    // The menu is removed either way, so building it again never stacks a second one.
    if (oldMenu != null) {
      layer.removeChild(oldMenu, true);
    }
    if (!remove) {
      final CCMenuItemImage chip1 = CCMenuItemImage.item(Hand.Assets.imagePath + "chip1.png",
          Hand.Assets.imagePath + "chip1_p.png", this, "bet_1");
      final CCMenuItemImage chip5 = CCMenuItemImage.item(Hand.Assets.imagePath + "chip5.png",
          Hand.Assets.imagePath + "chip5_p.png", this, "bet_5");
      final CCMenuItemImage chip10 = CCMenuItemImage.item(Hand.Assets.imagePath + "chip10.png",
          Hand.Assets.imagePath + "chip10_p.png", this, "bet_10");
      final CCMenuItemImage chip25 = CCMenuItemImage.item(Hand.Assets.imagePath + "chip25.png",
          Hand.Assets.imagePath + "chip25_p.png", this, "bet_25");
      final CCMenuItemImage chip50 = CCMenuItemImage.item(Hand.Assets.imagePath + "chip50.png",
          Hand.Assets.imagePath + "chip50_p.png", this, "bet_50");
      final CCMenuItemImage chip100 = CCMenuItemImage.item(Hand.Assets.imagePath + "chip100.png",
          Hand.Assets.imagePath + "chip100_p.png", this, "bet_100");
      final CCMenuItemImage chip500 = CCMenuItemImage.item(Hand.Assets.imagePath + "chip500.png",
          Hand.Assets.imagePath + "chip500_p.png", this, "bet_500");

      final CCMenu menu = CCMenu.menu(
          chip1,
          chip5,
          chip10,
          chip25,
          chip50,
          chip100,
          chip500);
      // The menu sits at 7.5% of the table size on each axis.
      menu.setContentSize((winSize.width / 100f) * 7.5f,
          (winSize.height / 100f) * 7.5f);
      menu.setPosition(chip1.getContentSize().width / 1.8f,
          chip1.getContentSize().height / 1.8f);
      // Chips are spaced 1.1 chip1-widths apart.
      chip5.setPosition(chip1.getContentSize().width * 1.1f, 0);
      chip10.setPosition(chip1.getContentSize().width * 2.2f, 0);
      chip25.setPosition(chip1.getContentSize().width * 3.3f, 0);
      chip50.setPosition(chip1.getContentSize().width * 4.4f, 0);
      chip100.setPosition(chip1.getContentSize().width * 5.5f, 0);
      chip500.setPosition(chip1.getContentSize().width * 6.6f, 0);
      menu.setTag(900);
      layer.addChild(menu);
      // Chip stacks and balance text are drawn at the menu's height.
      this.chipStackY = menu.getContentSize().height;
    }
  }

  /**
   * Gets the chip offset.
   * 
   * @return the chip offset
   */
  private int chipOffset() {
    // Allows 10 units per chip, so 3 chips give an offset of 30.
    final int numChips = this.chips1 + this.chips5 + this.chips10 + this.chips25 + this.chips50
        + this.chips100 + this.chips500;
    final int chipWidth = 10;
    return numChips * chipWidth;
  }

  /**
   * Place chip.
   * 
   * @param value
   *          the value
   */
  private void placeChip(final int value) {
    // Taps are ignored while a chip is moving, unless placeChips is dealing.
    if (this.moveInProgress && !this.dealing) {
      return;
    }
    // For example, with a balance of 100 and a bet of 95, a 10 chip opens the purchase dialog
    // while a 5 chip is placed.
    if (BlackjackLayer.activity.balance < this.totalBet() + value) {
      // not enough balance for this chip: offer more tokens
      final Activity act = CCDirector.sharedDirector().getActivity();
      // The dialog has to be opened on the UI thread.
      act.runOnUiThread(new BuyTokensRunnable(this));
    } else {
      final Activity act = CCDirector.sharedDirector().getActivity();
      SoundEngine.sharedEngine().playEffect(act, SoundIds.chipSound);

      this.moveInProgress = true;
      final CCSprite chip = CCSprite.sprite(Hand.Assets.imagePath + "chip" + value
          + ".png");

      this.chipStackY = winSize.height - chip.getContentSize().height;
      // The tag equals the chip value, because removeChildrenByTag and getChildrenByTag are called
      // with chip values elsewhere in this class.
      chip.setTag(value);
      float x = 0;
      switch (value) {
        case 1:
          this.chips1++;
          x = 0.65f;
          break;
        case 5:
          this.chips5++;
          x = 1.7f;
          break;
        case 10:
          this.chips10++;
          x = 2.7f;
          break;
        case 25:
          this.chips25++;
          x = 4;
          break;
        case 50:
          this.chips50++;
          x = 5;
          break;
        case 100:
          this.chips100++;
          x = 6;
          break;
        case 500:
          this.chips500++;
          x = 7;
          break;

      }
      // The x multipliers match those in placeChips.
      chip.setPosition(chip.getContentSize().width * x, chip.getContentSize().height / 1.8f);
      layer.addChild(chip);
      final CGPoint target = CGPoint.ccp((chip.getContentSize().width / 2)
          + this.chipOffset(), winSize.height - (chip.getContentSize().height / 2));

      // finishedMove is looked up by name, so renaming it stops moveInProgress from clearing.
      chip.runAction(CCSequence.actions(CCMoveTo.action(winSize.height / 3980.0f, target),
          CCCallFuncN.action(this, "finishedMove")));
      LayerHub.getMessageLayer().showMessageAt(" ", 0, 0);
      LayerHub.getMessageLayer().showLabelAt(" ", 0, 0);

      // Once the bet reaches maxBet, passing true removes the chip menu.
      if (BlackjackLayer.maxBet <= this.totalBet()) {
        this.toggleChipButtons(true);
      }
    }
  }

  /**
   * Remove bets.
   * 
   * @param toggleMenu
   *          the toggle menu
   */
  private void removeBets(final boolean toggleMenu) {
    for (final int element : this.chipValues) {
      layer.removeChildrenByTag(element);
    }
    this.chips500 =
        this.chips100 = this.chips50 = this.chips25 = this.chips10 = this.chips5 = this.chips1 = 0;
    // The total is shown only after the counters have been zeroed.
    LayerHub.getMessageLayer().showStatusMessage(
        this.totalBetText(), this.chipStackY, true);
    if (toggleMenu) {
      this.toggleChipButtons(false);
    }
  }

  /**
   * Total bet text.
   * 
   * @return the string
   */
  private String totalBetText() {
    return "Total Bet: " + String.valueOf(this.chips1 + (this.chips5 * 5) + (this.chips10 * 10) +
        (this.chips25 * 25) + (this.chips50 * 50) + (this.chips100 * 100) + (this.chips500 * 500));
  }

  /**
   * Consolidate chips.
   */
  private synchronized void consolidateChips() {
    // Makes at most one exchange per call. The placeChip it triggers ends in finishedMove, which
    // calls this method again, so exchanges cascade. For example, five 1s become a 5, and two 5s
    // then become a 10. The total is unchanged, so the balance check still passes.
    if (this.chips1 == 5) {
      this.chips1 = 0;
      layer.removeChildrenByTag(1);
      this.placeChip(5);
    } else if (this.chips5 == 2) {
      this.chips5 = 0;
      layer.removeChildrenByTag(5);
      this.placeChip(10);
    } else if (this.chips10 == 5) {
      this.chips10 = 0;
      layer.removeChildrenByTag(10);
      this.placeChip(50);
    } else if ((this.chips10 == 2) && (this.chips5 == 1)) {
      this.chips10 = 0;
      this.chips5 = 0;
      layer.removeChildrenByTag(10);
      layer.removeChildrenByTag(5);
      this.placeChip(25);
    } else if (this.chips25 == 2) {
      this.chips25 = 0;
      layer.removeChildrenByTag(25);
      this.placeChip(50);
    } else if (this.chips50 == 2) {
      this.chips50 = 0;
      layer.removeChildrenByTag(50);
      this.placeChip(100);
    } else if (this.chips100 == 5) {
      this.chips100 = 0;
      layer.removeChildrenByTag(100);
      this.placeChip(500);
    } else {
      // This branch is reached only when no exchange applies, so the total is shown once the chips
      // have settled.
      LayerHub.getMessageLayer().showStatusMessage(
          this.totalBetText(), this.chipStackY, false);
      if (this.allowAutoPlay) {
        LayerHub.getStatusLayer().setBetMenu(false);
      }
    }
  }

  /**
   * Finished move.
   * 
   * @param sender
   *          the sender
   */
  public final void finishedMove(final Object sender) {
    // This flag must be cleared first, or the placeChip call inside consolidateChips would return
    // early.
    this.moveInProgress = false;
    this.consolidateChips();
  }
}
