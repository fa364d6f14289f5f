// Stand-in for Google Mobile Ads: a test ad that names its ad unit; destroy() drops it.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private String adUnitId;

    public NativeAd(String adUnitId) { this.adUnitId = adUnitId; }
    public String getHeadline() { return "Test ad " + adUnitId; }
    /**
     * These are fixed here; the SDK takes them from the served ad.
     */
    public String getBody() { return "A test ad"; }
    public String getCallToAction() { return "Install"; }
    public void destroy() { adUnitId = null; }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
