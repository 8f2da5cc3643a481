package com.dratara.android.blackjack.menu;

/**
 * Static holder for the layers. init must run before any getter, or instance is null.
 */
public final class LayerHub extends org.cocos2d.d.a_2 {
	
	private static LayerHub instance;
	private MessageLayer messageLayer;
	private BetTable overlayLayer;
	private BlackjackMenuLayer statusLayer;
	private CardTable cardTable;
	
	private LayerHub(org.cocos2d.e.b scene, org.cocos2d.k.e dimensions) {
		super(scene, dimensions);
	}
	
	/** Whether init has run, so the getters can build their layers. */
	public static boolean isReady()
	{
		return instance != null;
	}

	public static void init(org.cocos2d.e.b scene, org.cocos2d.k.e dimensions)
	{
		LayerHub layer = new LayerHub(scene, dimensions);
		LayerHub.instance = layer;
	}
	
	/**
	 * Each layer is built on first request from instance.o and instance.p and reused afterwards.
	 * Calling init again starts a new instance with none built.
	 */
	public static MessageLayer getMessageLayer()
	{
		if (instance.messageLayer == null)
		{
			instance.messageLayer = new MessageLayer(instance.o, instance.p);
		}
		return instance.messageLayer;
	}
	
	public static BlackjackMenuLayer getStatusLayer()
	{
		if (instance.statusLayer == null)
		{
			instance.statusLayer = new BlackjackMenuLayer(instance.o, instance.p);
		}
		return instance.statusLayer;
	}
	
	public static BetTable getOverlayLayer()
	{
		if (instance.overlayLayer == null)
		{
			instance.overlayLayer = new BetTable(instance.o, instance.p);
		}
		return instance.overlayLayer;
	}
	
	public static CardTable getCardTable()
	{
		if (instance.cardTable == null)
		{
			instance.cardTable = new CardTable(instance.o, instance.p);
		}
		return instance.cardTable;
	}
	
}
