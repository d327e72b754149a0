/*
 * Runs a full-screen audio player for fourteen bundled raw tracks, with a six-page picture pager,
 * a banner ad and an interstitial ad. A single MediaPlayer in mp always plays rawFiles[pool]. The
 * play button toggles that player. The next and prev buttons move pool with wraparound, rebuild
 * the player through refreshMediaPlayerWithSound, and then call one of next0 to next13. Each of
 * those methods puts a completion listener on the new player that, when the track ends, moves to
 * the following index and re-arms itself, so the tracks form a ring. The listeners, the call-state
 * listener and the seek-bar runnable all read the shared fields mp, pool, playState and
 * repeatMode. A timer pages through the pictures once and then stops.
 */
package com.obdaro.hanumanchalisabest;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ToxicBakery.viewpager.transforms.ForegroundToBackgroundTransformer;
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

import java.util.Timer;
import java.util.TimerTask;

public class FullscreenActivity extends AppCompatActivity {


    int adcount = 0;
    /**
     * Drives the picture slideshow; pageSwitcher creates it and RemindTask cancels it after the
     * last page, and onDestroy cancels it again.
     */
    Timer timer;
    private Handler handler1 = new Handler();

    /**
     * Next pager position for RemindTask to show, counting up from 1; once it passes 5 the
     * slideshow stops.
     */
    int page = 1;
    /**
     * Records whether playback should be running: 2 after a start through play, next or prev, and
     * 1 after a pause through play. The call-state listener uses it to decide whether to resume.
     */
    int playState = 1;
    /**
     * The play handler raises this value and lowers it again when it reaches 1, so starting from 0
     * it stays 0. Next and prev test for 0 before setting the pause image.
     */
    int k = 0;
    /**
     * 1 means the current track does not loop and the ring advances; 2 means the current track
     * loops. refreshMediaPlayerWithSound reads it for each new player.
     */
    int repeatMode = 1;
    /**
     * Index into rawFiles of the track now loaded in mp, kept in the range 0 to rawFiles.length -
     * 1 by the wraparound in next and prev and by the fixed values in next0 to next13.
     */
    private int pool = 0;
    /**
     * Set to 2 by the first play press and by next and prev.
     */
    int firsttimenext1 = 1;
    /**
     * Set to 2 by next, by prev and by the first completion handled in next1. While either flag is
     * still 1, the player is still the first track.
     */
    int firsttimenext2 = 1;
    /**
     * Counts interstitial showings from the pause path; a show is allowed while it is 0, 1 or 2.
     */
    int adnumbercount = 0;
    /**
     * Ad unit that onCreate passes to InterstitialAd.load.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Ad unit that loadBanner gives the adaptive banner.
     */
    private static final String AD_UNIT_IDbanner = "ca-app-pub-0000000000000000/1111111111";
    private static final int PERMISSION_REQUEST_CODE =1 ;

    private ViewPager pager;
    MyPref myPrefs;
    private ViewPager viewPager;
    private TableLayout tabLayout;
    private Pager adapter;
    LinearLayout layout;

    TextView tname1,tname2,tname3,tname4,tname5,nametxt;
     Button play,next,prev,repeat,share,bell;
    /**
     * The one main player. refreshMediaPlayerWithSound releases and replaces it, so anything that
     * holds a listener on it must be set again after each replacement.
     */
    MediaPlayer mp;
    InterstitialAd mInterstitialAd;
    /**
     * Main-thread handler that runs mRunnable for the seek-bar updates; onDestroy and
     * onBackPressed remove its callbacks.
     */
    Handler mHandler;
    Runnable mRunnable;
    PhoneStateListener phoneStateListener;
    // Releases a sound-effect player once it has played.
    MediaPlayer.OnCompletionListener releaseSound = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer sound) {
            sound.release();
        }
    };
    SeekBar seek_bar;

    Button conch,ringtone;
    int i;
    AdRequest adRequest;
    private AdView mAdView;
    private FrameLayout adContainerView;


        /**
         * Track list indexed by pool. next and prev wrap on its length, but their branches and
         * next0 to next13 name the indices 0 to 13 directly, so adding or reordering entries means
         * changing those too.
         */
        int[] rawFiles = new int[]
                {
                        R.raw.chalisa,
                        R.raw.raambpk,
                        R.raw.tera_ram_ji,
                        R.raw.raam,
                        R.raw.manglemurti,

                        R.raw.ajmangalvarhai6,
                        R.raw.heybajrangbali7,
                        R.raw.jaijaihanumangosai8,
                        R.raw.mahadevshivki9,
                        R.raw.pawansutvinti10,
                        R.raw.saarethiratdaam11,
                        R.raw.sankatmochan_hanuman12,
                        R.raw.hanumanaarti,
                        R.raw.ramcharansukhdai


                };


           /**
            * Sets up the ads, loads the first track without starting it, starts the slideshow and
            * wires every control and the call listener. The player has to exist before the seek
            * bar reads its duration.
            */
           @Override
           protected void onCreate(Bundle savedInstanceState) {
               super.onCreate(savedInstanceState);
               setContentView(R.layout.activity_fullscreen);
               // The completion callback is empty, so nothing here waits for initialization before
               // the ad loads below.
               MobileAds.initialize(this, new OnInitializationCompleteListener() {
                   @Override
                   public void onInitializationComplete(InitializationStatus initializationStatus) {
                   }
               });
               // The only interstitial load in the activity. The callbacks clear mInterstitialAd
               // after the ad is dismissed or fails to show or load, and after that the pause path
               // shows nothing.
               InterstitialAd.load(
                       this,
                       AD_UNIT_ID,
                       new AdRequest.Builder().build(),
                       new InterstitialAdLoadCallback() {
                           @Override
                           public void onAdLoaded(InterstitialAd interstitialAd) {
                               // Keeps the loaded ad so that the play handler can show it on a
                               // pause.
                               mInterstitialAd = interstitialAd;
                               interstitialAd.setFullScreenContentCallback(
                                       new FullScreenContentCallback(){
                                           @Override
                                           public void onAdDismissedFullScreenContent() {
                                               mInterstitialAd = null;
                                           }

                                           @Override
                                           public void onAdFailedToShowFullScreenContent(AdError adError) {
                                               mInterstitialAd = null;
                                           }

                                           @Override
                                           public void onAdShowedFullScreenContent() {
                                           }
                                       });
                           }

                           @Override
                           public void onAdFailedToLoad(LoadAdError loadAdError) {
                               mInterstitialAd = null;
                           }
                       });

               RequestConfiguration configuration =
                       new RequestConfiguration.Builder().build();
               MobileAds.setRequestConfiguration(configuration);



               adContainerView = findViewById(R.id.ad_view_container);
               // Since we're loading the banner based on the adContainerView size, we need to wait until this
               // view is laid out before we can get the width.
               adContainerView.post(new Runnable() {
                   @Override
                   public void run() {
                       loadBanner();
                   }
               });
               // Loads rawFiles[0] in a stopped state; the first press of play starts it.
               mp = MediaPlayer.create(this,rawFiles[pool]);

            // The timer's first run has no delay, but it reaches the pager through runOnUiThread.
            // Called from the timer thread, that posts to the main thread, so it runs only after
            // onCreate returns, and by then pager is assigned on the next line.
            pageSwitcher(8);
               pager = findViewById(R.id.pager);
               // The adapter serves the six picture fragments that RemindTask pages through.
               pager.setAdapter(new Pager(getSupportFragmentManager()));
               pager.setPageTransformer(true,new ForegroundToBackgroundTransformer());

               nametxt = findViewById(R.id.nametxt);
               conch = findViewById(R.id.snk);
      bell = findViewById(R.id.bl);
                    next = findViewById(R.id.nx);
                    prev = findViewById(R.id.prv);
                    play = findViewById(R.id.pl);
                    seek_bar = findViewById(R.id.seek_bar);
                // The seek-bar range is the track length in milliseconds, so progress values map
                // straight to mp positions.
                seek_bar.setMax(mp.getDuration());
                mHandler = new Handler();
                // Reads the current position of whatever player mp refers to at that moment, so
                // after a track change it follows the new player. It posts itself again every 50
                // ms, about 20 updates a second, until its callbacks are removed.
                mRunnable = new Runnable() {

                    @Override
                    public void run()
                    {
                        seek_bar.setProgress(mp.getCurrentPosition());
                        mHandler.postDelayed(this, 50);
                    }
                };
                seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
                {

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
                    {
                        // Only user drags seek the player. The progress updates from mRunnable
                        // arrive with fromUser false and do not loop back into seekTo.
                        if (mp != null && fromUser)
                        {
                            mp.seekTo(progress);

                        }

                    }
                });


                // Pauses the main player when the phone rings or a call is active, and resumes it
                // when the call ends.
                phoneStateListener = new PhoneStateListener()
        {
        @Override
        public void onCallStateChanged(int state, String incomingNumber)
        {
        // Ringing and off-hook pause without changing playState, so a track that was playing
        // before the call still has playState 2 when the idle state arrives.
        if ( state == TelephonyManager.CALL_STATE_RINGING)
        {
        if(mp.isPlaying() && mp!=null)
        {
        mp.pause();
        }
        }
        else if( state == TelephonyManager.CALL_STATE_IDLE)
        {
        // Resumes only if playState is 2, which the play, next and prev buttons set when playback
        // starts. A track the user paused (playState = 1) stays paused after the call ends.
        if(mp!=null && playState==2)
        {
        mp.start();
        }
        }
        else if ( state == TelephonyManager.CALL_STATE_OFFHOOK)
        {
        if(mp.isPlaying() && mp!=null)
        {
        mp.pause();
        }
        }


        super.onCallStateChanged(state, incomingNumber);

        }
        };
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // The listener is registered only on API level 23 and above; on older versions calls do
        // not pause playback.
        if(mgr != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
        mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        }
                repeat = findViewById(R.id.repeat);
                // Each press switches the mode and sets looping on the current player.
                // refreshMediaPlayerWithSound applies the same mode to every later track.
                repeat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                // repeatMode alternates between 1 and 2. State 1 turns looping on for the current
                // player, and state 2 turns it off. While the player loops, it raises no
                // completion event, so the auto-advance chain stays on the current track.
                if(repeatMode==1)
                {
                    mp.setLooping(true);
                    repeatMode++;
                  repeat.setBackgroundResource(R.drawable.singlerepeat);
                    Toast.makeText(getApplicationContext(),"repeat single",Toast.LENGTH_LONG).show();

                }
                else
                {
                    repeat.setBackgroundResource(R.drawable.repeatall);
                    mp.setLooping(false);
                    repeatMode--;
                    Toast.makeText(getApplicationContext(),"repeat all",Toast.LENGTH_LONG).show();
                }



                    }
                });
                share=findViewById(R.id.share);
                // Builds a plain-text send intent with a subject and body and opens it in a system
                // chooser. Any exception while building or starting it is caught and dropped.
                share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {





                            Intent shareintent = new Intent(Intent.ACTION_SEND);
                            shareintent.setType("text/plain");
                            String shareBodyText = "";
                            String subject="Hanuman Chalisa Bhajan";
                            shareintent.putExtra(android.content.Intent.EXTRA_SUBJECT,subject);
                            shareintent.putExtra(android.content.Intent.EXTRA_TEXT, shareBodyText + "\n" + "Hanuman Chalisa And Bhajan " + "\n\n" + "https://play.google.com/store/apps/details?id=com.example.hanumanchalisabest" + "\n\n");
                            startActivity(Intent.createChooser(shareintent, "choose one"));


                        }catch(Exception e){
                        }


                    }
                });
                conch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Each press creates a new player for the sound effect, separate from mp,
                        // so it plays over the current track; releaseSound frees it at its end.
                        MediaPlayer sound = MediaPlayer.create(getApplicationContext(),R.raw.sunk);
                        sound.setOnCompletionListener(releaseSound);
                        sound.start();

                    }
                });
                // Plays the bell sound on its own player, released by releaseSound, in the same
                // way as the conch button.
                bell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        MediaPlayer sound = MediaPlayer.create(getApplicationContext(),R.raw.bellring);
                        sound.setOnCompletionListener(releaseSound);
                        sound.start();

                    }
                });
                // Toggles pause and play on the current track. On the first press it also arms the
                // auto-advance chain from the first track.
                play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {



                        // Starting from 0, k becomes 1 and is then set back to 0, so it is 0 after
                        // every press.
                        k = k+1;
                        if(k==1)
                        {
                            k=k-1;




                        }

                        // A pause sets playState to 1 and a start sets it to 2. The phone-state
                        // listener reads this value when a call ends.
                        if (mp.isPlaying())
                        {

                            if (mp!= null)
                            {

                                mp.pause();

                                // Changing button image to play button

                                play.setBackgroundResource(R.drawable.play);
                                playState=1;

                                // An interstitial is shown only on a pause, only once one has
                                // loaded, and only while fewer than three have been shown from
                                // here.
                                if (mInterstitialAd != null && adnumbercount<=2) {
                                    mInterstitialAd.show(FullscreenActivity.this);
                                    adnumbercount+=1;
                                }

                            }
                        }
                        else {
                            // Resume song
                            if (mp != null) {

                                mp.start();
                                // Starts the seek-bar updates from the current position with no
                                // delay.
                                mHandler.postDelayed(mRunnable, 0);

                                // Changing button image to pause button

                                play.setBackgroundResource(R.drawable.pausebutt);
                                playState=2;


                            }
                        }
















                        // The condition holds only while mp is still the first track, because
                        // next, prev and that track's completion all set a flag to 2. next1 puts
                        // on the listener that moves from track 0 to track 1.
                        if (firsttimenext1==1||firsttimenext2==1) {
                            firsttimenext1 = 2;

                            next1();
                        }


                    }
                });
















                // Moves forward one track, starts it, and sets the listener that continues the
                // ring from there.
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Restarts the seek-bar updates, because refreshMediaPlayerWithSound
                        // starts playback even if the player was paused.
                        mHandler.postDelayed(mRunnable, 0);
                        firsttimenext2 = 2;
                        firsttimenext1=2;
                        // The new track starts playing at once, so the state becomes playing
                        // whatever it was before.
                        playState=2;
                        if(k==0) {
                            play.setBackgroundResource(R.drawable.pausebutt);
                        }


                        // Wraps from the last index to the first. For example, with 14 tracks pool
                        // 13 becomes 0, and pool 5 becomes 6.
                        if(pool<rawFiles.length-1)
                            pool = pool + 1;
                        else
                            pool = 0;


                        // The branches do not change pool, so exactly one of the fourteen runs.
                        // Each one rebuilds the player first and then calls the nextN method whose
                        // listener moves on to index pool + 1, or to 0 after 13.
                        if (pool == 0) {
                            refreshMediaPlayerWithSound(pool);
                            next1();
                            nametxt.setText("Hanuman Chalisa");
                        }

                        if (pool == 1) {
                            refreshMediaPlayerWithSound(pool);

                            next2();

                            nametxt.setText("Jai Jai Ram");
                        }
                        if (pool == 2) {


                            refreshMediaPlayerWithSound(pool);
                            next3();

                            nametxt.setText("Tera Ram Ji Krenge");
                        }
                        if (pool == 3) {


                            refreshMediaPlayerWithSound(pool);
                                next4();

                            nametxt.setText("Sita Ram Sita Ram");
                        }
                        if (pool == 4) {



                            refreshMediaPlayerWithSound(pool);
                                next5();

                            nametxt.setText("Maruti Nandan");
                        }
                        if (pool == 5) {


                            refreshMediaPlayerWithSound(pool);
                            nametxt.setText("Aj Mangalwar Hai");
                            next6();
                        }
                        if (pool == 6)
                        {



                            refreshMediaPlayerWithSound(pool);
                            nametxt.setText("Hey Bajrang Bali Hanuman");
                            next7();

                        }
                        if (pool == 7)
                        {



                            refreshMediaPlayerWithSound(pool);
                            nametxt.setText("Jai Jai Jai Hanuman");

                            next8();

                        }
                        if (pool == 8)
                        {

                            refreshMediaPlayerWithSound(pool);
                            nametxt.setText("Mahadev Shiv Ki Hai");

                            next9();

                        }
                        if (pool == 9)
                        {
                            refreshMediaPlayerWithSound(pool);
                            nametxt.setText("Pawansut Vinty Baram Bar");

                            next10();

                        }
                        if (pool == 10)
                        {
                            refreshMediaPlayerWithSound(pool);
                            nametxt.setText("Saare Tirath Dhaam Apke");
                            next11();

                        }
                        if (pool == 11)
                        {
                            refreshMediaPlayerWithSound(pool);
                            nametxt.setText("Sankat Mochan Hanuman");
                            next12();

                        }
                        if (pool == 12)
                        {
                            refreshMediaPlayerWithSound(pool);
                            nametxt.setText("Aarti Kije Hanuman");
                            next13();

                        }
                        if (pool == 13)
                        {
                            refreshMediaPlayerWithSound(pool);
                            nametxt.setText("Ram Charan Sukhdai");
                            next0();

                        }


                    }


                    });
                // Moves back one track, starts it, and sets the listener that continues the ring
                // from there, in the same way as next.
                prev.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                       mHandler.postDelayed(mRunnable, 0);
                        firsttimenext2 = 2;
                        firsttimenext1=2;
                        playState=2;
                        if(k==0) {
                            play.setBackgroundResource(R.drawable.pausebutt);
                        }


                        // Wraps from the first index to the last. For example, pool 0 becomes 13,
                        // which loads the last track and calls next0 so that its end goes back to
                        // index 0.
                        if(pool>0)
                            pool = pool - 1;
                        else
                            pool = rawFiles.length-1;


                        // Exactly one branch runs for the new pool. Each one calls the nextN
                        // method for the index after pool, so the ring still advances forward from
                        // the track chosen here.
                        if (pool == 0) {
                            refreshMediaPlayerWithSound(pool);
                            next1();
                            nametxt.setText("Hanuman Chalisa");
                        }

                        if (pool == 1) {
                            refreshMediaPlayerWithSound(pool);

                            next2();

                            nametxt.setText("Jai Jai Ram");
                        }
                        if (pool == 2) {


                            refreshMediaPlayerWithSound(pool);
                            next3();

                            nametxt.setText("Tera Ram Ji Krenge");
                        }
                        if (pool == 3) {


                            refreshMediaPlayerWithSound(pool);
                            next4();

                            nametxt.setText("Sita Ram Sita Ram");
                        }
                        if (pool == 4) {



                            refreshMediaPlayerWithSound(pool);
                            next5();

                            nametxt.setText("Maruti Nandan");
                        }
                        if (pool == 5) {


                            refreshMediaPlayerWithSound(pool);
                            nametxt.setText("Aj Mangalwar Hai");
                            next6();
                        }
                        if (pool == 6)
                        {



                            refreshMediaPlayerWithSound(pool);
                            nametxt.setText("Hey Bajrang Bali Hanuman");
                            next7();

                        }
                        if (pool == 7)
                        {



                            refreshMediaPlayerWithSound(pool);
                            nametxt.setText("Jai Jai Jai Hanuman");

                            next8();

                        }
                        if (pool == 8)
                        {

                            refreshMediaPlayerWithSound(pool);
                            nametxt.setText("Mahadev Shiv Ki Hai");

                            next9();

                        }
                        if (pool == 9)
                        {
                            refreshMediaPlayerWithSound(pool);
                            nametxt.setText("Pawansut Vinty Baram Bar");

                            next10();

                        }
                        if (pool == 10)
                        {
                            refreshMediaPlayerWithSound(pool);
                            nametxt.setText("Saare Tirath Dhaam Apke");
                            next11();

                        }
                        if (pool == 11)
                        {
                            refreshMediaPlayerWithSound(pool);
                            nametxt.setText("Sankat Mochan Hanuman");
                            next12();

                        }
                        if (pool == 12)
                        {
                            refreshMediaPlayerWithSound(pool);
                            nametxt.setText("Aarti Kije Hanuman");
                            next13();

                        }
                        if (pool == 13)
                        {
                            refreshMediaPlayerWithSound(pool);
                            nametxt.setText("Ram Charan Sukhdai");
                            next0();

                        }


                    }


                });
            }




    /**
     * Releases the current player before creating the next one, so only one player is held at a
     * time. Because mp is replaced, any completion listener set on the old player is lost, and
     * callers must attach the next-track listener after this returns. Single repeat carries over.
     */
    private void refreshMediaPlayerWithSound(int poolCounter) {
        if(mp != null)
            mp.release();
        mp = MediaPlayer.create(this, rawFiles[poolCounter]);
        mp.setLooping(repeatMode == 2);
        // Playback starts at once, which is why next and prev set playState to 2 and show the
        // pause image.
        mp.start();
        // keep the seek bar range in step with the track now playing
        seek_bar.setMax(mp.getDuration());
    }
            /**
             * Cleans up when the activity is destroyed. Cancelling the timer again after
             * RemindTask has already cancelled it has no further effect.
             */
            @Override
            public void onDestroy()
            {
               super.onDestroy();
                // Stops the seek-bar updates, the slideshow timer and the call listener, which
                // would otherwise go on using the released player and this activity.
                mHandler.removeCallbacks(mRunnable);
                timer.cancel();
                TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                if (mgr != null) {
                    mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                }
                if (adView != null) {
                    adView.destroy();
                }
                // The main player is released last, after the runnable and the call listener that
                // read it have been removed.
                mp.release();
            }

        /**
         * Arms the step from the last track back to the first, which closes the ring of fourteen
         * listeners.
         */
        public void next0(){
        // Inside each of these callbacks the parameter mp hides the field.
        // refreshMediaPlayerWithSound works on the field, which still points to the finished
        // player, so it releases that player before creating the next one.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){

                                                       @Override
                                                       public void onCompletion(MediaPlayer mp) {

                                                           // Index 0 is set directly here, not by incrementing,
                                                           // which wraps the ring from 13 back to 0.
                                                           pool=0;
                                                           refreshMediaPlayerWithSound(pool);
                                                           nametxt.setText("Hanuman Chalisa ");
                                                           next1();

                                                       }


                                                   });

                                               }


               /**
                * Arms the step from the first track to the second. The play handler calls it for
                * the first track, and so do next and prev when they land on index 0.
                */
               public void next1(){

                 mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){

                   @Override
                     public void onCompletion(MediaPlayer mp) {

                       // Once the first track has finished, the play handler no longer re-arms
                       // this listener on later presses.
                       firsttimenext2=2;
                       pool=1;
                       refreshMediaPlayerWithSound(pool);
                       nametxt.setText("Jai Jai Ram");
                       next2();

                   }


             });

         }
              /**
               * Arms the step to index 2; each completion handler calls the method for the index
               * after it, so one finished track always leaves a listener on the new player.
               */
              public void next2(){
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){

                                                       @Override
                                                       public void onCompletion(MediaPlayer mp) {

                                                           pool=2;
                                                           refreshMediaPlayerWithSound(pool);
                                                           nametxt.setText("Tera Ram Ji Krenge");
                                                           next3();

                                                       }


                                                   });

                                               }
                          /**
                           * Arms the step to index 3 and then hands on to next4.
                           */
                          public void next3(){
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){

                                                       @Override
                                                       public void onCompletion(MediaPlayer mp) {

                                                           pool=3;
                                                           refreshMediaPlayerWithSound(pool);
                                                           nametxt.setText("Sita Ram Sita Ram");
                                                           next4();

                                                       }


                                                   });

                                               }

                            /**
                             * Arms the step to index 4, after which next5 arms the following step.
                             */
                            public void next4(){
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){

                                                       @Override
                                                       public void onCompletion(MediaPlayer mp) {
                                                           pool=4;
                                                           refreshMediaPlayerWithSound(pool);
                                                           nametxt.setText("Maruti Nandan ");
                                                           next5();

                                                       }


                                                   });

                                               }
                                                 /**
                                                  * Arms the step to index 5 and continues with next6.
                                                  */
                                                 public void next5() {
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                       @Override
                                                       public void onCompletion(MediaPlayer mp) {
                                                           pool =5;
                                                           refreshMediaPlayerWithSound(pool);
                                                           nametxt.setText("Aaj Mangalwar Hai");
                                                           next6();


                                                       }

                                                   });

                                               }

                                              /**
                                               * Arms the step to index 6 and continues with next7.
                                               */
                                              public void next6(){
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){

                                                       @Override
                                                       public void onCompletion(MediaPlayer mp) {

                                                           pool=6;
                                                           refreshMediaPlayerWithSound(pool);
                                                           nametxt.setText("Hey Bajrang Bali");
                                                           next7();

                                                       }


                                                   });

                                               }

                                                /**
                                                 * Arms the step to index 7 and continues with next8.
                                                 */
                                                public void next7(){
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){

                                                       @Override
                                                       public void onCompletion(MediaPlayer mp) {
                                                           pool=7;
                                                           refreshMediaPlayerWithSound(pool);
                                                           nametxt.setText("Jai Jai Hanuman");
                                                           next8();

                                                       }


                                                   });

                                               }
                                                                      /**
                                                                       * Arms the step to index 8 and continues with next9.
                                                                       */
                                                                      public void next8() {
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                       @Override
                                                       public void onCompletion(MediaPlayer mp) {

                                                           pool =8;
                                                           refreshMediaPlayerWithSound(pool);
                                                           nametxt.setText("Mahadev Shiv Ki");
                                                           next9();


                                                       }

                                                   });

                                               }

                                                /**
                                                 * Arms the step to index 9 and continues with
                                                 * next10.
                                                 */
                                                public void next9(){
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){

                                                       @Override
                                                       public void onCompletion(MediaPlayer mp) {


                                                           pool=9;
                                                           refreshMediaPlayerWithSound(pool);
                                                           nametxt.setText("Pawansut Vinty");
                                                           next10();

                                                       }


                                                   });

                                               }

                                                /**
                                                 * Arms the step to index 10 and continues with
                                                 * next11.
                                                 */
                                                public void next10(){
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){

                                                       @Override
                                                       public void onCompletion(MediaPlayer mp) {


                                                           pool=10;
                                                           refreshMediaPlayerWithSound(pool);
                                                           nametxt.setText("Saare Thirath Dham");
                                                           next11();

                                                       }


                                                   });

                                               }

                                                /**
                                                 * Arms the step to index 11 and continues with
                                                 * next12.
                                                 */
                                                public void next11(){
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){

                                                       @Override
                                                       public void onCompletion(MediaPlayer mp) {


                                                           pool=11;
                                                           refreshMediaPlayerWithSound(pool);
                                                           nametxt.setText("Sankat Mochan Hanuman");
                                                           next12();

                                                       }


                                                   });

                                               }


                                                /**
                                                 * Arms the step to index 12 and continues with
                                                 * next13.
                                                 */
                                                public void next12(){
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){

                                                       @Override
                                                       public void onCompletion(MediaPlayer mp) {


                                                           pool=12;
                                                           refreshMediaPlayerWithSound(pool);
                                                           nametxt.setText("Aarti Kije Hanuman");
                                                           next13();

                                                       }


                                                   });

                                               }

                                               /**
                                                * Arms the step to index 13, the last track. Its
                                                * handler calls next0, so the track after it is
                                                * index 0.
                                                */
                                               public void next13(){
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){

                                                       @Override
                                                       public void onCompletion(MediaPlayer mp) {


                                                           pool=13;
                                                           refreshMediaPlayerWithSound(pool);
                                                           nametxt.setText("Ram Charan Sukhdai");
                                                           next0();

                                                       }


                                                   });

                                               }


         /**
          * Starts the slideshow timer with no first delay.
          */
         public void pageSwitcher(int seconds) {
             timer = new Timer();
             // The period is seconds times 4000 ms. For the call pageSwitcher(8) that is 32000 ms,
             // so the pages change every 32 seconds.
             timer.scheduleAtFixedRate(new RemindTask(), 0, seconds * 4000);// period in milliseconds
         }

         /**
          * Moves the pager forward one page on each timer tick and cancels the timer after the
          * last page.
          */
         class RemindTask extends TimerTask {
             @Override
             public void run() {



                 // ViewPager has to be changed on the main thread, and this task runs on the
                 // timer's own thread.
                 runOnUiThread(new Runnable() {
                     @Override
                     public void run() {

                         // page starts at 1 and goes up after each move, so positions 1 to 5 are
                         // shown at 0, 32, 64, 96 and 128 seconds. The tick at 160 seconds finds
                         // page 6 and cancels.
                         if (page > 5) {
                             timer.cancel();
                         } else {
                             pager.setCurrentItem(page++);
                         }

                     }
                 });
             }
         }
         /**
          * Adapter for the six picture pages, each built through its fragment class's newInstance
          * with a text argument.
          */
         private class Pager extends FragmentPagerAdapter {
             public Pager(FragmentManager fm) {
                 super(fm);
             }

             @Override
             public int getCount() {
                 // Positions 0 to 5, which are the positions RemindTask steps through.
                 return 6;
             }

             @Override
             public Fragment getItem(int pos) {
                 switch (pos) {

                     case 0:
                         return FirstImage.newInstance("FirstFragment, Instance 1");
                     case 1:
                         return SecondImage.newInstance("SecondFragment, Instance 1");
                     case 2:
                         return ThirdImage.newInstance("ThirdFragment, Instance 1");
                     case 3:
                         return ForthImage.newInstance("ThirdFragment, Instance 2");
                     case 4:
                         return FifthImage.newInstance("ThirdFragment, Instance 3");
                     case 5:
                         return SixImage.newInstance("ThirdFragment, Instance 3");


                     // Not reached while getCount returns 6, since the pager asks only for
                     // positions 0 to 5.
                     default:
                         return SixImage.newInstance("ThirdFragment, Default");
                 }
             }

         }

      /**
       * Stops the seek-bar updates and opens the splash2 activity before finishing this one.
       */
      @Override
      public void onBackPressed(){
		mHandler.removeCallbacks(mRunnable);

          startActivity(new Intent(getApplicationContext(), splash2.class));
			finish();

		super.onBackPressed();
		}

  /**
   * The banner is created only after the container is laid out, so adView can still be null when
   * this runs.
   */
  @Override
  public void onPause() {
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

  /**
   * Set by loadBanner; it stays null until the post queued in onCreate has run.
   */
  private AdView adView;

  /**
   * Creates the banner, places it as the only child of the container, sizes it to the container
   * width and requests an ad.
   */
  private void loadBanner() {
    adView = new AdView(this);
    adView.setAdUnitId(AD_UNIT_IDbanner);

    // Removes any earlier view so that the container holds only this banner.
    adContainerView.removeAllViews();
    adContainerView.addView(adView);

    AdSize adSize = getAdSize();
    adView.setAdSize(adSize);

    AdRequest adRequest = new AdRequest.Builder().build();
    adView.loadAd(adRequest);
  }

  /**
   * Works out the banner width in density-independent pixels and asks for an anchored adaptive
   * size for the current orientation.
   */
  private AdSize getAdSize() {
    Display display = getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    float widthPixels = outMetrics.widthPixels;
    float density = outMetrics.density;

    // Converts pixels to dp. For example, a 1080-pixel-wide screen with density 3.0 gives 360.
    int adWidth = (int) (widthPixels / density);

    // A container width of 0 means it has not been laid out yet; in that case the full screen
    // width above is kept.
    if (adContainerView.getWidth() != 0) {
      adWidth = (int) (adContainerView.getWidth() / density);
    }
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
  }



    }
