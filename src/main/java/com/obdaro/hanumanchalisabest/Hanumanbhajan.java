/*
 * Plays eight bundled audio tracks in order, showing each track's title and its 1-based position,
 * with play/pause, next and previous buttons and an adaptive banner ad. The field pool indexes
 * rawFiles and picks the track. refreshMediaPlayerWithSound swaps in a new player for that index,
 * and each nextN method puts a completion listener on the current player that moves on to track N.
 * Playback therefore chains 0, 1, …, 7, 0 without user input, as long as a nextN call follows
 * every refresh. A phone call listener pauses playback during calls and resumes it afterwards.
 * onDestroy unregisters that listener, destroys the banner and releases the player.
 */
package com.obdaro.hanumanchalisabest;

import android.content.Context;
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

public class Hanumanbhajan extends AppCompatActivity {


    /**
     * nametxt shows the current track's title and countnumber its position, pool + 1.
     */
    TextView nametxt,countnumber;

    Button play, next, prev;
    /**
     * Replaced with a new instance on every track change, so a completion listener set on an old
     * instance is lost with it.
     */
    MediaPlayer mp;

    int page = 0;

    /**
     * 1 means paused and 2 means playing; the call listener reads it to decide whether to resume
     * once a call ends.
     */
    int playState = 1;

    String path;
     Uri path1;

    /**
     * Each play click raises k from 0 to 1 and then sets it back to 0, so the next and prev
     * handlers see k == 0 when they test it.
     */
    int k = 0;
    AdView mAdView;


    /**
     * Both flags start at 1. The first play click installs the track 0 to 1 chain and flips both
     * to 2, so later play clicks skip that step.
     */
    int firsttimenext1 = 1;
    int firsttimenext2 = 1;
    int repeatMode = 1;
    /**
     * Index of the current track in rawFiles, from 0 to 7; next and prev wrap it at both ends.
     */
    private int pool = 0;




    private FrameLayout adContainerView;
    private AdView adView;
    PhoneStateListener phoneStateListener;
    /**
     * Banner ad unit passed to the AdView in loadBanner.
     */
    private static final String AD_UNIT_IDbanner = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hanumanbhajan);

        MobileAds.setRequestConfiguration(
                new RequestConfiguration.Builder().build());

        adContainerView = findViewById(R.id.ad_view_container);
        // Since we're loading the banner based on the adContainerView size,
        // we need to wait until this view is laid out before we can get the width.
        adContainerView
                .post(
                        new Runnable() {
                            @Override
                            public void run() {
                                loadBanner();
                            }
                        });


        // The first track is prepared but not started; the play button starts it. The player must
        // exist before any listener below can use it.
        mp = MediaPlayer.create(this, rawFiles[pool]);
        nametxt = findViewById(R.id.nametxt);

        next = findViewById(R.id.nx);
        prev = findViewById(R.id.prv);
        play = findViewById(R.id.pl);
        countnumber = findViewById(R.id.countnumber);




        // Reacts to ringing and active calls by pausing, and to the idle state by resuming.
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
                    if (mp != null && playState == 2) {
                        mp.start();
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
        // Register the phone listener
        TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Registers only on API level 23 and later; on older devices calls do not pause playback.
        if (mgr != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }


        // play / pause
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Trace: k goes from 0 to 1 and back to 0, so k is 0 again after every click.
                k = k + 1;
                if (k == 1) {
                    k = k - 1;
                }


                // Toggles playback and keeps the button icon and playState in step with the
                // player.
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
                        playState=2;
                    }
                }


                // On the first play only, sets up auto-advance from track 0 to track 1, because
                // the player created in onCreate has no completion listener.
                if (firsttimenext1 == 1 || firsttimenext2 == 1) {
                    firsttimenext1 = 2;

                    next1();
                }

            }


        });



        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Marks the first-play step as done. Without this, a later play click would call
                // next1 and make whatever track is playing jump to track 1 when it finishes.
                firsttimenext2 = 2;
                firsttimenext1 = 2;
                // The new track starts at once, so the state becomes playing.
                playState=2;
                if(k==0) {
                    play.setBackgroundResource(R.drawable.pausebutt);
                }
                // Moves forward with wrap-around: with 8 tracks, pool 7 becomes 0.
                if(pool < rawFiles.length - 1)
                    pool++;
                else
                    pool = 0;
                // Each branch sets the title, swaps in the new player, shows pool + 1 and then
                // installs the listener for the next track. That listener must come after the
                // refresh, because the refresh replaces mp.
                if(pool==0){
                    nametxt.setText("आज मंगलवार है");
                    refreshMediaPlayerWithSound(pool);
                    countnumber.setText("1");
                    next1();

                }
                if(pool==1){
                    nametxt.setText("हे बजरंब बली हनुमान");
                    refreshMediaPlayerWithSound(pool);
                    countnumber.setText("2");
                    next2();

                }
                if(pool==2){
                    nametxt.setText("जय जय हनुमान");
                    refreshMediaPlayerWithSound(pool);
                    countnumber.setText("3");
                    next3();

                }
                if(pool==3){
                    nametxt.setText("महादेव शिव की है ");
                    refreshMediaPlayerWithSound(pool);
                    countnumber.setText("4");
                    next4();

                }
                if(pool==4){
                    nametxt.setText("मंगलमुरती मारुती ");
                    refreshMediaPlayerWithSound(pool);
                    next5();
                    countnumber.setText("5");

                }
                if(pool==5){
                    nametxt.setText("पवनसुत विनती ");
                    refreshMediaPlayerWithSound(pool);
                    countnumber.setText("6");
                    next6();

                }
                if(pool==6){
                    nametxt.setText("हे हनुमान परणाम आपके चरणों मे");
                    refreshMediaPlayerWithSound(pool);
                    countnumber.setText("7");
                    next7();

                }
                if(pool==7){
                    nametxt.setText("संकटमोचन हनुमान");
                    refreshMediaPlayerWithSound(pool);
                    countnumber.setText("8");
                    next0();

                }



            }
        });


        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                firsttimenext2 = 2;
                firsttimenext1 = 2;
                playState=2;
                if(k==0) {
                    play.setBackgroundResource(R.drawable.pausebutt);
                }


                // Moves back with wrap-around: pool 0 becomes 7.
                if(pool > 0)
                    pool--;
                else
                    pool = rawFiles.length - 1;
                // Same per-track steps as in the next handler; only the track reached differs.
                if(pool==0){
                    nametxt.setText("आज मंगलवार है");
                    refreshMediaPlayerWithSound(pool);
                    countnumber.setText("1");
                    next1();

                }
                if(pool==1){
                    nametxt.setText("हे बजरंब बली हनुमान");
                    refreshMediaPlayerWithSound(pool);
                    countnumber.setText("2");

                    next2();

                }
                if(pool==2){
                    nametxt.setText("जय जय हनुमान");
                    refreshMediaPlayerWithSound(pool);
                    countnumber.setText("3");

                    next3();

                }
                if(pool==3){
                    nametxt.setText("महादेव शिव की है ");
                    refreshMediaPlayerWithSound(pool);
                    countnumber.setText("4");

                    next4();

                }
                if(pool==4){
                    nametxt.setText("मंगलमुरती मारुती ");
                    refreshMediaPlayerWithSound(pool);
                    next5();
                    countnumber.setText("5");

                }
                if(pool==5){
                    nametxt.setText("पवनसुत विनती ");
                    refreshMediaPlayerWithSound(pool);
                    countnumber.setText("6");
                    next6();

                }
                if(pool==6){
                    nametxt.setText("हे हनुमान परणाम आपके चरणों मे");
                    refreshMediaPlayerWithSound(pool);
                    countnumber.setText("7");
                    next7();

                }
                if(pool==7){
                    nametxt.setText("संकटमोचन हनुमान");
                    refreshMediaPlayerWithSound(pool);
                    countnumber.setText("8");
                    next0();

                }



            }
        });


    }

    /**
     * Audio resources in play order; the index is pool, and the label shows index + 1.
     */
    int[] rawFiles = {R.raw.ajmangalvarhai6,R.raw.heybajrangbali7,R.raw.jaijaihanumangosai8,R.raw.mahadevshivki9,R.raw.manglemurti,R.raw.pawansutvinti10,R.raw.saarethiratdaam11,R.raw.sankatmochan_hanuman12};


    /**
     * The parameter shadows the field but is given the same value at every call site. The old
     * player is released before the new one is created. The new player has no completion listener,
     * so callers follow up with the matching nextN to keep auto-advance.
     */
    private void refreshMediaPlayerWithSound(int pool) {
        if(mp!=null) {
            mp.release();
        }
        mp = MediaPlayer.create(this, rawFiles[pool]);
        mp.start();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The call listener and the banner would otherwise outlive this screen.
        TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null) {
            // LISTEN_NONE stops call-state callbacks, so the listener no longer touches a released
            // player after this screen is gone.
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        if (adView != null) {
            adView.destroy();
        }
        // Frees the player's native resources.
        mp.release();

    }





    /**
     * Goes on the last track's player. When it finishes, playback wraps to track 0 and next1
     * re-arms the chain, so the loop never ends on its own.
     */
    public void next0(){

        // The listener reads pool and mp from fields when it fires, not when it is installed.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                pool = 0;
                refreshMediaPlayerWithSound(pool);
                nametxt.setText("आज मंगलवार है");
                countnumber.setText("1");
                next1();
            }
        });

    }












    /**
     * Also sets firsttimenext2 to 2, so after the first play click, either flag alone is enough to
     * skip the first-play branch.
     */
    public void next1(){


        firsttimenext2 = 2;
        // When track 0 finishes, moves to track 1 and arms the 1 to 2 step.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                pool = 1;
                refreshMediaPlayerWithSound(pool);
                nametxt.setText("हे बजरंग बली हनुमान");
                next2();
                countnumber.setText("2");
            }
        });
    }


    /**
     * Arms the 2 to 3 step on the player for track 1.
     */
    public void next2(){



        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                pool = 2;
                refreshMediaPlayerWithSound(pool);
                nametxt.setText("जय जय जय हनुमान");

                next3();
                countnumber.setText("3");
            }
        });
    }





    /**
     * Arms the 3 to 4 step on the player for track 2.
     */
    public void next3(){

        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                pool = 3;
                refreshMediaPlayerWithSound(pool);
                nametxt.setText("महादेव शिव की");
                next4();
                countnumber.setText("4");

            }
        });

    }






    /**
     * Arms the 4 to 5 step on the player for track 3.
     */
    public void next4(){

        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                pool = 4;
                refreshMediaPlayerWithSound(pool);
                nametxt.setText("मंगलमुरती मारुती");

                next5();
                countnumber.setText("5");


            }
        });

    }








    /**
     * Arms the 5 to 6 step on the player for track 4.
     */
    public void next5(){

        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                pool = 5;
                refreshMediaPlayerWithSound(pool);
                nametxt.setText("पवनसुत विनती");

                next6();
                countnumber.setText("6");


            }
        });

    }

    /**
     * Arms the 6 to 7 step on the player for track 5.
     */
    public void next6(){

        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                pool = 6;
                refreshMediaPlayerWithSound(pool);
                nametxt.setText("हे हनुमान परणाम आपके चरणों मे");

                next7();
                countnumber.setText("7");


            }
        });

    }




    /**
     * Arms the 7 to 0 hand-off on the player for track 6; next0 then closes the loop.
     */
    public void next7(){

        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                pool  = 7;
                refreshMediaPlayerWithSound(pool);
                nametxt.setText("संकटमोचन हनुमान");

                next0();
                countnumber.setText("8");


            }
        });

    }






    @Override
    public void onBackPressed() {

        // Opens splash2 and finishes this screen before the default back handling runs.
        startActivity(new Intent(getApplicationContext(), splash2.class));
        finish();


        super.onBackPressed();
    }



    // Called when leaving the activity
    @Override
    public void onPause() {
        // Pauses the banner while the screen is hidden; onResume undoes this.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    // Called when returning to the activity
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }


    /**
     * Runs from the posted Runnable after layout, so getAdSize can read the container's real
     * width.
     */
    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView(this);

        adView.setAdUnitId(AD_UNIT_IDbanner);

        // Clears the container first, so it holds only this new ad view.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Determine the adaptive ad size.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to set the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // The width is in pixels and reads 0 if the container has not been laid out yet.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp, as the adaptive size API expects. Example: 1080 px at density
        // 2.625 gives 411 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
