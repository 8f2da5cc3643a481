package com.pelritec.android.share;

import android.app.Dialog;
import android.os.AsyncTask;

import com.twitterapime.rest.Credential;
import com.twitterapime.rest.TweetER;
import com.twitterapime.rest.UserAccountManager;
import com.twitterapime.search.Tweet;
import com.twitterapime.xauth.Token;
import com.twitterapime.xauth.ui.OAuthDialogListener;

final class AuthListener implements OAuthDialogListener {

    private final String url;
    private final Dialog dialog;
    private final ShareCallback callback;

    AuthListener(String url, Dialog dialog, ShareCallback callback) {
        this.url = url;
	this.dialog = dialog;
	this.callback = callback;
    }

    public void onAccessDenied() {
    }

    /**
     * The request goes out off the main thread; onComplete runs only if session.verifyCredential() is true and
     * the request returns normally. An exception or a failed check only closes the dialog.
     */
    public void onAuthorize(Token token) {
	final UserAccountManager session = UserAccountManager.getInstance(new Credential(WebDialog.apiKey, WebDialog.apiSecret, token));
	if (!session.verifyCredential()) {
	    dialog.dismiss();
	    return;
	}
	new AsyncTask<Void, Void, Boolean>() {
	    @Override
	    protected Boolean doInBackground(Void... none) {
		try {
		    Tweet tweet = new Tweet(url);
		    TweetER.getInstance(session).post(tweet);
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

    public void onFail() {
    }
}
