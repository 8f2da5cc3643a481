/*
 * requestPurchase calls Store.purchase synchronously. A null receipt means no completed purchase,
 * so it returns false and launchPurchase never runs. Otherwise the subclass's launchPurchase
 * receives the receipt's signedData and signature before true comes back.
 */
package com.pelritec.android.iab;

import android.app.Activity;

import billing.Store;

/**
 * The app's side of an in-app purchase: asks the store for the product and hands a completed
 * purchase's signed data and signature on to launchPurchase.
 */
public abstract class PurchaseFlow {
    /** True when the store completed the purchase. */
    public boolean requestPurchase(Activity activity, String productId) {
        Store.Receipt receipt = Store.purchase(activity, productId);
        if (receipt == null) {
            return false;
        }
        launchPurchase(activity, receipt.signedData, receipt.signature);
        return true;
    }

    public abstract void launchPurchase(Activity activity, String signedData, String signature);
}
