/*
 * An Android Service whose onBind always returns null, so binding to it yields no IBinder.
 */
package com.pelritec.android.iab;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's side of in-app billing; the game screens stop it when they go away.
 */
public class BillingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
