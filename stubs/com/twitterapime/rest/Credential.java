// Stand-in for the micro-blog client's credential: the app's key and secret with the user's token.
package com.twitterapime.rest;

import com.twitterapime.xauth.Token;

public class Credential {
    final String key;
    final String secret;
    final Token token;

    public Credential(String key, String secret, Token token) {
        this.key = key;
        this.secret = secret;
        this.token = token;
    }
}
