package com.duapps.ad;

import android.content.Context;
import android.util.Log;

import adserver.AdServer;

/**
 * Stand-in for the DU ad SDK's interstitial (an ad service, not rebuilt): its ad comes from
 * AdServer, and with no screen to show it on, it logs it.
 */
public class InterstitialAd {

    public enum Type {
        SCREEN
    }

    private final int placementId;
    private AbsInterstitialListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, int placementId, Type type) {
        this.placementId = placementId;
    }

    public void setInterstitialListener(AbsInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdServer.load("Baidu", new AdServer.Answer() {
            @Override
            public void answer(boolean filled) {
                loaded = filled;
                if (listener == null) return;
                if (filled) listener.onAdReceive();
                else listener.onAdFail(AdError.NO_FILL_ERROR_CODE);
            }
        });
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        Log.e("DuAd", "shows interstitial " + placementId);
    }
}
