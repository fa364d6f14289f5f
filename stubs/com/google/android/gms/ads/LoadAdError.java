// Stand-in for Google Mobile Ads: tells what a failed ad request got.
package com.google.android.gms.ads;

public class LoadAdError {
    private final String responseInfo;

    LoadAdError(String responseInfo) { this.responseInfo = responseInfo; }
    /**
     * The SDK returns a ResponseInfo here, not a String.
     */
    public String getResponseInfo() { return responseInfo; }
}
