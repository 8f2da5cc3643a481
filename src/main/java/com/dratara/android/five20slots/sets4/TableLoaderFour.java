/*
 * Switches the shared symbol fields to set four by copying ReelTablesFour.indices position by
 * position.
 */
package com.dratara.android.five20slots.sets4;

import com.dratara.android.five20slots.payout.SlotPayouts;

public final class TableLoaderFour extends SlotPayouts {

    // Points the shared symbol slots at this set's symbols.
    public static void loadTable(){
        // Being static, these fields hold set four's ids only until another loader's loadTable
        // runs.
        wild=ReelTablesFour.indices[0];
        symbolB=ReelTablesFour.indices[1];
        symbolC=ReelTablesFour.indices[2];
        symbolD=ReelTablesFour.indices[3];
        symbolE=ReelTablesFour.indices[4];
        symbolF=ReelTablesFour.indices[5];
        symbolG=ReelTablesFour.indices[6];
        symbolH=ReelTablesFour.indices[7];
        symbolI=ReelTablesFour.indices[8];
        symbolJ=ReelTablesFour.indices[9];
        scatter=ReelTablesFour.indices[10];
        
    }

}
