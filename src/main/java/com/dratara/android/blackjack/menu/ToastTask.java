package com.dratara.android.blackjack.menu;

import android.widget.Toast;

import org.cocos2d.nodes.CCDirector;

/**
 * Handed to runOnUiThread. It shows message as a short toast using the application context.
 */
final class ToastTask implements Runnable {
	 
    private final String message;
    final CardTable cardTable;
    
    ToastTask(CardTable table, String message)
    {
    	this.cardTable = table;
    	this.message = message;
    }
    @Override
    public void run() 
    {
        // this is so that the toast can be shown in the UI thread
        Toast.makeText(CCDirector.sharedDirector().getActivity().getApplicationContext(), message,
                       Toast.LENGTH_SHORT).show();
    }
}
