package com.facebook.ads;

import android.content.Context;
import android.util.Log;

import adserver.AdServer;

/**
 * Stand-in for the Audience Network SDK's interstitial (an ad service, not rebuilt): its ad comes
 * from AdServer, and with no screen to show it on, it logs it and is dismissed at once.
 */
public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdServer.load("AudienceNetwork", new AdServer.Answer() {
            @Override
            public void answer(boolean filled) {
                loaded = filled;
                if (listener == null) return;
                if (filled) listener.onAdLoaded(InterstitialAd.this);
                else listener.onError(InterstitialAd.this, AdError.NO_FILL);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        Log.e("AudienceNetwork", "shows interstitial " + placementId);
        if (listener == null) return;
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }

    public void destroy() {
        listener = null;
    }
}
