/*
 * One shared instance owns at most one MediaPlayer at a time. play() always releases the current
 * player first, then starts the new sound only if voice is on. open, dial and call all do exactly
 * what play does, and every access to the player is synchronised on the instance.
 */
package com.soltatro.library.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.soltatro.framework.cache.CacheManager2;

/**
 * 播放语音提示（raw 中的音频）。语音播报关闭时不播放；新的提示会停掉正在播放的
 */
public class DialerHelper {

    private static final DialerHelper instance = new DialerHelper();

    private MediaPlayer player;

    public static DialerHelper getInstance() {
        return instance;
    }

    public synchronized void play(Context context, Uri uri) {
        // Released before the checks, so even a skipped play stops the current sound.
        release();
        if (context == null || uri == null || !CacheManager2.getInstance().isVoiceOn()) {
            return;
        }
        // Uses the application context so the player does not keep the caller alive; a null result
        // means nothing plays.
        MediaPlayer mediaPlayer = MediaPlayer.create(context.getApplicationContext(), uri);
        if (mediaPlayer == null) {
            return;
        }
        player = mediaPlayer;
        mediaPlayer.setOnCompletionListener(mp -> {
            synchronized (DialerHelper.this) {
                // Releases only if this player is still the current one, so a newer sound is left
                // playing.
                if (player == mp) {
                    release();
                }
            }
        });
        mediaPlayer.start();
    }

    public void open(Context context, Uri uri) {
        play(context, uri);
    }

    public void dial(Context context, Uri uri) {
        play(context, uri);
    }

    public void call(Context context, Uri uri) {
        play(context, uri);
    }

    /** 停止并释放正在播放的提示 */
    public synchronized void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
