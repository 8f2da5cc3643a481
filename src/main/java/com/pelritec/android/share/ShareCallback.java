/*
 * Called by the share code after a post succeeds.
 */
package com.pelritec.android.share;

public interface ShareCallback {
    void onComplete();
}
