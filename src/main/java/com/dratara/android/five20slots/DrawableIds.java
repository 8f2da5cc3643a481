/*
 * Maps role names to generated drawable ids, so slot code asks for a symbol role rather than a
 * file. Each of the five symbol sets has the same eleven roles in the same order: a wild, nine
 * plain symbols B to J, then a scatter. The fifth set uses unprefixed names, and the rest are
 * button, highlight and icon images shared by all sets.
 */
package com.dratara.android.five20slots;

/**
 * Aliases of generated drawable ids: reel symbols of the five symbol sets, buttons and popup
 * icons.
 */
public final class DrawableIds {
  /**
   * First set; the later sets repeat this order, so a role at one place in one set has its match
   * in each other set.
   */
  public static final int set1Wild = R.drawable.alien_wild;
  public static final int set1SymbolB = R.drawable.alien_b;
  public static final int set1SymbolC = R.drawable.alien_c;
  public static final int set1SymbolD = R.drawable.alien_d;
  public static final int set1SymbolE = R.drawable.alien_e;
  public static final int set1SymbolF = R.drawable.alien_f;
  public static final int set1SymbolG = R.drawable.alien_g;
  public static final int set1SymbolH = R.drawable.alien_h;
  public static final int set1SymbolI = R.drawable.alien_i;
  public static final int set1SymbolJ = R.drawable.alien_j;
  public static final int set1Scatter = R.drawable.alien_scatter;

  /**
   * Second set, the same eleven roles in the same order, over the olympic drawables.
   */
  public static final int set2Wild = R.drawable.olympic_wild;
  public static final int set2SymbolB = R.drawable.olympic_b;
  public static final int set2SymbolC = R.drawable.olympic_c;
  public static final int set2SymbolD = R.drawable.olympic_d;
  public static final int set2SymbolE = R.drawable.olympic_e;
  public static final int set2SymbolF = R.drawable.olympic_f;
  public static final int set2SymbolG = R.drawable.olympic_g;
  public static final int set2SymbolH = R.drawable.olympic_h;
  public static final int set2SymbolI = R.drawable.olympic_i;
  public static final int set2SymbolJ = R.drawable.olympic_j;
  public static final int set2Scatter = R.drawable.olympic_scatter;

  /**
   * Third set, the same eleven roles, over the scuba drawables.
   */
  public static final int set3Wild = R.drawable.scuba_wild;
  public static final int set3SymbolB = R.drawable.scuba_b;
  public static final int set3SymbolC = R.drawable.scuba_c;
  public static final int set3SymbolD = R.drawable.scuba_d;
  public static final int set3SymbolE = R.drawable.scuba_e;
  public static final int set3SymbolF = R.drawable.scuba_f;
  public static final int set3SymbolG = R.drawable.scuba_g;
  public static final int set3SymbolH = R.drawable.scuba_h;
  public static final int set3SymbolI = R.drawable.scuba_i;
  public static final int set3SymbolJ = R.drawable.scuba_j;
  public static final int set3Scatter = R.drawable.scuba_scatter;

  /**
   * Fourth set, the same eleven roles, over the spooky drawables.
   */
  public static final int set4Wild = R.drawable.spooky_wild;
  public static final int set4SymbolB = R.drawable.spooky_b;
  public static final int set4SymbolC = R.drawable.spooky_c;
  public static final int set4SymbolD = R.drawable.spooky_d;
  public static final int set4SymbolE = R.drawable.spooky_e;
  public static final int set4SymbolF = R.drawable.spooky_f;
  public static final int set4SymbolG = R.drawable.spooky_g;
  public static final int set4SymbolH = R.drawable.spooky_h;
  public static final int set4SymbolI = R.drawable.spooky_i;
  public static final int set4SymbolJ = R.drawable.spooky_j;
  public static final int set4Scatter = R.drawable.spooky_scatter;

  /**
   * The fifth set has no set prefix, so code asking for wild or scatter gets the turkey images.
   */
  public static final int wild = R.drawable.turkey_wild;
  public static final int symbolB = R.drawable.turkey_b;
  public static final int symbolC = R.drawable.turkey_c;
  public static final int symbolD = R.drawable.turkey_d;
  public static final int symbolE = R.drawable.turkey_e;
  public static final int symbolF = R.drawable.turkey_f;
  public static final int symbolG = R.drawable.turkey_g;
  public static final int symbolH = R.drawable.turkey_h;
  public static final int symbolI = R.drawable.turkey_i;
  public static final int symbolJ = R.drawable.turkey_j;
  public static final int scatter = R.drawable.turkey_scatter;

  /**
   * Belongs to no symbol set, so it serves every set.
   */
  public static final int reelHighlight = R.drawable.reel_highlight;

  /**
   * Bet step buttons in their active look; the next three ids are the disabled looks.
   */
  public static final int increaseIcon = R.drawable.f20_plus;
  public static final int decreaseIcon = R.drawable.f20_minus;
  public static final int moreDisabled = R.drawable.f20_plus_off;
  public static final int lessDisabled = R.drawable.f20_minus_off;
  public static final int buttonDisabled = R.drawable.f20_button_off;

  /**
   * The spin button's off and normal backgrounds, a pair to swap between.
   */
  public static final int spinDisabled = R.drawable.f20_spin_off;
  public static final int spinBackground = R.drawable.f20_spin;

  /**
   * Sound toggle icons: one for sound on, the other for muted.
   */
  public static final int soundOnIcon = R.drawable.ic_audio_vol;
  public static final int soundOffIcon = R.drawable.ic_audio_vol_mute;
  /**
   * Action icons for sharing, the pay table and buying tokens.
   */
  public static final int shareIcon = R.drawable.gd_action_bar_share;
  public static final int payTableIcon = R.drawable.paytable40;
  public static final int buyTokensIcon = R.drawable.buy40;
}
