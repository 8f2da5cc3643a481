/*
 * Runs one timed tapping round. onCreate loads the format strings, views, a GameTimer and the
 * vibrator, then shows the prompt dialog (id 0), whose button starts the timer. Each counted tap
 * increments the count, redraws the counter text and may vibrate. When the timer finishes, dialog
 * 1 shows a score of count times bet divided by ten.
 */
package com.pelritec.android.panch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.Window;
import android.widget.TextView;

import com.pelritec.android.panch.dialog.DialogFactory;

public class PanchActivity extends Activity {
    private int count = 0;
    private long bet;

    private String counterFormat;
    String timerFormat;
    private TextView counterView;
    TextView timerView;
    private CountDownTimer countDownTimer;
    private Vibrator vibrator;
    private boolean vibrateEnabled = true;

    private boolean dialogShown = false;

    /**
     * Called by PanchPanel on the UI thread for each newly revealed tile.
     */
    public final void incrementCount() {
        count++;
        String displayedCount = String.format(counterFormat, count);
        counterView.setText(displayedCount);
        if (vibrateEnabled) {
            vibrator.vibrate(100L);
        }
    }

    public final void startTimer() {
        countDownTimer.start();
        // Shows the starting count before any tap has landed.
        String displayedCount = String.format(counterFormat, count);
        counterView.setText(displayedCount);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(LayoutIds.layoutMain);

        // The bet defaults to 1 when the launching intent carries no "bet" extra.
        bet = getIntent().getLongExtra("bet", 1);
        counterFormat = getResources().getString(StringIds.counterFormat);
        timerFormat = getResources().getString(StringIds.timerFormat);
        counterView = (TextView) findViewById(ViewIds.counterText);
        timerView = (TextView) findViewById(ViewIds.timerText);
        countDownTimer = new GameTimer(this);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // show Prompt dialog.
        showDialog(0);
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so onFinish cannot open a dialog after the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                return DialogFactory.createPromptDialog(this);

            case 1:
                // Integer arithmetic: 37 taps with bet 5 gives 185 / 10 = 18, truncated. Activity
                // dialogs are cached after their first creation, so the score is fixed at that
                // moment.
                return DialogFactory.createResultDialog(this, count * bet / 10);

            default:
                return null;
        }
    }
}
