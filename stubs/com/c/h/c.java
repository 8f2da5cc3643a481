// Stand-in for the micro-blog client's access token (obfuscated as com.c.h.c).
package com.c.h;

public class c {
    public final String token;

    public c(String token) {
        this.token = token;
    }
}
