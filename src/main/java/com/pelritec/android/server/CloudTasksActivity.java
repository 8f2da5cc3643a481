package com.pelritec.android.server;

import android.support.v4.app.FragmentActivity;

/**
 * Base of every game screen: a support-library activity, so screens can hold fragments.
 */
public abstract class CloudTasksActivity extends FragmentActivity {
}
