// Stand-in for the micro-blog client's configuration (obfuscated as com.c.e.a_2): the app's key
// and secret with the user's token.
package com.c.e;

public class a_2 {
    final String key;
    final String secret;
    final com.c.h.c token;

    public a_2(String key, String secret, com.c.h.c token) {
        this.key = key;
        this.secret = secret;
        this.token = token;
    }
}
