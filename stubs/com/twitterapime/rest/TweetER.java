// Stand-in for the micro-blog client's poster: a tweet is kept in memory instead of sent; like any
// network call, not on the main thread.
package com.twitterapime.rest;

import android.os.Looper;
import android.os.NetworkOnMainThreadException;

import com.twitterapime.search.Tweet;

import java.util.ArrayList;
import java.util.List;

public class TweetER {
    /** The contents of the tweets posted, in order. */
    public static final List<String> sent = new ArrayList<String>();
    private final UserAccountManager session;

    private TweetER(UserAccountManager session) {
        this.session = session;
    }

    public static TweetER getInstance(UserAccountManager session) {
        return new TweetER(session);
    }

    public void post(Tweet tweet) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new NetworkOnMainThreadException();
        }
        synchronized (sent) {
            sent.add(tweet.content);
        }
    }
}
