/*
 * Returns 1 - (1 - t)^2 for progress t from 0 to 1, an ease-out curve: t = 0.5 gives 0.75 and t =
 * 1 gives 1.
 */
package com.pelritec.android.popup.widget;

import android.view.animation.Interpolator;

/**
 * Eases the popup's entry: fast at first, slowing to a stop.
 */
final class PopupInterpolator implements Interpolator {
    final HorizontalPopup popup;

    PopupInterpolator(HorizontalPopup popup) {
        this.popup = popup;
    }

    @Override
    public final float getInterpolation(float t) {
        return 1.0f - (1.0f - t) * (1.0f - t);
    }
}
