package com.android.yz.pyy.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

public class MediaService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    public static final String ACTION_CLOSE = "com.yz.studio.booknotify.CLOSE";

    public final PlaybackBinder binder = new PlaybackBinder();
    public MediaPlayer mediaPlayer;
    public PlaybackCallback callback;
    public String audioUrl;
    public String title;
    public String author;
    public String coverUrl;
    public boolean prepared;
    public boolean looping;
    public boolean activityBound;

    public interface PlaybackCallback {
        void onCompletion();

        void onStop();

        void onClose();

        void onPreparing();

        void onPrepared();

        void onPause();
    }

    public class PlaybackBinder extends Binder {
        public void setCallback(PlaybackCallback playbackCallback) {
            callback = playbackCallback;
        }

        public void setActivityBound(boolean bound) {
            activityBound = bound;
        }

        public void play(String url, String workTitle, String workAuthor, String cover) {
            MediaService.this.play(url, workTitle, workAuthor, cover);
        }

        public void pause() {
            MediaService.this.pause();
        }

        public void stop() {
            MediaService.this.stop();
        }

        public void seekTo(int position) {
            if (mediaPlayer != null && prepared) {
                mediaPlayer.seekTo(position);
            }
        }

        public void setLooping(boolean loop) {
            looping = loop;
            if (mediaPlayer != null) {
                mediaPlayer.setLooping(loop);
            }
        }

        public boolean isPrepared() {
            return prepared;
        }

        public boolean isPlaying() {
            return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
        }

        public int getDuration() {
            return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
        }

        public int getCurrentPosition() {
            return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        activityBound = true;
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_CLOSE.equals(intent.getAction())) {
            // 关闭播放：停止并通知界面，没有界面绑定时结束服务
            stop();
            if (callback != null) {
                callback.onClose();
            }
            if (!activityBound) {
                stopSelf();
            }
        }
        return START_NOT_STICKY;
    }

    // 同一音频暂停后继续播放，否则重新加载
    public void play(String url, String workTitle, String workAuthor, String cover) {
        title = workTitle;
        author = workAuthor;
        coverUrl = cover;
        if (mediaPlayer != null && prepared && url != null && url.equals(audioUrl)) {
            mediaPlayer.start();
            if (callback != null) {
                callback.onPrepared();
            }
            return;
        }
        release();
        audioUrl = url;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        if (callback != null) {
            callback.onPreparing();
        }
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            stop();
        }
    }

    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (callback != null) {
            callback.onPause();
        }
    }

    public void stop() {
        release();
        audioUrl = null;
        if (callback != null) {
            callback.onStop();
        }
    }

    public void release() {
        prepared = false;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        mp.setLooping(looping);
        mp.start();
        if (callback != null) {
            callback.onPrepared();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (looping) {
            return;
        }
        prepared = false;
        audioUrl = null;
        if (callback != null) {
            callback.onCompletion();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        stop();
        return true;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        activityBound = false;
        callback = null;
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }
}
