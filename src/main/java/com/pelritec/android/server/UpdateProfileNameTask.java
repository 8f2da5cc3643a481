/*
 * Works like UpdateFriendNameTask but calls updateNameProfiles and reports to UserSettingsActivity
 * instead. The auth cookie comes from PrefsHelper and the name from the first execute argument.
 */
package com.pelritec.android.server;

import android.app.Activity;
import android.os.AsyncTask;

import com.pelritec.android.server.act.UserSettingsActivity;
import com.pelritec.android.server.slots.WebServiceClient;

import java.util.HashMap;
import java.util.Map;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Sends a new player name to the server via updateNameProfiles and passes the
 * boolean result to the activity.
 */
public final class UpdateProfileNameTask extends AsyncTask
{
    private final Activity activity;
    
    public UpdateProfileNameTask(Activity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object... paramsArg)
    {
        // Requires an actual String array as the argument, such as execute(new String[]{name}). A
        // single String passed to execute arrives as an Object[], and this cast fails.
        String[] params = (String[]) paramsArg;
        Map requestParams = new HashMap();
        PropertyInfo property = new PropertyInfo();
        property.name = "email";
        property.type = PropertyInfo.STRING_CLASS;
        requestParams.put(property, PrefsHelper.getPrefs(activity).getString("authCookie", ""));
        
        property = new PropertyInfo();
        property.name = "newName";
        property.type = PropertyInfo.STRING_CLASS;
        requestParams.put(property, params[0]);
        
        String methodName = "updateNameProfiles";
        Object responseValue = WebServiceClient.callService(methodName, requestParams);
        Boolean result = WebServiceClient.parseBooleanResponse((SoapPrimitive) responseValue);
        return result;
    }

    @Override
    protected final void onPostExecute(Object boolObj)
    {
        Boolean result = (Boolean) boolObj;
        // Any other activity drops the result, so the name check is only answered on the settings
        // screen.
        if (activity instanceof UserSettingsActivity)
        {
            UserSettingsActivity userSettingsActivity = (UserSettingsActivity) activity;
            userSettingsActivity.handleNameCheck(result);
        }
    }
}
