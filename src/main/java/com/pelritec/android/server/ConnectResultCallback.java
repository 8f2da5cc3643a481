/*
 * Ends the sign-in flow once the callback delivers its string. It removes the progress dialog,
 * returns OK_CODE with the string in a "msg" extra, and finishes the accounts activity.
 */
package com.pelritec.android.server;

import android.content.Intent;

import com.pelritec.android.server.slots.BetFormatter;

final class ConnectResultCallback implements StringCallback {
    final StartSyncListener startListener;

    ConnectResultCallback(StartSyncListener startListener) {
        this.startListener = startListener;
    }

    @Override
    public final void onResult(String val) {
        startListener.activity.removeDialog(0);
        Intent data = new Intent();
        data.putExtra("msg", val);
        startListener.activity.setResult(BetFormatter.OK_CODE, data);
        startListener.activity.finish();
    }
}
