/*
 * Raising the flag here makes showBuyMoreDialog skip further calls from the same screen until the
 * dialog closes.
 */
package com.dratara.android.dialogs;

import android.content.DialogInterface;

/**
 * Sets DialogFactory.isBuyMoreShown when the attached dialog appears on screen.
 */
final class ShowSetsBuyMoreFlagListener implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(final DialogInterface dialog) {
      DialogFactory.isBuyMoreShown = true;
    }

  }
