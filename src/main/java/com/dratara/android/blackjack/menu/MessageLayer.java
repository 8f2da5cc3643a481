package com.dratara.android.blackjack.menu;

import com.dratara.android.blackjack.Hand;

import org.cocos2d.k.h;

public final class MessageLayer extends org.cocos2d.d.a_2 {

	/**
	 * Writes white text under the label number, positioned from the given sprite's position and
	 * size. The label is created once; later calls keep its y and reset x to the sprite's x.
	 */
	private void placeLabel(int label, String message, int sprite)
	{
		org.cocos2d.g.g go = o.e(sprite);
		org.cocos2d.k.c pos = go.k();
		org.cocos2d.k.e size = go.h();
		float L = pos.a;
		float C = pos.b - size.b;
			
		org.cocos2d.g.c cs = (org.cocos2d.g.c) o.e(label);
		
		if (cs == null)
		{
			cs = org.cocos2d.g.c.a(message, "bj_fonts/all_star_resort.ttf", Hand.Assets.fontSize);
			cs.b(org.cocos2d.k.c.c(L, C-(cs.h().b/2)));
			cs.b(label);
			o.a(cs);
		}
		else
		{
			cs.b(org.cocos2d.k.c.c(L, cs.k().b));
		}
		h c3B = new h(255, 255, 255);
		cs.a(c3B);
		cs.a((CharSequence) message);
	}
	
	private void showPlayerResult(String message)
	{
		int label = 40002;
		int sprite = 50002;
		placeLabel(label, message, sprite);
	}
	
	private void showSplitResult(String message)
	{
		int label = 40003;
		int sprite = 50003;
		placeLabel(label, message, sprite);
	}
	
	public MessageLayer(org.cocos2d.e.b scene, org.cocos2d.k.e dimensions) {
		super(scene, dimensions);
		
	}

	/**
	 * Codes 4, 5 and -1 match no case, so that hand's earlier text stays.
	 */
	public final void showHandResults(int result1, int result2)
	{
		String message;
		switch (result1)
		{
			case 0:
			{
				message = "Lost";
				showPlayerResult(message);
				break;
			}
			case 1:
			{
				message = "Win";
				showPlayerResult(message);
				break;
			}
			case 2:
			{
				message = "Push";
				showPlayerResult(message);
				break;
			}
			case 3:
			{
				message = "Bust";
				showPlayerResult(message);
				break;
			}
		}
		switch (result2)
		{
			case 0:
			{
				message = "Lost";
				showSplitResult(message);
				break;
			}
			case 1:
			{
				message = "Win";
				showSplitResult(message);
				break;
			}
			case 2:
			{
				message = "Push";
				showSplitResult(message);
				break;
			}
			case 3:
			{
				message = "Bust";
				showSplitResult(message);
				break;
			}
		}
	}
	
	/**
	 * Code 4 shares "Win" with 1. -1 and any other value show nothing.
	 */
	public final void showOutcome(int outcome)
	{
		String message;
		switch (outcome)
		{
			case 0:
			{
				message = "Lost";
				showMessage(message);
				break;
			}
			case 1:
			{
				message = "Win";
				showMessage(message);
				break;
			}
			case 2:
			{
				message = "Push";
				showMessage(message);
				break;
			}
			case 4:
			{
				message = "Win";
				showMessage(message);
				break;
			}
			case 3:
			{
				message = "Bust";
				showMessage(message);
				break;
			}
			case 5:
			{
				message = "Surr";
				showMessage(message);
				break;
			}
		}
	}
	
	/**
	 * Position is set only when the label is first made; later x and y are ignored.
	 */
	public final void showLabelAt(String message, float x, float y)
	{
		int label = 40000;
			
		org.cocos2d.g.c cs = (org.cocos2d.g.c) o.e(label);
	      
		if (cs == null)
		{
			cs = org.cocos2d.g.c.a(message, "bj_fonts/all_star_resort.ttf", Hand.Assets.fontSize);
			cs.b(org.cocos2d.k.c.c(x, y-(cs.h().b/2)));
			cs.b(label);
			o.a(cs);
		}
		h c3B = new h(255, 255, 255);
		cs.a(c3B);
		cs.a((CharSequence) message);
	}
	
	public final void showMessageAt(String message, float x, float y)
	{
		int label = 40001;
			
		org.cocos2d.g.c cs = (org.cocos2d.g.c) o.e(label);
      
		if (cs == null)
		{
			cs = org.cocos2d.g.c.a(message, "bj_fonts/all_star_resort.ttf", Hand.Assets.fontSize);
			cs.b(org.cocos2d.k.c.c(x, y-(cs.h().b/2)));
			cs.b(label);
			o.a(cs);
		}
		else
		{
			// Later calls move x but keep the first y.
			cs.b(org.cocos2d.k.c.c(x, cs.k().b));
		}
		h c3B = new h(255, 255, 255);
		cs.a(c3B);
		cs.a((CharSequence) message);
	}
	
	public final void showMessage(String message)
	{
		// Needs 50000 to exist. The text is placed that item's height below the middle of the
		// screen.
		org.cocos2d.g.g go = o.e(50000);
		float L = p.a/2;
		float C = p.b/2-go.h().b;
		showMessageAt(message,  L, C); 
	}
	
	public final void showPrompt(String message)
	{
		// Needs 50001 to exist.
		org.cocos2d.g.g go = o.e(50001);
		float L = p.a/2;
		float C = p.b/1.1f-go.h().b;
		showLabelAt(message,  L, C); 
	}
	
	// Shows the status label at the given height, or removes it
	public final void showStatusMessage(String message, float C, boolean removal)
	{
		float L;
		
		int label = 60000;
		org.cocos2d.g.c cs;
		
		if (removal)
		{
			cs = (org.cocos2d.g.c) o.e(label);
			if (cs != null)
			{
				o.a(cs, true);
			}
		}
		else
		{
			cs = (org.cocos2d.g.c) o.e(label);
			if (cs == null)
			{
				cs = org.cocos2d.g.c.a(message, "bj_fonts/all_star_resort.ttf", Hand.Assets.fontSize);
				// A new label sits at half its width. A reused one sits at width/1.8, measured on
				// the text still shown before message replaces it.
				L = cs.h().a/2;
				cs.b(org.cocos2d.k.c.c(L, C-cs.h().b));
				cs.b(label);
				o.a(cs);
			}
			else
			{
				L = cs.h().a/1.8F;
				cs.b(org.cocos2d.k.c.c(L, C-cs.h().b));
			}
			h c3B = new h(255, 255, 255);
			cs.a(c3B);
			cs.a((CharSequence) message);
		}
	}
	
	public final void showCenterMessage(String message)
	{
		float L;
		float C;		
		int label = 100000;
		
		org.cocos2d.g.c cs = (org.cocos2d.g.c) o.e(label);
		if (cs == null)
		{
			cs = org.cocos2d.g.c.a(message, "bj_fonts/all_star_resort.ttf", Hand.Assets.fontSize);
			cs.b(label);
			o.a(cs);
		}
		// Placed from the right edge: a width of 180 gives x = p.a - 100.
		L = p.a - cs.h().a/1.8F;
		C = cs.h().b/2;
		cs.b(org.cocos2d.k.c.c(L, C));
		h c3B = new h(255, 255, 255);
		cs.a(c3B);
		cs.a((CharSequence) message);
	}
	
	public final void showStackedMessage(String message, float offset)
	{
		float L;
		float C;
		
		int label = 100001;
		
		org.cocos2d.g.c cs = (org.cocos2d.g.c) o.e(label);
		// offset, position and colour apply only when the label is first made. Later calls change
		// the text alone.
		if (cs == null)
		{
			cs = org.cocos2d.g.c.a(message, "bj_fonts/all_star_resort.ttf", Hand.Assets.fontSize);
			cs.b(label);
			o.a(cs);
			L = cs.h().a/1.3f;
			C = cs.h().b*2.0f;
			cs.b(org.cocos2d.k.c.c(L, C+offset));
			h c3B = new h(255, 255, 255);
			cs.a(c3B);
		}
		cs.a((CharSequence) message);
	}
}
