/*
 * Abstract loop thread: while running, each pass calls spin() when the state is 4, then tick().
 * setState sends the handler a message whose bundle holds "text" and "viz" for a status view:
 * state 4 hides it, and states 1, 2, 3 and 5 show status strings. beginStop sets a deadline 100 ms
 * ahead and enters state 4; wakeSpinning turns state 4 into 2.
 */
package com.dratara.android.five20slots.slots;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dratara.android.five20slots.StringIds;

public abstract class ReelThread extends Thread {

	private Handler handler;

	/**
	 * Volatile, so a change made from another thread ends the loop on its next pass.
	 */
	private volatile boolean running = false;

	private int columnsPending = 1;
	private int speed = 1;

	private Context context;

	/**
	 * Set by beginStop to now plus 100 ms, for subclasses to read.
	 */
	protected long stopDeadline;
	
	private int state;
	private int spinCount;

	public ReelThread(Context ctx, Handler handler) {
		this.handler = handler;
		this.context = ctx;
	}

	protected abstract void spin();
	
	public final void setState(int state) {
		this.state = state;

		if (this.state == 4){
			final Message msg = handler.obtainMessage();
			final Bundle b = new Bundle();
			b.putString("text", "");
			b.putInt("viz", View.INVISIBLE);
			msg.setData(b);
			handler.sendMessage(msg);
			
		}
		else {
			// Any other state shows an empty but visible message.
			CharSequence str = "";
			Resources res = context.getResources();
			if (this.state == 3) {
				str = res.getText(StringIds.statusReady);
			} else if (this.state == 2) {
				str = res.getText(StringIds.statusPaused);
			} else if (this.state == 1) {
				str = res.getText(StringIds.statusLost);
			} else if (this.state == 5) {
				str = res.getString(StringIds.winStreakPrefix)
						+ spinCount + " "
						+ res.getString(StringIds.winStreakSuffix);
			}
			// State 1 resets the count that state 5 displays.
			if (this.state == 1) {
				spinCount = 0;
			}

			final Message msg = handler.obtainMessage();
			final Bundle b = new Bundle();
			b.putString("text", str.toString());
			b.putInt("viz", View.VISIBLE);
			msg.setData(b);
			handler.sendMessage(msg);
		}
	}

	public final void setRunning(boolean running) {
		this.running = running;
	}

	protected abstract void tick();
	
	public final void beginStop() {
		stopDeadline = System.currentTimeMillis() + 100;
		setState(4);
	}

	public final void wakeSpinning() {
		if (this.state == 4)
			this.setState(2);
	}

	public final boolean isRunning(){
		return this.running;
	}

	@Override
	public void run() {
		// There is no wait between passes, so spin() and tick() must set the pace.
		while (running) {

			if (state == 4) {
				spin();
			}

			tick();
		}
	}

}
