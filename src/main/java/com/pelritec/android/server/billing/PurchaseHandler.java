/*
 * Completes the purchase flow by running a BuyMoreTask with the product id and the personal id,
 * passed as a String array in that order.
 */
package com.pelritec.android.server.billing;

import android.app.Activity;

import com.pelritec.android.iab.PurchaseFlow;
import com.pelritec.android.server.BuyMoreTask;

public final class PurchaseHandler extends PurchaseFlow
{
    @Override
    public final void launchPurchase(Activity activity, String productID, String personalID)
    {
        new BuyMoreTask(activity).execute(new String[] {
            productID, personalID
        });
    }
}
