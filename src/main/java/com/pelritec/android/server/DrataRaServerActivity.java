package com.pelritec.android.server;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the main layout and does nothing else.
 */
public class DrataRaServerActivity extends Activity {
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.main);
    }
}
