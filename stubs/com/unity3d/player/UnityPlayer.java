// Stand-in for Unity (the host engine): logs each message that Unity would receive.
package com.unity3d.player;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        android.util.Log.i("Unity", gameObject + "." + method + ": " + message);
    }
}
