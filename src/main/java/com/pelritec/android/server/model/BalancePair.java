/*
 * An immutable pair of long totals, set once in the constructor; enqueueBetShort sends both as
 * decimal text.
 */
package com.pelritec.android.server.model;

/**
 * Win and loss totals of a batch of spins.
 */
public final class BalancePair {
    public final long win;
    public final long loss;

    public BalancePair(long win, long loss) {
        this.win = win;
        this.loss = loss;
    }
}
