// Stand-in for the micro-blog client's session (obfuscated as com.c.e.e).
package com.c.e;

public class e {
    final a_2 config;

    private e(a_2 config) {
        this.config = config;
    }

    public static e a(a_2 config) {
        return new e(config);
    }

    /** Whether the session holds a user's token. */
    public boolean b() {
        return config.token != null && config.token.token != null;
    }
}
