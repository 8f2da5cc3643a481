// Stand-in for the micro-blog client's connection (obfuscated as com.c.e.c): a request is kept
// in memory instead of sent; like any network call, not on the main thread.
package com.c.e;

import android.os.Looper;
import android.os.NetworkOnMainThreadException;

import java.util.ArrayList;
import java.util.List;

public class c {
    /** The URLs of the requests made, in order. */
    public static final List<String> sent = new ArrayList<String>();
    private final e session;

    private c(e session) {
        this.session = session;
    }

    public static c a(e session) {
        return new c(session);
    }

    public void a(com.c.f.c request) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new NetworkOnMainThreadException();
        }
        synchronized (sent) {
            sent.add(request.url);
        }
    }
}
