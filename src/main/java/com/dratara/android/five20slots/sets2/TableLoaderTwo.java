/*
 * Switches the shared symbol fields to set two by copying ReelTablesTwo.indices into them position
 * by position.
 */
package com.dratara.android.five20slots.sets2;

import com.dratara.android.five20slots.payout.SlotPayouts;

public final class TableLoaderTwo extends SlotPayouts {

    // Points the shared symbol slots at this set's symbols.
    public static void loadTable(){
        // All eleven symbol fields are replaced here, so none keeps a value from a previously
        // loaded set.
        wild=ReelTablesTwo.indices[0];
        symbolB=ReelTablesTwo.indices[1];
        symbolC=ReelTablesTwo.indices[2];
        symbolD=ReelTablesTwo.indices[3];
        symbolE=ReelTablesTwo.indices[4];
        symbolF=ReelTablesTwo.indices[5];
        symbolG=ReelTablesTwo.indices[6];
        symbolH=ReelTablesTwo.indices[7];
        symbolI=ReelTablesTwo.indices[8];
        symbolJ=ReelTablesTwo.indices[9];
        scatter=ReelTablesTwo.indices[10];
        
    }

}
