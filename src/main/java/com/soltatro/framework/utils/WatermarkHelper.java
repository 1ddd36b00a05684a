/*
 * Stamps a house name and the current time onto a photo file on a worker thread, then writes the
 * photo back over the same path as a JPEG. addWatermarkAndSave decodes the file, makes a drawable
 * copy, lets draw() paint the lines from the bottom up, saves the result, and then posts onDone to
 * the UI thread.
 */
package com.soltatro.framework.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍摄的照片加水印：左下角写上房屋名与拍摄时间，覆盖原文件
 */
public class WatermarkHelper {

    /** 在后台线程处理，完成（或失败）后在主线程调用 onDone */
    public static void addWatermarkAndSave(Activity activity, String path, String houseName, Runnable onDone) {
        new Thread(() -> {
            Bitmap source = BitmapFactory.decodeFile(path);
            if (source != null) {
                // Canvas needs a mutable bitmap and a decoded one may be immutable, so drawing
                // happens on an ARGB_8888 copy and the source is freed.
                Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
                source.recycle();
                draw(bitmap, houseName, DateUtils3.now());
                // Opening the stream truncates the original file before the quality-90 JPEG is
                // written.
                try (FileOutputStream out = new FileOutputStream(path)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                bitmap.recycle();
            }
            // Runs whether decoding failed or saving threw, so the caller always gets onDone.
            activity.runOnUiThread(onDone);
        }).start();
    }

    private static void draw(Bitmap bitmap, String... lines) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // Text size scales with width: a 1200 px wide photo gives 50 px text, a 25 px margin and
        // 65 px between baselines.
        paint.setTextSize(bitmap.getWidth() / 24f);
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        Canvas canvas = new Canvas(bitmap);
        float margin = paint.getTextSize() / 2;
        float y = bitmap.getHeight() - margin;
        // Draws the last line first at the bottom, so the time sits lowest with the house name
        // above it.
        for (int i = lines.length - 1; i >= 0; i--) {
            canvas.drawText(lines[i], margin, y, paint);
            y -= paint.getTextSize() * 1.3f;
        }
    }
}
