/*
 * Starts a purchase of the given product through a new PurchaseHandler and returns the result of
 * requestPurchase.
 */
package com.pelritec.android.server.billing;

import android.app.Activity;

public final class BillingLauncher
{
    public static boolean startPurchase(Activity activity, final String productId)
    {
        return (new PurchaseHandler()).requestPurchase(activity, productId);
    }
}
