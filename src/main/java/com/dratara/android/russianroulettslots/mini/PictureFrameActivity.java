package com.dratara.android.russianroulettslots.mini;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * Activity whose setContentView(View) can wrap the content in a PictureLayout. Only this View
 * overload is overridden, so setContentView(int) and addContentView are never wrapped.
 */
class PictureFrameActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
    }

    /**
     * Set the content view. When ScratchCardAction.usePictureLayout is set,
     * the given view is wrapped in a PictureLayout first.
     */
    @Override
    public void setContentView(View view) {
        if (ScratchCardAction.usePictureLayout) {
        PictureLayout bg = new PictureLayout (this);
            // add the new view to the layout
            bg.addView(view);
            // Swap in the wrapper so the PictureLayout, not the caller's view, becomes the window
            // content.
            view = bg;
        }
        super.setContentView(view);
    }
}
