/*
 * Dispatches messages on the activity's handler. Code 0 carries an account name in msg.obj to
 * select, and any other code starts a profile lookup task. After selection, AccountResultCallback
 * posts code 1 back here, so a finished selection leads into a lookup.
 */
package com.pelritec.android.server.act;

import android.os.Handler;
import android.os.Message;

import com.pelritec.android.server.AccountsActivity;
import com.pelritec.android.server.FindProfileTask;

final class ActivityMessageHandler extends Handler {
	final AbstractRussianRouletActivity activity;
	
	ActivityMessageHandler(AbstractRussianRouletActivity activity){
		this.activity = activity;
	}
	
    public final void handleMessage(Message msg) {
		String name = (String) msg.obj;
		
		if(msg.what == 0) AccountsActivity.selectAccount(name, 
    			activity, new AccountResultCallback(this));
		else{
	    	FindProfileTask pt = new FindProfileTask(activity);
	    	pt.execute(new Long[0]);
		}
	}
}
