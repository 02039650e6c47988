package com.duapps.ad.video;

import android.content.Context;

/**
 * Stand-in for the DU ad SDK (an ad service, not rebuilt): hands out the video ad of a placement.
 */
public class DuVideoAdsManager {

    public static DuVideoAd getVideoAd(Context context, int placementId) {
        return new DuVideoAd(placementId);
    }
}
