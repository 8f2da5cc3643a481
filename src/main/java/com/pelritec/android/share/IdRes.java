/*
 * View identifiers that WebDialog looks up in its dialog layout.
 */
package com.pelritec.android.share;

public final class IdRes {
  public static final int closeButton = 2131231056;
  public static final int progressBar = 2131231057;
  public static final int titleText = 2131231058;
  public static final int webView = 2131231055;
}
