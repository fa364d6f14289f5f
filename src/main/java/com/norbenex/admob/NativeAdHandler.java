/*
 * Wraps one native ad slot. The constructor inflates a NativeAdView once. SetAd fills it from a
 * loaded NativeAd, and UpdateDisplayInfo places and colours it. Showing adds that single view to
 * holder and hiding removes it, so the view's parent is the only record of whether the slot shows.
 * nativeButtonRes must name a drawable before SetAd is called, because the button's background is
 * looked up from it.
 */
package com.norbenex.admob;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** One native ad slot: its ad, in a view that is shown in its holder. */
public class NativeAdHandler {
    final ViewGroup holder;
    final NativeAdView adView;
    String name;
    String nativeButtonRes;
    private String adUnit;
    private NativeAd nativeAd;

    public NativeAdHandler(int adType, Activity activity, ViewGroup holder, int layoutId) {
        this.holder = holder;
        // Inflating with holder but attachToRoot false gives the view holder's layout params
        // without adding it, so nothing shows until ShowAd.
        adView = (NativeAdView) activity.getLayoutInflater().inflate(layoutId, holder, false);
    }

    public void SetAdUnit(String adUnit) {
        this.adUnit = adUnit;
    }

    public String GetAdUnit() {
        return adUnit;
    }

    public void SetAd(NativeAd ad) {
        // The old ad is destroyed before it is replaced, so a handler holds at most one live ad.
        if (nativeAd != null)
            nativeAd.destroy();
        nativeAd = ad;
        SetText(R.id.ad_headline, ad.getHeadline(), 25);
        SetText(R.id.ad_body, ad.getBody(), 90);
        // getIdentifier gives 0 for an unknown or null name, and setBackgroundResource(0) removes
        // the button's background.
        SetText(R.id.ad_call_to_action, ad.getCallToAction(), 15).setBackgroundResource(adView.getResources()
                .getIdentifier(nativeButtonRes, "drawable", adView.getContext().getPackageName()));
        adView.setNativeAd(ad);
    }

    private TextView SetText(int id, String text, int length) {
        TextView view = adView.findViewById(id);
        view.setText(StringHelper.truncateText(text, length));
        return view;
    }

    public boolean HaveAd() {
        return nativeAd != null;
    }

    public void UpdateDisplayInfo(int x, int y, int width, int height, String backgroundColor, String textColor) {
        adView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        adView.setX(x);
        adView.setY(y);
        // parseColor takes forms such as "#RRGGBB" and throws IllegalArgumentException on others;
        // the call-to-action text keeps its colour, since only headline and body are recoloured.
        adView.setBackgroundColor(Color.parseColor(backgroundColor));
        int color = Color.parseColor(textColor);
        for (int id : new int[] {R.id.ad_headline, R.id.ad_body})
            ((TextView) adView.findViewById(id)).setTextColor(color);
    }

    public void ShowAd() {
        // addView throws if the view already has a parent, which this check prevents.
        if (!IsShowing())
            holder.addView(adView);
    }

    public void HideAd() {
        holder.removeView(adView);
    }

    public boolean IsShowing() {
        return adView.getParent() != null;
    }
}
