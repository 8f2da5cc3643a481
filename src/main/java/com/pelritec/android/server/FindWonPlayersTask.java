/*
 * Loads the players the server returns for findPlayerProfilesWon and passes them to the calling
 * activity. The constructor writes the title into the title view right away, so the task has to be
 * created on the UI thread. doInBackground sends only the stored auth cookie and copies the parsed
 * accounts into a new list. onPostExecute hands that list to onPlayersLoaded when the activity is
 * an AbstractRussianRouletActivity.
 */
package com.pelritec.android.server;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.TextView;

import com.pelritec.android.server.act.AbstractRussianRouletActivity;
import com.pelritec.android.server.slots.WebServiceClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ksoap2.serialization.PropertyInfo;

public final class FindWonPlayersTask extends AsyncTask
{
    private final Activity activity;
    private String subtitle;
    private String title;

    public FindWonPlayersTask(Activity activity, String title, String subtitle)
    {
        super();
        this.activity = activity;
        this.title = title;
        this.subtitle = subtitle;
        TextView textView = (TextView) activity.findViewById(ViewIds.title);
        // The title view is optional; layouts without it are left unchanged.
        if(textView != null)
        {
            textView.setText(title);
        }      
    }
    
    @Override
    protected final Object doInBackground(Object... params)
    {
        List accountList = new ArrayList();
        Map map = new HashMap();
        PropertyInfo property = new PropertyInfo();
        property.name = "email";
        property.type = PropertyInfo.STRING_CLASS;
        map.put(property, PrefsHelper.getPrefs(activity).getString("authCookie", ""));
        Object response = WebServiceClient.callService("findPlayerProfilesWon", map);
        List list = WebServiceClient.parseAccountList(response);
        accountList.addAll(list);
        
        return accountList;
    }
    
    /**
     * Parallel arrays: columnIds[i] is the view for the header text columnNames[i], for example
     * posColumn with "Pos".
     */
    int[] columnIds;
    String[] columnNames;
    {
    columnIds = (new int[]{
        ViewIds.posColumn, ViewIds.playerColumn, ViewIds.wealthColumn
    });
    columnNames = (new String[]{
        "Pos", "Player", "Wealth"
    });
    }

    @Override
    protected final void onPostExecute(Object playerList)
    {
        List list = (List)playerList;
        if(activity instanceof AbstractRussianRouletActivity)
        {
            AbstractRussianRouletActivity abstractRussianRouletActivity = (AbstractRussianRouletActivity) activity;
            abstractRussianRouletActivity.onPlayersLoaded(list);
        }
    }
}
