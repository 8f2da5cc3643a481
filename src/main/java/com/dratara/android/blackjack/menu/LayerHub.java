package com.dratara.android.blackjack.menu;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.LayerHelper;
import org.cocos2d.types.CGSize;

/**
 * Static holder for the layers. init must run before any getter, or instance is null.
 */
public final class LayerHub extends LayerHelper {
	
	private static LayerHub instance;
	private MessageLayer messageLayer;
	private BetTable overlayLayer;
	private BlackjackMenuLayer statusLayer;
	private CardTable cardTable;
	
	private LayerHub(CCLayer scene, CGSize dimensions) {
		super(scene, dimensions);
	}
	
	/** Whether init has run, so the getters can build their layers. */
	public static boolean isReady()
	{
		return instance != null;
	}

	public static void init(CCLayer scene, CGSize dimensions)
	{
		LayerHub layer = new LayerHub(scene, dimensions);
		LayerHub.instance = layer;
	}
	
	/**
	 * Each layer is built on first request from instance.layer and instance.winSize and reused afterwards.
	 * Calling init again starts a new instance with none built.
	 */
	public static MessageLayer getMessageLayer()
	{
		if (instance.messageLayer == null)
		{
			instance.messageLayer = new MessageLayer(instance.layer, instance.winSize);
		}
		return instance.messageLayer;
	}
	
	public static BlackjackMenuLayer getStatusLayer()
	{
		if (instance.statusLayer == null)
		{
			instance.statusLayer = new BlackjackMenuLayer(instance.layer, instance.winSize);
		}
		return instance.statusLayer;
	}
	
	public static BetTable getOverlayLayer()
	{
		if (instance.overlayLayer == null)
		{
			instance.overlayLayer = new BetTable(instance.layer, instance.winSize);
		}
		return instance.overlayLayer;
	}
	
	public static CardTable getCardTable()
	{
		if (instance.cardTable == null)
		{
			instance.cardTable = new CardTable(instance.layer, instance.winSize);
		}
		return instance.cardTable;
	}
	
}
