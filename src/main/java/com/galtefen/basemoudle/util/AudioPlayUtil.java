/*
 * Both sounds go through play, which creates a fresh player on each call, so quick repeats overlap
 * instead of cutting each other off.
 */
package com.galtefen.basemoudle.util;

import android.content.Context;
import android.media.MediaPlayer;

import com.fenriro.cyzd.R;

/**
 * Short game sounds, each played once on its own player.
 */
public class AudioPlayUtil {

    public static void palyWin(Context context) {
        play(context, R.raw.win);
    }

    public static void palyClick(Context context) {
        play(context, R.raw.click);
    }

    private static void play(Context context, int rawId) {
        MediaPlayer player = MediaPlayer.create(context, rawId);
        // A failed create returns null, and the sound is skipped. Each player releases itself when
        // its sound ends.
        if (player != null) {
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }
}
