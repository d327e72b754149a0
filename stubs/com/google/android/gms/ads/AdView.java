/*
 * Stand-in for Google Mobile Ads' banner view (see MobileAds): it takes its size and stays empty,
 * as no ad network is here.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    /** There is no ad network to ask for the unit. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Lays the banner, already in its container, out at the size's width and height in pixels. */
    public void setAdSize(AdSize adSize) {
        float density = getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = Math.round(adSize.getWidth() * density);
        params.height = Math.round(adSize.getHeight() * density);
        setLayoutParams(params);
    }

    /** No ad network answers, so the banner stays empty. */
    public void loadAd(AdRequest adRequest) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
