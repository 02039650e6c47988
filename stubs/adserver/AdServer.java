package adserver;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

/**
 * Stand-in for the ad networks' servers, which these machines can't reach; the SDK stand-ins in
 * stubs/ ask it for their ads. It answers a load about a second later on the main thread: with an
 * ad, unless the system property nofill (a comma list of Admob, Baidu, AudienceNetwork), read at
 * each load, names the network.
 */
public class AdServer {

    public interface Answer {
        void answer(boolean filled);
    }

    public static void load(String network, final Answer answer) {
        final boolean filled = !Arrays.asList(System.getProperty("nofill", "").split(",")).contains(network);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                answer.answer(filled);
            }
        }, 1000);
    }
}
