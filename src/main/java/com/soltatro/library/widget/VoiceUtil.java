/*
 * Keeps one eagerly created instance whose playVoice holds no state and passes the context and uri
 * straight to DialerHelper's shared player.
 */
package com.soltatro.library.widget;

import android.content.Context;
import android.net.Uri;

/**
 * 播放语音提示，与 DialerHelper 共用播放器
 */
public class VoiceUtil {

    private static final VoiceUtil instance = new VoiceUtil();

    public static VoiceUtil getInstance() {
        return instance;
    }

    public void playVoice(Context context, Uri uri) {
        DialerHelper.getInstance().play(context, uri);
    }
}
