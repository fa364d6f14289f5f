/*
 * Manages two native ad slots, small (type 0) and medium (any other type), inside one shared
 * container view found in the activity. Init must run first: it binds the activity, hides the
 * container and builds both handlers. InitAds then sets the ad units and starts the Mobile Ads
 * SDK, which loads the small ad and then the medium one. ShowAds and HideAds work on the UI thread
 * and keep the container visible while either handler shows an ad.
 */
package com.norbenex.admob;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class AdmobNativeAds {
    private static final String TAG = "AdmobNativeAds";
    @SuppressLint("StaticFieldLeak")
    static Activity mainActivity;
    @SuppressLint("StaticFieldLeak")
    static ViewGroup nativeAdContainer;
    @SuppressLint("StaticFieldLeak")
    static NativeAdHandler smallAdHandler, mediumAdHandler;

    /**
     * Set only inside the UI-thread task of InitAds, so ShowAds and HideAds do nothing until that
     * task has run.
     */
    static boolean initialized;

    public static void Init(Activity activity) {
        mainActivity = activity;
        nativeAdContainer = mainActivity.findViewById(R.id.native_ad_container);
        // The container starts hidden and becomes visible only once ShowAds finds a loaded ad.
        nativeAdContainer.setVisibility(View.GONE);

        //init mediumAdHandler
        mediumAdHandler = new NativeAdHandler(
                1,
                mainActivity,
                nativeAdContainer.findViewById(R.id.ad_medium_holder),
                R.layout.native_ad_medium);
        mediumAdHandler.name = "Medium Ads";
        mediumAdHandler.nativeButtonRes = "native_button";

        //init smallAdHandler
        smallAdHandler = new NativeAdHandler(
                0,
                mainActivity,
                nativeAdContainer.findViewById(R.id.ad_small_holder),
                R.layout.native_ad_small);
        smallAdHandler.name = "Small Ads";
        smallAdHandler.nativeButtonRes = "native_button_small";
    }

    public static void InitAds(String adUnit, String adUnit2)
    {
        // The handler setup and the SDK start are posted to the UI thread, so InitAds returns
        // before the ad units are set.
        mainActivity.runOnUiThread(() -> {
            smallAdHandler.SetAdUnit(adUnit);
            mediumAdHandler.SetAdUnit(adUnit2);
            initialized = true;

            // Load the small ad first, then the medium one
            MobileAds.initialize(mainActivity, initializationStatus -> LoadAds_Internal(0, () -> LoadAds_Internal(1)));
        });
    }

    public static void LoadAds(final int adType)
    {
        mainActivity.runOnUiThread(() -> LoadAds_Internal(adType));
    }

    public static boolean IsAdsReady(int adType)
    {
        NativeAdHandler handler;
        // Any value other than 0 selects the medium handler, so both 1 and 2 map to medium.
        if (adType == 0)
            handler = smallAdHandler;
        else
            handler = mediumAdHandler;

        return handler.HaveAd();
    }

    public static void ShowAds(
            final int adType,
            final int x,
            final int y,
            final int width,
            final int height,
            final String backgroundColor,
            final String textColor) {

        // Checked on the caller's thread before posting, so calls made before the InitAds task
        // runs are dropped, not queued.
        if(!initialized)
            return;

        mainActivity.runOnUiThread(() -> {

            NativeAdHandler handler;
            if (adType == 0)
                handler = smallAdHandler;
            else
                handler = mediumAdHandler;

            // Without a loaded ad nothing is shown; a load starts instead, and the ad appears only
            // on a later ShowAds call.
            if (handler.HaveAd())
            {
                handler.UpdateDisplayInfo(x, y, width, height, backgroundColor, textColor);
                handler.ShowAd();
                nativeAdContainer.setVisibility(View.VISIBLE);
            }
            else {
                LoadAds_Internal(adType);
            }


        });
    }

    public static void HideAds(final int adType)
    {
        if(!initialized)
            return;

        mainActivity.runOnUiThread(() -> {
            NativeAdHandler handler;
            if (adType == 0)
                handler = smallAdHandler;
            else
                handler = mediumAdHandler;

            if(handler.IsShowing())
                handler.HideAd();

            // Hiding the small ad while the medium one shows leaves the container visible.
            if(!smallAdHandler.IsShowing() && !mediumAdHandler.IsShowing())
                nativeAdContainer.setVisibility(View.GONE);
        });
    }

    static void LoadAds_Internal(int adType)
    {
        LoadAds_Internal(adType, null);
    }

    /**
     * Builds a new AdLoader for the chosen handler's unit. The callback runs only after a
     * delivered ad is stored, so a failed small load means InitAds never requests the medium ad.
     */
    static void LoadAds_Internal(int adType, final LoadSequenceAdsCallback callback)
    {
        NativeAdHandler handler;
        if (adType == 0)
            handler = smallAdHandler;
        else
            handler = mediumAdHandler;

        AdLoader.Builder builder = new AdLoader.Builder(mainActivity, handler.GetAdUnit());

            builder.forNativeAd(nativeAd -> {
                // Discard the ad if the activity is already gone
                boolean isDestroyed = false;

                try
                {
                    // isDestroyed exists from API 17 onward; on older devices the flag stays
                    // false.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                    {
                        isDestroyed = mainActivity.isDestroyed();
                    }
                }
                catch(NoSuchMethodError e)
                {
                    // Without isDestroyed, a finishing activity or a configuration change counts
                    // as destroyed.
                    if(mainActivity.isFinishing() || mainActivity.isChangingConfigurations())
                    {
                        isDestroyed = true;
                    }
                }

                if (isDestroyed) {
                    nativeAd.destroy();
                    return;
                }

                handler.SetAd(nativeAd);

                if(callback!=null)
                    callback.onLoadCompleted();
            });


        // Failures are only logged by the listener, and no retry is scheduled.
        AdLoader adLoader = builder.withAdListener(new ImplementAdListener()).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    interface LoadSequenceAdsCallback
    {
        void onLoadCompleted();
    }

    static class ImplementAdListener extends AdListener
    {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);

            Log.d(TAG, String.valueOf(loadAdError.getResponseInfo()));
        }
    }
}
