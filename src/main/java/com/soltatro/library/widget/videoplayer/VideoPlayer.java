/*
 * Wraps JzvdStd for playback in the normal screen mode and exposes the poster view as coverImage.
 * The first frame is shown only while no cover URL is set, so setCoverImgURl must come before
 * setFirstFrame to keep the frame out. Muting is applied in onPrepared, so setSetVolumeOpen(false)
 * must come before the video is prepared.
 */
package com.soltatro.library.widget.videoplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

/**
 * A video among a page's images: its cover (a given image, else the video's first frame), sound
 * on or off, and playing on its own when the page asks.
 */
public class VideoPlayer extends JzvdStd {
    public ImageView coverImage;
    private String coverImgUrl;
    private boolean volumeOpen = true;

    public VideoPlayer(Context context) {
        super(context);
        coverImage = posterImageView;
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverImage = posterImageView;
    }

    public void setVideoUrl(String url, String title) {
        // A null title is passed on as an empty title.
        setUp(url, title == null ? "" : title, SCREEN_NORMAL);
    }

    public void setCoverImgURl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    /** The video's first frame, the cover when no cover image was given. */
    public void setFirstFrame(Bitmap firstFrame) {
        if (firstFrame != null && (coverImgUrl == null || coverImgUrl.isEmpty())) {
            coverImage.setImageBitmap(firstFrame);
        }
    }

    public void setSetVolumeOpen(boolean volumeOpen) {
        this.volumeOpen = volumeOpen;
    }

    public void autoPlay() {
        startVideo();
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // While mediaInterface is null, no volume is set and the sound stays on.
        if (!volumeOpen && mediaInterface != null) {
            mediaInterface.setVolume(0f, 0f);
        }
    }
}
