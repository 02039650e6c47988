package com.duapps.ad.banner;

/**
 * Stand-in for the DU ad SDK (an ad service, not rebuilt): where a banner's close button stands.
 */
public enum BannerCloseStyle {
    STYLE_BOTTOM
}
