// Stand-in for the social network client's service error (obfuscated as com.b.a.i).
package com.b.a;

public class i extends Exception {
    public i(String message) {
        super(message);
    }
}
