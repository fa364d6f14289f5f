/*
 * A minimal host activity: it inflates the native_ads layout with the ad container and holders,
 * hands itself to AdmobNativeAds and FirebaseHelper, and forwards activity results so that the
 * sign-in answer reaches FirebaseHelper.
 */
package com.norbenex.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.norbenex.admob.AdmobNativeAds;
import com.norbenex.helper.FirebaseHelper;

/** Stands for the Unity player activity. */
public class GameActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.norbenex.admob.R.layout.native_ads);
        AdmobNativeAds.Init(this);
        FirebaseHelper.Init(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        FirebaseHelper.OnActivityResult(requestCode, resultCode, data);
    }
}
