package com.duapps.ad.video;

import android.content.Context;
import android.util.Log;

import com.duapps.ad.AdError;

import adserver.AdServer;

/**
 * Stand-in for the DU ad SDK's video ad (an ad service, not rebuilt): its ad comes from AdServer,
 * and with no screen to play it on, it logs it and plays it through at once, or, when the system
 * property skipped is true, as closed by the viewer before its end.
 */
public class DuVideoAd {

    private final int placementId;
    private DuVideoAdListener listener;
    private boolean playable;

    DuVideoAd(int placementId) {
        this.placementId = placementId;
    }

    public void setListener(DuVideoAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdServer.load("Baidu", new AdServer.Answer() {
            @Override
            public void answer(boolean filled) {
                playable = filled;
                if (listener == null) return;
                if (filled) listener.onAdPlayable();
                else listener.onAdError(AdError.NO_FILL);
            }
        });
    }

    public boolean isAdPlayable() {
        return playable;
    }

    public void playAd(Context context) {
        if (!playable) return;
        playable = false;
        Log.e("DuAd", "plays video " + placementId);
        listener.onAdStart();
        listener.onAdEnd(new AdResult(!Boolean.getBoolean("skipped"), false));
    }
}
