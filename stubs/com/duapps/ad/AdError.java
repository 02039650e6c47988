package com.duapps.ad;

/**
 * Stand-in for the DU ad SDK (an ad service, not rebuilt): why an ad failed.
 */
public class AdError {

    public static final int NO_FILL_ERROR_CODE = 1001;

    public static final AdError NO_FILL = new AdError();
}
