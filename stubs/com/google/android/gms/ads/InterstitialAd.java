package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import adserver.AdServer;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial (an ad service, not rebuilt): its ad comes
 * from AdServer, and with no screen to show it on, it logs it and closes at once.
 */
public class InterstitialAd {

    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdServer.load("Admob", new AdServer.Answer() {
            @Override
            public void answer(boolean filled) {
                loaded = filled;
                if (listener == null) return;
                if (filled) listener.onAdLoaded();
                else listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        Log.e("MobileAds", "shows interstitial " + adUnitId);
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
