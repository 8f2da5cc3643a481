/*
 * Registers this install with the server in the background and reports the server's text reply
 * through a StringCallback. doInBackground sends the stored auth cookie as email,
 * ServerConfig.appId as msid and the installed version code as ver to registerUserWithIdAndVer,
 * and expects a SoapPrimitive back. onPostExecute converts the reply to a string and always calls
 * the listener, which must not be null.
 */
package com.pelritec.android.server;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.pelritec.android.server.slots.WebServiceClient;

import java.util.HashMap;
import java.util.Map;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Registers the user with the server, sending the auth cookie, the app id and
 * the installed version code, and hands the response text to the listener.
 */
public final class RegisterUserTask extends AsyncTask
{
    private final Activity activity;
    private StringCallback listener;
    
    public RegisterUserTask(Activity activity, StringCallback listener)
    {
        super();
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Same lookup as in FindProfileTask: the version code as a string, or "none" when the package
     * cannot be found.
     */
    private String getVersionCode()
    {
        String result = "none";
        try
        {
            String statusString = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode + "";
            result = statusString;
        }
        catch(PackageManager.NameNotFoundException e)
        {
        }
        return result;
    }

    @Override
    protected final Object doInBackground(Object... params)
    {
        Map map = new HashMap();
        PropertyInfo property = new PropertyInfo();
        property.name = "email";
        property.type = PropertyInfo.STRING_CLASS;
        map.put(property, PrefsHelper.getPrefs(activity).getString("authCookie", ""));
        
        property = new PropertyInfo();
        property.name = "msid";
        property.type = PropertyInfo.STRING_CLASS;
        map.put(property, ServerConfig.appId);
        
        property = new PropertyInfo();
        property.name = "ver";
        property.type = PropertyInfo.STRING_CLASS;
        map.put(property, getVersionCode());
        
        SoapPrimitive responseValue = (SoapPrimitive) WebServiceClient.callService("registerUserWithIdAndVer", map);
        return responseValue;
    }

    @Override
    protected final void onPostExecute(Object value)
    {
        SoapPrimitive answer = (SoapPrimitive) value;
        String str = "";
        // A null reply reaches the listener as an empty string rather than null.
        if(answer != null)
        {
            str = answer.toString();
        }
        listener.onResult(str);
    }
}
