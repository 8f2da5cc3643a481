package com.dratara.android.blackjack.menu;

import com.pelritec.android.server.slots.DebugLog;
import com.dratara.android.blackjack.BasicStrategy;
import com.dratara.android.blackjack.BlackjackLayer;
import com.dratara.android.blackjack.Hand;

import java.util.ArrayList;

import org.cocos2d.g.h;
import org.cocos2d.k.c;

/**
 * Keeps card names and counts for the dealer, main and split hands. Dealer pictures get numbers
 * from 20000 upward, split cards from 10011, and main-hand cards from the HAND passed in plus the
 * count.
 */
public final class CardTable extends org.cocos2d.d.a_2
{
	
	private ArrayList<String> playerCards, dealerCards, splitCards;
	
	private int playerCardCount = 0, splitCardCount = 0, dealerCardCount = 0;

	/**
	 * Size of the last player or split card dealt. It stays zero until then, and showPlayerTotals
	 * returns early while it is zero.
	 */
	private float cardWidth = 0, cardHeight = 0;
		
	private boolean dealerRevealed = false;
	
	
	public CardTable(org.cocos2d.e.b scene, org.cocos2d.k.e size)
	{
		super(scene, size);
		
		playerCards = new ArrayList<String>();
		splitCards = new ArrayList<String>();
		dealerCards = new ArrayList<String>();
	}
	
	/**
	 * Draws the two totals from Hand.handTotals as ui_<n>.png. Whatever already sits under 12001
	 * and 12000 is passed to o.a with true before the new ones are added.
	 */
	public final void showPlayerTotals()
	{
		if (cardWidth == 0)
			return;
		
		int[] totals = Hand.handTotals(playerCards, false);
		
		h po = (h) o.e(12001);
		if (po != null)
		{
			o.a(po, true);
		}
		po = h.a(Hand.Assets.imagePath + "ui_" + totals[1] + ".png");
		po.b(c.c(p.a/2 - ((cardWidth * 2)/4) - po.h().a/2, p.b/2 - cardHeight/2));
		po.b(12001);
		o.a(po);
		
		po = (h) o.e(12000);
		if (po != null)
		{
			o.a(po, true);
		}
		po = h.a(Hand.Assets.imagePath + "ui_" + totals[0] + ".png");
		po.c(p.a/2 - ((cardWidth * 2)/4) - po.h().a, p.b/2 - cardHeight/2);
		po.b(12000);
		o.a(po);
	}
	
	public final void showDealerTotals(boolean holeCard)
	{
		// With no player card dealt yet, a card under 20000 must exist, or the cast result is
		// null.
		if (cardWidth == 0)
			cardWidth = ((h) o.e(20000)).h().a;
		
		// Once the hole card is turned up it counts.
		int[] totals = Hand.handTotals(dealerCards, holeCard && !dealerRevealed);
		DebugLog.debug("TotalNumber", " "+totals[0]+totals[1]);
		h po = (h) o.e(2003);
		if (po != null)
		{
			o.a(po, true);
		}
		po = h.a(Hand.Assets.imagePath + "ui_" + totals[1] + ".png");
		po.c(p.a/2 - ((cardWidth * 2)/4) - po.h().a/2, p.b/1.1f - cardHeight/2);
		po.b(2003);
		o.a(po);
		
		po = (h) o.e(2002);
		if (po != null)
		{
			o.a(po, true);
		}
		po = h.a(Hand.Assets.imagePath + "ui_" + totals[0] + ".png");
		po.c(p.a/2 - ((cardWidth * 2)/4) - po.h().a, p.b/1.1f - cardHeight/2);
		po.b(2002);
		o.a(po);
	}	
	
	public final void showSplitTotals()
	{
		int[] totals = Hand.handTotals(splitCards, false);
		
		h po = (h) o.e(12021);
		if (po != null)
		{
			o.a(po, true);
		}
		po = h.a(Hand.Assets.imagePath + "ui_" + totals[1] + ".png");
		// Example: p.a = 800 and cardWidth = 80 give 600 - 40 - 40 = 520 minus half the total's
		// first size value.
		po.c(p.a*3/4 - cardWidth/2 - cardWidth/2 - po.h().a/2, p.b/2 - cardHeight/2);
		po.b(12021);
		o.a(po);
		
		po = (h) o.e(12020);
		if (po != null)
		{
			o.a(po, true);
		}
		po = h.a(Hand.Assets.imagePath + "ui_" + totals[0] + ".png");
		po.c(p.a*3/4 - cardWidth/1 - po.h().a, p.b/2 - cardHeight/2);
		po.b(12020);
		o.a(po);
	}
	
	public final void showSideTotals()
	{
		int[] totals = Hand.handTotals(playerCards, false);
		h po = (h) o.e(12011);
		if (po != null)
		{
			o.a(po, true);
		}
		po = h.a(Hand.Assets.imagePath + "ui_" + totals[1] + ".png");
		po.c(p.a/3 - cardWidth/2 - po.h().a/2, p.b/2 - cardHeight/2);
		po.b(12011);
		o.a(po);
		
		po = (h) o.e(12010);
		if (po != null)
		{
			o.a(po, true);
		}
		po = h.a(Hand.Assets.imagePath + "ui_" + totals[0] + ".png");
		po.c(p.a/3 - cardWidth/2 - po.h().a, p.b/2 - cardHeight/2);
		po.b(12010);
		o.a(po);
	}

	public final void showTurnMarker(boolean on)
	{
		h po = (h) o.e(12012);
		if (po == null)
		{
			po = h.a(Hand.Assets.imagePath + "triangle.png");
			o.a(po);
		}
		if (on)
		{
			po.b(c.c(p.a*3/4 - cardWidth/2, p.b/2 + po.h().b/2));
			po.b(12012);
		}
		else
		{
			// Needs 50002 to exist. The marker is sent to its y plus half its height plus half the
			// marker's height.
			h sh = (h) o.e(50002);
			float x = sh.k().a;
			float y = sh.k().b;
			c f = c.c(x, y + sh.h().b/2 + po.h().b/2);
			// The first argument scales with screen height: p.b = 1290 gives 0.5. The deal methods
			// use the same factor.
			org.cocos2d.a.c.d ac = org.cocos2d.a.c.d.a(org.cocos2d.a.c.b.a(p.b/2580f, f), new org.cocos2d.a.a.b[0]);
			po.a(ac);
		}
	}
	
	// Adds a triangle at the top right corner and moves it off screen before running the callback
	public final void flyTriangleOffscreen(final Object o, final String action)
	{
		h po = h.a(Hand.Assets.imagePath + "triangle.png");
		po.c(p.a, p.b);
		this.o.a(po);
		c f = c.c(p.a*2, p.b*2);
		// Dividing by 4580 instead of 2580 makes the first argument smaller: p.b = 1290 gives
		// about 0.28.
		org.cocos2d.a.c.d ac = org.cocos2d.a.c.d.a(org.cocos2d.a.c.b.a(p.b/4580f, f), org.cocos2d.a.b.b.a(o, action));
		po.a(ac);
	}
	
	/** The settings button, at the top left, calls the selector on the layer. */
	public final void addSettingsButton(BlackjackLayer layer, String selector)
	{
		org.cocos2d.f.d button = org.cocos2d.f.d.a(Hand.Assets.imagePath + "button_settings.png",
				Hand.Assets.imagePath + "button_orange_p100.png", layer, selector);
		org.cocos2d.f.a_2 menu = org.cocos2d.f.a_2.a(new org.cocos2d.f.c[] {button});
		menu.c(button.h().a / 1.8f, p.b - button.h().b / 1.8f);
		o.a(menu);
	}

	public final void revealHoleCard()
	{
		// Nothing in this class sets dealerRevealed back to false, so after the first reveal every
		// call returns here.
		if (dealerRevealed)
			return;
		dealerRevealed = true;
		// Replaces the picture under 20001 with the image for dealerCards.get(1), at the same
		// spot. Needs at least two dealer cards.
		h po = (h) o.e(20001);
		c lc = po.k();
		o.a(po, true);
		po = h.a(Hand.Assets.imagePath + dealerCards.get(1) + ".png");
		po.b(lc);
		po.b(20001);
		o.a(po);
	}
	
	public final void dealDealerCard(final Object o, final String s)
	{
		String cardName =  Hand.nextCardName();
		
		dealerCards.add(cardName);
		
		String spriteName = Hand.Assets.imagePath + cardName + ".png";
		// Only the second dealer card (count 1) shows back_side_card.png. Its real name is still
		// added to dealerCards.
		if (dealerCardCount + 20000 == 20001)
		{
			spriteName = Hand.Assets.imagePath + "back_side_card.png";
		}
		h hc = h.a(spriteName);
		hc.c(p.a/1.1f, p.b/1.1f);
		hc.b(dealerCardCount + 20000);
		this.o.a(hc);
		
		// Dealer cards fan out by a quarter width: with width 80, the third card (count 2) lands
		// 40 right of p.a/2.
		float X = p.a/2 + (dealerCardCount * hc.h().a)/4;
		float Y = p.b/1.1f - hc.h().b/2;
		c f = c.c(X , Y);
		org.cocos2d.a.c.d ac = org.cocos2d.a.c.d.a(org.cocos2d.a.c.b.a(p.b/2580f, f), org.cocos2d.a.b.b.a(o, s));
		
		hc.a(ac);
		dealerCardCount++;
	}
	
	
	public final void dealPlayerCard(final Object o, final int HAND, final String action, boolean perpendicular)
	{
		String cardName = Hand.nextCardName();
		playerCards.add(cardName);
		
		h hc = h.a(Hand.Assets.imagePath + cardName + ".png");
		hc.c(p.a/1.1f, p.b/1.1f);
		// The number is HAND plus the count before the increment, so the first card sits at HAND
		// itself.
		hc.b(playerCardCount + HAND);
		this.o.a(hc);
		
		// When perpendicular, the step uses the second size value instead of the first.
		float X = p.a/2 + ((perpendicular ? hc.h().b : hc.h().a)*playerCardCount)/4;
		float Y = p.b/2 - hc.h().b/2;
		c f = c.c(X , Y);
		org.cocos2d.a.c.d ac;
		
		float T = p.b/2580f;
		
		if (perpendicular)
		{
			ac = org.cocos2d.a.c.d.a(org.cocos2d.a.c.b.a(T, f), org.cocos2d.a.c.c.e(), org.cocos2d.a.b.b.a(o, action));
		}
		else
		{
			ac = org.cocos2d.a.c.d.a(org.cocos2d.a.c.b.a(T, f), org.cocos2d.a.b.b.a(o, action));
		}
		hc.a(ac);
		
		playerCardCount++;
		// Setting these lets showPlayerTotals draw from now on.
		cardWidth = hc.h().a;
		cardHeight = hc.h().b;
		
	}
	
	public final void dealSplitCard(final Object o, final String action)
	{
		String cardName =  Hand.nextCardName();
		
		splitCards.add(cardName);
		
		h hc = h.a(Hand.Assets.imagePath + cardName + ".png");
		hc.c(p.a/1.1f, p.b/1.1f);
		hc.b(splitCardCount + 10011);
		this.o.a(hc);
		
		// The card under 10020 must exist. Split cards step by width/2.8: width 70 and count 2
		// give 50.
		c firstPlayerPos = this.o.e(10020).k();
		c startPosition = firstPlayerPos;
		startPosition.a += (float) (splitCardCount*(hc.h().a/2.8));
		float T = p.b/2580f;
		
		org.cocos2d.a.c.d ac = org.cocos2d.a.c.d.a(org.cocos2d.a.c.b.a(T, startPosition), org.cocos2d.a.b.b.a(o, action));
		
		hc.a(ac);
		splitCardCount++;	
		cardWidth = hc.h().a;
		cardHeight = hc.h().b;
	}
	
	/**
	 * Places the card relative to the one under HAND, which must exist, stepping width/4. Unlike
	 * the other deal methods, it leaves cardWidth and cardHeight unchanged.
	 */
	public final void dealToHand(final Object o, final int HAND, final String action, boolean SPLIT)
	{
		String cardName = Hand.nextCardName();
		if (SPLIT)
		{
			splitCards.add(cardName);
		}
		else
		{
			playerCards.add(cardName);
		}
		
		h hc = h.a(Hand.Assets.imagePath + cardName + ".png");
		hc.c(p.a/1.1f, p.b/1.1f);
		hc.b((SPLIT ? splitCardCount : playerCardCount) + HAND);
		this.o.a(hc);
		c startPosition = this.o.e(HAND).k();
		startPosition.a += (SPLIT ? splitCardCount : playerCardCount)*(hc.h().a/4);
		org.cocos2d.a.c.d ac = org.cocos2d.a.c.d.a(org.cocos2d.a.c.b.a(p.b/2580f, startPosition), org.cocos2d.a.b.b.a(o, action));
		
		hc.a(ac);
		if (SPLIT)
		{
			splitCardCount++;
		}
		else
		{
			playerCardCount++;
		}
	}
	
	public final boolean isSplittable()
	{
		return  Hand.isPair(playerCards);
	}
	
	/**
	 * Needs at least two main-hand cards. Both counts go to 1, so the next card of each hand is
	 * numbered HAND + 1.
	 */
	public final void splitHand()
	{
		String secondCard = playerCards.remove(1);
		splitCards.add(secondCard);
		playerCardCount = 1;
		splitCardCount = 1;
	}
	
	/**
	 * 0 is the dealer, 1 the main hand, 2 the split hand; any other value returns false.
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
		
		if ((card1.matches("[a]") && (card2.matches("[tjqk]")))
			|| (card1.matches("[tjqk]") && card2.matches("[a]")))
		{
			return true;
		}
		return false;
	}
	
	public final boolean hasTwentyOne()
	{
		return (Hand.handTotal(playerCards, false) == 21);
	}
	
	/**
	 * Uses the same player numbers as hasBlackjack. Any other value passes null to Hand.hasValue.
	 */
	public final boolean handHasValue(int valueSought, boolean SOFT, int player)
	{
		//setup cards to check
		ArrayList<String> cards = null;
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
		
		return Hand.hasValue(valueSought, cards, SOFT);
	}
	
	public final void announceHands(boolean SPLIT)
	{
		String hint;
		
		if (SPLIT)
		{
			hint = BasicStrategy.getHintText(BasicStrategy.getActionIndex(dealerCards, splitCards));
		}
		else
		{
			hint = BasicStrategy.getHintText(BasicStrategy.getActionIndex(dealerCards, playerCards));
		}
		org.cocos2d.g.b.g();
		// Android toasts are shown from the UI thread, so the hint goes through runOnUiThread.
		org.cocos2d.g.b.b().runOnUiThread(new ToastTask(this, hint));
	}
	
	/**
	 * Result codes as MessageLayer shows them: 0 Lost, 1 Win, 2 Push, 3 Bust, 4 Win, 5 Surr; -1
	 * shows nothing. payoutForHands runs on every path, surrender included.
	 */
	public final void settleRound(boolean SPLIT, boolean SURRENDER)
	{	
		int playerResult = -1;
		int splitResult = -1;
		int status = 3;
		int totalResult = -1;
		// Surrender skips the totals and the prompt, and splitResult stays -1.
		if (SURRENDER)
		{
			playerResult = 5;
			LayerHub.getMessageLayer().showOutcome(playerResult);
		}
		else
		{
			int dealerTotal = Hand.handTotal(dealerCards, false);
			int playerTotal = Hand.handTotal(playerCards, false);
			if (SPLIT)
			{
				int splitTotal = Hand.handTotal(splitCards, false);
				int splitFallback = -1;
				// The dealer bust is checked first but wins only for a hand of 21 or under. A
				// busted hand gets 3 even when the dealer busts too.
				if (dealerTotal > 21 && playerTotal <= 21)
				{
					playerResult = 1;
					status = 3;
				}
				else
				{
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
				// The split hand follows the same order but never changes status, so only the main
				// hand picks the prompt.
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
				LayerHub.getMessageLayer().showHandResults(playerResult, splitResult);
			}
			else
			{
				// status keeps its start value 3 here, so a dealer bust shows the "Bust" prompt.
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
				// The non-split payout gets the single result and -1 for the split hand.
				playerResult = totalResult;
				splitResult = -1;
			}
			MessageLayer messageLayer = LayerHub.getMessageLayer();
			
			// status -1 matches no case, so no prompt is shown.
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
		LayerHub.getOverlayLayer().payoutForHands(playerResult, splitResult, SPLIT);
	}
	
}
