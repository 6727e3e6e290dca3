package com.tool.newfile9.ui.media;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Wraps one MediaPlayer. Once prepared, it sends empty message 0 to the handler every 50 ms so the
 * caller can refresh progress.
 */
public class MediaPlayerWrapper {
    private MediaPlayer mediaPlayer;
    /**
     * Stays true until onPrepared runs, and stop sets it back to true.
     */
    private volatile boolean preparing = true;
    private Timer progressTimer;
    private TimerTask progressTask;
    private Handler handler;

    public MediaPlayerWrapper(Handler handler) {
        this.handler = handler;
    }

    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlayerNull() {
        return mediaPlayer == null;
    }

    public void stop() {
        preparing = true;
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Releases the previous player and creates a new one on every call. Exceptions are printed and
     * swallowed, and in that case neither callback fires and the player is released, so
     * isPlayerNull answers true.
     */
    public void play(String data, MediaPlayer.OnPreparedListener preparedListener, MediaPlayer.OnCompletionListener completionListener) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        preparing = true;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(data);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    preparing = false;
                    if (preparedListener != null) {
                        preparedListener.onPrepared(mp);
                    }
                }
            });
            mediaPlayer.setOnCompletionListener(completionListener);
            // A timer is created only when a handler was given and no timer exists yet, so each
            // wrapper has at most one.
            if (handler != null && progressTimer == null) {
                //准备完成后每50毫秒通知一次进度
                // The timer is set here, before the thread runs, so a stop right after this call
                // cancels it and a second play does not make another.
                Timer timer = progressTimer = new Timer();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        progressTask = new TimerTask() {
                            @Override
                            public void run() {
                                synchronized (MediaPlayerWrapper.this) {
                                    if (!preparing) {
                                        handler.sendEmptyMessage(0);
                                    }
                                }
                            }
                        };
                        // The task starts at once and repeats every 50 ms. Ticks before
                        // preparation finishes send nothing. A timer that stop already cancelled
                        // takes no task.
                        try {
                            timer.schedule(progressTask, 0, 50);
                        } catch (IllegalStateException cancelled) {
                        }
                    }
                }).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public boolean isPreparing() {
        return preparing;
    }

    /**
     * Unlike isPlaying and pause, this and the next two methods require a player to exist.
     */
    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public void seekTo(int msec) {
        mediaPlayer.seekTo(msec);
    }

    public int getDuration() {
        return mediaPlayer.getDuration();
    }
}
