/*
 * Chooses which SharedPreferences the app's tasks and activities read and write, such as the auth
 * cookie. resolvePrefs remembers the owning package under the key "package" in this app's own
 * private file, and on each call opens the default preferences of that package's context. When
 * nothing is remembered it tries the com.dratara.android package first, then
 * RussianRoulettApp.packageName, and finally the private file itself. The chosen package name is
 * written back with a synchronous commit on every call.
 */
package com.pelritec.android.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.pelritec.android.server.app.RussianRoulettApp;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PrefsHelper
{
    public static final String updateAction;
    private static final String prefsName;
    private static final Map cache;
    
    public static boolean isDebug()
    {
        return false;
    }
    
    public static SharedPreferences getPrefs(Context context)
    {
        return resolvePrefs(context);
    }

    private static SharedPreferences resolvePrefs(Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        String packageName = preferences.getString("package", null);
        SharedPreferences prefManager;
        if (packageName == null)
        {
            String sdPackage = "com.dratara.android";
            try
            {
                prefManager = PreferenceManager.getDefaultSharedPreferences(context.createPackageContext(sdPackage, Context.CONTEXT_IGNORE_SECURITY));
                packageName = sdPackage;
            }
            catch (Exception localException)
            {
                try
                {
                    packageName = RussianRoulettApp.packageName;
                    prefManager = PreferenceManager.getDefaultSharedPreferences(context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY));
                }
                catch (Exception otherPackageException)
                {
                    // When both package contexts fail, the private file serves as the settings
                    // store, but RussianRoulettApp.packageName is still remembered, so the next
                    // call tries that package again.
                    prefManager = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                    packageName = RussianRoulettApp.packageName;
                }
            }
        }
        else
        {
            try
            {
                prefManager = PreferenceManager.getDefaultSharedPreferences(context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY));
            }
            catch (Exception sameAsOriginalException)
            {
                try
                {
                    packageName = RussianRoulettApp.packageName;
                    prefManager = PreferenceManager.getDefaultSharedPreferences(context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY));
                }
                catch (Exception finalException)
                {
                    packageName = RussianRoulettApp.packageName;
                    prefManager = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                }
            }
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("package", packageName);
        editor.commit();
        return prefManager;
    }
    
    static
    {
        updateAction = PrefsHelper.class.getPackage().getName() + ".UPDATE_UI";
        // Locale.ENGLISH keeps the upper-casing independent of the device locale, so the name is
        // always MAFIASPINMOBILE_PREFS; under a Turkish locale the lower-case i would otherwise
        // map to a dotted capital.
        prefsName = "mafiaspinmobile".toUpperCase(Locale.ENGLISH) + "_PREFS";
        cache = new HashMap();
    } 
}
