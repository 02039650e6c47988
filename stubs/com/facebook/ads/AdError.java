package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK (an ad service, not rebuilt): why an ad failed.
 */
public class AdError {

    public static final AdError NO_FILL = new AdError();
}
