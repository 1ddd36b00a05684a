/*
 * Helpers for share and save images, all working on Android Bitmaps. prepareBitmap shrinks an
 * image, drawQrCode stamps onto it and mergeBitmaps joins two images. saveBitmap then writes the
 * result to the public Pictures folder and has the media scanner index it, or compressToBytes
 * turns it into a small JPEG thumbnail. A recycle flag lets the caller hand over the source
 * bitmap; otherwise only bitmaps made inside a method are recycled there. Callers must not use a
 * source after passing recycle as true.
 */
package com.soltatro.framework.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;

import com.ruking.frame.library.view.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 分享与保存用的图片处理
 */
public class BitmapUtils {

    /** 分享图最大宽度 */
    private static final int MAX_SHARE_WIDTH = 1080;
    /** 微信分享缩略图的大小上限 */
    private static final int MAX_THUMB_BYTES = 32 * 1024;

    /** 存为相册目录（Pictures/djartisan）中的 name.jpg，返回文件路径；失败时为 null */
    public static String saveBitmap(Bitmap bitmap, String name) {
        // The folder sits under the shared Pictures directory, so saved images survive uninstall
        // and show in the gallery.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "djartisan");
        File file = new File(dir, name + ".jpg");
        // mkdirs is only tried when the folder is missing; if it still cannot be made, null
        // signals failure before any stream opens.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps full detail; an existing file with the same name is overwritten by
            // the new stream.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 存入相册并提示结果 */
    public static void saveBitmap(Activity activity, Bitmap bitmap) {
        // The millisecond timestamp gives each save its own file name; a null bitmap skips writing
        // and falls through to the failure toast.
        String path = bitmap == null ? null : saveBitmap(bitmap, "share_" + System.currentTimeMillis());
        if (path == null) {
            ToastUtil.show(activity, "保存失败");
            return;
        }
        // Without this scan the new file would not appear in the gallery until the media store
        // finds it on its own.
        FileUtils.scanMediaFile(activity, path);
        ToastUtil.show(activity, "已保存到相册");
    }

    /** 分享图：宽度超过 1080 时等比缩小；recycle 为 true 时缩小后回收原图 */
    public static Bitmap prepareBitmap(Bitmap bitmap, boolean recycle) {
        // Images already 1080 wide or narrower come back as the same object and are never
        // recycled, whatever recycle says.
        if (bitmap == null || bitmap.getWidth() <= MAX_SHARE_WIDTH) {
            return bitmap;
        }
        // Keeps the aspect ratio, e.g. 2160x3840 gives 3840*1080/2160 = 1920, so 1080x1920;
        // Math.max below keeps a very flat image at least 1 pixel high.
        int height = bitmap.getHeight() * MAX_SHARE_WIDTH / bitmap.getWidth();
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, MAX_SHARE_WIDTH, Math.max(1, height), true);
        // The source is recycled only after the scaled copy exists, since createScaledBitmap reads
        // from it.
        if (recycle) {
            bitmap.recycle();
        }
        return scaled;
    }

    /** 在 bitmap 右下角画上二维码（边长为宽度的 1/4），bitmap 需可修改 */
    public static void drawQrCode(Context context, Bitmap bitmap, Bitmap qrCode) {
        if (bitmap == null || qrCode == null || !bitmap.isMutable()) {
            return;
        }
        // For a 1080-wide image the code is 270x270 with a margin of 270/8 = 33, so it fills (777,
        // H-303) to (1047, H-33); a non-square code is stretched into that square.
        int size = bitmap.getWidth() / 4;
        int margin = size / 8;
        // Canvas can only draw into a mutable bitmap, which is why immutable ones are left
        // untouched above.
        Rect target = new Rect(bitmap.getWidth() - size - margin, bitmap.getHeight() - size - margin,
                bitmap.getWidth() - margin, bitmap.getHeight() - margin);
        new Canvas(bitmap).drawBitmap(qrCode, null, target, new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    /** 压成不超过 32KB 的 JPEG（逐步降低质量与尺寸）；recycle 为 true 时之后回收原图 */
    public static byte[] compressToBytes(Bitmap bitmap, boolean recycle) {
        Bitmap current = bitmap;
        // Quality steps 90, 70, 50, 30; after that the quality stays at 30 and each further round
        // halves width and height instead.
        int quality = 90;
        byte[] bytes;
        while (true) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            current.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            // The width floor stops the loop on tiny images even when 32 KB is still exceeded, so
            // the result may be larger than the limit.
            if (bytes.length <= MAX_THUMB_BYTES || current.getWidth() <= 16) {
                break;
            }
            // At quality 30 the test fails, so 30 is the lowest quality tried before shrinking
            // starts.
            if (quality > 30) {
                quality -= 20;
            } else {
                // Intermediate copies made here are recycled as soon as the next one exists; the
                // caller's bitmap is never recycled in this branch.
                Bitmap smaller = Bitmap.createScaledBitmap(current, current.getWidth() / 2, Math.max(1, current.getHeight() / 2), true);
                if (current != bitmap) {
                    current.recycle();
                }
                current = smaller;
            }
        }
        // Frees the last shrunken copy; the returned bytes are independent of any bitmap.
        if (current != bitmap) {
            current.recycle();
        }
        if (recycle) {
            bitmap.recycle();
        }
        return bytes;
    }

    /** 上面是 top（如页面截图），下面接 bottom（如带二维码的底栏），宽度都按 top 的宽度 */
    public static Bitmap mergeBitmaps(Context context, Bitmap bottom, Bitmap top) {
        int width = top.getWidth();
        // bottom is scaled to top's width with its aspect kept, e.g. top 1080x1920 and bottom
        // 540x200 gives 200*1080/540 = 400, so the result is 1080x2320.
        int bottomHeight = bottom == null ? 0 : bottom.getHeight() * width / bottom.getWidth();
        Bitmap merged = Bitmap.createBitmap(width, top.getHeight() + bottomHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(merged);
        // White fills any transparent pixels, so a JPEG made from the result has no black areas.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(top, 0, 0, null);
        if (bottom != null) {
            canvas.drawBitmap(bottom, null, new Rect(0, top.getHeight(), width, top.getHeight() + bottomHeight), new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        return merged;
    }

    /**
     * 位置的静态地图。地图服务在这里是替身（stubs/com/tencent），不出地图图片：
     * 画一张浅灰底、中间一个标记点的占位图
     */
    public static Bitmap loadStaticMap(String lng, String lat, boolean large) {
        // The image is drawn here, not fetched: 750x375 when large, else 375x187 after integer
        // division.
        int width = large ? 750 : 375;
        int height = width / 2;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.parseColor("#EEEEEE"));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#FF7031"));
        // The dot's radius is a twelfth of the height, e.g. 375/12 = 31.25 pixels on the large
        // image.
        canvas.drawCircle(width / 2f, height / 2f, height / 12f, paint);
        return bitmap;
    }
}
