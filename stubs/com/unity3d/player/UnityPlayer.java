// Stand-in for Unity's player, the engine that loads this plug-in and can't be had here. It only
// logs each message that the plug-in sends to the game.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("Unity", gameObject + " " + methodName + " " + message);
    }
}
