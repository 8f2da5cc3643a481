// Stand-in for the social network client's dialog error (obfuscated as com.b.a.e).
package com.b.a;

public class e extends Exception {
    public e(String message) {
        super(message);
    }
}
