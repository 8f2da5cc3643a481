/*
 * Defines set two's reel layout as static data: five 32-stop int arrays of set2 ids from
 * DrawableIds and an eleven-entry indices array ordered wild, B to J, scatter. The strips follow
 * ReelTablesOne stop for stop with set2 ids in place of set1 ids, so every symbol sits at the same
 * positions and frequencies in both sets. TableLoaderTwo reads indices by position when its
 * loadTable runs. Unlike the strips, indices is not final, so the array it refers to at that
 * moment is the one copied.
 */
package com.dratara.android.five20slots.sets2;

import com.dratara.android.five20slots.DrawableIds;
import com.dratara.android.five20slots.payout.PayLines;

/**
 * Final and holding only static fields, so it is used through its class name. The first strip
 * below places scatters at stops 0 and 25 and its only wild at 19.
 */
public final class ReelTablesTwo extends PayLines {

    // Reel strips, one symbol id per stop.
    public static final int[] primary={ DrawableIds.set2Scatter , DrawableIds.set2SymbolJ , DrawableIds.set2SymbolC ,
      DrawableIds.set2SymbolE , DrawableIds.set2SymbolI , DrawableIds.set2SymbolF , DrawableIds.set2SymbolH  , DrawableIds.set2SymbolJ ,
      DrawableIds.set2SymbolE , DrawableIds.set2SymbolG, DrawableIds.set2SymbolD , DrawableIds.set2SymbolI , DrawableIds.set2SymbolF ,
      DrawableIds.set2SymbolJ ,DrawableIds.set2SymbolB , DrawableIds.set2SymbolD , DrawableIds.set2SymbolG , DrawableIds.set2SymbolH ,
      DrawableIds.set2SymbolF,DrawableIds.set2Wild , DrawableIds.set2SymbolI , DrawableIds.set2SymbolJ , DrawableIds.set2SymbolC ,
      DrawableIds.set2SymbolH , DrawableIds.set2SymbolF , DrawableIds.set2Scatter ,DrawableIds.set2SymbolG , DrawableIds.set2SymbolI ,
      DrawableIds.set2SymbolE , DrawableIds.set2SymbolD , DrawableIds.set2SymbolB , DrawableIds.set2SymbolG
    };


            /**
             * Letter counts here are J 5, H 4, I 4, then B, C, D, E and G at 3 each and F at 2.
             * With one wild at 13 and one scatter at 20 that gives 5 + 4 + 4 + 15 + 2 + 2 = 32
             * stops.
             */
            public static final int[] secondary={ DrawableIds.set2SymbolJ, DrawableIds.set2SymbolD ,
                 DrawableIds.set2SymbolB, DrawableIds.set2SymbolE , DrawableIds.set2SymbolH , DrawableIds.set2SymbolJ ,
               DrawableIds.set2SymbolC , DrawableIds.set2SymbolG, DrawableIds.set2SymbolI , DrawableIds.set2SymbolB  ,
               DrawableIds.set2SymbolE ,DrawableIds.set2SymbolJ,
         DrawableIds.set2SymbolC ,DrawableIds.set2Wild , DrawableIds.set2SymbolG ,DrawableIds.set2SymbolF ,
         DrawableIds.set2SymbolH, DrawableIds.set2SymbolI,DrawableIds.set2SymbolE ,DrawableIds.set2SymbolD,
         DrawableIds.set2Scatter , DrawableIds.set2SymbolJ , DrawableIds.set2SymbolG , DrawableIds.set2SymbolH,
         DrawableIds.set2SymbolI , DrawableIds.set2SymbolF , DrawableIds.set2SymbolD , DrawableIds.set2SymbolJ,
         DrawableIds.set2SymbolB , DrawableIds.set2SymbolC,  DrawableIds.set2SymbolH , DrawableIds.set2SymbolI
     };

/**
 * Scatter at 3 and wild at 25 are 22 stops apart going forward, or 10 going backward across the
 * wrap from 31 to 0.
 */
public static final int[] tertiary={  DrawableIds.set2SymbolC ,DrawableIds.set2SymbolG ,
 DrawableIds.set2SymbolF  , DrawableIds.set2Scatter ,DrawableIds.set2SymbolH ,
         DrawableIds.set2SymbolJ , DrawableIds.set2SymbolG ,DrawableIds.set2SymbolC,
         DrawableIds.set2SymbolE , DrawableIds.set2SymbolI , DrawableIds.set2SymbolB ,DrawableIds.set2SymbolD ,
 DrawableIds.set2SymbolG ,DrawableIds.set2SymbolJ ,DrawableIds.set2SymbolH ,DrawableIds.set2SymbolE
 ,DrawableIds.set2SymbolF,DrawableIds.set2SymbolI ,DrawableIds.set2SymbolJ , DrawableIds.set2SymbolD,
 DrawableIds.set2SymbolC , DrawableIds.set2SymbolE,DrawableIds.set2SymbolI,DrawableIds.set2SymbolH,
 DrawableIds.set2SymbolF , DrawableIds.set2Wild ,DrawableIds.set2SymbolD ,DrawableIds.set2SymbolI,
         DrawableIds.set2SymbolG , DrawableIds.set2SymbolH ,
 DrawableIds.set2SymbolJ ,DrawableIds.set2SymbolB
};

public static final int[] quaternary={DrawableIds.set2SymbolC,
DrawableIds.set2SymbolH , DrawableIds.set2Wild , DrawableIds.set2Scatter ,
       DrawableIds.set2SymbolG , DrawableIds.set2SymbolI , DrawableIds.set2SymbolH , DrawableIds.set2SymbolE,
       DrawableIds.set2SymbolB ,DrawableIds.set2SymbolF, DrawableIds.set2SymbolI , DrawableIds.set2SymbolJ
       ,DrawableIds.set2SymbolE , DrawableIds.set2SymbolH , DrawableIds.set2SymbolG , DrawableIds.set2SymbolC, DrawableIds.set2SymbolJ,DrawableIds.set2SymbolI,DrawableIds.set2SymbolD,
       DrawableIds.set2SymbolE,DrawableIds.set2SymbolH, DrawableIds.set2SymbolF,DrawableIds.set2SymbolG, DrawableIds.set2SymbolD,
       DrawableIds.set2SymbolI, DrawableIds.set2SymbolJ,DrawableIds.set2SymbolF, DrawableIds.set2SymbolC, DrawableIds.set2SymbolE, DrawableIds.set2SymbolB, DrawableIds.set2SymbolJ,
       DrawableIds.set2SymbolI
 };

                   /**
                    * Scatter is at 1 and wild at 18, with C before the wild at 17 and G after it
                    * at 19. C, E and G are the only letters with four stops.
                    */
                   public static final int[] quinary={ DrawableIds.set2SymbolI , DrawableIds.set2Scatter, DrawableIds.set2SymbolB,DrawableIds.set2SymbolC ,
                 DrawableIds.set2SymbolH ,DrawableIds.set2SymbolE , DrawableIds.set2SymbolG , DrawableIds.set2SymbolI ,
                  DrawableIds.set2SymbolD,
         DrawableIds.set2SymbolH,DrawableIds.set2SymbolE  , DrawableIds.set2SymbolC , DrawableIds.set2SymbolG ,
         DrawableIds.set2SymbolB ,DrawableIds.set2SymbolJ , DrawableIds.set2SymbolF ,DrawableIds.set2SymbolE ,
         DrawableIds.set2SymbolC,DrawableIds.set2Wild ,DrawableIds.set2SymbolG , DrawableIds.set2SymbolD,
         DrawableIds.set2SymbolJ ,
         DrawableIds.set2SymbolF , DrawableIds.set2SymbolC, DrawableIds.set2SymbolI , DrawableIds.set2SymbolG, DrawableIds.set2SymbolB,
         DrawableIds.set2SymbolJ , DrawableIds.set2SymbolE, DrawableIds.set2SymbolF , DrawableIds.set2SymbolH,   DrawableIds.set2SymbolD
     };


             // Symbol ids in slot order: wild, symbols B to J, scatter.
             public static  int[] indices={DrawableIds.set2Wild, DrawableIds.set2SymbolB,
                DrawableIds.set2SymbolC,
                 DrawableIds.set2SymbolD, DrawableIds.set2SymbolE,
                  DrawableIds.set2SymbolF , DrawableIds.set2SymbolG ,
                   DrawableIds.set2SymbolH, DrawableIds.set2SymbolI,
              DrawableIds.set2SymbolJ, DrawableIds.set2Scatter};

}
