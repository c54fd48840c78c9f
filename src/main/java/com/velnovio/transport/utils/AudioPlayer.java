/*
 * Plays a named asset through one shared MediaPlayer, releasing the previous player first, so a
 * new sound cuts off one still playing.
 */
package com.velnovio.transport.utils;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

import unnamed.AppUtils;

/**
 * Plays a warning sound (fatigue driving, overspeed) from assets.
 */
public class AudioPlayer {

    private static MediaPlayer mediaPlayer;

    public static synchronized void playAudioByFileName(String fileName) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        // openFd works only on assets stored uncompressed; otherwise it throws an IOException,
        // which is logged and leaves the new player unstarted.
        try (AssetFileDescriptor fd = AppUtils.getContext().getAssets().openFd(fileName)) {
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            Log.e("AudioPlayer", "cannot play " + fileName, e);
        }
    }
}
