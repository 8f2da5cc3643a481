/*
 * Holds constant tables only. A cell's index in cardCellIds is 5 * row + column, and each row,
 * column and diagonal list gives the five indexes of one line. The public arrays can be written by
 * any caller, so an edit changes them for every user.
 */
package com.dratara.android.videobingo;

import com.dratara.android.R;

/**
 * The bingo screen's view ids and number pools. The card is 5 x 5, row by row: row r holds the
 * numbers of pool r (B 1-15, I 16-30, N 31-45, G 46-60, O 61-75). The cell lists are indexes into
 * cardCellIds, so that row r's c-th and column c's r-th name the same cell.
 */
public final class BingoCardIds {
  /**
   * Ids run row by row; bingoCard23, for example, sits at 2 * 5 + 3 = 13.
   */
  public static final int[] cardCellIds = {
      R.id.bingoCard00, R.id.bingoCard01, R.id.bingoCard02, R.id.bingoCard03, R.id.bingoCard04,
      R.id.bingoCard10, R.id.bingoCard11, R.id.bingoCard12, R.id.bingoCard13, R.id.bingoCard14,
      R.id.bingoCard20, R.id.bingoCard21, R.id.bingoCard22, R.id.bingoCard23, R.id.bingoCard24,
      R.id.bingoCard30, R.id.bingoCard31, R.id.bingoCard32, R.id.bingoCard33, R.id.bingoCard34,
      R.id.bingoCard40, R.id.bingoCard41, R.id.bingoCard42, R.id.bingoCard43, R.id.bingoCard44};

  /** The board of drawn numbers: index = number - 1. */
  public static final int[] drawnCellIds = {
      R.id.bingoDrawn1, R.id.bingoDrawn2, R.id.bingoDrawn3, R.id.bingoDrawn4, R.id.bingoDrawn5, R.id.bingoDrawn6, R.id.bingoDrawn7, R.id.bingoDrawn8,
      R.id.bingoDrawn9, R.id.bingoDrawn10, R.id.bingoDrawn11, R.id.bingoDrawn12, R.id.bingoDrawn13, R.id.bingoDrawn14, R.id.bingoDrawn15, R.id.bingoDrawn16,
      R.id.bingoDrawn17, R.id.bingoDrawn18, R.id.bingoDrawn19, R.id.bingoDrawn20, R.id.bingoDrawn21, R.id.bingoDrawn22, R.id.bingoDrawn23, R.id.bingoDrawn24,
      R.id.bingoDrawn25, R.id.bingoDrawn26, R.id.bingoDrawn27, R.id.bingoDrawn28, R.id.bingoDrawn29, R.id.bingoDrawn30, R.id.bingoDrawn31, R.id.bingoDrawn32,
      R.id.bingoDrawn33, R.id.bingoDrawn34, R.id.bingoDrawn35, R.id.bingoDrawn36, R.id.bingoDrawn37, R.id.bingoDrawn38, R.id.bingoDrawn39, R.id.bingoDrawn40,
      R.id.bingoDrawn41, R.id.bingoDrawn42, R.id.bingoDrawn43, R.id.bingoDrawn44, R.id.bingoDrawn45, R.id.bingoDrawn46, R.id.bingoDrawn47, R.id.bingoDrawn48,
      R.id.bingoDrawn49, R.id.bingoDrawn50, R.id.bingoDrawn51, R.id.bingoDrawn52, R.id.bingoDrawn53, R.id.bingoDrawn54, R.id.bingoDrawn55, R.id.bingoDrawn56,
      R.id.bingoDrawn57, R.id.bingoDrawn58, R.id.bingoDrawn59, R.id.bingoDrawn60, R.id.bingoDrawn61, R.id.bingoDrawn62, R.id.bingoDrawn63, R.id.bingoDrawn64,
      R.id.bingoDrawn65, R.id.bingoDrawn66, R.id.bingoDrawn67, R.id.bingoDrawn68, R.id.bingoDrawn69, R.id.bingoDrawn70, R.id.bingoDrawn71, R.id.bingoDrawn72,
      R.id.bingoDrawn73, R.id.bingoDrawn74, R.id.bingoDrawn75};

  /**
   * Each pool holds 15 consecutive numbers, so row r's pool runs from 15 * r + 1 to 15 * r + 15;
   * row 4's runs 61 to 75.
   */
  public static final int[] row0Numbers = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
  public static final int[] row1Numbers = {16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30};
  public static final int[] row2Numbers = {31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45};
  public static final int[] row3Numbers = {46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60};
  public static final int[] row4Numbers = {61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75};

  /**
   * Row r's list runs 5r to 5r + 4; row 3, for example, is 15 to 19.
   */
  public static final int[] row0Cells = {0, 1, 2, 3, 4};
  public static final int[] row1Cells = {5, 6, 7, 8, 9};
  public static final int[] row2Cells = {10, 11, 12, 13, 14};
  public static final int[] row3Cells = {15, 16, 17, 18, 19};
  public static final int[] row4Cells = {20, 21, 22, 23, 24};

  /**
   * Column c's list is c, c + 5, up to c + 20. Column 3 holds 3, 8, 13, 18, 23, and its third
   * entry, 13, is also row 2's fourth.
   */
  public static final int[] col0Cells = {0, 5, 10, 15, 20};
  public static final int[] col1Cells = {1, 6, 11, 16, 21};
  public static final int[] col2Cells = {2, 7, 12, 17, 22};
  public static final int[] col3Cells = {3, 8, 13, 18, 23};
  public static final int[] col4Cells = {4, 9, 14, 19, 24};

  /**
   * The diagonal steps by 6 from the top left, and the anti-diagonal steps by -4 from the bottom
   * left, 20 up to 4. The centre, 12, lies on both diagonals and also in row 2 and column 2.
   */
  public static final int[] diagonalCells = {0, 6, 12, 18, 24};
  public static final int[] antiDiagonalCells = {20, 16, 12, 8, 4};
}
