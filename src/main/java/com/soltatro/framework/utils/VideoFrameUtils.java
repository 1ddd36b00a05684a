/*
 * Extracts a single still frame from a video off the main thread with MediaMetadataRetriever and
 * delivers it to a FrameCallback on the main thread through an RxJava Observable. Failures are
 * only printed, so the callback is not called when no frame can be read.
 */
package com.soltatro.framework.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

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
        io.reactivex.Observable
                .create((io.reactivex.ObservableOnSubscribe<Bitmap>) emitter -> {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(videoPath, new HashMap());
                        emitter.onNext(retriever.getFrameAtTime());
                    } finally {
                        // release runs in finally so the retriever's native resources are freed
                        // even when setDataSource or frame extraction throws.
                        retriever.release();
                    }
                    emitter.onComplete();
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Bitmap>() {
                    // The Disposable is not kept, so a started load cannot be cancelled and the
                    // callback runs on the main thread whenever the frame is ready.
                    @Override
                    public void onSubscribe(@NotNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NotNull Bitmap bitmap) {
                        callback.onFrameReady(bitmap);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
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
