/*
 * Builds the two dialogs of a round. Each has no title and a transparent window background, and
 * neither Back nor an outside touch cancels it, so the player leaves only through its button. The
 * prompt's start button starts the timer. The result dialog shows the score with comma grouping
 * inside the result format string, and its button hands the score back to the caller.
 */
package com.pelritec.android.panch.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.pelritec.android.panch.LayoutIds;
import com.pelritec.android.panch.PanchActivity;
import com.pelritec.android.panch.StringIds;
import com.pelritec.android.server.ViewIds;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public final class DialogFactory {
    public static Dialog createPromptDialog(final PanchActivity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        dialog.setContentView(LayoutIds.layoutPrompt);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);


        Button ok = (Button) dialog.findViewById(ViewIds.startButton);
        ok.setOnClickListener(new CloseClickListener(dialog, activity));

        return dialog;
    }

    public static Dialog createResultDialog(final PanchActivity activity, long score) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        dialog.setContentView(LayoutIds.layoutResult);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        TextView scoreText = (TextView) dialog.findViewById(ViewIds.scoreText);
        String resultFormat = activity.getResources().getString(StringIds.resultFormat);
        // The grouping separator is set to ',' whatever the locale, so 1234567 shows as 1,234,567.
        DecimalFormat df = new DecimalFormat();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        df.setDecimalFormatSymbols(symbols);

        scoreText.setText(String.format(resultFormat, df.format(score)));

        Button ok = (Button) dialog.findViewById(ViewIds.resultButton);
        // The score, not the bet, is what the listener returns in the "bet" extra.
        ok.setOnClickListener(new ResultClickListener(score, activity, dialog));

        return dialog;
    }
}
