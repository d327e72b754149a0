/*
 * Shows a menu of nine buttons. Each button opens a different activity, either directly or after
 * an interstitial ad, and an adaptive banner ad sits in a container at the bottom of the layout.
 * onCreate starts the Mobile Ads SDK, loads one interstitial into mInterstitialAd, and posts the
 * banner load until after the container is laid out. A tap on a button shows the interstitial only
 * if a connection is reported and the ad has loaded. The tap then records the button's code (1 to
 * 9) in pendingScreen, and the ad callbacks later turn that code into the matching activity
 * launch. The banner's AdView is paused, resumed and destroyed along with the activity lifecycle.
 */
package com.obdaro.hanumanchalisabest;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds both ad formats and all the menu state, so the click handlers and the ad callbacks talk
 * only through the fields mInterstitialAd and pendingScreen.
 */
public class splash2 extends AppCompatActivity {
    /**
     * Nine menu buttons, bound in onCreate. Each one has its own listener and its own
     * pendingScreen code, from ramhanuman = 1 in declaration order up to hanumanaartipadhe = 9.
     */
    Button ramhanuman,rambhajan,hanumanbhajan,hanumanchalisa,wallpaperdekhen,hanumanchalisapadhe,adhikapp,hanumanaarti,hanumanaartipadhe;
    AdView mAdView;
    /**
     * Interstitial ad unit passed to InterstitialAd.load in onCreate, which is the only place it
     * is read.
     */
    private static final String AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Non-null only between a successful load and the ad being dismissed or failing to show. The
     * click handlers use that null check to choose between showing the ad and navigating straight
     * away.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Code of the screen to open once the interstitial closes. 0 means nothing is waiting. For
     * example, tapping rambhajan while an ad is ready sets 2, and the dismiss callback then opens
     * Shreerammbhajan.
     */
    int pendingScreen =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before any findViewById below, or every lookup would return
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash2);
        // The completion listener is empty, so nothing waits for initialization: the interstitial
        // load and the banner post are issued right after this call.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // A default request with no extra targeting. The same kind of request is built again for
        // the banner in loadBanner.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The interstitial starts loading as soon as the screen is created. Until onAdLoaded runs,
        // mInterstitialAd stays null and every tap navigates directly.
        InterstitialAd.load(this,AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    // Runs once at most here, since onCreate issues a single load and nothing in
                    // this class reloads the ad.
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                        // The callback is attached before any tap can call show(), because show()
                        // is only reached once mInterstitialAd is non-null.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            // Clearing the reference first means any later tap takes the
                            // direct-navigation path, because no new interstitial is requested
                            // after this one is used.
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.

                                mInterstitialAd = null;
                                // The codes are distinct, so at most one branch matches, and a
                                // value of 0 matches none. Each branch calls finish() after
                                // startActivity so the menu is not left on the back stack.
                                if (pendingScreen == 1) {
                                    Intent i = new Intent(getApplicationContext(), FullscreenActivity.class);
                                    startActivity(i);
                                    finish();
                                }
                                if (pendingScreen == 2) {
                                    Intent i = new Intent(getApplicationContext(), Shreerammbhajan.class);
                                    startActivity(i);
                                    finish();
                                }
                                if (pendingScreen == 3) {
                                    Intent i = new Intent(getApplicationContext(), Hanumanbhajan.class);
                                    startActivity(i);
                                    finish();
                                }
                                if (pendingScreen == 4) {
                                    Intent i = new Intent(getApplicationContext(), Hnaumanchalisa.class);
                                    startActivity(i);
                                    finish();
                                }
                                if(pendingScreen==5) {
                                    Intent i = new Intent(getApplicationContext(),RamHanumanwallpaper.class);
                                    startActivity(i);
                                    finish();
                                }
                                if (pendingScreen == 6) {
                                    Intent i = new Intent(getApplicationContext(),Hanumanchalisapadhe.class);
                                    startActivity(i);
                                    finish();
                                }
                                if (pendingScreen == 7) {
                                    Intent i = new Intent(getApplicationContext(),Adhikapp.class);
                                    startActivity(i);
                                    finish();
                                }
                                if (pendingScreen == 8) {
                                    Intent i = new Intent(getApplicationContext(),Hanumanaarti.class);
                                    startActivity(i);
                                    finish();
                                }
                                if (pendingScreen == 9) {
                                    Intent i = new Intent(getApplicationContext(),Hanumanaartipadhe.class);
                                    startActivity(i);
                                    finish();
                                }



                                // Reset so a stale code cannot trigger a second launch from a
                                // later callback.
                                pendingScreen = 0;


                            }

                            // Uses the same code-to-activity mapping as the dismiss handler, so a
                            // tap still reaches its screen when the ad cannot be displayed.
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                if (pendingScreen == 1) {
                                    Intent i = new Intent(getApplicationContext(), FullscreenActivity.class);
                                    startActivity(i);
                                    finish();
                                }
                                if (pendingScreen == 2) {
                                    Intent i = new Intent(getApplicationContext(), Shreerammbhajan.class);
                                    startActivity(i);
                                    finish();
                                }
                                if (pendingScreen == 3) {
                                    Intent i = new Intent(getApplicationContext(), Hanumanbhajan.class);
                                    startActivity(i);
                                    finish();
                                }
                                if (pendingScreen == 4) {
                                    Intent i = new Intent(getApplicationContext(), Hnaumanchalisa.class);
                                    startActivity(i);
                                    finish();
                                }
                                if(pendingScreen==5) {
                                    Intent i = new Intent(getApplicationContext(),RamHanumanwallpaper.class);
                                    startActivity(i);
                                    finish();
                                }
                                if (pendingScreen == 6) {
                                    Intent i = new Intent(getApplicationContext(),Hanumanchalisapadhe.class);
                                    startActivity(i);
                                    finish();
                                }
                                if (pendingScreen == 7) {
                                    Intent i = new Intent(getApplicationContext(),Adhikapp.class);
                                    startActivity(i);
                                    finish();
                                }
                                if (pendingScreen == 8) {
                                    Intent i = new Intent(getApplicationContext(),Hanumanaarti.class);
                                    startActivity(i);
                                    finish();
                                }
                                if (pendingScreen == 9) {
                                    Intent i = new Intent(getApplicationContext(),Hanumanaartipadhe.class);
                                    startActivity(i);
                                    finish();
                                }
                                // The code is reset before the reference is cleared, the reverse
                                // of the order in the dismiss handler. Neither value is read
                                // between these two statements, so the order has no effect here.
                                pendingScreen = 0;
                                mInterstitialAd = null;
                            }

                            // Nothing is done when the ad appears; navigation waits for dismissal
                            // or failure.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.

                            }
                        });
                    }
                    // Taps only set pendingScreen after showing a loaded ad, so it is normally still
                    // 0 here. In that case none of these branches run and the activity stays open.
                    // Clearing the ad keeps every button on its direct-navigation path.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error

                        mInterstitialAd = null;
                        // This chain repeats the mapping in both full-screen callbacks. A new
                        // button needs a matching branch in all three chains as well as its own
                        // listener.
                        if (pendingScreen == 1) {
                            Intent i = new Intent(getApplicationContext(), FullscreenActivity.class);
                            startActivity(i);
                            finish();
                        }
                        if (pendingScreen == 2) {
                            Intent i = new Intent(getApplicationContext(), Shreerammbhajan.class);
                            startActivity(i);
                            finish();
                        }
                        if (pendingScreen == 3) {
                            Intent i = new Intent(getApplicationContext(), Hanumanbhajan.class);
                            startActivity(i);
                            finish();
                        }
                        if (pendingScreen == 4) {
                            Intent i = new Intent(getApplicationContext(), Hnaumanchalisa.class);
                            startActivity(i);
                            finish();
                        }
                        if(pendingScreen==5) {
                            Intent i = new Intent(getApplicationContext(),RamHanumanwallpaper.class);
                            startActivity(i);
                            finish();
                        }
                        if (pendingScreen == 6) {
                            Intent i = new Intent(getApplicationContext(),Hanumanchalisapadhe.class);
                            startActivity(i);
                            finish();
                        }
                        if (pendingScreen == 7) {
                            Intent i = new Intent(getApplicationContext(),Adhikapp.class);
                            startActivity(i);
                            finish();
                        }
                        if (pendingScreen == 8) {
                            Intent i = new Intent(getApplicationContext(),Hanumanaarti.class);
                            startActivity(i);
                            finish();
                        }
                        if (pendingScreen == 9) {
                            Intent i = new Intent(getApplicationContext(),Hanumanaartipadhe.class);
                            startActivity(i);
                            finish();
                        }

                        // As in the other callbacks, pendingScreen is reset so the same code
                        // cannot be acted on twice.
                        pendingScreen = 0;

                    }
                });

        // Builds a configuration with no settings changed and applies it globally to later ad
        // requests.
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        // Must be assigned before the post below, because both loadBanner and getAdSize read this
        // field.
        adContainerView = findViewById(R.id.ad_view_container);

        // Posting to the container queues loadBanner on the UI thread behind the pending layout
        // pass, so getAdSize can usually read the container's real width instead of 0.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });
        // Each ID is paired by hand with its field; two of them (chalisapadhe, walpaperdekhen)
        // differ from the field names, so check these pairings when editing the layout.
        ramhanuman=findViewById(R.id.ramhanuman);
        hanumanchalisapadhe=findViewById(R.id.chalisapadhe);
        rambhajan=findViewById(R.id.rambhajan);
        hanumanbhajan=findViewById(R.id.hanumanbhajan);
        wallpaperdekhen=findViewById(R.id.walpaperdekhen);
        hanumanchalisa=findViewById(R.id.hanumanchalisa);
        adhikapp=findViewById(R.id.adhikapp);
        hanumanaarti=findViewById(R.id.hanumanaarti);
        hanumanaartipadhe=findViewById(R.id.hanumanaartipadhe);

        // All nine listeners share one shape and differ only in the code stored and the activity
        // class opened.
        ramhanuman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both conditions must hold to show the ad. A new ConnectionCheck is created on
                // every tap, and if either test fails the user goes straight to the screen without
                // an ad.
                if (new ConnectionCheck(getApplicationContext())
                        .isConnectionAvailable(getApplicationContext()) && mInterstitialAd!=null){
                    // show() only starts displaying the ad. The actual navigation happens later in
                    // onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent, which
                    // read the code stored on the next line.
                    mInterstitialAd.show(splash2.this);
                    pendingScreen=1;
                }else {
                    // Direct path: the target opens at once and finish() closes this menu, the
                    // same as after an ad.
                    Intent i = new Intent(getApplicationContext(),FullscreenActivity.class);
                    startActivity(i);
                    finish();
                }
            }
        });
        rambhajan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (new ConnectionCheck(getApplicationContext())
                        .isConnectionAvailable(getApplicationContext()) && mInterstitialAd!=null){
                    mInterstitialAd.show(splash2.this);
                    // Code 2 maps to Shreerammbhajan in all three callback chains.
                    pendingScreen=2;

                }else {
                    Intent i = new Intent(getApplicationContext(),Shreerammbhajan.class);
                    startActivity(i);
                    finish();
                }
            }
        });
        hanumanbhajan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (new ConnectionCheck(getApplicationContext())
                        .isConnectionAvailable(getApplicationContext()) && mInterstitialAd!=null){
                    mInterstitialAd.show(splash2.this);
                    // Code 3 maps to Hanumanbhajan.
                    pendingScreen=3;
                }else {
                    Intent i = new Intent(getApplicationContext(),Hanumanbhajan.class);
                    startActivity(i);
                    finish();
                }
            }
        });
        hanumanchalisa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (new ConnectionCheck(getApplicationContext())
                        .isConnectionAvailable(getApplicationContext()) && mInterstitialAd!=null){
                    mInterstitialAd.show(splash2.this);
                    // Code 4 maps to Hnaumanchalisa.
                    pendingScreen=4;
                }else {
                    Intent i = new Intent(getApplicationContext(),Hnaumanchalisa.class);
                    startActivity(i);
                    finish();
                }
            }
        });
        wallpaperdekhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (new ConnectionCheck(getApplicationContext())
                        .isConnectionAvailable(getApplicationContext()) && mInterstitialAd!=null){
                    mInterstitialAd.show(splash2.this);
                    // Code 5 maps to RamHanumanwallpaper.
                    pendingScreen=5;
                }else {
                    Intent i = new Intent(getApplicationContext(),RamHanumanwallpaper.class);
                    startActivity(i);
                    finish();
                }
            }
        });
        hanumanchalisapadhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (new ConnectionCheck(getApplicationContext())
                        .isConnectionAvailable(getApplicationContext()) && mInterstitialAd!=null){
                    mInterstitialAd.show(splash2.this);
                    // Code 6 maps to Hanumanchalisapadhe.
                    pendingScreen=6;
                }else {
                    Intent i = new Intent(getApplicationContext(),Hanumanchalisapadhe.class);
                    startActivity(i);
                    finish();
                }
            }
        });

        adhikapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (new ConnectionCheck(getApplicationContext())
                        .isConnectionAvailable(getApplicationContext()) && mInterstitialAd!=null){
                    mInterstitialAd.show(splash2.this);
                    // Code 7 maps to Adhikapp.
                    pendingScreen=7;
                }else {
                    Intent i = new Intent(getApplicationContext(),Adhikapp.class);
                    startActivity(i);
                    finish();
                }
            }
        });
        hanumanaarti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (new ConnectionCheck(getApplicationContext())
                        .isConnectionAvailable(getApplicationContext()) && mInterstitialAd!=null){
                    mInterstitialAd.show(splash2.this);
                    // Code 8 maps to Hanumanaarti.
                    pendingScreen=8;
                }else {
                    Intent i = new Intent(getApplicationContext(),Hanumanaarti.class);
                    startActivity(i);
                    finish();
                }
            }
        });
        hanumanaartipadhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (new ConnectionCheck(getApplicationContext())
                        .isConnectionAvailable(getApplicationContext()) && mInterstitialAd!=null){
                    mInterstitialAd.show(splash2.this);
                    // Code 9 maps to Hanumanaartipadhe, the highest code the callbacks handle.
                    pendingScreen=9;
                }else {
                    Intent i = new Intent(getApplicationContext(),Hanumanaartipadhe.class);
                    startActivity(i);
                    finish();
                }
            }
        });
    }

    @Override
    public void onPause() {
        // adView is only created when the posted loadBanner runs, so it may still be null this
        // early in the lifecycle. The banner is paused before super.onPause.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        // The banner resumes after super.onResume, mirroring the order in onPause.
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // Releases the banner's resources before the activity goes away; the same null check
        // covers the case where loadBanner never ran.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Set in onCreate and read by loadBanner and getAdSize.
     */
    private FrameLayout adContainerView;
    /**
     * Set only by loadBanner and null until then, which is why every lifecycle method checks it.
     */
    private AdView adView;

    /**
     * Banner ad unit, used only by loadBanner.
     */
    private static final String AD_UNIT_IDbanner = "YOUR_BANNER_AD_UNIT_ID";
    /**
     * Creates a fresh AdView on every call. removeAllViews drops any earlier banner so the
     * container holds just one, and the size must be set before loadAd is called.
     */
    private void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_IDbanner);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    /**
     * Converts the available width from pixels to dp and asks the SDK for an anchored adaptive
     * banner of that width.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Density is the pixels-per-dp factor needed for the dp conversion below.
        float density = outMetrics.density;
        float adWidthPixels = adContainerView.getWidth();
        // Fall back to the screen width when the container isn't laid out yet
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // The cast truncates the result. For example, a 1080-pixel container at density 2.75 gives
        // 392.7, so the banner is requested at 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        // The SDK picks the banner height for this width in the current orientation, so the height
        // is never computed here.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
