package com.pelritec.android.server;

public final class ServerConfig {
    public static String appId = "YOUR_APP_ID";
    
    public static String baseUrl = "https://" + appId + ".appspot.com";
}
