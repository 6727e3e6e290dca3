/*
 * Checks MediaPlayerWrapper on top of Robolectric's ShadowMediaPlayer. The wrapper gets a
 * main-looper Handler whose callback appends each message's what to ticks, so progress ticks can
 * be watched as list entries. Preparation and tick delivery only happen when the main looper is
 * idled. Each path must be registered with ShadowMediaPlayer.addMediaInfo before play, or the
 * shadow has no media for it.
 */
package com.tool.newfile9.ui.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerWrapperTest {
    private final List<Integer> ticks = new ArrayList<>();
    private final MediaPlayerWrapper player = new MediaPlayerWrapper(
            new Handler(Looper.getMainLooper(), msg -> ticks.add(msg.what)));

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 100 times, sleeping 20 ms and idling each time (about 2 s in all), and stops at
     * the first tick, which must have what 0. If no tick ever arrives, ticks.get(0) throws and the
     * test fails.
     */
    private void waitForTicks() throws InterruptedException {
        ticks.clear();
        for (int i = 0; i < 100 && ticks.isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(0, (int) ticks.get(0));
    }

    @Test
    public void playsSeeksPausesStopsAndTicksProgress() throws Exception {
        String path = "/sdcard/song.mp3";
        // The duration of 5000 ms is what getDuration reports below; the preparation delay of 0
        // lets a single idle finish preparing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        // The prepared callback starts playback. isPreparing stays true until the main looper runs
        // the preparation.
        player.play(path, mp -> mp.start(), null);
        assertTrue(player.isPreparing());
        idle();
        assertFalse(player.isPreparing());
        assertTrue(player.isPlaying());
        assertEquals(5000, player.getDuration());
        waitForTicks();

        player.seekTo(1200);
        idle();
        assertEquals(1200, player.getCurrentPosition());
        player.pause();
        assertFalse(player.isPlaying());
        player.start();
        assertTrue(player.isPlaying());

        // After stop the player is released. The first 120 ms window drains ticks that were
        // already queued, then ticks is cleared, and a second window must bring none, which proves
        // the ticking has ended.
        player.stop();
        assertTrue(player.isPlayerNull());
        assertFalse(player.isPlaying());
        Thread.sleep(120);
        idle();
        ticks.clear();
        Thread.sleep(120);
        idle();
        assertTrue(ticks.isEmpty());

        // Playing again after stop must start ticking again, even with no prepared callback.
        player.play(path, null, null);
        idle();
        waitForTicks();
        player.stop();
    }

    @Test
    public void aSecondPlayReleasesTheFirstPlayer() throws Exception {
        String path = "/sdcard/song.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        MediaPlayer[] first = new MediaPlayer[1];
        // The array lets the lambda capture the first MediaPlayer instance so its state can be
        // checked after the second play.
        player.play(path, mp -> (first[0] = mp).start(), null);
        idle();
        player.play(path, null, null);
        // END is the ShadowMediaPlayer state after release, so the second play must have released
        // the first player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first[0]).getState());
        player.stop();
    }
}
