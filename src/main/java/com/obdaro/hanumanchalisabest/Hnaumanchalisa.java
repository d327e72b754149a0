package com.obdaro.hanumanchalisabest;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

/**
 * Plays the clips in rawFiles, keeps the play button image and labels in step with the player,
 * pauses for phone calls and shows an adaptive banner.
 */
public class Hnaumanchalisa extends AppCompatActivity {


    MediaPlayer mp;
    String path;
    Uri path1;
    Button next, prev, play;
    TextView nametxt, countnumber;
    /**
     * playState is 2 while playback should be running and 1 after the user pauses;
     * firsttimenext1 and firsttimenext2 stay 1 until a button press has attached the completion
     * listener.
     */
    int page = 0, playState = 1, k = 0, firsttimenext1 = 1, firsttimenext2 = 1, repeatMode = 1;
    AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hanumanchalisa);


        MobileAds.setRequestConfiguration(
                new RequestConfiguration.Builder().build());
        adContainerView = findViewById(R.id.ad_view_container);
        // Posted so it runs after layout, when getAdSize can read the container's real width.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });

        // pool and rawFiles are field initializers, so they already hold 0 and the clip list when
        // onCreate runs.
        mp = MediaPlayer.create(this, rawFiles[pool]);

        nametxt = findViewById(R.id.nametxt);
        next = findViewById(R.id.nx);
        prev = findViewById(R.id.prv);
        play = findViewById(R.id.pl);
        countnumber = findViewById(R.id.countnumber);

            /**
      get phone state like incoming outgoing call and pause mp
     */
               phoneStateListener = new PhoneStateListener() {

            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music
                    if (mp.isPlaying() && mp != null) {
                        mp.pause();

                    }

                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                    //Not in call: Play music
                    if (mp != null) {
                        // Resumes only if the user had playback running, so a clip paused with the
                        // play button stays paused after the call.
                        if (playState == 2) {
                            mp.start();
                        }

                    }

                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold
                    if (mp.isPlaying() && mp != null) {
                        mp.pause();
                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE));
        if (telephonyManager != null) {
            // The call listener is registered only on API 23 and up; on older devices a call does
            // not pause the clip.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }

        /*this is the click listener of play button
        when click make sure to run the next o method if not started
        otherwise listener will not response well..
         */
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                k++;
                if (k == 1) {
                    k--;
                }
                if (mp.isPlaying()) {
                    if (mp != null) {

                        mp.pause();
                        play.setBackgroundResource(R.drawable.play);
                        playState = 1;
                    }
                } else {
                    if (mp != null) {

                        mp.start();
                        play.setBackgroundResource(R.drawable.pausebutt);
                        playState = 2;
                    }
                }
                // The first press attaches the looping completion listener; once either flag is 2
                // it is not attached again from here.
                if (firsttimenext1 == 1 || firsttimenext2 == 1) {
                    firsttimenext1 = 2;
                    next0();
                }
            }
        });

        /*
        this is onclick listener of next button which plays next sound when click
        next0() is called here to repeat the mp when completed
         */
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                firsttimenext2 = 2;
                firsttimenext1 = 2;
                playState = 2;
                if (k == 0) {
                    play.setBackgroundResource(R.drawable.pausebutt);
                }
                // Steps forward and wraps past the last entry to 0; with a single clip, pool stays
                // 0 on every press.
                if (pool < rawFiles.length - 1) {
                    pool++;
                } else {
                    pool = 0;
                }
                // Only index 0 reloads the player and resets the labels; other indexes change pool
                // alone.
                if (pool == 0) {
                    nametxt.setText("हनुमान चालीसा");
                    refreshMediaPlayerWithSound(pool);
                    countnumber.setText("1");
                    // refreshMediaPlayerWithSound made a new player, so the completion listener
                    // must be set on it again.
                    next0();
                }

            }
        });

        /*
        this is onclick listener of previous button which steps back through the
        sound files, wrapping around to the last one
         */
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                firsttimenext2 = 2;
                firsttimenext1 = 2;
                playState = 2;
                if (k == 0) {
                    play.setBackgroundResource(R.drawable.pausebutt);
                }
                // Steps back and wraps from 0 to the last entry.
                if (pool > 0) {
                    pool--;
                } else {
                    pool = rawFiles.length - 1;
                }
                if (pool == 0) {
                    nametxt.setText("हनुमान चालीसा");
                    refreshMediaPlayerWithSound(pool);
                    countnumber.setText("1");
                    next0();
                }
            }
        });

    }

    /**
     * pool variable for the music files sequence
     **/
    private int pool = 0;

    /**
     * this is the array of raw files or music files,,,
     * when add a new file it must be added here...to play else no need to change here
     **/
    int[] rawFiles = {R.raw.chalisa

    };

    /**
     * this is the function for cleaning the mp means when go to next refresh mp and play next
     * audio file,,and when go to previous then play previous audio file at the same time...
     * this function for that purpose only
     **/
    private void refreshMediaPlayerWithSound(int position) {
        // The old player is released before the reference is replaced so its resources are not
        // left held.
        if (mp != null) {
            mp.release();
        }

        mp = MediaPlayer.create(this, rawFiles[position]);
        // The new clip starts at once, whatever the previous play state was.
        mp.start();

    }

    /**
     * releases the media player, the call listener and the banner when the activity is destroyed.
     **/

    @Override
    public void onDestroy() {
        super.onDestroy();
        TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE));
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        if (adView != null) {
            adView.destroy();
        }
        mp.release();

    }

    /**
     * this function use for repeat the loop that after complete every file start from beginning
     * .means when it last file started the it make sure to repeat the loop again
     **/
    public void next0() {


        // Sets the listener on the current player only; each completion builds a new player and
        // calls next0 again, so playback loops from index 0 without end.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                pool = 0;
                refreshMediaPlayerWithSound(pool);
                nametxt.setText("हनुमान चालीसा");

                countnumber.setText("1");
                next0();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back opens splash2 and closes this screen, which releases the player through onDestroy.
        Intent intent = new Intent(getApplicationContext(), splash2.class);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }


    private static final String AD_UNIT_IDbanner = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    private AdView adView;
    PhoneStateListener phoneStateListener;
    private FrameLayout adContainerView;

    @Override
    public void onPause() {
        // adView is null until the posted loadBanner has run, so pause and resume can arrive
        // before it exists.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    private void loadBanner() {
        // Create the banner view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_IDbanner);
        // Clears any earlier banner so the container holds only one ad view.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Width is in pixels but the adaptive size needs dp. Example: 1080 px at density 2.625
        // gives 411 dp, the cast truncating 411.4.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
