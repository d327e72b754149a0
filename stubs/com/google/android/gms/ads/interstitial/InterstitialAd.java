/*
 * Stand-in for Google Mobile Ads' interstitial (see MobileAds). No ad network is here: a load
 * fails, later on the main thread, unless a test's own call to setServing(true) has it serve an
 * ad. A served ad's show() reports it shown and then dismissed, each later on the main thread.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private static boolean serving;
    private static final Handler mainThread = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback callback;

    /** For tests only: whether later loads serve an ad. */
    public static void setServing(boolean serve) {
        serving = serve;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            final InterstitialAdLoadCallback loadCallback) {
        final boolean serve = serving;
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (serve) {
                    loadCallback.onAdLoaded(new InterstitialAd());
                } else {
                    loadCallback.onAdFailedToLoad(new LoadAdError());
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                }
            }
        });
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
