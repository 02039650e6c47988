package com.duapps.ad.video;

import com.duapps.ad.AdError;

/**
 * Stand-in for the DU ad SDK (an ad service, not rebuilt): a video's callbacks.
 */
public interface DuVideoAdListener {

    void onAdEnd(AdResult adResult);

    void onAdError(AdError adError);

    void onAdStart();

    void onAdPlayable();
}
