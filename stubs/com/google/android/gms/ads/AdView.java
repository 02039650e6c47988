package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import adserver.AdServer;

/**
 * Stand-in for the Google Mobile Ads SDK's banner (an ad service, not rebuilt): a plain green
 * strip whose ad comes from AdServer.
 */
public class AdView extends View {

    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.GREEN);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdServer.load("Admob", new AdServer.Answer() {
            @Override
            public void answer(boolean filled) {
                if (listener == null) return;
                if (filled) listener.onAdLoaded();
                else listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }
}
