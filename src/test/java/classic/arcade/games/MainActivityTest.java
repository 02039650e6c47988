/*
 * Launches the app as Android does and drives MainActivity's static entry points as the game
 * would, checking banners, interstitials and rewarded videos across Admob, Baidu and
 * AudienceNetwork. Every test begins with start, which clears the static ad state that outlives
 * one test, picks the networks with no fill through the nofill property that AdServer reads at
 * each load, and lets the first loads answer. answer then lets later loads reply. Rewards are
 * counted from UnityPlayer log lines, and shown checks that a banner is attached and visible.
 */
package classic.arcade.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * What the app does, through MainActivity started as Android starts the app. The system property
 * nofill names the networks whose loads fail.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * rewardsSent counts only lines equal to this one; its last word matches the typeReward that
     * start sets.
     */
    private static final String REWARD_MESSAGE = "UnitySendMessage Services RewardVideoComplete coins";

    // Launches the manifest's launcher activity as in a new process, with the default load
    // orders, and lets the networks' first loads answer.
    private static Activity start(String nofill) throws Exception {
        // AdServer reads nofill at each load, so this decides the first loads, and a test can
        // change it later to steer only the loads that follow; clearing skipped lets videos play
        // through.
        System.setProperty("nofill", nofill);
        System.clearProperty("skipped");
        // These static fields outlive an activity and a test, so an ad or flag left by an earlier
        // start is cleared here; else a test could see an ad loaded in a previous run.
        Admob.mInterstitialAd = null;
        Admob.mRewardedVideoAd = null;
        AudienceNetwork.interstitialAdFB = null;
        Baidu.iad = null;
        Baidu.duRewardedVideoAd = Baidu.duSkippingVideoAd = null;
        MainActivity.admobInterstitialLoaded = MainActivity.baiduInterstitialLoaded = false;
        MainActivity.admobVideoLoaded = MainActivity.baiduVideoLoaded = false;
        // Fresh lists each time, since some tests replace these orders with shorter ones.
        MainActivity.BannerLoadID = new ArrayList<>(Arrays.asList(0, 1, 2));
        MainActivity.InterstitialLoadID = new ArrayList<>(Arrays.asList(0, 1, 2));
        MainActivity.VideoLoadID = new ArrayList<>(Arrays.asList(0, 1));
        MainActivity.typeReward = "coins";
        Context app = RuntimeEnvironment.getApplication();
        // The activity is the one the manifest's launcher intent names, so the tests also check
        // that the manifest points at MainActivity; setup runs it through to resumed.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        answer();
        // Cleared after the first loads so a test can tell whether a show recorded the time: 0
        // means none did.
        Ultils.savedTime = 0;
        return activity;
    }

    private static void answer() {
        // Two seconds cover one round of AdServer replies, each posted 1000 ms after its load.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private static boolean shown(int network) {
        View banner = MainActivity.banners[network];
        // A banner counts only while it is still a child of bannerLayout and visible, so one
        // hidden as GONE or removed from the layout fails.
        return banner != null && banner.getParent() == MainActivity.bannerLayout
                && banner.getVisibility() == View.VISIBLE;
    }

    private static int rewardsSent() {
        int sent = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            if (item.msg.equals(REWARD_MESSAGE)) sent++;
        }
        return sent;
    }

    @Test
    public void startShowsTheGameFullScreenAndSetsEveryNetworkGoing() throws Exception {
        Activity activity = start("");
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertSame(MainActivity.bannerLayout, content.getChildAt(1));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(MainActivity.admobInterstitialLoaded && MainActivity.admobVideoLoaded);
        assertTrue(AudienceNetwork.interstitialAdFB.isAdLoaded());
        assertTrue(MainActivity.baiduInterstitialLoaded && MainActivity.baiduVideoLoaded);
        assertTrue(Baidu.duSkippingVideoAd.isAdPlayable());
    }

    @Test
    public void showadsShowsTheNetworksBanner() throws Exception {
        start("");
        MainActivity.showads(0);
        answer();
        assertTrue(shown(0) && MainActivity.admobBannerLoaded);
        MainActivity.showads(1);
        answer();
        assertTrue(shown(1) && MainActivity.baiduBannerLoaded);
        assertFalse(shown(0));
    }

    @Test
    public void aBannerWithNoAdHandsOverToTheNextAndWrapsFromTheLast() throws Exception {
        // With Admob empty, the failed Admob banner hands on to network 1, next in BannerLoadID 0,
        // 1, 2.
        start("Admob");
        MainActivity.showads(0);
        answer();
        assertTrue(shown(1) && MainActivity.baiduBannerLoaded);

        // Audience Network is last: the order wraps to Admob, whose banner with no ad loads anew
        System.setProperty("nofill", "AudienceNetwork");
        MainActivity.showads(2);
        // Two rounds: one for AudienceNetwork's failed load, one for Admob's new load after the
        // order wraps from 2 back to 0.
        answer();
        answer();
        assertTrue(shown(0) && MainActivity.admobBannerLoaded);
    }

    @Test
    public void aFailedBannerMissingFromTheOrderAsksNoOther() throws Exception {
        start("Admob");
        // Network 0 is left out of the order, so its failure has no next network and no banner is
        // made for 1 or 2.
        MainActivity.BannerLoadID = new ArrayList<>(Arrays.asList(1, 2));
        MainActivity.showads(0);
        answer();
        assertNull(MainActivity.banners[1]);
        assertNull(MainActivity.banners[2]);
    }

    @Test
    public void aClickedAudienceNetworkBannerLoadsAnew() throws Exception {
        start("");
        MainActivity.showads(2);
        answer();
        assertTrue(shown(2) && MainActivity.audienceNetworkBannerLoaded);
        System.setProperty("nofill", "AudienceNetwork");
        // A click asks for a new load; with nofill now naming AudienceNetwork, the reply a second
        // later has no ad and clears the flag.
        MainActivity.banners[2].performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(MainActivity.audienceNetworkBannerLoaded);
    }

    @Test
    public void unshowadsHidesTheBannersAndOneThatLoadsThenStaysHidden() throws Exception {
        start("");
        MainActivity.showads(1);
        answer();
        MainActivity.showads(0);
        // unshowads comes before Admob's load answers, so the banner still loads but showingBanner
        // being false keeps it hidden.
        MainActivity.unshowads();
        answer();
        assertTrue(MainActivity.admobBannerLoaded);
        assertFalse(MainActivity.showingBanner || shown(0) || shown(1));
    }

    @Test
    public void showInterstitialShowsTheNetworksAdRecordsTheTimeAndLoadsAnother() throws Exception {
        start("");
        // The show runs at once: straight after it Admob's flag is clear and the time recorded
        // while Baidu's ad is untouched; answer lets the replacement load return.
        MainActivity.showInterstitial(0);
        assertFalse(MainActivity.admobInterstitialLoaded);
        assertTrue(MainActivity.baiduInterstitialLoaded);
        assertNotEquals(0, Ultils.savedTime);
        answer();
        assertTrue(MainActivity.admobInterstitialLoaded);
    }

    @Test
    public void anInterstitialHandsOverRoundTheOrderAndEndsWhenNoneIsReady() throws Exception {
        start("Admob");
        MainActivity.showInterstitial(0);
        assertFalse(MainActivity.baiduInterstitialLoaded);
        assertNotEquals(0, Ultils.savedTime);

        // Starting from 2 with AudienceNetwork empty wraps to 0, so Admob's ad is the one shown.
        start("AudienceNetwork");
        MainActivity.showInterstitial(2);
        assertFalse(MainActivity.admobInterstitialLoaded);

        start("Admob");
        // Network 0 is missing from this order, so its empty ad asks no other and Baidu's stays
        // loaded.
        MainActivity.InterstitialLoadID = new ArrayList<>(Arrays.asList(1, 2));
        MainActivity.showInterstitial(0);
        assertTrue(MainActivity.baiduInterstitialLoaded);

        // With all three empty, the handing on stops once each has been asked, and nothing records
        // the time.
        start("Admob,Baidu,AudienceNetwork");
        MainActivity.showInterstitial(0);
        assertEquals(0, Ultils.savedTime);
    }

    @Test
    public void everyAudienceNetworkInterstitialRecordsTheTime() throws Exception {
        start("");
        // Two rounds, with the time reset before each, show that every AudienceNetwork show
        // records it, not just the first.
        for (int shows = 0; shows < 2; shows++) {
            Ultils.savedTime = 0;
            MainActivity.showInterstitial(2);
            assertNotEquals(0, Ultils.savedTime);
            answer();
        }
    }

    @Test
    public void showVideoPlaysTheNetworksVideoRewardsTheGameAndLoadsAnother() throws Exception {
        start("");
        MainActivity.showVideo(0);
        assertEquals(1, rewardsSent());
        assertFalse(MainActivity.admobVideoLoaded);
        assertTrue(MainActivity.baiduVideoLoaded);
        answer();
        assertTrue(MainActivity.admobVideoLoaded);

        // A Baidu video that the viewer closes before its end rewards nothing, and another loads
        System.setProperty("skipped", "true");
        MainActivity.showVideo(1);
        assertEquals(1, rewardsSent());
        answer();
        assertTrue(MainActivity.baiduVideoLoaded);
    }

    @Test
    public void aVideoHandsOverRoundTheOrderAndEndsWhenNoneIsReady() throws Exception {
        // start does not clear ShadowLog, so counts add up within a test: 1, then 2, then still 2
        // when no video is ready.
        start("Admob");
        MainActivity.showVideo(0);
        assertEquals(1, rewardsSent());
        assertFalse(MainActivity.baiduVideoLoaded);

        start("Baidu");
        MainActivity.showVideo(1);
        assertEquals(2, rewardsSent());
        assertFalse(MainActivity.admobVideoLoaded);

        start("Admob,Baidu");
        MainActivity.showVideo(0);
        assertEquals(2, rewardsSent());
    }

    @Test
    public void aFirstVideoCallOnlySetsTheVideoUp() throws Exception {
        start("");
        // With Admob's rewarded video gone, the call only sets it up and does not hand on, so
        // Baidu's video stays loaded and no reward is sent.
        Admob.mRewardedVideoAd = null;
        MainActivity.showVideo(0);
        assertTrue(Admob.mRewardedVideoAd != null && MainActivity.baiduVideoLoaded);
        assertEquals(0, rewardsSent());
    }

    @Test
    public void theSkippableVideoPlaysOnlyWhenReadyAndAsksNoLoad() throws Exception {
        start("");
        Baidu.ShowVideo(MainActivity.activity);
        assertFalse(Baidu.duSkippingVideoAd.isAdPlayable());

        // Baidu was empty at start, and ShowVideo asks for no load of its own, so even after
        // nofill is cleared and time passes the video stays unplayable.
        start("Baidu");
        System.setProperty("nofill", "");
        Baidu.ShowVideo(MainActivity.activity);
        answer();
        assertFalse(Baidu.duSkippingVideoAd.isAdPlayable());
    }
}
