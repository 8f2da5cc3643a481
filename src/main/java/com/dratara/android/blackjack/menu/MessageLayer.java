/*
 * Turns result codes and status text into labels on the shared layer, each kept under a fixed tag
 * so that later calls reuse and reword the same label. showOutcome writes the main message under
 * 40001, showHandResults writes per-hand labels below the sprites tagged 50002 and 50003, and
 * showPrompt writes near the top under 40000. Positions come from sprites already on the layer
 * under 50000 to 50003, which must exist before these methods run. Every label uses one font file
 * and Hand.Assets.fontSize and is set to white on each update.
 */
package com.dratara.android.blackjack.menu;

import com.dratara.android.blackjack.Hand;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.LayerHelper;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public final class MessageLayer extends LayerHelper {

	/**
	 * Puts the label just below the sprite: y is the sprite's centre less its full height less
	 * half the label's height. Later calls move only x to the sprite's current x and keep the
	 * first y.
	 */
	private void placeLabel(int label, String message, int sprite)
	{
		CCNode go = layer.getChildByTag(sprite);
		CGPoint pos = go.getPosition();
		CGSize size = go.getContentSize();
		float x = pos.x;
		float y = pos.y - size.height;
			
		CCLabel cs = (CCLabel) layer.getChildByTag(label);
		
		if (cs == null)
		{
			cs = CCLabel.makeLabel(message, "bj_fonts/all_star_resort.ttf", Hand.Assets.fontSize);
			cs.setPosition(CGPoint.ccp(x, y-(cs.getContentSize().height/2)));
			cs.setTag(label);
			layer.addChild(cs);
		}
		else
		{
			cs.setPosition(CGPoint.ccp(x, cs.getPosition().y));
		}
		ccColor3B c3B = new ccColor3B(255, 255, 255);
		cs.setColor(c3B);
		cs.setString(message);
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
	
	public MessageLayer(CCLayer scene, CGSize dimensions) {
		super(scene, dimensions);
		
	}

	/**
	 * Codes other than 0 to 3, such as 4 or -1, leave that hand's label unchanged.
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
		// The split result uses the same code-to-word mapping, under the split hand's sprite.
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
	 * Code 4 shows "Win" like 1, and 5 shows "Surr"; any other code, -1 included, shows nothing.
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
	
	public final void showLabelAt(String message, float x, float y)
	{
		int label = 40000;
			
		CCLabel cs = (CCLabel) layer.getChildByTag(label);
	      
		// Position is set only when the label is first made; later calls change only the text, so
		// x and y are then ignored.
		if (cs == null)
		{
			cs = CCLabel.makeLabel(message, "bj_fonts/all_star_resort.ttf", Hand.Assets.fontSize);
			cs.setPosition(CGPoint.ccp(x, y-(cs.getContentSize().height/2)));
			cs.setTag(label);
			layer.addChild(cs);
		}
		ccColor3B c3B = new ccColor3B(255, 255, 255);
		cs.setColor(c3B);
		cs.setString(message);
	}
	
	public final void showMessageAt(String message, float x, float y)
	{
		int label = 40001;
			
		CCLabel cs = (CCLabel) layer.getChildByTag(label);
      
		if (cs == null)
		{
			cs = CCLabel.makeLabel(message, "bj_fonts/all_star_resort.ttf", Hand.Assets.fontSize);
			cs.setPosition(CGPoint.ccp(x, y-(cs.getContentSize().height/2)));
			cs.setTag(label);
			layer.addChild(cs);
		}
		else
		{
			// Later calls move x and keep the first y.
			cs.setPosition(CGPoint.ccp(x, cs.getPosition().y));
		}
		ccColor3B c3B = new ccColor3B(255, 255, 255);
		cs.setColor(c3B);
		cs.setString(message);
	}
	
	public final void showMessage(String message)
	{
		CCNode go = layer.getChildByTag(50000);
		float x = winSize.width/2;
		// One sprite height below the screen centre; the sprite under 50000 must exist.
		float y = winSize.height/2-go.getContentSize().height;
		showMessageAt(message,  x, y); 
	}
	
	public final void showPrompt(String message)
	{
		CCNode go = layer.getChildByTag(50001);
		float x = winSize.width/2;
		// The sprite under 50001 must exist; its height is taken from the row at height/1.1.
		float y = winSize.height/1.1f-go.getContentSize().height;
		showLabelAt(message,  x, y); 
	}
	
	// Shows the status label at the given height, or removes it
	public final void showStatusMessage(String message, float y, boolean removal)
	{
		float x;
		
		int label = 60000;
		CCLabel cs;
		
		if (removal)
		{
			cs = (CCLabel) layer.getChildByTag(label);
			if (cs != null)
			{
				layer.removeChild(cs, true);
			}
		}
		else
		{
			cs = (CCLabel) layer.getChildByTag(label);
			if (cs == null)
			{
				cs = CCLabel.makeLabel(message, "bj_fonts/all_star_resort.ttf", Hand.Assets.fontSize);
				// Half the label's width puts its left edge at the screen edge.
				x = cs.getContentSize().width/2;
				cs.setPosition(CGPoint.ccp(x, y-cs.getContentSize().height));
				cs.setTag(label);
				layer.addChild(cs);
			}
			else
			{
				// The width is read before setString runs, so x follows the previous text: a width
				// of 180 gives 100.
				x = cs.getContentSize().width/1.8F;
				cs.setPosition(CGPoint.ccp(x, y-cs.getContentSize().height));
			}
			ccColor3B c3B = new ccColor3B(255, 255, 255);
			cs.setColor(c3B);
			cs.setString(message);
		}
	}
	
	public final void showCenterMessage(String message)
	{
		float x;
		float y;		
		int label = 100000;
		
		CCLabel cs = (CCLabel) layer.getChildByTag(label);
		if (cs == null)
		{
			cs = CCLabel.makeLabel(message, "bj_fonts/all_star_resort.ttf", Hand.Assets.fontSize);
			cs.setTag(label);
			layer.addChild(cs);
		}
		// Placed from the right edge: a width of 180 gives x = winSize.width - 100.
		x = winSize.width - cs.getContentSize().width/1.8F;
		// Half the label's height puts its bottom edge on the bottom of the screen.
		y = cs.getContentSize().height/2;
		cs.setPosition(CGPoint.ccp(x, y));
		ccColor3B c3B = new ccColor3B(255, 255, 255);
		cs.setColor(c3B);
		cs.setString(message);
	}
	
	public final void showStackedMessage(String message, float offset)
	{
		float x;
		float y;
		
		int label = 100001;
		
		CCLabel cs = (CCLabel) layer.getChildByTag(label);
		// Position and colour are set only when the label is first made; later calls change only
		// the text and ignore offset.
		if (cs == null)
		{
			cs = CCLabel.makeLabel(message, "bj_fonts/all_star_resort.ttf", Hand.Assets.fontSize);
			cs.setTag(label);
			layer.addChild(cs);
			// Example: a label 130 wide and 20 high sits at x = 100, y = 40 + offset.
			x = cs.getContentSize().width/1.3f;
			y = cs.getContentSize().height*2.0f;
			cs.setPosition(CGPoint.ccp(x, y+offset));
			ccColor3B c3B = new ccColor3B(255, 255, 255);
			cs.setColor(c3B);
		}
		cs.setString(message);
	}
}
