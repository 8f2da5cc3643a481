/*
 * Animates the balance text on a background thread, counting from a start amount toward amount
 * plus delta and publishing formatted values every 20 ms, which onProgressUpdate writes to the
 * balance view. Positive deltas play a looping tick sound. onPostExecute releases that sound and
 * then shows the activity's real balance. Setting activity.muted stops the loop early and clears
 * the flag.
 */
package com.pelritec.android.server.act;

import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.widget.TextView;

import com.pelritec.android.server.SoundIds;
import com.pelritec.android.server.ViewIds;
import com.pelritec.android.server.slots.BetFormatter;

final class CounterAnimationTask extends AsyncTask {
	final AbstractRussianRouletActivity activity;
	MediaPlayer mediaPlayer;
	
	CounterAnimationTask(AbstractRussianRouletActivity activity){
		this.activity = activity;
	}
	
	private Void runCountdown(Long... params) {
		long initialAmount = params[0];
		long delta = params[1];
		long amount = initialAmount;
		
		long targetAmount = amount + delta;
		
		if(delta > 0){
			mediaPlayer = MediaPlayer.create(activity, SoundIds.counterTickSound);
			mediaPlayer.setLooping(true);
			mediaPlayer.start();
		}
		
		publishProgress(new String[]{BetFormatter.format(amount)});
		// Spreads the change over about 3520 ms of 20 ms ticks. For example, delta 7040 gives 40
		// per tick, which is 176 ticks. A small delta rounds to 0 and is raised to 1 on the next
		// line.
		long counterStep = delta * 20/3520;
		
		if(counterStep < 1) counterStep = 1;
		
		while(amount < (delta > 0 ? targetAmount : -targetAmount)){
			publishProgress(new String[]{BetFormatter.format(amount)});
			
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			amount += counterStep;
			
			if(activity.muted){
				activity.muted = false;
				break;
			}
		}
		
		return null;
    }
	
	protected final Object doInBackground(Object... lParams) {
        return runCountdown((Long[]) lParams);
    }
	
	protected final void onProgressUpdate(Object... progress) {
        TextView tv = (TextView) activity.findViewById(ViewIds.balanceText);
        tv.setText(((String[])progress)[0]);
    }	
	
    protected final void onPostExecute(Object result) {
        TextView betAmount = (TextView) activity.findViewById(ViewIds.balanceText);
        // The final text comes from activity.balance rather than the last step, so an overshoot or
        // an early break still ends on the stored value.
        betAmount.setText(BetFormatter.format(activity.balance));
        
        if(mediaPlayer != null) mediaPlayer.release();
    }
}
