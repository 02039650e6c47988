package classic.arcade.games;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The game's activity: the Unity player full-screen with a banner container at the bottom over
 * it. It sets the ad networks going and holds the load orders in which Admob (0), Baidu (1) and
 * AudienceNetwork (2) hand a request on. The game calls the static methods from its own thread.
 */
public class MainActivity extends Activity {

    public static MainActivity activity;
    static FrameLayout bannerLayout;
    // Each network's banner in bannerLayout, by network number
    static View[] banners;

    public static boolean showingBanner;
    public static boolean admobBannerLoaded, baiduBannerLoaded, audienceNetworkBannerLoaded;
    public static boolean admobInterstitialLoaded, baiduInterstitialLoaded;
    public static boolean admobVideoLoaded, baiduVideoLoaded;
    // The reward that the game asks a rewarded video for, handed back in RewardVideoComplete
    public static String typeReward = "";

    public static List<Integer> BannerLoadID = new ArrayList<>(Arrays.asList(0, 1, 2));
    public static List<Integer> InterstitialLoadID = new ArrayList<>(Arrays.asList(0, 1, 2));
    public static List<Integer> VideoLoadID = new ArrayList<>(Arrays.asList(0, 1));

    // How many networks the showInterstitial or showVideo call under way has asked
    static int interstitialAsked, videoAsked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(new UnityPlayer(this));
        bannerLayout = new FrameLayout(this);
        addContentView(bannerLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        banners = new View[3];

        Admob.LoadInterstitial(this);
        Admob.initRewardVideo(this);
        AudienceNetwork.initInterstitialFB(this);
        Baidu.showAsPopupBaidu(this);
        Baidu.InitVideoReward(this);
        Baidu.initVideo(this);
    }

    public static void showads(final int id) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showingBanner = true;
                if (banners[id] == null) {
                    AddBannerView(id);
                    return;
                }
                showOnly(id);
                if (id == 0 && !admobBannerLoaded) Admob.RequestBanner();
                else if (id == 1 && !baiduBannerLoaded) Baidu.ReloadBanner();
                else if (id == 2 && !audienceNetworkBannerLoaded) AudienceNetwork.ReloadBanner();
            }
        });
    }

    public static void AddBannerView(final int id) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bannerLayout.removeView(banners[id]);
                if (id == 0) banners[id] = Admob.InitAdmobBanner(activity);
                else if (id == 1) banners[id] = Baidu.InitBaiduBanner(activity);
                else banners[id] = AudienceNetwork.initAudienceNetworkBanner(activity);
                if (banners[id] != null) bannerLayout.addView(banners[id]);
                showOnly(id);
            }
        });
    }

    public static void unshowads() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showingBanner = false;
                showOnly(-1);
            }
        });
    }

    // Shows network id's banner and hides the others
    static void showOnly(int id) {
        for (int i = 0; i < banners.length; i++) {
            if (banners[i] != null) banners[i].setVisibility(i == id ? View.VISIBLE : View.GONE);
        }
    }

    public static void showInterstitial(final int id) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A network with no ad hands on to the next at once: once each has been asked,
                // the call ends.
                if (interstitialAsked >= InterstitialLoadID.size()) return;
                interstitialAsked++;
                try {
                    if (id == 0) Admob.ShowAdmobInterstitial(activity);
                    else if (id == 1) Baidu.ShowAdsBaiduInterstitial(activity);
                    else if (id == 2) AudienceNetwork.showFBInterstitial(activity);
                } finally {
                    interstitialAsked--;
                }
            }
        });
    }

    public static void showVideo(final int id) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (videoAsked >= VideoLoadID.size()) return;
                videoAsked++;
                try {
                    if (id == 0) Admob.ShowAdmobRewardVideo(activity);
                    else if (id == 1) Baidu.ShowVideoReward(activity);
                } finally {
                    videoAsked--;
                }
            }
        });
    }
}
