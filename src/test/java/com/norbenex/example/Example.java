/*
 * Drives AdmobNativeAds and FirebaseHelper end to end on a Robolectric activity, with logging
 * routed to stdout so that UnityPlayer's messages appear beside the printed ad placements.
 */
package com.norbenex.example;

import static com.norbenex.admob.AdmobNativeAds.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.*;
import com.norbenex.admob.R;
import com.norbenex.helper.FirebaseHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Makes a Unity script's calls in order and prints what comes back. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    GameActivity game;

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        game = Robolectric.setupActivity(GameActivity.class);
        InitAds("ca-app-pub-1234/1", "ca-app-pub-1234/2");
        // Runs the posted initialization and load callbacks; without this, both ads would still be
        // pending.
        ShadowLooper.idleMainLooper();
        System.out.println("IsAdsReady: " + IsAdsReady(0) + ", " + IsAdsReady(1));
        ShowAds(0, 0, 0, 720, 160, "#FFFFFF", "#000000");
        ShowAds(1, 0, 400, 720, 480, "#202020", "#FFFF00");
        print("small", R.id.ad_small_holder);
        print("medium", R.id.ad_medium_holder);
        HideAds(0);
        print("small", R.id.ad_small_holder);
        FirebaseHelper.GoogleSignIn();
        // Answers the started sign-in intent with RESULT_OK (-1) and an idToken extra, which the
        // stub reads as a successful sign-in.
        shadowOf(game).receiveResult(shadowOf(game).getNextStartedActivity(), -1, new Intent().putExtra("idToken", "example-id-token"));
    }

    void print(String slot, int holder) {
        View ad = ((ViewGroup) game.findViewById(holder)).getChildAt(0);
        // getChildAt gives null for an empty holder, and that is how a hidden slot is detected.
        System.out.println(slot + (ad == null ? " hidden" : " shown at " + ad.getX() + "," + ad.getY() + " " + ad.getLayoutParams().width + "x"
                + ad.getLayoutParams().height + ", background " + Integer.toHexString(((ColorDrawable) ad.getBackground()).getColor())));
    }
}
