package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for Unity's player, the game engine, which is not rebuilt here: a plain view for the
 * activity to show, and a log line for each message that would go to the game.
 */
public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String argument) {
        Log.e("UnityPlayer", "UnitySendMessage " + gameObject + " " + method + " " + argument);
    }
}
