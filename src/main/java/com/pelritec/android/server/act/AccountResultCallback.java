/*
 * Receives the result of an account selection and, whatever name arrives, posts message 1 to the
 * activity's handler, which in turn starts a profile lookup.
 */
package com.pelritec.android.server.act;

import android.os.Message;

import com.pelritec.android.server.StringCallback;

final class AccountResultCallback implements StringCallback {
	final ActivityMessageHandler handler;
	
	AccountResultCallback(ActivityMessageHandler handler){
		this.handler = handler;
	}
	
	public final void onResult(String name){
		@SuppressWarnings("unused")
        int len = (name != null) ? name.length() : 0;
		
		Message toPing = handler.activity.handler.obtainMessage();
		toPing.what = 1;
		handler.activity.handler.sendMessageDelayed(toPing, 0);
	}
}
