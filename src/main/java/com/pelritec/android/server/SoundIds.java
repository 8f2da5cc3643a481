/*
 * Holds four sound ids written as int literals rather than R.raw references, so regenerating
 * resources leaves them unchanged.
 */
package com.pelritec.android.server;

/**
 * Holds raw sound ids.
 */
public final class SoundIds
{
    public static final int counterTickSound = 2131034112;
    public static final int soundIdTwo = 2131034116;
    public static final int clickSoundId = 2131034113;
    
    public static final int sfxId = 2131034137;
}
