package com.pelritec.android.share;

import android.app.Dialog;
import android.os.AsyncTask;

final class AuthListener implements com.c.h.b.a_2 {

    private final String url;
    private final Dialog dialog;
    private final ShareCallback callback;

    AuthListener(String url, Dialog dialog, ShareCallback callback) {
        this.url = url;
	this.dialog = dialog;
	this.callback = callback;
    }

    public void a() {
    }

    /**
     * The request goes out off the main thread; onComplete runs only if session.b() is true and
     * the request returns normally. An exception or a failed check only closes the dialog.
     */
    public void a(com.c.h.c token) {
	final com.c.e.e session = com.c.e.e.a(new com.c.e.a_2(WebDialog.apiKey, WebDialog.apiSecret, token));
	if (!session.b()) {
	    dialog.dismiss();
	    return;
	}
	new AsyncTask<Void, Void, Boolean>() {
	    @Override
	    protected Boolean doInBackground(Void... none) {
		try {
		    com.c.f.c req = new com.c.f.c(url);
		    com.c.e.c.a(session).a(req);
		    return true;
		} catch (Exception e) {
		    return false;
		}
	    }

	    @Override
	    protected void onPostExecute(Boolean sent) {
		dialog.dismiss();
		if (sent) {
		    callback.onComplete();
		}
	    }
	}.execute();
    }

    public void b() {
    }
}
