/*
 * Gives the tile game plain field names for seventeen R.drawable ids, sixteen faces and one back,
 * each holding the same int as its generated resource.
 */
package com.pelritec.android.panch;

import com.dratara.android.R;

/**
 * Aliases of generated drawable ids: the tile faces and the revealed tile's back.
 */
public final class DrawableIds {
  /**
   * tileN holds R.drawable.panch_tileN for N from 1 to 16, so the field number always matches the
   * resource number.
   */
  public static final int tile1 = R.drawable.panch_tile1;
  public static final int tile2 = R.drawable.panch_tile2;
  public static final int tile3 = R.drawable.panch_tile3;
  public static final int tile4 = R.drawable.panch_tile4;
  public static final int tile5 = R.drawable.panch_tile5;
  public static final int tile6 = R.drawable.panch_tile6;
  public static final int tile7 = R.drawable.panch_tile7;
  public static final int tile8 = R.drawable.panch_tile8;
  public static final int tile9 = R.drawable.panch_tile9;
  public static final int tile10 = R.drawable.panch_tile10;
  public static final int tile11 = R.drawable.panch_tile11;
  public static final int tile12 = R.drawable.panch_tile12;
  public static final int tile13 = R.drawable.panch_tile13;
  public static final int tile14 = R.drawable.panch_tile14;
  public static final int tile15 = R.drawable.panch_tile15;
  public static final int tile16 = R.drawable.panch_tile16;

  /**
   * Kept apart from the numbered faces; its resource name carries no number.
   */
  public static final int tileBack = R.drawable.panch_tile_back;
}
