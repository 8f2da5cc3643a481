// Stand-in for the micro-blog client's request (obfuscated as com.c.f.c).
package com.c.f;

public class c {
    public final String url;

    public c(String url) {
        this.url = url;
    }
}
