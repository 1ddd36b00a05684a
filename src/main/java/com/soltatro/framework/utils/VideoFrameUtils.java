package com.soltatro.framework.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import h.a.s0.d.a;
import h.a.u0.c_2;

import java.util.HashMap;

import n.d.a.d_2;

/**
 * 视频流工具类
 */
public class VideoFrameUtils {
    /**
     * 使用MediaMetadataRetriever获取视频帧，并通过回调返回
     *
     * @param videoPath
     * @param callback
     */
    public static void loadVideoFrame(String videoPath, FrameCallback callback) {
        h.a.b0
                .a((h.a.e0<Bitmap>) emitter -> {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    // The headers-map overload takes the path as a URI, so both local files and
                    // network addresses can be passed.
                    retriever.setDataSource(videoPath, new HashMap());
                    // With no time argument, the retriever itself chooses which frame to return.
                    emitter.b(retriever.getFrameAtTime());
                    emitter.onComplete();
                }).c(h.a.e1.b.b())
                .a(a.a())
                .a(new h.a.i0<Bitmap>() {
                    @Override
                    public void a(@d_2 c_2 disposable) {

                    }

                    @Override
                    public void b(@d_2 Bitmap bitmap) {
                        // The callback runs only when a frame arrives. Errors are printed and the
                        // callback is never called, so callers get no failure signal.
                        callback.onFrameReady(bitmap);
                    }

                    @Override
                    public void a(@d_2 Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public interface FrameCallback {
        void onFrameReady(Bitmap result);
    }
}
