package classic.arcade.games;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start example: it launches the app as Android does and then plays the game's part, calling
 * MainActivity's static methods as the Unity game does. What happens shows as log lines. Run it
 * with `mvn -B -q test -Dtest=UnityExample`; -Dnofill=Admob leaves Admob with no ads.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    @Test
    public void playTheGamesPart() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup();
        letTheAdsAnswer();

        System.out.println("Game: showads(" + MainActivity.BannerLoadID.get(0) + ")");
        MainActivity.showads(MainActivity.BannerLoadID.get(0));
        letTheAdsAnswer();

        System.out.println("Game: showInterstitial(" + MainActivity.InterstitialLoadID.get(0) + ")");
        MainActivity.showInterstitial(MainActivity.InterstitialLoadID.get(0));
        letTheAdsAnswer();

        System.out.println("Game: typeReward = coins, showVideo(" + MainActivity.VideoLoadID.get(0) + ")");
        MainActivity.typeReward = "coins";
        MainActivity.showVideo(MainActivity.VideoLoadID.get(0));
        letTheAdsAnswer();

        System.out.println("Game: Baidu.ShowVideo");
        Baidu.ShowVideo(MainActivity.activity);
        letTheAdsAnswer();

        System.out.println("Game: unshowads()");
        MainActivity.unshowads();
        letTheAdsAnswer();
    }

    private static void letTheAdsAnswer() {
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }
}
