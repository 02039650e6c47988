package com.duapps.ad.banner;

/**
 * Stand-in for the DU ad SDK (an ad service, not rebuilt): a banner's callbacks.
 */
public interface BannerListener {

    void onAdLoaded();

    void onError(String message);
}
