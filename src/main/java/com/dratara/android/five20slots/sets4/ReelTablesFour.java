/*
 * Defines set four's reel layout: five final 32-stop arrays of set4 ids from DrawableIds and a
 * non-final eleven-entry indices array ordered wild, B to J, scatter. The stop order matches the
 * other sets' tables position for position, so only the ids differ. Each strip has exactly one
 * wild, and only the first has two scatters. TableLoaderFour reads indices by position, so
 * reordering it would assign the wrong ids to the shared symbol fields.
 */
package com.dratara.android.five20slots.sets4;

import com.dratara.android.five20slots.DrawableIds;
import com.dratara.android.five20slots.payout.PayLines;

/**
 * Final and made only of static fields. The first strip below holds scatters at 0 and 25 and the
 * wild at 19, so stepping forward from the wild reaches a scatter after 25 − 19 = 6 stops.
 */
public final class ReelTablesFour extends PayLines {

    // Reel strips, one symbol id per stop.
    public static final int[] primary={ DrawableIds.set4Scatter, DrawableIds.set4SymbolJ,
            DrawableIds.set4SymbolC , DrawableIds.set4SymbolE, DrawableIds.set4SymbolI , DrawableIds.set4SymbolF,
            DrawableIds.set4SymbolH, DrawableIds.set4SymbolJ
             ,DrawableIds.set4SymbolE , DrawableIds.set4SymbolG , DrawableIds.set4SymbolD  , DrawableIds.set4SymbolI ,
            DrawableIds.set4SymbolF  , DrawableIds.set4SymbolJ  , DrawableIds.set4SymbolB  ,DrawableIds.set4SymbolD ,
        DrawableIds.set4SymbolG , DrawableIds.set4SymbolH  , DrawableIds.set4SymbolF , DrawableIds.set4Wild ,
        DrawableIds.set4SymbolI, DrawableIds.set4SymbolJ,
                DrawableIds.set4SymbolC , DrawableIds.set4SymbolH,
                        DrawableIds.set4SymbolF , DrawableIds.set4Scatter , DrawableIds.set4SymbolG,
        DrawableIds.set4SymbolI ,
        DrawableIds.set4SymbolE , DrawableIds.set4SymbolD, DrawableIds.set4SymbolB ,DrawableIds.set4SymbolG
                  };


/**
 * One wild at 13 and one scatter at 20. Stepping back from stop 0 wraps to 31, which holds I,
 * since (0 − 1 + 32) % 32 = 31.
 */
public static final int[] secondary={DrawableIds.set4SymbolJ, DrawableIds.set4SymbolD,
        DrawableIds.set4SymbolB, DrawableIds.set4SymbolE , DrawableIds.set4SymbolH ,DrawableIds.set4SymbolJ ,
       DrawableIds.set4SymbolC , DrawableIds.set4SymbolG , DrawableIds.set4SymbolI , DrawableIds.set4SymbolB ,
        DrawableIds.set4SymbolE , DrawableIds.set4SymbolJ ,DrawableIds.set4SymbolC , DrawableIds.set4Wild ,
         DrawableIds.set4SymbolG
             , DrawableIds.set4SymbolF, DrawableIds.set4SymbolH, DrawableIds.set4SymbolI , DrawableIds.set4SymbolE , DrawableIds.set4SymbolD , DrawableIds.set4Scatter,
        DrawableIds.set4SymbolJ ,DrawableIds.set4SymbolG ,
                    DrawableIds.set4SymbolH,
                                   DrawableIds.set4SymbolI , DrawableIds.set4SymbolF ,
         DrawableIds.set4SymbolD , DrawableIds.set4SymbolJ  , DrawableIds.set4SymbolB,
        DrawableIds.set4SymbolC , DrawableIds.set4SymbolH ,DrawableIds.set4SymbolI };


                    public static final int[] tertiary={DrawableIds.set4SymbolC , DrawableIds.set4SymbolG , DrawableIds.set4SymbolF,
                     DrawableIds.set4Scatter,
            DrawableIds.set4SymbolH, DrawableIds.set4SymbolJ, DrawableIds.set4SymbolG , DrawableIds.set4SymbolC,
                   DrawableIds.set4SymbolE , DrawableIds.set4SymbolI , DrawableIds.set4SymbolB, DrawableIds.set4SymbolD, DrawableIds.set4SymbolG,
                   DrawableIds.set4SymbolJ, DrawableIds.set4SymbolH, DrawableIds.set4SymbolE,
                            DrawableIds.set4SymbolF ,  DrawableIds.set4SymbolI ,DrawableIds.set4SymbolJ ,
                   DrawableIds.set4SymbolD , DrawableIds.set4SymbolC, DrawableIds.set4SymbolE , DrawableIds.set4SymbolI, DrawableIds.set4SymbolH ,
                   DrawableIds.set4SymbolF , DrawableIds.set4Wild  ,DrawableIds.set4SymbolD ,  DrawableIds.set4SymbolI , DrawableIds.set4SymbolG  ,
                  DrawableIds.set4SymbolH ,  DrawableIds.set4SymbolJ , DrawableIds.set4SymbolB

                   };




                    public static final int[] quaternary={
                DrawableIds.set4SymbolC , DrawableIds.set4SymbolH , DrawableIds.set4Wild , DrawableIds.set4Scatter,
                    DrawableIds.set4SymbolG , DrawableIds.set4SymbolI , DrawableIds.set4SymbolH,
            DrawableIds.set4SymbolE , DrawableIds.set4SymbolB , DrawableIds.set4SymbolF , DrawableIds.set4SymbolI , DrawableIds.set4SymbolJ ,
                    DrawableIds.set4SymbolE , DrawableIds.set4SymbolH  ,DrawableIds.set4SymbolG , DrawableIds.set4SymbolC ,
           DrawableIds.set4SymbolJ
                    , DrawableIds.set4SymbolI,  DrawableIds.set4SymbolD , DrawableIds.set4SymbolE , DrawableIds.set4SymbolH,
                    DrawableIds.set4SymbolF , DrawableIds.set4SymbolG ,DrawableIds.set4SymbolD  ,DrawableIds.set4SymbolI  , DrawableIds.set4SymbolJ  , DrawableIds.set4SymbolF  , DrawableIds.set4SymbolC  ,
                    DrawableIds.set4SymbolE ,DrawableIds.set4SymbolB , DrawableIds.set4SymbolJ , DrawableIds.set4SymbolI};


                            public static final int[] quinary={
                                    DrawableIds.set4SymbolI ,DrawableIds.set4Scatter , DrawableIds.set4SymbolB , DrawableIds.set4SymbolC ,
                             DrawableIds.set4SymbolH , DrawableIds.set4SymbolE , DrawableIds.set4SymbolG , DrawableIds.set4SymbolI,
                             DrawableIds.set4SymbolD  , DrawableIds.set4SymbolH ,DrawableIds.set4SymbolE , DrawableIds.set4SymbolC ,
                                    DrawableIds.set4SymbolG , DrawableIds.set4SymbolB ,DrawableIds.set4SymbolJ , DrawableIds.set4SymbolF ,
           DrawableIds.set4SymbolE ,DrawableIds.set4SymbolC ,DrawableIds.set4Wild , DrawableIds.set4SymbolG ,
            DrawableIds.set4SymbolD , DrawableIds.set4SymbolJ , DrawableIds.set4SymbolF , DrawableIds.set4SymbolC  ,
                                DrawableIds.set4SymbolI , DrawableIds.set4SymbolG , DrawableIds.set4SymbolB  , DrawableIds.set4SymbolJ  ,
             DrawableIds.set4SymbolE , DrawableIds.set4SymbolF,DrawableIds.set4SymbolH , DrawableIds.set4SymbolD }  ;



    // Symbol ids in slot order: wild, symbols B to J, scatter.
    public static  int[] indices={ DrawableIds.set4Wild, DrawableIds.set4SymbolB,
            DrawableIds.set4SymbolC,
              DrawableIds.set4SymbolD,
               DrawableIds.set4SymbolE,
               DrawableIds.set4SymbolF , DrawableIds.set4SymbolG , DrawableIds.set4SymbolH,
               DrawableIds.set4SymbolI , DrawableIds.set4SymbolJ,
    DrawableIds.set4Scatter };


}
