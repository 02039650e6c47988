package com.duapps.ad.banner;

/**
 * Stand-in for the DU ad SDK (an ad service, not rebuilt): a banner's background colour.
 */
public enum BannerStyle {
    STYLE_BLUE
}
