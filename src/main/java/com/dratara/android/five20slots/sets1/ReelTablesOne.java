/*
 * Holds the fixed symbol layout for the first symbol set as static data. It has five int arrays of
 * 32 stops each, filled with set1 constants from DrawableIds, and an eleven-entry indices array
 * listing the same ids in a fixed slot order. TableLoaderOne reads indices by position, wild at 0
 * and scatter at 10, to point the shared symbol fields at this set, so that order is the contract
 * between the two files. The strip arrays are final only as references, so any caller can still
 * overwrite their elements.
 */
package com.dratara.android.five20slots.sets1;

import com.dratara.android.five20slots.DrawableIds;
import com.dratara.android.five20slots.payout.PayLines;

/**
 * Final and made only of static fields, so it is used through its class name and any static member
 * of PayLines can also be named through it. The unnumbered first strip below has two scatters, at
 * stops 0 and 25, and one wild at 19, which makes it the only strip here with more than one
 * scatter.
 */
public final class ReelTablesOne extends PayLines {

    // Reel strips, one symbol id per stop.
    public static final int[] primary={
           DrawableIds.set1Scatter, DrawableIds.set1SymbolJ , DrawableIds.set1SymbolC , DrawableIds.set1SymbolE ,
           DrawableIds.set1SymbolI, DrawableIds.set1SymbolF , DrawableIds.set1SymbolH  , DrawableIds.set1SymbolJ,
            DrawableIds.set1SymbolE, DrawableIds.set1SymbolG, DrawableIds.set1SymbolD, DrawableIds.set1SymbolI,
          DrawableIds.set1SymbolF , DrawableIds.set1SymbolJ, DrawableIds.set1SymbolB, DrawableIds.set1SymbolD,
          DrawableIds.set1SymbolG, DrawableIds.set1SymbolH ,DrawableIds.set1SymbolF , DrawableIds.set1Wild,
            DrawableIds.set1SymbolI, DrawableIds.set1SymbolJ, DrawableIds.set1SymbolC, DrawableIds.set1SymbolH,
           DrawableIds.set1SymbolF , DrawableIds.set1Scatter,DrawableIds.set1SymbolG, DrawableIds.set1SymbolI,
    DrawableIds.set1SymbolE, DrawableIds.set1SymbolD, DrawableIds.set1SymbolB, DrawableIds.set1SymbolG
    };

               /**
                * Holds 32 stops, indexed 0 to 31, with a single wild at 13 and a single scatter at
                * 20. J is the most frequent symbol, at the five stops 0, 5, 11, 21 and 27. Reading
                * index 32 throws ArrayIndexOutOfBoundsException, so any wrap past the last stop
                * has to be done by the reader, for example (31 + 1) % 32 = 0.
                */
               public static final int[] secondary={
                DrawableIds.set1SymbolJ, DrawableIds.set1SymbolD,DrawableIds.set1SymbolB, DrawableIds.set1SymbolE,
                       DrawableIds.set1SymbolH, DrawableIds.set1SymbolJ, DrawableIds.set1SymbolC , DrawableIds.set1SymbolG,
                 DrawableIds.set1SymbolI, DrawableIds.set1SymbolB, DrawableIds.set1SymbolE, DrawableIds.set1SymbolJ,
                   DrawableIds.set1SymbolC , DrawableIds.set1Wild, DrawableIds.set1SymbolG, DrawableIds.set1SymbolF,
                   DrawableIds.set1SymbolH, DrawableIds.set1SymbolI, DrawableIds.set1SymbolE, DrawableIds.set1SymbolD,
                    DrawableIds.set1Scatter, DrawableIds.set1SymbolJ, DrawableIds.set1SymbolG, DrawableIds.set1SymbolH,
                    DrawableIds.set1SymbolI, DrawableIds.set1SymbolF, DrawableIds.set1SymbolD, DrawableIds.set1SymbolJ,
                    DrawableIds.set1SymbolB, DrawableIds.set1SymbolC, DrawableIds.set1SymbolH, DrawableIds.set1SymbolI
            };

            public static final int[] tertiary={DrawableIds.set1SymbolC,
                             DrawableIds.set1SymbolG, DrawableIds.set1SymbolF, DrawableIds.set1Scatter,
                             DrawableIds.set1SymbolH, DrawableIds.set1SymbolJ, DrawableIds.set1SymbolG,
                              DrawableIds.set1SymbolC, DrawableIds.set1SymbolE, DrawableIds.set1SymbolI,
                DrawableIds.set1SymbolB, DrawableIds.set1SymbolD, DrawableIds.set1SymbolG, DrawableIds.set1SymbolJ,
                   DrawableIds.set1SymbolH, DrawableIds.set1SymbolE, DrawableIds.set1SymbolF, DrawableIds.set1SymbolI,
                   DrawableIds.set1SymbolJ,DrawableIds.set1SymbolD,DrawableIds.set1SymbolC,DrawableIds.set1SymbolE,
                 DrawableIds.set1SymbolI, DrawableIds.set1SymbolH, DrawableIds.set1SymbolF, DrawableIds.set1Wild,
                 DrawableIds.set1SymbolD, DrawableIds.set1SymbolI, DrawableIds.set1SymbolG, DrawableIds.set1SymbolH
                 ,DrawableIds.set1SymbolJ,DrawableIds.set1SymbolB
                };

                      public static final int[] quaternary={
                       DrawableIds.set1SymbolC, DrawableIds.set1SymbolH, DrawableIds.set1Wild, DrawableIds.set1Scatter,
                             DrawableIds.set1SymbolG,DrawableIds.set1SymbolI, DrawableIds.set1SymbolH, DrawableIds.set1SymbolE,
                              DrawableIds.set1SymbolB, DrawableIds.set1SymbolF, DrawableIds.set1SymbolI, DrawableIds.set1SymbolJ,
                          DrawableIds.set1SymbolE, DrawableIds.set1SymbolH, DrawableIds.set1SymbolG, DrawableIds.set1SymbolC,
                          DrawableIds.set1SymbolJ, DrawableIds.set1SymbolI, DrawableIds.set1SymbolD, DrawableIds.set1SymbolE,
                          DrawableIds.set1SymbolH, DrawableIds.set1SymbolF, DrawableIds.set1SymbolG, DrawableIds.set1SymbolD,
                          DrawableIds.set1SymbolI, DrawableIds.set1SymbolJ, DrawableIds.set1SymbolF, DrawableIds.set1SymbolC,
                          DrawableIds.set1SymbolE, DrawableIds.set1SymbolB, DrawableIds.set1SymbolJ, DrawableIds.set1SymbolI
                      };

                                  /**
                                   * Scatter is at stop 1 and wild at 18. C, E and G have four
                                   * stops each and the other six letters three each, giving 12 +
                                   * 18 = 30 letter stops plus the two specials = 32.
                                   */
                                  public static final int[] quinary={
                                          DrawableIds.set1SymbolI,DrawableIds.set1Scatter, DrawableIds.set1SymbolB, DrawableIds.set1SymbolC,
                           DrawableIds.set1SymbolH, DrawableIds.set1SymbolE,
                        DrawableIds.set1SymbolG,DrawableIds.set1SymbolI,
                        DrawableIds.set1SymbolD,
                                DrawableIds.set1SymbolH, DrawableIds.set1SymbolE,
                                DrawableIds.set1SymbolC, DrawableIds.set1SymbolG, DrawableIds.set1SymbolB,
                                          DrawableIds.set1SymbolJ,DrawableIds.set1SymbolF,DrawableIds.set1SymbolE, DrawableIds.set1SymbolC,
                                          DrawableIds.set1Wild, DrawableIds.set1SymbolG,DrawableIds.set1SymbolD, DrawableIds.set1SymbolJ,
                                DrawableIds.set1SymbolF, DrawableIds.set1SymbolC, DrawableIds.set1SymbolI, DrawableIds.set1SymbolG,
                                DrawableIds.set1SymbolB, DrawableIds.set1SymbolJ, DrawableIds.set1SymbolE, DrawableIds.set1SymbolF,
                                DrawableIds.set1SymbolH,DrawableIds.set1SymbolD
                                          }  ;

  // Symbol ids in slot order: wild, symbols B to J, scatter.
  public static final int[] indices={DrawableIds.set1Wild,
                                       DrawableIds.set1SymbolB,
                                             DrawableIds.set1SymbolC,
                                                   DrawableIds.set1SymbolD, DrawableIds.set1SymbolE,
                                                   DrawableIds.set1SymbolF, DrawableIds.set1SymbolG,
                                                   DrawableIds.set1SymbolH, DrawableIds.set1SymbolI,
                                                   DrawableIds.set1SymbolJ,
                                                   DrawableIds.set1Scatter};

}
