// Stand-in for the micro-blog client's access token.
package com.twitterapime.xauth;

public class Token {
    public final String token;

    public Token(String token) {
        this.token = token;
    }
}
