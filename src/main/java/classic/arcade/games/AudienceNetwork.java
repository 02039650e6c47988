/*
 * Shows Audience Network banners and interstitials, where code 2 marks this network in
 * MainActivity's order lists. A banner error hands the request to the next network in BannerLoadID
 * while a banner is wanted, and a successful load sets MainActivity.audienceNetworkBannerLoaded.
 * The interstitial sets no MainActivity flag; showFBInterstitial asks the SDK through isAdLoaded,
 * and each dismissal rebuilds the interstitial object through reload and initInterstitialFB.
 */
package classic.arcade.games;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class AudienceNetwork {

    /**
     * Set only on API level HONEYCOMB or later; otherwise it stays null and ReloadBanner does
     * nothing.
     */
    public static AdView adViewFB;
    public static InterstitialAd interstitialAdFB;
    public static String FBBannerID = "YOUR_FB_BANNER_PLACEMENT_ID";
    public static String FBInterstitialID = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";


    public static AdView initAudienceNetworkBanner(Context ct) {
        // On older devices the method returns null, so the caller receives no banner view.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            adViewFB = new AdView(ct, FBBannerID, AdSize.BANNER_HEIGHT_50);
            adViewFB.setAdListener(new AdListener() {
                @Override
                public void onError(com.facebook.ads.Ad ad, AdError adError) {
                    MainActivity.audienceNetworkBannerLoaded = false;
                    Log.e("AudienceAds", "Error loaded Banner");

                    if (MainActivity.showingBanner) {
                        int k = 0;
                        for (; k < MainActivity.BannerLoadID.size(); k++) {
                            if (MainActivity.BannerLoadID.get(k) == 2)
                                break;
                        }

                        // With BannerLoadID [2,0], k = 0 and showads(0) runs; with [0,2], k = 1 =
                        // size-1 and it wraps to showads(0); with 2 absent nothing runs.
                        if (k < MainActivity.BannerLoadID.size() - 1)
                            MainActivity.showads(MainActivity.BannerLoadID.get(k + 1));
                        else if (k == MainActivity.BannerLoadID.size() - 1)
                            MainActivity.showads(MainActivity.BannerLoadID.get(0));
                    }
                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {
                    MainActivity.audienceNetworkBannerLoaded = true;
                    Log.e("AudienceAds", "loaded Banner");
                    if (!MainActivity.showingBanner) MainActivity.unshowads();
                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {
                    // A click starts a new banner load on the same view.
                    adViewFB.loadAd();
                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {
                }
            });

            // Request an ad
            adViewFB.loadAd();
            return adViewFB;
        } else return null;
    }

    public static void ReloadBanner() {
        if (adViewFB != null) adViewFB.loadAd();
    }

    /**
     * Each call destroys any previous interstitial, builds a new one with this listener and starts
     * its load; the listener keeps ct for reload.
     */
    public static void initInterstitialFB(Context ct) {
        if (interstitialAdFB != null) interstitialAdFB.destroy();

        interstitialAdFB = new InterstitialAd(ct, FBInterstitialID);
        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                // Ultils.savetime runs when the interstitial is displayed.
                Ultils.savetime();

            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                // Dismissal swaps in a fresh instance so the next show has a new ad loading.
                reload(ct);
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                // Ad error callback
                Log.e("AudienceInterstitial", "Error Loaded");
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                Log.e("AudienceInterstitial", "Loaded");

            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
            }
        });

        interstitialAdFB.loadAd();
    }

    static void reload(Context ct) {
        // Any exception from destroying or re-creating the interstitial is caught and dropped, so
        // it never reaches the dismissal listener or showFBInterstitial.
        try {
            if (interstitialAdFB != null) {
                interstitialAdFB.destroy();
            }

            // The new instance gets the listener as well, so that its ads record their time too
            initInterstitialFB(ct);
        } catch (Exception e) {
        }
    }

    /**
     * With no loaded ad, this creates or rebuilds the interstitial, then passes the current
     * request to the network after 2 in InterstitialLoadID.
     */
    public static void showFBInterstitial(Context ct) {
        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
            interstitialAdFB.show();
        } else {
            if (interstitialAdFB == null) {
                try {
                    initInterstitialFB(ct);
                } catch (Exception e) {
                }
            } else {
                if (!interstitialAdFB.isAdLoaded()) reload(ct);
            }

            int i = 0;
            for (; i < MainActivity.InterstitialLoadID.size(); i++) {
                if (MainActivity.InterstitialLoadID.get(i) == 2)
                    break;
            }

            // With [2,1,0], i = 0 and network 1 is shown; with [0,2], i = 1 = size-1 and it wraps
            // to network 0.
            if (i < MainActivity.InterstitialLoadID.size() - 1)
                MainActivity.showInterstitial(MainActivity.InterstitialLoadID.get(++i));
            else if (i == MainActivity.InterstitialLoadID.size() - 1)
                MainActivity.showInterstitial(MainActivity.InterstitialLoadID.get(0));
        }
    }
}
