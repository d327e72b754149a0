/*
 * Plays a looping playlist of nine bundled audio tracks on one screen, showing each track's title
 * and its 1-based position, with an adaptive banner ad in a container view. A single MediaPlayer
 * field is rebuilt for every track by refreshMediaPlayerWithSound, and the pool field holds the
 * rawFiles index that the next and previous buttons and the completion chain all read and write.
 * Auto-advance is a chain: each nextN method puts a completion listener on the current player that
 * loads track N, updates the labels and calls the following nextN so the new player gets its own
 * listener, with next0 wrapping from the last track to the first. A phone-state listener pauses on
 * ringing or an active call and resumes afterwards only when playState records that playback was
 * on; onDestroy unregisters it and frees the banner and player.
 */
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

public class Shreerammbhajan extends AppCompatActivity {
    /**
     * The single active player, replaced on every track change, so a completion listener set on an
     * old instance is lost and must be set again on each new one.
     */
    MediaPlayer mp;
    int page=0;
    TextView nametxt,countnumber;
    /**
     * 1 after the user pauses, 2 whenever playback was started by the play, next or previous
     * buttons; the call listener reads it on idle to decide whether to resume.
     */
    int playState=1;
    /**
     * The play handler raises this to 1 and lowers it straight back, so in the code shown it stays
     * 0, and next and previous then always switch the play button to the pause icon.
     */
    int k=0;
    /**
     * Together with firsttimenext2, starts at 1 so the first play press calls next1; next,
     * previous, next1 and the play handler each set one or both to 2.
     */
    int firsttimenext1=1;
    int firsttimenext2=1;
    int repeatMode=1;
    Button play,next,prev;

    Uri path1;
    String path;


    AdView mAdView;
    private FrameLayout adContainerView;
    private AdView adView;
    PhoneStateListener phoneStateListener;
    /**
     * Ad unit given to each banner created in loadBanner.
     */
    private static final String AD_UNIT_IDbanner="ca-app-pub-0000000000000000/0000000000";


    /**
     * Index into rawFiles of the loaded track, kept in 0 to rawFiles.length - 1 by the wrap-around
     * in both button handlers and by the nextN listeners.
     */
    private int pool=0;
    /**
     * Play order of the tracks; titles and position numbers are hard-coded per index in the button
     * handlers and the nextN methods, so a new track needs a branch in each handler and its own
     * nextN method.
     */
    int[] rawFiles = {
            R.raw.raam,
            R.raw.raambpk,
            R.raw.raghupatiraghav,
            R.raw.rambhaktlechala1,
            R.raw.ramcharansukhdai,
            R.raw.shriramchandarkripalu,
            R.raw.sukhkesab,
            R.raw.tera_ram_ji,
            R.raw.surajkigrmi,

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shreeraambhajan);
        // Applies a request configuration with no options set before any banner is requested.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());



        adContainerView = findViewById(R.id.ad_view_container);

        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });


        // Track 0 is prepared here but not started; the first play press starts it and arms the
        // chain toward track 1.
        mp = MediaPlayer.create(this, rawFiles[pool]);

        nametxt=findViewById(R.id.nametxt);

        next = findViewById(R.id.nx);
        prev = findViewById(R.id.prv);
        play = findViewById(R.id.pl);
        countnumber = findViewById(R.id.countnumber);

        // Pauses playback during calls and resumes it afterwards
        phoneStateListener = new PhoneStateListener() {
            // Pausing for a call leaves playState unchanged, so a track the user had playing
            // (playState 2) restarts on idle, while one the user paused (playState 1) stays
            // paused.
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {

                // Ringing and off-hook both pause. Only the idle state resumes, depending on
                // playState.
                if (state == TelephonyManager.CALL_STATE_RINGING )
                {
                    // Phone ringing

                    if (mp.isPlaying() && mp != null) {
                        //Pauses the player if it was playing
                        mp.pause();

                    }

                }
                else if(state == TelephonyManager.CALL_STATE_IDLE)
                {
                    // Phone idle or Missed call
                    if (mp != null && playState==2) {
                        //Resumes the player if it was playing before the call
                        mp.start();
                    }
                }
                else if (state==TelephonyManager.CALL_STATE_OFFHOOK)
                {
                    // Call in progress, dialing or on hold
                    if (mp.isPlaying() && mp != null) {
                        //Pauses the player if it was playing
                        mp.pause();

                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };


        TelephonyManager mgr=(TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr!=null) {
            // Call-state listening is registered only on API level 23 and later; on older devices
            // calls do not pause playback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }



        // Toggles play/pause; the first press also queues the next track
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                k=k+1;
                if(k==1)
                {
                    k=k-1;

                }


                // The branch follows the player's real state, and playState is set to match so the
                // call listener sees the user's latest choice.
                if (mp.isPlaying())
                {

                    if(mp!=null)
                    {
                        mp.pause();
                        play.setBackgroundResource(R.drawable.play);



                        playState=1;
                    }
                }

                else
                {
                    if(mp!=null)
                    {
                        mp.start();

                        play.setBackgroundResource(R.drawable.pausebutt);
                        playState=2;
                    }
                }

                // Runs only while a flag is still 1, which in practice means the first press
                // before any next or previous press; it sets the completion listener that moves
                // track 0 on to track 1.
                if(firsttimenext1==1||firsttimenext2==1)
                {
                    firsttimenext1=2;

                    next1();

                }

            }
        });

        // Next always starts playback, because refreshMediaPlayerWithSound starts the new player,
        // so playState is forced to 2 and the flags stop the play button from arming next1 later.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firsttimenext2=2;
                firsttimenext1=2;
                playState=2;
               if(k==0)
               {

                   play.setBackgroundResource(R.drawable.pausebutt);

               }
                // Wraps forward: from index 8 (the last) the next press returns to 0.
                if(pool<rawFiles.length-1)
                {
                    pool=pool+1;
                }
                else
                {
                    pool=0;
                }



                // Each branch sets the title, rebuilds and starts the player, shows the 1-based
                // position and arms the listener for the following index. Only one branch runs,
                // since nothing inside a branch changes the pool field right away. Example: pool 7
                // loads track 7, shows 8 and calls next8 so track 8 follows.
                if(pool==0)
                {
                    nametxt.setText("सीताराम सीताराम");
                    // The listener must be armed after this call, because arming it earlier would
                    // attach it to the player that is released here.
                    refreshMediaPlayerWithSound(pool);

                    countnumber.setText("1");


                    next1();

                }

                if(pool==1)
                {
                    nametxt.setText("जय जय राम ");
                    refreshMediaPlayerWithSound(pool);

                   countnumber.setText("2");
                    next2();


                }

                if(pool==2)
                {
                    nametxt.setText("रघुपति राघव राजा राम");
                    refreshMediaPlayerWithSound(pool);
                    countnumber.setText("3");


                    next3();
                }
                if(pool==3)
                {
                    nametxt.setText("राम भक्त ले चला ");
                    refreshMediaPlayerWithSound(pool);

                  countnumber.setText("4");

                    next4();

                }

                if(pool==4)
                {
                    nametxt.setText("राम चरण सुखदायी ");
                    refreshMediaPlayerWithSound(pool);

                   next5();
                    countnumber.setText("5");



                }

                if(pool==5)
                {
                    nametxt.setText("श्री राम चंदर कृपालु ");
                    refreshMediaPlayerWithSound(pool);

                   countnumber.setText("6");




                    next6();



                }

                if(pool==6)
                {
                    nametxt.setText("सुख के सब साथी");
                    refreshMediaPlayerWithSound(pool);

                    countnumber.setText("7");




                    next7();



                }

                if(pool==7)
                {
                    nametxt.setText("तेरा राम जी करेंगे बेड़ा पार");
                    refreshMediaPlayerWithSound(pool);

                    countnumber.setText("8");




                   next8();



                }

                if(pool==8)
                {
                    nametxt.setText("सूरज की गर्मी");
                    refreshMediaPlayerWithSound(pool);

                 countnumber.setText("9");



                    next0();


                }




            }
        });


        // Mirrors the next handler, stepping backward, and likewise forces playState to 2 because
        // the rebuilt player starts at once.
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firsttimenext2=2;
                firsttimenext1=2;
                playState=2;
                if(k==0)
                {

                    play.setBackgroundResource(R.drawable.pausebutt);

                }
                // Wraps backward: from index 0 a press goes to the last index, 8.
                if(pool>0)
                {
                    pool=pool-1;
                }
                else
                {
                    pool=rawFiles.length-1;
                }




                // Same branch pattern as the next handler: title, rebuild, position, then the
                // listener for the following index, so auto-advance still runs forward after
                // stepping back.
                if(pool==0)
                {
                    nametxt.setText("सीताराम सीताराम ");
                    refreshMediaPlayerWithSound(pool);

                    countnumber.setText("1");


                    next1();

                }

                if(pool==1)
                {
                    nametxt.setText("जय जय राम जय राम");
                    refreshMediaPlayerWithSound(pool);

                    countnumber.setText("2");
                    next2();


                }

                if(pool==2)
                {
                    nametxt.setText("रघुपति राघव राजा राम");
                    refreshMediaPlayerWithSound(pool);

                   countnumber.setText("3");


                    next3();
                }
                if(pool==3)
                {
                    nametxt.setText("राम भक्त ले चला ");
                    refreshMediaPlayerWithSound(pool);

                  countnumber.setText("4");

                    next4();

                }

                if(pool==4)
                {
                    nametxt.setText("राम चरण सुखदायी ");
                    refreshMediaPlayerWithSound(pool);

                    next5();
                    countnumber.setText("5");



                }

                if(pool==5)
                {
                    nametxt.setText("श्री राम चंदर कृपालु ");
                    refreshMediaPlayerWithSound(pool);

                   countnumber.setText("6");




                   next6();



                }

                if(pool==6)
                {
                    nametxt.setText("सुख के सभ साथी");
                    refreshMediaPlayerWithSound(pool);

                 countnumber.setText("7");




                    next7();



                }

                if(pool==7)
                {
                    nametxt.setText("तेरा राम जी करेंगे बेड़ा पार");
                    refreshMediaPlayerWithSound(pool);

                  countnumber.setText("8");




                   next8();



                }

                if(pool==8)
                {
                    nametxt.setText("सूरज की गर्मी");
                    refreshMediaPlayerWithSound(pool);

                 countnumber.setText("9");



                    next0();


                }

            }
        });


    }
        /**
         * Releases the previous player before creating the new one, then starts it. The parameter
         * hides the pool field, and the field is not changed here. MediaPlayer.create returns an
         * already prepared player, so start can follow directly.
         */
        private void refreshMediaPlayerWithSound(int pool) {
        if (mp != null) {
            mp.release();
        }
        mp = MediaPlayer.create(Shreerammbhajan.this, rawFiles[pool]);
        mp.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The call listener and the banner would otherwise outlive this screen.
        TelephonyManager mgr=(TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr!=null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        if (adView != null) {
            adView.destroy();
        }
        // Frees the player's native resources after the listener and banner are released.
        mp.release();
    }

    /**
     * Closes the loop: when the last track finishes, index 0 is loaded and next1 arms the step to
     * index 1, so playback cycles until stopped.
     */
    public void next0()
    {
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The field is updated before the rebuild so a later next or previous press steps
                // from the track that is now playing.
                pool = 0;
                refreshMediaPlayerWithSound(pool);

                nametxt.setText("सीताराम सीताराम");

                countnumber.setText("1");



                next1();

            }
        });
    }
    public void next1() {
        // Marks the first-press branch in the play handler as done, so later play presses only
        // toggle and do not reset the chain to track 1.
        firsttimenext2=2;

        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                pool = 1;
                refreshMediaPlayerWithSound(pool);
                nametxt.setText("जय जय राम");

                next2();

                countnumber.setText("2");

            }
        });
    }

    public void next2() {

        // The listener runs once, when this particular player finishes; the refresh then discards
        // that player, and next3 puts a new listener on its replacement.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                pool = 2;
                refreshMediaPlayerWithSound(pool);
                nametxt.setText("रघुपति राघव राजा राम");


                // Must come after the refresh, as in every nextN listener, so the listener is set
                // on the new player rather than the released one.
                next3();

               countnumber.setText("3");

            }
        });
    }

    public void next3() {

        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                pool = 3;
                refreshMediaPlayerWithSound(pool);
                nametxt.setText("राम भक्त ले चला ");

                next4();

               countnumber.setText("4");

            }
        });
    }

    public void next4() {

        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Same step as the other nextN methods, for index 4; the label update and next5
                // run after the rebuild.
                pool = 4;
                refreshMediaPlayerWithSound(pool);
                nametxt.setText("राम चरण सुखदायी");


                next5();

                countnumber.setText("5");

            }
        });
    }

    public void next5() {

        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                pool = 5;
                refreshMediaPlayerWithSound(pool);
                nametxt.setText("श्री राम चंदर कृपालु");



                next6();

                countnumber.setText("6");

            }
        });
    }

    public void next6() {

        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Index 6; the title text here matches the previous button's branch for this
                // index.
                pool = 6;
                refreshMediaPlayerWithSound(pool);
                nametxt.setText("सुख के सभ साथी");







                next7();

               countnumber.setText("7");

            }
        });
    }

    public void next7() {

        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                pool = 7;
                refreshMediaPlayerWithSound(pool);
                nametxt.setText("तेरा राम जी करेंगे बेड़ा पार");




                next8();

                 countnumber.setText("8");

            }
        });
    }
    public void next8() {
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Last index of rawFiles; next0 wraps the chain back to the first track.
                pool = 8;
                refreshMediaPlayerWithSound(pool);
                nametxt.setText("सूरज की गर्मी");



                next0();

               countnumber.setText("9");

            }
        });
    }



// Returns to the splash screen.
    @Override
    public void onBackPressed()
    {
        // Opens the splash screen and finishes this activity, which leads to onDestroy releasing
        // the player, the call listener and the banner.
        startActivity(new Intent(getApplicationContext(),splash2.class));
        finish();

        super.onBackPressed();
    }


    @Override
    public void onPause() {
        // Only the banner is paused; audio playback continues while the screen is in the
        // background.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity. */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }


    /**
     * Called from the posted runnable after layout, so getAdSize can read the container's measured
     * width. removeAllViews keeps at most one banner in the container.
     */
    private void loadBanner() {
        // Create the banner view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_IDbanner);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Converts the available width in pixels to density-independent pixels for the adaptive size.
     * Example: a 1080-pixel container at density 2.75 gives 392.7, truncated to 392.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The cast truncates toward zero, so the ad width never exceeds the available space.
        int adWidth = (int) (adWidthPixels / density);

        // Get Adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
