// Stand-in for the micro-blog client's tweet.
package com.twitterapime.search;

public class Tweet {
    public final String content;

    public Tweet(String content) {
        this.content = content;
    }
}
