/*
 * A title-less dialog that lists the spins in dsArray. Its button closes the dialog and starts the
 * daily-spin activity with the same array.
 */
package com.pelritec.android.server.slots;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.pelritec.android.server.LayoutIds;
import com.pelritec.android.server.ViewIds;

/**
 * Shows the daily spins that the player has won; its button opens the daily-spin screen.
 */
public final class SpinDialog extends Dialog {
    public SpinDialog(final Activity activity, final String[] dsArray) {
        super(activity);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.spinDialog);
        StringBuilder text = new StringBuilder("You won daily spins:");
        // A space comes before each spin, so {"3", "5"} gives "You won daily spins: 3 5"; an empty
        // array leaves only the label.
        for (String spin : dsArray) {
            text.append(' ').append(spin);
        }
        ((TextView) findViewById(ViewIds.spinText)).setText(text);
        findViewById(ViewIds.spinButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The target activity is named as a string, so it is resolved only at launch. The
                // "ds" extra carries the same array.
                activity.startActivity(new Intent().putExtra("ds", dsArray).setClassName(activity,
                        "com.dratara.android.russianroulettslots.RussianRouletDSActivity"));
            }
        });
    }
}
