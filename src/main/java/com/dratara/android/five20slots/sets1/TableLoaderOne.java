/*
 * Switches the shared symbol fields to set one by copying ReelTablesOne.indices into them, slot 0
 * as wild through slot 10 as scatter.
 */
package com.dratara.android.five20slots.sets1;

import com.dratara.android.five20slots.payout.SlotPayouts;

public final class TableLoaderOne extends SlotPayouts {

    // Points the shared symbol slots at this set's symbols.
    public static void loadTable(){
        // These fields are static, so a later loadTable from another set overwrites all of them.
        wild=ReelTablesOne.indices[0];
        symbolB=ReelTablesOne.indices[1];
        symbolC=ReelTablesOne.indices[2];
        symbolD=ReelTablesOne.indices[3];
        symbolE=ReelTablesOne.indices[4];
        symbolF=ReelTablesOne.indices[5];
        symbolG=ReelTablesOne.indices[6];
        symbolH=ReelTablesOne.indices[7];
        symbolI=ReelTablesOne.indices[8];
        symbolJ=ReelTablesOne.indices[9];
        scatter=ReelTablesOne.indices[10];
        
    }

}
