/*
 * Runs the profile callback without any server call. doInBackground always returns an empty list,
 * so onPostExecute always calls onProfileLoaded(null) on an AbstractRussianRouletActivity. In that
 * activity a null profile shows the no-network dialog, so starting this task leads the user to
 * that dialog instead of loading a profile.
 */
package com.pelritec.android.server;

import android.app.Activity;
import android.os.AsyncTask;

import com.pelritec.android.server.act.AbstractRussianRouletActivity;
import com.pelritec.android.server.model.PlayerAccount;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivers an empty profile list to the activity, which then receives a null profile.
 */
public final class PlayerLookupTask extends AsyncTask
{
    private final Activity activity;
    
    public PlayerLookupTask(Activity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object... params)
    {
        List accountList = new ArrayList();
        return accountList;
    }

    @Override
    protected final void onPostExecute(Object playerList)
    {
        List list = (List) playerList;
        if (activity instanceof AbstractRussianRouletActivity)
        {
            AbstractRussianRouletActivity abstractRussianRouletActivity = (AbstractRussianRouletActivity) activity;
            // Never true here, because the list built above is always empty.
            if (list.size() > 0)
            {
                abstractRussianRouletActivity.onProfileLoaded((PlayerAccount) list.get(0));
            }
            else
            {
                abstractRussianRouletActivity.onProfileLoaded(null);
            }
        }
    }
}
