package com.duapps.ad;

/**
 * Stand-in for the DU ad SDK (an ad service, not rebuilt): an interstitial's callbacks.
 */
public abstract class AbsInterstitialListener {

    public abstract void onAdFail(int errorCode);

    public abstract void onAdReceive();
}
