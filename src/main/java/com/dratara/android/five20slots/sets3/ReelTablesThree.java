package com.dratara.android.five20slots.sets3;

import com.dratara.android.five20slots.DrawableIds;
import com.dratara.android.five20slots.payout.PayLines;

/**
 * Final and static-only. The first strip below is the only one with two scatters, at 0 and 25, and
 * its wild sits between them at 19.
 */
public final class ReelTablesThree extends PayLines{

    // Reel strips, one symbol id per stop.
    public static final int[] primary={ DrawableIds.set3Scatter,DrawableIds.set3SymbolJ,
            DrawableIds.set3SymbolC , DrawableIds.set3SymbolE, DrawableIds.set3SymbolI , DrawableIds.set3SymbolF,
            DrawableIds.set3SymbolH , DrawableIds.set3SymbolJ, DrawableIds.set3SymbolE,
            DrawableIds.set3SymbolG , DrawableIds.set3SymbolD ,DrawableIds.set3SymbolI ,
            DrawableIds.set3SymbolF , DrawableIds.set3SymbolJ ,DrawableIds.set3SymbolB ,
            DrawableIds.set3SymbolD , DrawableIds.set3SymbolG ,DrawableIds.set3SymbolH,
            DrawableIds.set3SymbolF , DrawableIds.set3Wild , DrawableIds.set3SymbolI,
            DrawableIds.set3SymbolJ ,  DrawableIds.set3SymbolC , DrawableIds.set3SymbolH , DrawableIds.set3SymbolF,
            DrawableIds.set3Scatter ,DrawableIds.set3SymbolG , DrawableIds.set3SymbolI,
            DrawableIds.set3SymbolE , DrawableIds.set3SymbolD ,DrawableIds.set3SymbolB , DrawableIds.set3SymbolG
};


    /**
     * Wild is at stop 13 and scatter at 20. J alone reaches five stops, at 0, 5, 11, 21 and 27,
     * and F has just two, at 15 and 25.
     */
    public static final int[] secondary={
            DrawableIds.set3SymbolJ,DrawableIds.set3SymbolD , DrawableIds.set3SymbolB ,
           DrawableIds.set3SymbolE ,DrawableIds.set3SymbolH , DrawableIds.set3SymbolJ ,DrawableIds.set3SymbolC  ,
           DrawableIds.set3SymbolG , DrawableIds.set3SymbolI , DrawableIds.set3SymbolB  , DrawableIds.set3SymbolE ,
           DrawableIds.set3SymbolJ , DrawableIds.set3SymbolC ,DrawableIds.set3Wild ,
           DrawableIds.set3SymbolG , DrawableIds.set3SymbolF ,DrawableIds.set3SymbolH ,
               DrawableIds.set3SymbolI , DrawableIds.set3SymbolE,
               DrawableIds.set3SymbolD
                ,DrawableIds.set3Scatter ,DrawableIds.set3SymbolJ ,
               DrawableIds.set3SymbolG ,
               DrawableIds.set3SymbolH , DrawableIds.set3SymbolI ,DrawableIds.set3SymbolF ,
               DrawableIds.set3SymbolD , DrawableIds.set3SymbolJ , DrawableIds.set3SymbolB
                , DrawableIds.set3SymbolC ,DrawableIds.set3SymbolH,
               DrawableIds.set3SymbolI
           };


           /**
            * Begins with C at stop 0 and ends with B at 31, and those are B's only other stop
            * besides 10. The wild at 25 has F at 24 and D at 26 next to it, and the scatter is at
            * 3.
            */
           public static final int[] tertiary={
                   DrawableIds.set3SymbolC ,DrawableIds.set3SymbolG , DrawableIds.set3SymbolF , DrawableIds.set3Scatter,
                   DrawableIds.set3SymbolH , DrawableIds.set3SymbolJ ,DrawableIds.set3SymbolG , DrawableIds.set3SymbolC ,
                  DrawableIds.set3SymbolE , DrawableIds.set3SymbolI , DrawableIds.set3SymbolB , DrawableIds.set3SymbolD , DrawableIds.set3SymbolG ,
                   DrawableIds.set3SymbolJ , DrawableIds.set3SymbolH
                   , DrawableIds.set3SymbolE , DrawableIds.set3SymbolF ,DrawableIds.set3SymbolI , DrawableIds.set3SymbolJ ,
                   DrawableIds.set3SymbolD , DrawableIds.set3SymbolC, DrawableIds.set3SymbolE , DrawableIds.set3SymbolI , DrawableIds.set3SymbolH
                   ,DrawableIds.set3SymbolF , DrawableIds.set3Wild,
                   DrawableIds.set3SymbolD , DrawableIds.set3SymbolI ,DrawableIds.set3SymbolG ,DrawableIds.set3SymbolH ,
                   DrawableIds.set3SymbolJ , DrawableIds.set3SymbolB
            };




                    public static final int[] quaternary={
                    DrawableIds.set3SymbolC ,  DrawableIds.set3SymbolH ,DrawableIds.set3Wild ,
                    DrawableIds.set3Scatter , DrawableIds.set3SymbolG , DrawableIds.set3SymbolI ,DrawableIds.set3SymbolH ,
                 DrawableIds.set3SymbolE , DrawableIds.set3SymbolB , DrawableIds.set3SymbolF ,DrawableIds.set3SymbolI ,
                   DrawableIds.set3SymbolJ , DrawableIds.set3SymbolE,DrawableIds.set3SymbolH ,
                    DrawableIds.set3SymbolG , DrawableIds.set3SymbolC ,DrawableIds.set3SymbolJ , DrawableIds.set3SymbolI,
                    DrawableIds.set3SymbolD , DrawableIds.set3SymbolE ,DrawableIds.set3SymbolH , DrawableIds.set3SymbolF ,
                    DrawableIds.set3SymbolG , DrawableIds.set3SymbolD , DrawableIds.set3SymbolI , DrawableIds.set3SymbolJ ,
                    DrawableIds.set3SymbolF ,DrawableIds.set3SymbolC , DrawableIds.set3SymbolE ,DrawableIds.set3SymbolB ,
                    DrawableIds.set3SymbolJ , DrawableIds.set3SymbolI
            };




                               /**
                                * Scatter at 1 and wild at 18 are 17 stops apart. C, E and G have
                                * four stops each and the other six letters three each: 12 + 18 + 2
                                * = 32.
                                */
                               public static final int[] quinary={
                                    DrawableIds.set3SymbolI ,DrawableIds.set3Scatter, DrawableIds.set3SymbolB , DrawableIds.set3SymbolC ,
                                    DrawableIds.set3SymbolH , DrawableIds.set3SymbolE,
                                      DrawableIds.set3SymbolG ,DrawableIds.set3SymbolI  ,
                                        DrawableIds.set3SymbolD , DrawableIds.set3SymbolH ,DrawableIds.set3SymbolE  ,
                                        DrawableIds.set3SymbolC , DrawableIds.set3SymbolG ,DrawableIds.set3SymbolB ,
                                        DrawableIds.set3SymbolJ , DrawableIds.set3SymbolF ,DrawableIds.set3SymbolE ,
                                        DrawableIds.set3SymbolC , DrawableIds.set3Wild , DrawableIds.set3SymbolG ,
                                        DrawableIds.set3SymbolD ,DrawableIds.set3SymbolJ , DrawableIds.set3SymbolF ,
                                        DrawableIds.set3SymbolC  , DrawableIds.set3SymbolI, DrawableIds.set3SymbolG ,
                                        DrawableIds.set3SymbolB , DrawableIds.set3SymbolJ , DrawableIds.set3SymbolE ,
                                        DrawableIds.set3SymbolF, DrawableIds.set3SymbolH , DrawableIds.set3SymbolD
                                       };





      // Symbol ids in slot order: wild, symbols B to J, scatter.
      public static  int[] indices={DrawableIds.set3Wild,
         DrawableIds.set3SymbolB,
         DrawableIds.set3SymbolC , DrawableIds.set3SymbolD ,
         DrawableIds.set3SymbolE , DrawableIds.set3SymbolF, DrawableIds.set3SymbolG, DrawableIds.set3SymbolH  , DrawableIds.set3SymbolI,
         DrawableIds.set3SymbolJ, DrawableIds.set3Scatter };
}
