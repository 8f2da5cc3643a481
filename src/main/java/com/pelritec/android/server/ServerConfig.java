/*
 * Holds the app id and a base URL that is fixed when the class loads, taken from the server.url
 * property or built from appId.
 */
package com.pelritec.android.server;

public final class ServerConfig {
    public static String appId = "YOUR_APP_ID";
    
    public static String baseUrl = System.getProperty("server.url", "https://" + appId + ".appspot.com");
}
