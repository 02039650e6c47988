package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import adserver.AdServer;

/**
 * Stand-in for the Audience Network SDK's banner (an ad service, not rebuilt): a plain magenta
 * strip whose ad comes from AdServer, and that tells its listener when it is clicked.
 */
public class AdView extends View implements Ad {

    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setBackgroundColor(Color.MAGENTA);
        setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onAdClicked(AdView.this);
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdServer.load("AudienceNetwork", new AdServer.Answer() {
            @Override
            public void answer(boolean filled) {
                if (listener == null) return;
                if (filled) listener.onAdLoaded(AdView.this);
                else listener.onError(AdView.this, AdError.NO_FILL);
            }
        });
    }
}
