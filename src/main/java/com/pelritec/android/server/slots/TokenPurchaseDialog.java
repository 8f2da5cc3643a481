/*
 * A static pass-through that hands the activity to DialogFactory.showBuyMoreDialog, which builds
 * and shows the dialog.
 */
package com.pelritec.android.server.slots;

import android.app.Activity;

import com.dratara.android.dialogs.DialogFactory;

/**
 * The games' "not enough tokens" dialog; the product prefix names the packs it offers.
 */
public final class TokenPurchaseDialog {
    public static void showDialog(Activity activity, String productPrefix) {
        DialogFactory.showBuyMoreDialog(activity);
    }
}
