package com.google.android.gms.ads.reward;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the reward that a watched
 * video earns.
 */
public class RewardItem {

    private final String type;
    private final int amount;

    RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
