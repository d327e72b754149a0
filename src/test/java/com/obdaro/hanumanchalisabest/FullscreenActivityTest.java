/*
 * Exercises the Ram-Hanuman player screen: play and pause with their icons, skipping and wrapping
 * through the titles, moving on when a track ends, the seek bar, repeat, share, the conch and bell
 * sounds, the slideshow, and the interstitial shown on pause. Each test opens a fresh screen into
 * the player field and drains the main looper. Recordings get a 1000 ms length first, so a track's
 * end can be reached by advancing the clock. The interstitial switch and the player create
 * listener are static, so tearDown resets both after every test.
 */
package com.obdaro.hanumanchalisabest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The Ram-Hanuman player and its extras. */
@RunWith(RobolectricTestRunner.class)
public class FullscreenActivityTest {

    /**
     * Set by open, and every helper below works on this one screen.
     */
    private FullscreenActivity player;

    @Before
    public void setUp() throws IllegalAccessException {
        Media.registerAll();
    }

    @After
    public void tearDown() {
        // Both settings are static and outlive the test. If they were left set, later tests would
        // be served ads or would keep recording the players they create.
        InterstitialAd.setServing(false);
        ShadowMediaPlayer.setCreateListener(null);
    }

    private void open() {
        player = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void press(int id) {
        player.findViewById(id).performClick();
    }

    private String title() {
        return player.nametxt.getText().toString().trim();
    }

    private static int icon(View button) {
        // Compares icons by the drawable resource the button's background was created from, which
        // is read through the background's shadow.
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    @Test
    public void playPausesAndTurnsItsIcon() {
        open();
        press(R.id.pl);
        assertTrue(Media.plays(player.mp, R.raw.chalisa));
        assertEquals(R.drawable.pausebutt, icon(player.play));
        press(R.id.pl);
        assertFalse(player.mp.isPlaying());
        assertEquals(R.drawable.play, icon(player.play));
    }

    @Test
    public void nextAndPreviousWalkTheTitlesAndWrap() {
        open();
        // From the first title, previous wraps to the last one, Ram Charan Sukhdai, and next then
        // returns to the first.
        press(R.id.prv);
        assertEquals("Ram Charan Sukhdai", title());
        assertTrue(Media.plays(player.mp, R.raw.ramcharansukhdai));
        press(R.id.nx);
        assertEquals("Hanuman Chalisa", title());
        assertTrue(Media.plays(player.mp, R.raw.chalisa));
        press(R.id.nx);
        assertEquals("Jai Jai Ram", title());
        assertTrue(Media.plays(player.mp, R.raw.raambpk));
        // Skipping also starts playback, so the icon shows pause even though play was never
        // pressed.
        assertEquals(R.drawable.pausebutt, icon(player.play));
    }

    @Test
    public void finishedTrackHandsOnToTheNextAndTheLastToTheFirst() {
        open();
        press(R.id.pl);
        Media.finishTrack();
        assertEquals("Jai Jai Ram", title());
        assertTrue(Media.plays(player.mp, R.raw.raambpk));
        // Each end moves one track on: from the first to Jai Jai Ram, then to Tera Ram Ji Krenge
        // as the third.
        Media.finishTrack();
        assertEquals("Tera Ram Ji Krenge", title());

        // Three presses from the third track go to 2, then 1, then wrap to the last.
        press(R.id.prv);
        press(R.id.prv);
        press(R.id.prv);
        assertEquals("Ram Charan Sukhdai", title());
        // The end of the last track wraps round to the first.
        Media.finishTrack();
        assertEquals("Hanuman Chalisa", title());
        assertTrue(Media.plays(player.mp, R.raw.chalisa));
    }

    @Test
    public void seekBarFollowsPlaybackAndSeeksWhenDragged() {
        open();
        press(R.id.pl);
        // 400 ms of looper time lets the repeated seek bar update run while the track plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        SeekBar seekBar = player.seek_bar;
        assertEquals(Media.LENGTH_MS, seekBar.getMax());
        // Allows 60 ms either way, because progress changes in steps rather than continuously.
        assertEquals(400, seekBar.getProgress(), 60);

        // Calls the listener directly with fromUser true, as a drag would, and the player is then
        // expected to be at 800 ms.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 800, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(800, player.mp.getCurrentPosition());
    }

    @Test
    public void seekBarStopsFollowingWhenTheScreenIsRecreated() {
        ActivityController<FullscreenActivity> screen = Robolectric.buildActivity(FullscreenActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        screen.get().play.performClick();
        // The old instance's player now fails on use once released. Recreate followed by 200 ms of
        // looper time passes only if the destroyed screen's seek bar update no longer touches that
        // player.
        Media.failLikeADeviceOnceReleased(screen.get().mp);
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void repeatTogglesLoopingWithItsIconAndMessage() {
        open();
        // The first press turns on looping for the current track and shows the message repeat
        // single. The second press turns looping off and shows repeat all.
        press(R.id.repeat);
        assertTrue(player.mp.isLooping());
        assertEquals(R.drawable.singlerepeat, icon(player.repeat));
        assertEquals("repeat single", ShadowToast.getTextOfLatestToast());
        press(R.id.repeat);
        assertFalse(player.mp.isLooping());
        assertEquals(R.drawable.repeatall, icon(player.repeat));
        assertEquals("repeat all", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensAChooserWithTheText() {
        open();
        press(R.id.share);
        // The share intent arrives wrapped in a chooser, and the SEND intent inside it carries the
        // text.
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Hanuman Chalisa And Bhajan"));
    }

    @Test
    public void conchAndBellPlayOverTheTrack() {
        final List<MediaPlayer> created = new ArrayList<>();
        // Records every MediaPlayer that is created, so the conch and bell players can be found
        // next to the track's own player.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> created.add(mediaPlayer));
        open();
        press(R.id.pl);
        press(R.id.snk);
        press(R.id.bl);
        // The main track keeps playing while both extra sounds play.
        assertTrue(Media.plays(player.mp, R.raw.chalisa));
        assertTrue(created.stream().anyMatch(p -> Media.plays(p, R.raw.sunk)));
        assertTrue(created.stream().anyMatch(p -> Media.plays(p, R.raw.bellring)));
    }

    @Test
    public void slideshowTurnsItsPages() throws InterruptedException {
        open();
        // The timer's first turn comes at once from its own thread, through the main thread.
        ViewPager pager = player.findViewById(R.id.pager);
        // The timer runs on its own thread, so real time has to pass. The loop tries up to 500
        // times, 10 ms each, and idles the main looper each time so the page change posted to it
        // can run.
        for (int wait = 0; wait < 500 && pager.getCurrentItem() == 0; wait++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, pager.getCurrentItem());
        assertEquals(6, pager.getAdapter().getCount());
        // Cancelled so the timer thread does not keep running into later tests.
        player.timer.cancel();
    }

    @Test
    public void interstitialShowsWhenPlaybackIsPaused() {
        InterstitialAd.setServing(true);
        open();
        // With serving on, opening the screen has already loaded an ad.
        assertTrue(player.mInterstitialAd != null);
        press(R.id.pl);
        // Starting playback does not add to the count.
        assertEquals(0, player.adnumbercount);
        press(R.id.pl);
        // Pausing adds one to the count. After idling, the screen no longer holds the ad.
        assertEquals(1, player.adnumbercount);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, player.mInterstitialAd);
    }
}
