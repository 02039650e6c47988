package com.duapps.ad.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import adserver.AdServer;

/**
 * Stand-in for the DU ad SDK's banner (an ad service, not rebuilt): a plain strip, 50 dp high,
 * whose ad comes from AdServer.
 */
public class BannerAdView extends View {

    private BannerListener listener;

    public BannerAdView(Context context, int placementId, int refreshSeconds, BannerListener listener) {
        super(context);
        this.listener = listener;
        setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
    }

    public void setBgStyle(BannerStyle style) {
        setBackgroundColor(Color.BLUE);
    }

    public void setCloseStyle(BannerCloseStyle style) {
    }

    public void load() {
        AdServer.load("Baidu", new AdServer.Answer() {
            @Override
            public void answer(boolean filled) {
                if (listener == null) return;
                if (filled) listener.onAdLoaded();
                else listener.onError("no fill");
            }
        });
    }

    public void onDestroy() {
        listener = null;
    }
}
