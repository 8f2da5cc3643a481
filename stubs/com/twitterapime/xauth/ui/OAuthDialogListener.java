// Stand-in for the micro-blog client's sign-in listener.
package com.twitterapime.xauth.ui;

import com.twitterapime.xauth.Token;

public interface OAuthDialogListener {
    void onAccessDenied();

    void onAuthorize(Token token);

    void onFail();
}
