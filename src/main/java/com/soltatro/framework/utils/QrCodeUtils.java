/*
 * Renders text as a QR code Bitmap with ZXing and can stamp a logo in its center. encodeQrBitmap
 * sets the encoding hints, maps the BitMatrix into an ARGB pixel array, and hands the result to
 * overlayLogo when a logo is given. overlayLogo draws the code onto a fresh bitmap, then draws the
 * logo scaled around the center. createQrCode is a preset wrapper: 400×400, level H, black on
 * white, with a logo at 0.2 of the size.
 */
package com.soltatro.framework.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 二维码帮助类
 */
public class QrCodeUtils {

    /**
     * The logo is decoded from the activity's resources on every call.
     */
    public static Bitmap createQrCode(Activity activity,String uRl,int logoId) {
        return encodeQrBitmap(
                uRl,
                400,
                400,
                "UTF-8",
                "H",
                "1",
                0xFF000000,
                0xFFFFFFFF,
                BitmapFactory.decodeResource(activity.getResources(), logoId),
                0.2f);
    }


    /**
     * 生成正方形的,二维码,logo上没背景,是透明的
     *
     * @param content    二维码中包含的文本信息,比如能是一个URL
     * @param width      二维码图片的方形的宽(像素)
     * @param height     二维码图片的方形的高(像素)
     * @param character  字符编码
     * @param errorLevel 二维码纠错级别等级,支持"L" "M" "Q" "H":L-7%; M-15%; Q-25%; H-30%
     * @param margin     边距
     * @param onColor    二维码元素的颜色(对应二进制"黑"色)
     * @param offColor   二维码非元素的颜色(对应二进制"白"色)
     * @param logoBitmap 二维码图片的中央头像
     * @param ratio      头像占二维码的多大比例
     */
    public static Bitmap encodeQrBitmap(String content, int width, int height,
                                        String character, String errorLevel, String margin,
                                        int onColor, int offColor, Bitmap logoBitmap,
                                        float ratio) {

        // Null or empty content returns null, and so do negative sizes below.
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        if (width < 0 || height < 0) {
            return null;
        }

        try {

            Hashtable hints = new Hashtable();
            if (!TextUtils.isEmpty(character)) {
                hints.put(EncodeHintType.CHARACTER_SET, character);
            }

            /**
             * 二维码的纠错级别。级别越高，可以从损坏中恢复的数据就越多，但是代码也将变得越大。
             * L 7％水平恢复左右
             * M 15％水平恢复左右
             * Q 25％水平恢复左右
             * H 30％水平恢复左右
             */
            if (!TextUtils.isEmpty(errorLevel)) {
                // Passed as a string, which ZXing parses into its level, so it must be L, M, Q or
                // H.
                hints.put(EncodeHintType.ERROR_CORRECTION, errorLevel);
            }

            /**
             * 指定生成条形码的白边大小,值越大空白越宽
             */
            if (!TextUtils.isEmpty(margin)) {
                // Passed as a string, which ZXing reads as a whole number of modules of quiet
                // zone.
                hints.put(EncodeHintType.MARGIN, margin);
            }


            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints);

            // Pixels are stored row by row at index h * width + w, so pixel w=3, h=2 of a 400-wide
            // code is element 803.
            int[] qrCodeBit = new int[width * height];
            for (int h = 0; h < height; h++) {
                for (int w = 0; w < width; w++) {
                    if (encode.get(w, h)) {
                        qrCodeBit[h * width + w] = onColor;
                    } else {    //白块
                        qrCodeBit[h * width + w] = offColor;
                    }
                }
            }

            // ARGB_8888 keeps the alpha channel of onColor and offColor.
            Bitmap qrCodeBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            qrCodeBmp.setPixels(qrCodeBit, 0, width, 0, 0, width, height);

            if (logoBitmap != null) {
                return overlayLogo(qrCodeBmp, logoBitmap, ratio);
            }

            return qrCodeBmp;
        } catch (WriterException e) {
            // Only WriterException becomes null; other runtime exceptions reach the caller.
            return null;
        }
    }

    /**
     * 生成中央带logo的二维码
     *
     * @param qrCodeBmp  二维码图片
     * @param logoBitmap logo图片
     * @param ratio      0~1，超出范围时取0.2
     */

    private static Bitmap overlayLogo(Bitmap qrCodeBmp, Bitmap logoBitmap, float ratio) {
        if (qrCodeBmp == null)
            return null;

        if (logoBitmap == null)
            return qrCodeBmp;

        // A ratio outside 0–1 falls back to 0.2, and 0 shrinks the logo to nothing.
        if (ratio < 0f || ratio > 1f) {
            ratio = 0.2f;
        }

        int qrCodeBmpWidth = qrCodeBmp.getWidth();
        int qrCodeBmpHeight = qrCodeBmp.getHeight();

        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();

        float qBitmapWidth = qrCodeBmpWidth;
        float qBitmapHeight = qrCodeBmpHeight;
        float logoWidth2 = logoWidth;
        float logoHeight2 = logoHeight;

        // Drawing onto a new bitmap leaves the passed QR bitmap untouched.
        Bitmap bitmap = Bitmap.createBitmap(qrCodeBmpWidth, qrCodeBmpHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(qrCodeBmp, 0f, 0f, null);

        //画布缩放
        float scaleCanvasWidth = ratio * qBitmapWidth / logoWidth2;
        // Width and height are scaled separately, so a non-square logo ends up with the QR code's
        // aspect.
        float scaleCanvasHeight = ratio * qBitmapHeight / logoHeight2;

        /**
         * 以二维码中心为基准缩放画布,使logo占二维码宽高的ratio比例
         */
        canvas.scale(scaleCanvasWidth, scaleCanvasHeight, qBitmapWidth / 2f, qBitmapHeight / 2f);

        // The logo is centered at its own size, then shrunk by the canvas scale around the center.
        // A 400 px code, a 100 px logo and ratio 0.2 give scale 0.8, so a logo drawn at 150–250
        // lands at 160–240, which is 80 px or 0.2 × 400.
        float left = (qBitmapWidth / 2f - logoWidth2 / 2f);     //logo的左边界 = X轴中心减去图片宽度的一半
        float top = (qBitmapHeight / 2f - logoHeight2 / 2f);    //logo的上边界 = Y轴中心减去图片高度的一半
        canvas.drawBitmap(logoBitmap, left, top, null);
        return bitmap;
    }
}
