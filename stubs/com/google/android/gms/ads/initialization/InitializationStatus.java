// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {}
