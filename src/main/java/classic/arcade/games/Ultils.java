package classic.arcade.games;

/**
 * Small helpers shared by the ad classes.
 */
public class Ultils {

    // When the last interstitial showed, in milliseconds since the epoch
    public static long savedTime;

    public static void savetime() {
        savedTime = System.currentTimeMillis();
    }
}
