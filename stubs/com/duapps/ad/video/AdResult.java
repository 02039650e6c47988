package com.duapps.ad.video;

/**
 * Stand-in for the DU ad SDK (an ad service, not rebuilt): how a video was watched.
 */
public class AdResult {

    private final boolean successfulView;
    private final boolean callToActionClicked;

    AdResult(boolean successfulView, boolean callToActionClicked) {
        this.successfulView = successfulView;
        this.callToActionClicked = callToActionClicked;
    }

    public boolean isSuccessfulView() {
        return successfulView;
    }

    public boolean isCallToActionClicked() {
        return callToActionClicked;
    }
}
