package com.pelritec.android.share;

import android.os.Bundle;

final class FacebookCallback implements com.b.a.h {
    ShareCallback callback;

    FacebookCallback(ShareCallback callback) {
        this.callback = callback;
    }

    /**
     * Fetches "/me" with an empty bundle; FacebookRequestCallback takes the id from the reply.
     */
    public final void a(Bundle values) {
        com.b.a.a_2 mAsyncRunner = new com.b.a.a_2(FacebookShare.facebook);
        FacebookRequestCallback listener = new FacebookRequestCallback(this);
        mAsyncRunner.a("/me", new Bundle(), "GET", listener);
    }

    public final void a() {
    }

    public final void a(com.b.a.i e) {
    }

    public final void a(com.b.a.e e) {
        e.getMessage();
    }
}
