package com.pelritec.android.server;

/**
 * Holds resource ids.
 */
public final class ColorIds
{
    public static final int soundIdOne = 2131034112;
    public static final int soundIdTwo = 2131034116;
    public static final int clickSoundId = 2131034113;
    
    public static final int sfxId = 2131034137;
}
