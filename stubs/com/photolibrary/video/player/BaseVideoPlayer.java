package com.photolibrary.video.player;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * Replacement (photo library, written from its callers): the library's video player view, on the served JzvdStd;
 * callers use its static releaseAllVideos().
 */
public class BaseVideoPlayer extends JzvdStd {

    public BaseVideoPlayer(Context context) {
        super(context);
    }

    public BaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
