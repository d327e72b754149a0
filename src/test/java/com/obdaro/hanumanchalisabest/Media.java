package com.obdaro.hanumanchalisabest;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;

/** Test helper: gives each raw recording a length, as Robolectric needs to play it. */
final class Media {
    static final int LENGTH_MS = 1000;

    static void registerAll() throws IllegalAccessException {
        for (Field field : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(source(field.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo(LENGTH_MS, 0));
        }
    }

    static DataSource source(int rawId) {
        return DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + rawId);
    }

    static boolean plays(MediaPlayer player, int rawId) {
        return player.isPlaying() && shadowOf(player).getDataSource().equals(source(rawId));
    }

    /** Lets the current track run to its end. */
    static void finishTrack() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LENGTH_MS + 10));
    }

    /** Released players throw on use, as on a device, instead of ignoring the call. */
    static void failLikeADeviceOnceReleased(MediaPlayer player) {
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
    }
}
