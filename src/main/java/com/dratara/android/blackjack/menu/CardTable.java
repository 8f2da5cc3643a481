/*
 * Tracks the dealer, main and split hands of a blackjack round as lists of card names, and draws
 * each card as a sprite on the shared layer that later code finds again by its numeric tag. Each
 * deal method takes the next name from Hand.nextCardName, records it, adds the sprite near the top
 * right, animates it into place and then runs the given selector on the given object. The
 * show*Totals methods redraw hand totals as number images, replacing whatever already sits under
 * their tags. settleRound compares the totals and passes the result codes to the message and bet
 * layers reached through LayerHub.
 */
package com.dratara.android.blackjack.menu;

import com.pelritec.android.server.slots.DebugLog;
import com.dratara.android.blackjack.BasicStrategy;
import com.dratara.android.blackjack.BlackjackLayer;
import com.dratara.android.blackjack.Hand;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.QuarterTurn;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.LayerHelper;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * Keeps card names and counts for the dealer, main and split hands. Dealer pictures get numbers
 * from 20000 upward, split cards from 10011, and main-hand cards from the handTag passed in plus the
 * count.
 */
public final class CardTable extends LayerHelper
{
	
	/**
	 * Card names in deal order; hasBlackjack and revealHoleCard read indexes 0 and 1, so each hand
	 * needs two cards before those run.
	 */
	private ArrayList<String> playerCards, dealerCards, splitCards;
	
	/**
	 * Cards drawn per hand, used both as tag offsets and as fan-out steps; splitHand sets the
	 * player and split counts to 1, while dealerCardCount only grows.
	 */
	private int playerCardCount = 0, splitCardCount = 0, dealerCardCount = 0;

	/**
	 * Size of the last card dealt by dealPlayerCard or dealSplitCard (width may also come from
	 * showDealerTotals); 0 until then, which showPlayerTotals takes as nothing dealt yet.
	 */
	private float cardWidth = 0, cardHeight = 0;
		
	/**
	 * Set by revealHoleCard; from then on showDealerTotals no longer asks handTotals to leave the
	 * hole card out.
	 */
	private boolean dealerRevealed = false;
	
	
	public CardTable(CCLayer scene, CGSize size)
	{
		super(scene, size);
		
		playerCards = new ArrayList<String>();
		splitCards = new ArrayList<String>();
		dealerCards = new ArrayList<String>();
	}
	
	/**
	 * Draws the two totals from Hand.handTotals as ui_<n>.png. Whatever already sits under 12001
	 * and 12000 is passed to layer.removeChild with true before the new ones are added.
	 */
	public final void showPlayerTotals()
	{
		// Returns before any player card is dealt, because every position below is derived from
		// cardWidth and cardHeight.
		if (cardWidth == 0)
			return;
		
		// Both entries are drawn: totals[1] under 12001 and totals[0] under 12000.
		int[] totals = Hand.handTotals(playerCards, false);
		
		CCSprite po = (CCSprite) layer.getChildByTag(12001);
		if (po != null)
		{
			layer.removeChild(po, true);
		}
		po = CCSprite.sprite(Hand.Assets.imagePath + "ui_" + totals[1] + ".png");
		// Example: winSize.width 800, cardWidth 80 and a 30-wide number give a centre of 400 - 40
		// - 15 = 345; y sits half a card below the screen centre.
		po.setPosition(CGPoint.ccp(winSize.width/2 - ((cardWidth * 2)/4) - po.getContentSize().width/2, winSize.height/2 - cardHeight/2));
		po.setTag(12001);
		layer.addChild(po);
		
		po = (CCSprite) layer.getChildByTag(12000);
		if (po != null)
		{
			layer.removeChild(po, true);
		}
		po = CCSprite.sprite(Hand.Assets.imagePath + "ui_" + totals[0] + ".png");
		// Subtracts the sprite's full width instead of half, so with the same numbers this centre
		// lands at 330, half a width left of the 12001 image.
		po.setPosition(winSize.width/2 - ((cardWidth * 2)/4) - po.getContentSize().width, winSize.height/2 - cardHeight/2);
		po.setTag(12000);
		layer.addChild(po);
	}
	
	/**
	 * Draws the dealer's two totals under 2002 and 2003 on the dealer row; handTotals gets true as
	 * its second argument only while holeCard is set and revealHoleCard has not run.
	 */
	public final void showDealerTotals(boolean holeCard)
	{
		// Takes the width from the first dealer card (tag 20000), which must already be dealt;
		// cardHeight is not set here, so y uses 0 for it until a player card is dealt.
		if (cardWidth == 0)
			cardWidth = ((CCSprite) layer.getChildByTag(20000)).getContentSize().width;
		
		// Once the hole card is turned up it counts.
		int[] totals = Hand.handTotals(dealerCards, holeCard && !dealerRevealed);
		// Logs both totals run together with no separator.
		DebugLog.debug("TotalNumber", " "+totals[0]+totals[1]);
		CCSprite po = (CCSprite) layer.getChildByTag(2003);
		if (po != null)
		{
			layer.removeChild(po, true);
		}
		po = CCSprite.sprite(Hand.Assets.imagePath + "ui_" + totals[1] + ".png");
		po.setPosition(winSize.width/2 - ((cardWidth * 2)/4) - po.getContentSize().width/2, winSize.height/1.1f - cardHeight/2);
		po.setTag(2003);
		layer.addChild(po);
		
		po = (CCSprite) layer.getChildByTag(2002);
		if (po != null)
		{
			layer.removeChild(po, true);
		}
		po = CCSprite.sprite(Hand.Assets.imagePath + "ui_" + totals[0] + ".png");
		po.setPosition(winSize.width/2 - ((cardWidth * 2)/4) - po.getContentSize().width, winSize.height/1.1f - cardHeight/2);
		po.setTag(2002);
		layer.addChild(po);
	}	
	
	/**
	 * Draws the split hand's totals under 12020 and 12021 left of three quarters of the screen
	 * width; there is no cardWidth check here.
	 */
	public final void showSplitTotals()
	{
		int[] totals = Hand.handTotals(splitCards, false);
		
		CCSprite po = (CCSprite) layer.getChildByTag(12021);
		if (po != null)
		{
			layer.removeChild(po, true);
		}
		po = CCSprite.sprite(Hand.Assets.imagePath + "ui_" + totals[1] + ".png");
		// Example: winSize.width = 800 and cardWidth = 80 give 600 - 40 - 40 = 520 minus half the
		// total's width.
		po.setPosition(winSize.width*3/4 - cardWidth/2 - cardWidth/2 - po.getContentSize().width/2, winSize.height/2 - cardHeight/2);
		po.setTag(12021);
		layer.addChild(po);
		
		po = (CCSprite) layer.getChildByTag(12020);
		if (po != null)
		{
			layer.removeChild(po, true);
		}
		po = CCSprite.sprite(Hand.Assets.imagePath + "ui_" + totals[0] + ".png");
		// cardWidth/1 equals the two half-widths subtracted for 12021, so the two images differ
		// only by the half versus full sprite-width offset.
		po.setPosition(winSize.width*3/4 - cardWidth/1 - po.getContentSize().width, winSize.height/2 - cardHeight/2);
		po.setTag(12020);
		layer.addChild(po);
	}
	
	/**
	 * Draws the main hand's totals like showPlayerTotals but around a third of the screen width,
	 * under 12010 and 12011, without the cardWidth check.
	 */
	public final void showSideTotals()
	{
		int[] totals = Hand.handTotals(playerCards, false);
		CCSprite po = (CCSprite) layer.getChildByTag(12011);
		if (po != null)
		{
			layer.removeChild(po, true);
		}
		po = CCSprite.sprite(Hand.Assets.imagePath + "ui_" + totals[1] + ".png");
		po.setPosition(winSize.width/3 - cardWidth/2 - po.getContentSize().width/2, winSize.height/2 - cardHeight/2);
		po.setTag(12011);
		layer.addChild(po);
		
		po = (CCSprite) layer.getChildByTag(12010);
		if (po != null)
		{
			layer.removeChild(po, true);
		}
		po = CCSprite.sprite(Hand.Assets.imagePath + "ui_" + totals[0] + ".png");
		po.setPosition(winSize.width/3 - cardWidth/2 - po.getContentSize().width, winSize.height/2 - cardHeight/2);
		po.setTag(12010);
		layer.addChild(po);
	}

	/**
	 * The triangle is created only when no sprite sits under 12012; the on branch places it and
	 * sets that tag.
	 */
	public final void showTurnMarker(boolean on)
	{
		CCSprite po = (CCSprite) layer.getChildByTag(12012);
		if (po == null)
		{
			po = CCSprite.sprite(Hand.Assets.imagePath + "triangle.png");
			layer.addChild(po);
		}
		if (on)
		{
			po.setPosition(CGPoint.ccp(winSize.width*3/4 - cardWidth/2, winSize.height/2 + po.getContentSize().height/2));
			po.setTag(12012);
		}
		else
		{
			// The sprite under 50002 must exist here, or reading its position fails.
			CCSprite sh = (CCSprite) layer.getChildByTag(50002);
			float x = sh.getPosition().x;
			float y = sh.getPosition().y;
			// Adds half of each height to the target's centre, so the triangle's bottom edge ends
			// on the top edge of sprite 50002.
			CGPoint target = CGPoint.ccp(x, y + sh.getContentSize().height/2 + po.getContentSize().height/2);
			// The first argument scales with screen height: winSize.height = 1290 gives 0.5. The deal methods
			// use the same factor.
			CCSequence moves = CCSequence.actions(CCMoveTo.action(winSize.height/2580f, target), new CCFiniteTimeAction[0]);
			po.runAction(moves);
		}
	}
	
	// Adds a triangle at the top right corner and moves it off screen before running the callback
	public final void flyTriangleOffscreen(final Object o, final String action)
	{
		CCSprite po = CCSprite.sprite(Hand.Assets.imagePath + "triangle.png");
		// Each call adds a new triangle starting at the top right corner and sends it to twice the
		// screen size, well past the edge.
		po.setPosition(winSize.width, winSize.height);
		this.layer.addChild(po);
		CGPoint target = CGPoint.ccp(winSize.width*2, winSize.height*2);
		// Dividing by 4580 instead of 2580 makes the first argument smaller: winSize.height = 1290 gives
		// about 0.28.
		CCSequence moves = CCSequence.actions(CCMoveTo.action(winSize.height/4580f, target), CCCallFuncN.action(o, action));
		po.runAction(moves);
	}
	
	/** The settings button, at the top left, calls the selector on the layer. */
	public final void addSettingsButton(BlackjackLayer layer, String selector)
	{
		CCMenuItemImage button = CCMenuItemImage.item(Hand.Assets.imagePath + "button_settings.png",
				Hand.Assets.imagePath + "button_orange_p100.png", layer, selector);
		CCMenu menu = CCMenu.menu(new CCMenuItem[] {button});
		// Dividing by 1.8 places the centre a little over half a button from the left and top
		// edges: a 90-wide button gives x = 50.
		menu.setPosition(button.getContentSize().width / 1.8f, winSize.height - button.getContentSize().height / 1.8f);
		// layer here is the BlackjackLayer parameter, which hides the inherited field, so the menu
		// goes onto the passed layer.
		layer.addChild(menu);
	}

	/**
	 * Replaces the face-down sprite under 20001 with the face of dealerCards.get(1) at the same
	 * place and tag; dealerRevealed makes repeat calls do nothing.
	 */
	public final void revealHoleCard()
	{
		if (dealerRevealed)
			return;
		dealerRevealed = true;
		// Needs the second dealer card to be dealt, or po is null when its position is read.
		CCSprite po = (CCSprite) layer.getChildByTag(20001);
		CGPoint lc = po.getPosition();
		layer.removeChild(po, true);
		po = CCSprite.sprite(Hand.Assets.imagePath + dealerCards.get(1) + ".png");
		po.setPosition(lc);
		po.setTag(20001);
		layer.addChild(po);
	}
	
	public final void dealDealerCard(final Object o, final String s)
	{
		String cardName =  Hand.nextCardName();
		
		dealerCards.add(cardName);
		
		String spriteName = Hand.Assets.imagePath + cardName + ".png";
		// True only for the second dealer card (count 1), which is drawn face down; its name is
		// still recorded so totals can count it once revealed.
		if (dealerCardCount + 20000 == 20001)
		{
			spriteName = Hand.Assets.imagePath + "back_side_card.png";
		}
		CCSprite hc = CCSprite.sprite(spriteName);
		hc.setPosition(winSize.width/1.1f, winSize.height/1.1f);
		// Tags run 20000, 20001 and so on in deal order.
		hc.setTag(dealerCardCount + 20000);
		this.layer.addChild(hc);
		
		// Dealer cards fan out by a quarter width: with width 80, the third card (count 2) lands
		// 40 right of winSize.width/2.
		float x = winSize.width/2 + (dealerCardCount * hc.getContentSize().width)/4;
		float y = winSize.height/1.1f - hc.getContentSize().height/2;
		CGPoint target = CGPoint.ccp(x, y);
		// The selector s runs on o only after the card reaches its place.
		CCSequence moves = CCSequence.actions(CCMoveTo.action(winSize.height/2580f, target), CCCallFuncN.action(o, s));
		
		hc.runAction(moves);
		// Incremented after the tag and position are set, so the first card uses offset 0.
		dealerCardCount++;
	}
	
	
	public final void dealPlayerCard(final Object o, final int handTag, final String action, boolean perpendicular)
	{
		String cardName = Hand.nextCardName();
		playerCards.add(cardName);
		
		CCSprite hc = CCSprite.sprite(Hand.Assets.imagePath + cardName + ".png");
		// Every dealt card starts near the top right corner at width/1.1, height/1.1 before
		// moving.
		hc.setPosition(winSize.width/1.1f, winSize.height/1.1f);
		// The number is handTag plus the count before the increment, so the first card sits at
		// handTag itself.
		hc.setTag(playerCardCount + handTag);
		this.layer.addChild(hc);
		
		// When perpendicular, the step uses the height instead of the width.
		float x = winSize.width/2 + ((perpendicular ? hc.getContentSize().height : hc.getContentSize().width)*playerCardCount)/4;
		float y = winSize.height/2 - hc.getContentSize().height/2;
		CGPoint target = CGPoint.ccp(x, y);
		CCSequence moves;
		
		float moveTime = winSize.height/2580f;
		
		if (perpendicular)
		{
			// QuarterTurn sits between the move and the callback, so the callback fires after the
			// card has turned.
			moves = CCSequence.actions(CCMoveTo.action(moveTime, target), QuarterTurn.action(), CCCallFuncN.action(o, action));
		}
		else
		{
			moves = CCSequence.actions(CCMoveTo.action(moveTime, target), CCCallFuncN.action(o, action));
		}
		hc.runAction(moves);
		
		playerCardCount++;
		// Keeps the card size for the totals and turn-marker positions.
		cardWidth = hc.getContentSize().width;
		cardHeight = hc.getContentSize().height;
		
	}
	
	public final void dealSplitCard(final Object o, final String action)
	{
		String cardName =  Hand.nextCardName();
		
		splitCards.add(cardName);
		
		CCSprite hc = CCSprite.sprite(Hand.Assets.imagePath + cardName + ".png");
		hc.setPosition(winSize.width/1.1f, winSize.height/1.1f);
		// Tags start at 10011 plus the count, so after splitHand sets the count to 1 the next
		// split card is 10012.
		hc.setTag(splitCardCount + 10011);
		this.layer.addChild(hc);
		
		// Cards are placed relative to the sprite under 10020, which must exist; the step is
		// width/2.8, so with width 84 the third card (count 2) lands 60 right of it.
		CGPoint firstPlayerPos = this.layer.getChildByTag(10020).getPosition();
		CGPoint startPosition = firstPlayerPos;
		startPosition.x += (float) (splitCardCount*(hc.getContentSize().width/2.8));
		float moveTime = winSize.height/2580f;
		
		CCSequence moves = CCSequence.actions(CCMoveTo.action(moveTime, startPosition), CCCallFuncN.action(o, action));
		
		hc.runAction(moves);
		splitCardCount++;	
		cardWidth = hc.getContentSize().width;
		cardHeight = hc.getContentSize().height;
	}
	
	/**
	 * Places the card relative to the one under handTag, which must exist, stepping width/4. Unlike
	 * the other deal methods, it leaves cardWidth and cardHeight unchanged.
	 */
	public final void dealToHand(final Object o, final int handTag, final String action, boolean split)
	{
		String cardName = Hand.nextCardName();
		if (split)
		{
			splitCards.add(cardName);
		}
		else
		{
			playerCards.add(cardName);
		}
		
		CCSprite hc = CCSprite.sprite(Hand.Assets.imagePath + cardName + ".png");
		hc.setPosition(winSize.width/1.1f, winSize.height/1.1f);
		// The hand's own count chooses the tag offset, keeping main and split tags apart when
		// their handTag values differ.
		hc.setTag((split ? splitCardCount : playerCardCount) + handTag);
		this.layer.addChild(hc);
		CGPoint startPosition = this.layer.getChildByTag(handTag).getPosition();
		// Example: width 80 and count 1 put the card 20 right of the sprite under handTag.
		startPosition.x += (split ? splitCardCount : playerCardCount)*(hc.getContentSize().width/4);
		CCSequence moves = CCSequence.actions(CCMoveTo.action(winSize.height/2580f, startPosition), CCCallFuncN.action(o, action));
		
		hc.runAction(moves);
		if (split)
		{
			splitCardCount++;
		}
		else
		{
			playerCardCount++;
		}
	}
	
	/**
	 * Checks only the main hand.
	 */
	public final boolean isSplittable()
	{
		return  Hand.isPair(playerCards);
	}
	
	/**
	 * Needs at least two main-hand cards. Both counts go to 1, so the next card of each hand is
	 * numbered handTag + 1.
	 */
	public final void splitHand()
	{
		// Only the name lists and counts change; no sprite is moved or retagged here.
		String secondCard = playerCards.remove(1);
		splitCards.add(secondCard);
		playerCardCount = 1;
		splitCardCount = 1;
	}
	
	/**
	 * Any code other than 0, 1 or 2 returns false before a card is read.
	 */
	public final boolean hasBlackjack(int player)
	{
		ArrayList<String> cards;
		switch (player)
		{
			case 0: // dealer
			{
				cards = dealerCards;
				break;
			}
			case 1: // player
			{
				cards = playerCards;
				break;
			}
			case 2: // split hand
			{
				cards = splitCards;
				break;
			}
			default:
			{
				return false;
			}
		}
		// Compares the rank character at index 1 of the first two names: an ace with a ten-value
		// card (t, j, q or k) in either order counts. Throws if the hand has fewer than two cards.
		String card1 = cards.get(0).substring(1, 2);
		String card2 = cards.get(1).substring(1, 2);
		
		// The patterns are lowercase, so a name with an uppercase rank character matches neither.
		if ((card1.matches("[a]") && (card2.matches("[tjqk]")))
			|| (card1.matches("[tjqk]") && card2.matches("[a]")))
		{
			return true;
		}
		return false;
	}
	
	public final boolean hasTwentyOne()
	{
		// Only the main hand is checked, with false as the second argument as in settleRound.
		return (Hand.handTotal(playerCards, false) == 21);
	}
	
	public final boolean handHasValue(int valueSought, boolean soft, int player)
	{
		//setup cards to check
		ArrayList<String> cards = null;
		// Uses the same codes as hasBlackjack; any other code leaves cards null and passes that on
		// to Hand.hasValue.
		switch (player)
		{
			case 0:
			{
				cards = dealerCards;
				break;
			}
			case 1:
			{
				cards = playerCards ;
				break;
			}
			case 2:
			{
				cards = splitCards;
				break;
			}
		}
		
		return Hand.hasValue(valueSought, cards, soft);
	}
	
	public final void announceHands(boolean split)
	{
		String hint;
		
		if (split)
		{
			// Looks up the basic-strategy hint for the dealer's cards against the chosen hand.
			hint = BasicStrategy.getHintText(BasicStrategy.getActionIndex(dealerCards, splitCards));
		}
		else
		{
			hint = BasicStrategy.getHintText(BasicStrategy.getActionIndex(dealerCards, playerCards));
		}
		// The hint is posted to the Android UI thread, where ToastTask shows it as a short Toast.
		CCDirector.sharedDirector().getActivity().runOnUiThread(new ToastTask(this, hint));
	}
	
	public final void settleRound(boolean split, boolean surrender)
	{	
		// -1 stands for no result; showHandResults and showOutcome display nothing for it.
		int playerResult = -1;
		int splitResult = -1;
		// status picks the prompt text in the switch below and is set apart from the result codes.
		int status = 3;
		int totalResult = -1;
		if (surrender)
		{
			// Surrender shows "Surr" and skips the prompt; splitResult stays -1, and the payout
			// still runs at the end.
			playerResult = 5;
			LayerHub.getMessageLayer().showOutcome(playerResult);
		}
		else
		{
			// false is passed as the second argument, as in the other settlement totals.
			int dealerTotal = Hand.handTotal(dealerCards, false);
			int playerTotal = Hand.handTotal(playerCards, false);
			if (split)
			{
				int splitTotal = Hand.handTotal(splitCards, false);
				int splitFallback = -1;
				// A dealer bust with the main hand at 21 or under wins whatever the totals are;
				// status keeps its initial 3.
				if (dealerTotal > 21 && playerTotal <= 21)
				{
					playerResult = 1;
					status = 3;
				}
				else
				{
					// Because the dealer-bust case needs the hand at 21 or under, a hand that
					// busts along with the dealer lands here: dealer 24, player 23 gives 3.
					if (playerTotal > 21)
					{
						playerResult = 3;
						status = 1;
					}
					else
					{
						if (playerTotal > dealerTotal)
						{
							playerResult = 1;
							status = 0;
						}
						else if (playerTotal < dealerTotal)
						{
							playerResult = 0;
							status = 1;
						}
						else if (playerTotal == dealerTotal)
						{
							playerResult = 2;
							status = 2;
						}
						else
						{
							if (hasBlackjack(1))
							{
								splitFallback = 4;
								status = 3;
							}
							else
							{
								status = -1;
							}
						}
					}
				}
				// Settles the split hand against the dealer by the same rules into splitResult;
				// status follows the main hand alone.
				if (dealerTotal > 21 && splitTotal <= 21)
				{
					splitResult = 1;
				}
				else
				{
					if (splitTotal > 21)
					{
						splitResult = 3;
					}
					else
					{
						if (splitTotal > dealerTotal)
						{
							splitResult = 1;
						}
						else if (splitTotal < dealerTotal)
						{
							splitResult = 0;
						}
						else if (splitTotal == dealerTotal)
						{
							splitResult = 2;
						}
						else
						{
							if (hasBlackjack(2))
							{
								splitResult = 4;
							}
							else
							{
								splitResult = splitFallback;
							}
						}
					}
				}
				// Writes one label per hand, under the sprites tagged 50002 and 50003.
				LayerHub.getMessageLayer().showHandResults(playerResult, splitResult);
			}
			else
			{
				if (dealerTotal > 21 && playerTotal <= 21)
				{
					totalResult = 1;
				}
				else
				{
					if (playerTotal > 21)
					{
						totalResult = 3;
						status = 1;
					}
					else
					{
						// A blackjack beats any other hand, a dealer's 21 included; against a
						// dealer's blackjack it pushes below.
						if (hasBlackjack(1) && !hasBlackjack(0))
						{
							totalResult = 4;
							status = 0;
						}
						else if (playerTotal > dealerTotal)
						{
							// Example: player 20 against dealer 19 gives 1, and 19 against 20
							// gives 0 below.
							totalResult = 1;
							status = 0;
						}
						else if (playerTotal < dealerTotal)
						{
							totalResult = 0;
							status = 1;
						}
						else
						{
							totalResult = 2;
							status = 2;
						}
					}
				}
				LayerHub.getMessageLayer().showOutcome(totalResult);
				// Copies the main result so the payout call below sees it; splitResult stays -1
				// without a split.
				playerResult = totalResult;
				splitResult = -1;
			}
			MessageLayer messageLayer = LayerHub.getMessageLayer();
			
			// status -1, reachable only from the split branch, shows no prompt.
			switch (status)
			{
				case 0:
				{
					messageLayer.showPrompt("Lost");
					break;
				}
				case 1:
				{
					messageLayer.showPrompt("Win");
					break;
				}
				case 3:
				{
					messageLayer.showPrompt("Bust");
					break;
				}
				case 2:
				{
					messageLayer.showPrompt("Push");
					break;
				}
			}
		}
		// Runs on every path, surrender included, with the codes gathered above.
		LayerHub.getOverlayLayer().payoutForHands(playerResult, splitResult, split);
	}
	
}
