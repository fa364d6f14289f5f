// Stand-in for Google Mobile Ads: answers later on the main looper; ad units in AdMob's form get
// a test ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final Builder b;

    private AdLoader(Builder b) { this.b = b; }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Ignores the AdRequest and judges only the unit's form, unlike the SDK, which
            // requests an ad from the server.
            if (String.valueOf(b.unit).matches("ca-app-pub-\\d+/\\d+"))
                b.onLoaded.onNativeAdLoaded(new NativeAd(b.unit));
            else
                b.listener.onAdFailedToLoad(new LoadAdError("No fill: " + b.unit));
        });
    }

    public static class Builder {
        private final String unit;
        private NativeAd.OnNativeAdLoadedListener onLoaded;
        private AdListener listener;

        public Builder(Context context, String adUnitId) { unit = adUnitId; }
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener l) { onLoaded = l; return this; }
        public Builder withAdListener(AdListener l) { listener = l; return this; }
        public AdLoader build() { return new AdLoader(this); }
    }
}
