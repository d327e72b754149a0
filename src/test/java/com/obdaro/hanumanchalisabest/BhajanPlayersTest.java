/*
 * Drives the Ram-Hanuman screen, the two bhajan screens and the Chalisa screen through Robolectric
 * by clicking their buttons and reading their title and count texts. Before each test every raw
 * recording gets a 1000 ms length, so a track can be made to end by moving the main looper's clock
 * past that length. Call states go through the shadow TelephonyManager. After each step the tests
 * check which players are playing and which recording each one holds.
 */
package com.obdaro.hanumanchalisabest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.Function;

/** The bhajan players, the Chalisa player, and how the players take phone calls. */
@RunWith(RobolectricTestRunner.class)
public class BhajanPlayersTest {

    @Before
    public void setUp() throws IllegalAccessException {
        // Runs before every test, so any recording a screen loads has the 1000 ms length it needs
        // to play and to reach its end.
        Media.registerAll();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // setup runs create, start and resume, and idling the main looper then runs anything the
        // screen posted before the test reads it.
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String shown(Activity player, int id) {
        return ((TextView) player.findViewById(id)).getText().toString().trim();
    }

    /** Checks title and count after next and after previous past the start, and the count after a track ends. */
    private static void walk(Activity player, String second, String last, String lastCount) {
        // Assumes the screen starts on track 1, so next should show track 2 with count 2.
        player.findViewById(R.id.nx).performClick();
        assertEquals(second, shown(player, R.id.nametxt));
        assertEquals("2", shown(player, R.id.countnumber));
        player.findViewById(R.id.prv).performClick();
        // Two presses from track 2 go to track 1 and then wrap to the last track. For nine tracks
        // that is 2, 1, 9, so the count shows lastCount.
        player.findViewById(R.id.prv).performClick();
        assertEquals(last, shown(player, R.id.nametxt));
        assertEquals(lastCount, shown(player, R.id.countnumber));
        // Next from the last track wraps to the first, count 1.
        player.findViewById(R.id.nx).performClick();
        assertEquals("1", shown(player, R.id.countnumber));
        // Advances 1010 ms, past the 1000 ms registered length, so the track ends and the screen
        // moves on to track 2.
        Media.finishTrack();
        assertEquals("2", shown(player, R.id.countnumber));
    }

    @Test
    public void shriRamBhajanWalksItsNineTracks() {
        Shreerammbhajan player = open(Shreerammbhajan.class);
        assertEquals("1", shown(player, R.id.countnumber));
        walk(player, "जय जय राम", "सूरज की गर्मी", "9");
        // The walk ends on track 2, and that track's recording must be playing even though play
        // was never pressed.
        assertTrue(Media.plays(player.mp, R.raw.raambpk));
    }

    @Test
    public void hanumanBhajanWalksItsEightTracks() {
        Hanumanbhajan player = open(Hanumanbhajan.class);
        walk(player, "हे बजरंब बली हनुमान", "संकटमोचन हनुमान", "8");
        assertTrue(Media.plays(player.mp, R.raw.heybajrangbali7));
    }

    @Test
    public void playButtonTogglesABhajanAndAFinishedTrackHandsOn() {
        Hanumanbhajan player = open(Hanumanbhajan.class);
        player.play.performClick();
        // The first press plays track 1's recording.
        assertTrue(Media.plays(player.mp, R.raw.ajmangalvarhai6));
        player.play.performClick();
        assertFalse(player.mp.isPlaying());
        // Playback is resumed before the track ends, so the ending moves on to track 2 and starts
        // it.
        player.play.performClick();
        Media.finishTrack();
        assertEquals("हे बजरंग बली हनुमान", shown(player, R.id.nametxt));
        assertTrue(Media.plays(player.mp, R.raw.heybajrangbali7));
    }

    @Test
    public void chalisaStartsOverWhenItEnds() {
        Hnaumanchalisa player = open(Hnaumanchalisa.class);
        player.play.performClick();
        // Kept to show that an ending creates a new player, so the test must read player.mp again
        // after each end.
        MediaPlayer first = player.mp;
        Media.finishTrack();
        assertNotSame(first, player.mp);
        assertTrue(Media.plays(player.mp, R.raw.chalisa));
        // A second end restarts the same recording again, so the restart happens every time and
        // not just once.
        Media.finishTrack();
        assertTrue(Media.plays(player.mp, R.raw.chalisa));
        assertEquals("हनुमान चालीसा", shown(player, R.id.nametxt));
    }

    private static void call(int state) {
        // The call state is set on the application's shadow TelephonyManager, and idling delivers
        // it to listeners on the main thread.
        TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(telephony).setCallState(state, "5550100");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void callsPauseThePlayersAndTheirEndResumesOnlyWhatWasPlaying() {
        // All four screens stay open at once, so each of them receives the call states.
        FullscreenActivity ramHanuman = open(FullscreenActivity.class);
        Shreerammbhajan ramBhajan = open(Shreerammbhajan.class);
        Hanumanbhajan hanumanBhajan = open(Hanumanbhajan.class);
        Hnaumanchalisa chalisa = open(Hnaumanchalisa.class);
        ramHanuman.play.performClick();
        ramBhajan.play.performClick();
        hanumanBhajan.play.performClick();
        chalisa.play.performClick();
        // The Chalisa is started and then paused again, so it is not playing when the call comes.
        chalisa.play.performClick();

        call(TelephonyManager.CALL_STATE_RINGING);
        // Ringing alone pauses the three players that were playing.
        assertFalse(ramHanuman.mp.isPlaying() || ramBhajan.mp.isPlaying() || hanumanBhajan.mp.isPlaying());
        call(TelephonyManager.CALL_STATE_OFFHOOK);
        // The end of the call resumes only the players the call paused. The Chalisa, which was
        // paused before the call, stays paused.
        call(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(ramHanuman.mp.isPlaying() && ramBhajan.mp.isPlaying() && hanumanBhajan.mp.isPlaying());
        assertFalse(chalisa.mp.isPlaying());
    }

    /** Closes a screen while it plays, with its player failing on use once released. */
    private static <T extends Activity> void closeWhilePlaying(Class<T> screen, Function<T, MediaPlayer> player) {
        // R.id.pl starts the player before the player is switched to failing like a device after
        // release.
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        controller.get().findViewById(R.id.pl).performClick();
        Media.failLikeADeviceOnceReleased(player.apply(controller.get()));
        // Drives the screen through pause, stop and destroy while its player is still playing.
        controller.pause().stop().destroy();
    }

    @Test
    public void closedPlayersNoLongerTakeCalls() {
        // Each screen is closed while it plays. The calls that follow pass only if no closed
        // screen still touches its released player, because that player would now fail.
        closeWhilePlaying(FullscreenActivity.class, screen -> screen.mp);
        closeWhilePlaying(Shreerammbhajan.class, screen -> screen.mp);
        closeWhilePlaying(Hanumanbhajan.class, screen -> screen.mp);
        closeWhilePlaying(Hnaumanchalisa.class, screen -> screen.mp);
        call(TelephonyManager.CALL_STATE_RINGING);
        call(TelephonyManager.CALL_STATE_IDLE);
    }
}
