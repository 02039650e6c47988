/*
 * Wraps the Google Mobile Ads banner, interstitial and rewarded video in static holders shared
 * across the app. Each listener records load state in MainActivity flags. When Admob cannot serve
 * an ad that is wanted, the request is handed to the network that follows Admob's code 0 in
 * MainActivity's BannerLoadID, InterstitialLoadID or VideoLoadID order list. A finished reward is
 * sent to Unity's Services object. Each format is set up by InitAdmobBanner, LoadInterstitial or
 * initRewardVideo, and RequestBanner, RequestInterStitial and the show methods then work on the
 * object that setup stored.
 */
package classic.arcade.games;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.unity3d.player.UnityPlayer;

public class Admob {

    /**
     * Shared between InitAdmobBanner and RequestBanner; until InitAdmobBanner has run it is null,
     * so RequestBanner loads nothing.
     */
    public static AdView adView = null;
    /**
     * Created once by LoadInterstitial and reused; each close requests a new ad on the same
     * instance.
     */
    public static InterstitialAd mInterstitialAd;
    /**
     * Replaced on every initRewardVideo call, which destroys the previous instance first.
     */
    public static RewardedVideoAd mRewardedVideoAd;

    /**
     * The banner ID is read in InitAdmobBanner, the interstitial ID only when the interstitial is
     * first created, the reward ID on every rewarded load and the app ID in initRewardVideo.
     */
    public static String AdmobBannerID = "YOUR_ADMOB_BANNER_ID";
    public static String AdmobInterstitialID = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static String AdmobRewardVideoID = "YOUR_ADMOB_REWARD_VIDEO_ID";
    public static String AdmobAppID = "YOUR_ADMOB_APP_ID";

    /**
     * Each call builds a new smart-size banner, replaces the shared adView and starts its first
     * load, returning the view for the caller to place.
     */
    public static AdView InitAdmobBanner(Context ct) {
        adView = new AdView(ct);
        adView.setAdUnitId(AdmobBannerID);
        adView.setAdSize(AdSize.SMART_BANNER);
        RequestBanner();
        return adView;
    }

    /**
     * Every call sends a fresh request and installs a new listener, replacing the one set by an
     * earlier call.
     */
    public static void RequestBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();

        if (adView != null) adView.loadAd(adRequest);
        if (adView != null) {
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Log.e("AdmobAds", "loaded Banner");
                    MainActivity.admobBannerLoaded = true;
                    // A banner that loads while MainActivity.showingBanner is false is passed to
                    // MainActivity.unshowads, so it does not appear.
                    if (!MainActivity.showingBanner) MainActivity.unshowads();
                    else {
                        // Toggle visibility to force the banner to redraw
                        int visibility = adView.getVisibility();
                        adView.setVisibility(View.GONE);
                        adView.setVisibility(visibility);
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.e("AdmobAds", "Error load Banner");
                    MainActivity.admobBannerLoaded = false;
                    // The fallback runs only while a banner is wanted; otherwise a failure just
                    // clears the flag.
                    if (MainActivity.showingBanner) {
                        // Fall back to the network after Admob (0) in the banner order
                        int i = 0;
                        // Afterwards i holds Admob's index in the order list, or the list size if
                        // 0 is absent.
                        for (; i < MainActivity.BannerLoadID.size(); i++) {
                            if (MainActivity.BannerLoadID.get(i) == 0)
                                break;
                        }

                        // With BannerLoadID [0,2,1], i = 0, so AddBannerView(2) runs; with
                        // [2,1,0], i = 2 = size-1, so it wraps to showads(2); with 0 absent or an
                        // empty list neither branch matches and no fallback runs.
                        if (i < MainActivity.BannerLoadID.size() - 1)
                            MainActivity.AddBannerView(MainActivity.BannerLoadID.get(i + 1));
                        else if (i == MainActivity.BannerLoadID.size() - 1)
                            MainActivity.showads(MainActivity.BannerLoadID.get(0));
                    }
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                }
            });
        }
    }

    /**
     * The instance and its listener are built only on the first call; later calls just request
     * another ad.
     */
    public static void LoadInterstitial(Context ct) {
        if (mInterstitialAd == null) {
            mInterstitialAd = new InterstitialAd(ct);
            mInterstitialAd.setAdUnitId(AdmobInterstitialID);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    MainActivity.admobInterstitialLoaded = true;
                    Log.e("AdmobInterstitial", "Loaded");
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.e("AdmobInterstitial", "Error Loaded");
                    MainActivity.admobInterstitialLoaded = false;
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                    // Clearing the flag and requesting again right after a close leaves an ad
                    // loading for the next show.
                    MainActivity.admobInterstitialLoaded = false;
                    RequestInterStitial();
                    Ultils.savetime();
                }
            });
        }
        // Runs on every call, including ones where the instance already existed.
        RequestInterStitial();
    }

    /**
     * Does nothing until LoadInterstitial has created the instance.
     */
    static void RequestInterStitial() {
        if (mInterstitialAd != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    /**
     * With no ready ad, this starts a load for later and hands the current request straight to the
     * network after Admob in InterstitialLoadID.
     */
    public static void ShowAdmobInterstitial(Context ct) {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            if (mInterstitialAd != null) RequestInterStitial();
            else LoadInterstitial(ct);

            int i = 0;
            for (; i < MainActivity.InterstitialLoadID.size(); i++) {
                if (MainActivity.InterstitialLoadID.get(i) == 0)
                    break;
            }

            // ++i picks the next entry: [1,0,2] gives i = 1 and shows 2; [2,0] gives i = 1 =
            // size-1 and wraps to entry 0, which is 2.
            if (i < MainActivity.InterstitialLoadID.size() - 1)
                MainActivity.showInterstitial(MainActivity.InterstitialLoadID.get(++i));
            else if (i == MainActivity.InterstitialLoadID.size() - 1)
                MainActivity.showInterstitial(MainActivity.InterstitialLoadID.get(0));
        }
    }

    public static void initRewardVideo(Context ct) {
        // Destroying the old instance keeps only one rewarded listener active when this is called
        // again.
        if (mRewardedVideoAd != null) mRewardedVideoAd.destroy(ct);

        // Initialization runs before the rewarded instance is fetched, which the listener and
        // first load below then use.
        MobileAds.initialize(ct, AdmobAppID);

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(ct);
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                Log.e("AdmobRewardVideo", "onRewardedVideoAdLoaded");
                MainActivity.admobVideoLoaded = true;
            }

            @Override
            public void onRewardedVideoAdOpened() {
                Log.e("AdmobRewardVideo", "onRewardedVideoAdOpened");
            }

            @Override
            public void onRewardedVideoStarted() {
                Log.e("AdmobRewardVideo", "onRewardedVideoStarted");
            }

            @Override
            public void onRewardedVideoAdClosed() {
                Log.e("AdmobRewardVideo", "onRewardedVideoAdClosed");
                // Reloads after every close, whether or not a reward was earned, so a later show
                // can find an ad ready.
                loadRewardedVideoAd();
                MainActivity.admobVideoLoaded = false;
            }

            @Override
            public void onRewarded(RewardItem reward) {
                Log.e("AdmobRewardVideo", "onRewarded! currency: " + reward.getType() + "  amount: " +
                        reward.getAmount());
                // Passes MainActivity.typeReward to the RewardVideoComplete method of Unity's
                // Services object.
                UnityPlayer.UnitySendMessage("Services", "RewardVideoComplete", MainActivity.typeReward);
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                Log.e("AdmobRewardVideo", "onRewardedVideoAdLeftApplication");
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                Log.e("AdmobRewardVideo", "onRewardedVideoAdFailedToLoad " + i);
                MainActivity.admobVideoLoaded = false;
            }

            @Override
            public void onRewardedVideoCompleted() {
                Log.e("AdmobRewardVideo", "onRewardedVideoCompleted");
            }
        });
        loadRewardedVideoAd();
    }

    /**
     * Skips the request when an ad is already loaded, so a ready ad is kept; it dereferences
     * mRewardedVideoAd, which initRewardVideo sets.
     */
    private static void loadRewardedVideoAd() {
        if (!mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.loadAd(AdmobRewardVideoID,
                    new AdRequest.Builder().build());
        }
    }

    /**
     * Three cases: a loaded ad is shown; a never-created instance is set up with no fallback;
     * otherwise it reloads and hands over to the next network in VideoLoadID.
     */
    public static void ShowAdmobRewardVideo(Context ct) {

        if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
            Log.e("AdmobRewardVideo", "Show2");
            mRewardedVideoAd.show();
        } else {
            Log.e("AdmobRewardVideo", "Show3");
            // On this first-use path nothing is shown for the current request; the ad only begins
            // loading.
            if (mRewardedVideoAd == null) initRewardVideo(ct);
            else {
                loadRewardedVideoAd();
                int i = 0;
                for (; i < MainActivity.VideoLoadID.size(); i++) {
                    if (MainActivity.VideoLoadID.get(i) == 0)
                        break;
                }

                // Same lookup as the interstitial: [0,1] shows network 1; [1,0] wraps to entry 0,
                // which is 1.
                if (i < MainActivity.VideoLoadID.size() - 1)
                    MainActivity.showVideo(MainActivity.VideoLoadID.get(++i));
                else if (i == MainActivity.VideoLoadID.size() - 1)
                    MainActivity.showVideo(MainActivity.VideoLoadID.get(0));
            }
        }
    }
}
