/*
 * Switches the shared symbol fields to set three, copying ReelTablesThree.indices by position at
 * the moment loadTable runs.
 */
package com.dratara.android.five20slots.sets3;

import com.dratara.android.five20slots.payout.SlotPayouts;

public final class TableLoaderThree extends SlotPayouts {

    // Points the shared symbol slots at this set's symbols.
    public static void loadTable(){
        wild=ReelTablesThree.indices[0];
        symbolB=ReelTablesThree.indices[1];
        symbolC=ReelTablesThree.indices[2];
        symbolD=ReelTablesThree.indices[3];
        symbolE=ReelTablesThree.indices[4];
        symbolF=ReelTablesThree.indices[5];
        symbolG=ReelTablesThree.indices[6];
        symbolH=ReelTablesThree.indices[7];
        symbolI=ReelTablesThree.indices[8];
        symbolJ=ReelTablesThree.indices[9];
        // Index 10 is the last of the eleven entries, and only an array of at least that length
        // can be read here.
        scatter=ReelTablesThree.indices[10];
        
    }

}
