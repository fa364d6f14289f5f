// Stand-in for Google Mobile Ads: the view that shows a native ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }
    /**
     * Empty here; the SDK registers the ad for tracking.
     */
    public void setNativeAd(NativeAd ad) {}
}
