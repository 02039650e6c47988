/*
 * Drives the DU ad SDK banner, interstitial, rewarded video and a second video slot, with code 1
 * marking this network in MainActivity's order lists. Load results are stored in MainActivity
 * flags, and a banner error, an unready interstitial or an unready rewarded video hands the
 * request to the next network in the matching list. A rewarded video watched to the end notifies
 * Unity's Services object. Each format needs its init method (or showAsPopupBaidu for the
 * interstitial) before the show methods can play anything.
 */
package classic.arcade.games;

import android.content.Context;
import android.util.Log;

import com.duapps.ad.AbsInterstitialListener;
import com.duapps.ad.AdError;
import com.duapps.ad.InterstitialAd;
import com.duapps.ad.banner.BannerAdView;
import com.duapps.ad.banner.BannerCloseStyle;
import com.duapps.ad.banner.BannerListener;
import com.duapps.ad.banner.BannerStyle;
import com.duapps.ad.video.AdResult;
import com.duapps.ad.video.DuVideoAd;
import com.duapps.ad.video.DuVideoAdListener;
import com.duapps.ad.video.DuVideoAdsManager;
import com.unity3d.player.UnityPlayer;

public class Baidu {

    public static BannerAdView mBannerAdView;
    public static InterstitialAd iad;
    public static DuVideoAd duRewardedVideoAd;
    public static DuVideoAd duSkippingVideoAd;

    /**
     * Placement IDs passed to the SDK when each ad object is created.
     */
    public static final int BannerID = 151246;
    public static final int InterstitialID = 151245;
    public static final int VideoRewardID = 160589;
    public static final int VideoID = 160590;


    public static BannerAdView InitBaiduBanner(Context ct) {
        // The old banner is destroyed before a new one replaces mBannerAdView.
        if (mBannerAdView != null) mBannerAdView.onDestroy();
        mBannerAdView = new BannerAdView(ct, BannerID, 5, new BannerListener() {
            @Override
            public void onAdLoaded() {
                Log.e("Baidu", "loaded Banner");
                MainActivity.baiduBannerLoaded = true;
                if (!MainActivity.showingBanner) MainActivity.unshowads();
            }

            @Override
            public void onError(String s) {
                Log.e("Baidu", "Error loaded Banner");
                MainActivity.baiduBannerLoaded = false;

                if (MainActivity.showingBanner) {
                    int i = 0;
                    for (; i < MainActivity.BannerLoadID.size(); i++) {
                        if (MainActivity.BannerLoadID.get(i) == 1)
                            break;
                    }

                    // With BannerLoadID [1,0], i = 0 and showads(0) runs; with [0,1], i = 1 =
                    // size-1 and it wraps to showads(0).
                    if (i < MainActivity.BannerLoadID.size() - 1)
                        MainActivity.showads(MainActivity.BannerLoadID.get(i + 1));
                    else if (i == MainActivity.BannerLoadID.size() - 1)
                        MainActivity.showads(MainActivity.BannerLoadID.get(0));
                }
            }
        });
        mBannerAdView.setBgStyle(BannerStyle.STYLE_BLUE);
        mBannerAdView.setCloseStyle(BannerCloseStyle.STYLE_BOTTOM);
        mBannerAdView.load();
        return mBannerAdView;
    }

    public static void ReloadBanner() {
        if (mBannerAdView != null) mBannerAdView.load();
    }

    /**
     * Creates the interstitial on first use and returns the same object on every later call.
     */
    private static InterstitialAd getIAD(Context ct) {
        if (iad == null) {

            iad = new InterstitialAd(ct, InterstitialID, InterstitialAd.Type.SCREEN);
        }
        return iad;
    }

    /**
     * Only attaches a new listener, replacing any earlier one, and starts a load; showing happens
     * in ShowAdsBaiduInterstitial.
     */
    public static void showAsPopupBaidu(Context ct) {
        getIAD(ct).setInterstitialListener(new AbsInterstitialListener() {
            @Override
            public void onAdFail(int i) {
                MainActivity.baiduInterstitialLoaded = false;
                Log.e("BaiduInterstitial", "Error Loaded");
            }

            @Override
            public void onAdReceive() {
                MainActivity.baiduInterstitialLoaded = true;
                Log.e("BaiduInterstitial", "Loaded");
            }
        });
        if (iad != null) iad.load();
    }

    public static void ShowAdsBaiduInterstitial(Context ct) {
        // Readiness is taken from MainActivity.baiduInterstitialLoaded, which only the listener
        // sets to true.
        if (MainActivity.baiduInterstitialLoaded && iad != null) {
            iad.show();
            Ultils.savetime();
            // Clearing the flag and loading right after showing means the next show waits for a
            // new onAdReceive.
            MainActivity.baiduInterstitialLoaded = false;
            iad.load();
        } else {
            // A missing instance is created with its listener; an existing one only reloads,
            // keeping the listener attached earlier.
            if (iad == null) showAsPopupBaidu(ct);
            else iad.load();
            int i = 0;
            for (; i < MainActivity.InterstitialLoadID.size(); i++) {
                if (MainActivity.InterstitialLoadID.get(i) == 1)
                    break;
            }

            // With InterstitialLoadID [1,2], i = 0 and network 2 is shown; with [2,1], i = 1 =
            // size-1 and it wraps to network 2.
            if (i < MainActivity.InterstitialLoadID.size() - 1)
                MainActivity.showInterstitial(MainActivity.InterstitialLoadID.get(++i));
            else if (i == MainActivity.InterstitialLoadID.size() - 1)
                MainActivity.showInterstitial(MainActivity.InterstitialLoadID.get(0));
        }
    }
    /**
     * Each call fetches the rewarded ad object, sets this listener and starts a load;
     * baiduVideoLoaded follows the listener's callbacks.
     */
    public static void InitVideoReward(Context ct){
        duRewardedVideoAd = DuVideoAdsManager.getVideoAd(ct, VideoRewardID);
        duRewardedVideoAd.setListener(new DuVideoAdListener() {

            @Override
            public void onAdEnd(AdResult adResult) {
                Log.e("BaiduVideo", "Video ad ended, is success view->" + adResult.isSuccessfulView()
                        + ", is CTA clicked->" + adResult.isCallToActionClicked());
                // Reloads first, then notifies Unity's Services object of a view that was seen
                // to the end. The flag stays false until onAdPlayable fires for the new load.
                duRewardedVideoAd.load();
                if (adResult.isSuccessfulView())
                    UnityPlayer.UnitySendMessage("Services", "RewardVideoComplete", MainActivity.typeReward);
                MainActivity.baiduVideoLoaded = false;
            }

            @Override
            public void onAdError(AdError adError) {
                MainActivity.baiduVideoLoaded = false;
                Log.e("BaiduVideo", "Video Error Loaded");
            }

            @Override
            public void onAdStart() {

            }

            @Override
            public void onAdPlayable() {
                Log.e("BaiduVideo", "Video Loaded");
                MainActivity.baiduVideoLoaded = true;
            }
        });

        duRewardedVideoAd.load();
    }

    /**
     * Its listener records nothing, so ShowVideo depends only on the SDK's isAdPlayable and has no
     * fallback.
     */
    public static void initVideo(Context ct){
        duSkippingVideoAd = DuVideoAdsManager.getVideoAd(ct, VideoID);
        duSkippingVideoAd.setListener(new DuVideoAdListener() {

            @Override
            public void onAdError(AdError adError) {
            }

            @Override
            public void onAdStart() {

            }

            @Override
            public void onAdEnd(AdResult adResult) {
            }

            @Override
            public void onAdPlayable() {
            }
        });
        duSkippingVideoAd.load();
    }

    /**
     * A playable ad is shown; a missing object is created with no fallback, so that call plays
     * nothing; otherwise it reloads and hands over to the network after 1 in VideoLoadID.
     */
    public static void ShowVideoReward(Context ct) {
        if (duRewardedVideoAd != null && duRewardedVideoAd.isAdPlayable()) {
            duRewardedVideoAd.playAd(ct);
        } else if (duRewardedVideoAd == null) {
            InitVideoReward(ct);
        } else {
            duRewardedVideoAd.load();
            int i = 0;
            for (; i < MainActivity.VideoLoadID.size(); i++) {
                if (MainActivity.VideoLoadID.get(i) == 1)
                    break;
            }

            // With [1,0], i = 0 and network 0 is shown; with [0,1], i = 1 = size-1 and it wraps to
            // network 0.
            if (i < MainActivity.VideoLoadID.size() - 1)
                MainActivity.showVideo(MainActivity.VideoLoadID.get(++i));
            else if (i == MainActivity.VideoLoadID.size() - 1)
                MainActivity.showVideo(MainActivity.VideoLoadID.get(0));
        }
    }

    public static void ShowVideo(Context ct) {
        // Does nothing when the video is not playable or initVideo has not run.
        if (duSkippingVideoAd != null && duSkippingVideoAd.isAdPlayable()) duSkippingVideoAd.playAd(ct);
    }
}
