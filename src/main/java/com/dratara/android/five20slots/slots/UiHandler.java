/*
 * Applies each status message to SlotOrg's message view: visibility from "viz" and text from
 * "text", the keys ReelThread.setState writes.
 */
package com.dratara.android.five20slots.slots;

import android.os.Handler;
import android.os.Message;

final class UiHandler extends Handler {
	final SlotOrg slotOrg;

	UiHandler(SlotOrg org) {
		this.slotOrg = org;
	}

	public final void handleMessage(Message m) {
		slotOrg.messageView.setVisibility(m.getData().getInt(
				"viz"));
		slotOrg.messageView.setText(m.getData().getString(
				"text"));

	}
}
