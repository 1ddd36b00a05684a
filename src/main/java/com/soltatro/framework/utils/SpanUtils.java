/*
 * Builds styled text for TextViews by wrapping a string in a SpannableString and attaching size,
 * colour, bold or image spans over a half-open range [start, end). The plain builders create a new
 * SpannableString; the combined ones such as enlargeText call a builder and then add further spans
 * to the same object. The icon helpers prepend "@" and a tab through StringUtils.toSpanned, which
 * parses HTML, and then cover the character at index 0 with a drawable span. Start and end must
 * lie within the text, otherwise setSpan throws.
 */
package com.soltatro.framework.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.soltatro.library.R;
import com.soltatro.library.widget.DrawableSpan;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * StringSpan 工具类
 */
public class SpanUtils {
    /**
     * 设置相对字体大小, 缩小一定程度的字体
     *
     * @param source
     * @param start
     * @param end
     * @return
     */
    public static SpannableString shrinkText(String source, int start, int end) {
        // 0.7 scales the range to 70% of the view's text size; e.g. 40px text shows at 28px.
        return setRelativeSize(source, start, end, 0.7f);
    }

    /**
     * 设置指定段落的相对字体大小
     *
     * @param source
     * @param start
     * @param end
     * @param proportion 调整比例
     * @return
     */
    public static SpannableString setRelativeSize(String source, int start, int end, float proportion) {
        SpannableString spannableString = new SpannableString(source);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
        // edge of the range.
        spannableString.setSpan(new RelativeSizeSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 设置绝对字体大小
     *
     * @param source
     * @param textSize
     * @param start
     * @param end
     * @return
     */
    public static SpannableString setAbsoluteSize(String source, int textSize, int start, int end) {
        SpannableString spannableString = new SpannableString(source);
        // textSize is in pixels, since the single-argument AbsoluteSizeSpan constructor does not
        // treat it as dp.
        spannableString.setSpan(new AbsoluteSizeSpan(textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 放大并同时染色
     *
     * @param source
     * @param start
     * @param end
     * @return
     */
    public static SpannableString enlargeText(String source, int start, int end, int color) {
        // 1.2 enlarges by 20%, then applyColor adds a colour span to the same object over the same
        // range.
        SpannableString spannableString = setRelativeSize(source, start, end, 1.2f);
        return applyColor(spannableString, color, start, end);
    }

    /**
     * 设置字符串从start位置到end位置字体大小, 并设置字体风格为加粗
     *
     * @param source
     * @param start
     * @param end
     * @return
     */
    public static SpannableString setBoldRelativeSize(String source, int start, int end, float proportion) {
        // Bold is added on top of the size span, so the range gets both styles.
        SpannableString spannableString = setRelativeSize(source, start, end, proportion);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * 设置字体的颜色
     *
     * @param source
     * @param color
     * @param start
     * @param end
     * @return
     */
    public static SpannableString setColor(String source, int color, int start, int end) {
        SpannableString spannableString = new SpannableString(source);
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 设置字体的颜色, 然后加粗
     *
     * @param source
     * @param color
     * @param start
     * @param end
     * @return
     */
    public static SpannableString setBoldColor(String source, int color, int start, int end) {
        SpannableString spannableString = setColor(source, color, start, end);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 设置带icon的彩色字体
     *
     * @param activity
     * @param source
     * @param colorId
     * @param start
     * @param end
     * @param drawableId
     * @return
     */
    public static SpannableString setColoredIconText(Activity activity, String source, int colorId, int start, int end, int drawableId) {
        // The colour range is independent of the icon: setIconAtStart covers index 0, so source
        // must begin with a placeholder character the icon can replace.
        SpannableString spannableString = setColor(source, colorId, start, end);
        return setIconAtStart(activity, spannableString, drawableId);
    }


    /**
     * Mutates the passed SpannableString and returns the same instance for chaining.
     */
    public static SpannableString applyColor(SpannableString spannableString, int color, int start, int end) {
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Mutates the given builder in place, as the SpannableString overload does.
     */
    public static SpannableStringBuilder applyColor(SpannableStringBuilder spannableString, int color, int start, int end) {
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    public static SpannableString withHintIcon(Activity activity, String content) {
        return withIcon(activity, content, R.mipmap.icon_hint3);
    }

    /**
     * 头部添加一个 Icon
     *
     * @param activity
     * @param content
     * @param drawableId
     * @return
     */
    public static SpannableString withIcon(Activity activity, String content, int drawableId) {
        // The leading "@" is the placeholder the icon will cover, and the tab separates the icon
        // from the content. Because content passes through HTML parsing, tags in it are rendered
        // rather than shown literally.
        SpannableString spannableString = new SpannableString(StringUtils.toSpanned("@\t" + content));
        return setIconAtStart(activity, spannableString, drawableId);
    }

    /**
     * 在字符串起始位置添加 一个icon
     *
     * @param activity
     * @param spannableString
     * @param drawableId
     * @return
     */
    public static SpannableString setIconAtStart(Activity activity, SpannableString spannableString, int drawableId) {
        //icon 的位置，于 "@\t" 中的 "@" 符号，所以范围从 0~1
        Drawable drawable = activity.getResources().getDrawable(drawableId);
        // The icon is a square of 26 design units, converted to screen pixels by AutoUtils from
        // the layout height scale.
        drawable.setBounds(0, 0, AutoUtils.getPercentHeightSize(26), AutoUtils.getPercentHeightSize(26));
        spannableString.setSpan(new DrawableSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 在字符串指定位置添加 icon
     *
     * @param activity
     * @param spannableString
     * @param drawableId
     * @param start
     * @param end
     * @return
     */
    public static SpannableString setIconAtRange(Activity activity, SpannableString spannableString, int drawableId, int start, int end) {
        Drawable drawable = activity.getResources().getDrawable(drawableId);
        // Unlike the start icon this one is 130 by 34 design units, with width scaled by screen
        // width and height by screen height.
        drawable.setBounds(0, 0, AutoUtils.getPercentWidthSize(130), AutoUtils.getPercentHeightSize(34));
        spannableString.setSpan(new DrawableSpan(drawable), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString withViewImage(Activity activity, String content, View image) {
        SpannableString spannableString = new SpannableString(StringUtils.toSpanned("@\t" + content));
        // The View is rendered into a Bitmap, so the span shows a snapshot that does not follow
        // later changes to the view.
        Bitmap bitmap = ViewBitmapUtils.viewToBitmap(image);
        Drawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
        // Bounds come from the view's current size, which is 0 by 0 before the view has been laid
        // out.
        drawable.setBounds(0, 0, image.getWidth(), image.getHeight());
        // ALIGN_BOTTOM lines the image's bottom up with the bottom of the line rather than the
        // text baseline.
        spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
}
