/*
 * Started-only service: onBind returns null, so it cannot be bound. Repeated start commands reuse
 * the one player and start it only when it is not already playing. START_STICKY asks the system to
 * recreate the service after it is killed, and onDestroy stops and releases the player.
 */
package com.fenriro.cyzd.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.fenriro.cyzd.R;

/**
 * Loops the games' background music while the service is started.
 */
public class MusicServer extends Service {
    private MediaPlayer mediaPlayer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mediaPlayer == null) {
            // create returns null when the resource cannot be prepared, hence the null check
            // before starting.
            mediaPlayer = MediaPlayer.create(this, R.raw.music);
        }
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
