/*
 * Shrinks a Bitmap on an RxJava io thread and delivers the result to a callback on the main
 * thread. On API 26 and up it encodes the source at the given format and quality, then decodes it
 * back with an inSampleSize taken from calculateInSampleSize or from the requested width,
 * whichever is larger. Below API 26 it lowers JPEG quality toward MAX_SIZE in compressToLimit
 * instead. Any failure reaches the callback as null.
 */
package com.soltatro.framework.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * 图片压缩工具，压缩在后台线程进行，结果回调到主线程。
 */

public class BitmapCompressor {

    /**
     * Byte limit used only by compressToLimit: 131072 bytes of encoded JPEG.
     */
    private static final int MAX_SIZE = 128 * 1024;

    public interface CompressCallback {
        void onCompressed(Bitmap compressedBmp);
    }

    /**
     * @param srcBitmap 原图
     * @param reqWidth  期望宽度
     * @param callback  压缩结果回调，失败时为null
     */
    public static void compressBitmap(Bitmap srcBitmap,
                                      int reqWidth,
                                      CompressCallback callback) {
        compressBitmap(srcBitmap, reqWidth, 60, Bitmap.CompressFormat.JPEG, callback);
    }


    public static void compressBitmap(Bitmap srcBitmap, int reqWidth, int quality, Bitmap.CompressFormat format,
                                      CompressCallback callback) {
        //获取原始图片的宽高，因为后续计算压缩质量时需要用到
        double srcWidth = srcBitmap.getWidth();
        // Both sides are read on the calling thread, before the background work starts.
        double srcHeight = srcBitmap.getHeight();

        io.reactivex.Observable.create((io.reactivex.ObservableOnSubscribe<Bitmap>) e -> {
            Bitmap tarBmp;
            //判断当前系统的版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //系统版本为8.0以上
                //创建一个ByteArrayOutputStream对象，用来存放压缩后的图片数据
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                //调用compress()把图片压缩到输出流中
                srcBitmap.compress(format, quality, baos);
                // The sample size is max(aspect-based value, srcWidth / reqWidth in integer
                // division). For example, 3000×4000 with reqWidth 720 gives max(2, 4) = 4. A
                // reqWidth of 0 throws ArithmeticException, which the emitter turns into onError.
                BitmapFactory.Options options = new BitmapFactory.Options();
                //直接修改inSampleSize参数。
                options.inSampleSize = Math.max(calculateInSampleSize((int) srcWidth, (int) srcHeight), (int) srcWidth / reqWidth);
                //从流中读取压缩好的图片数据到内存，并返回对应Bitmap
                tarBmp = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.toByteArray().length, options);
            } else {
                //系统版本为8.0以下
                tarBmp = compressToLimit(srcBitmap);
            }
            // RxJava 2 turns a null onNext value into onError, so a failed decode also reaches the
            // callback as null.
            e.onNext(tarBmp);
            e.onComplete();
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(Bitmap compressedBmp) {
                        callback.onCompressed(compressedBmp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onCompressed(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * 计算压缩等级
     *
     * @param srcWidth  原图宽
     * @param srcHeight 原图高
     * @return inSampleSize
     */
    public static int calculateInSampleSize(int srcWidth, int srcHeight) {
        //奇数转换成偶数
        if (srcWidth % 2 == 1) {
            // Odd sides are rounded up first, so a long side of 1663 becomes 1664 and moves into
            // the next band.
            srcWidth += 1;
        }
        if (srcHeight % 2 == 1) {
            srcHeight += 1;
        }

        //获取长宽中较大的数
        int longside = Math.max(srcWidth, srcHeight);
        //获取长宽中较小的数
        int shortside = Math.min(srcWidth, srcHeight);
        //较小数除以较大数得出比例
        float scale = (float) shortside / longside;
        //即说明原图的长宽比例大于9/16
        if (scale <= 1 && scale > 0.5625) {
            // For ratios wider than 9:16 the long side picks the step: 1280×1600 gives 1, and
            // 3000×4000 gives 2.
            if (longside < 1664) {
                return 1;
            } else if (longside < 4990) {
                return 2;
            } else if (longside > 4990 && longside < 10240) {
                return 4;
            } else {
                // Reached for a long side of 10240 or more, and also for exactly 4990. A long side
                // of 4990 gives 3, and 12800 gives 10.
                return (int) longside / 1280;
            }

        } else if (scale <= 0.5625 && scale > 0.5) {
            //这里得出的比例小于9/16但大于1/2
            int sampleSize = (int)  longside / 1280;
            // Here the result is the long side over 1280, at least 1, so 2000×3600 gives 2. The
            // flatter case below reduces to ceil(shortside / 1280), so 1000×4000 gives 1.
            return sampleSize == 0 ? 1 : sampleSize;
        } else {
            //比例小于1/2的情况，是那种比较极端的长图或者宽图。
            return (int) Math.ceil(longside / (1280.0 / scale));
        }
    }


    /**
     * 质量压缩到额定KB以下
     *
     * @param bm 需要压缩的图片
     * @return 压缩后重新解码的Bitmap，bm为null时返回null
     */

    private static Bitmap compressToLimit(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (bm != null) {
            //质量压缩方法，把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)
            int quality = 100;
            bm.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            //循环判断压缩后图片是否超过限制大小
            while (baos.toByteArray().length > MAX_SIZE) {
                //重置baos即清空baos
                baos.reset();
                //将图片压缩到baos中
                bm.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                //每次都减少10
                quality -= 10;
                // Encoding runs at 100, at 100 again, then 90 down to 40. After 40 the quality
                // becomes 30 and the loop stops, so the output can still exceed MAX_SIZE.
                if (quality == 30) {
                    break;
                }
            }

            // Only the encoding quality changed, so the decoded Bitmap keeps the source's pixel
            // dimensions.
            return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
        } else {
            return null;
        }
    }


}
