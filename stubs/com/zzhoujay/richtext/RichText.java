// Replacement for RichText (com.zzhoujay.richtext, not served by any registry), written from its callers.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Renders HTML into a TextView with android.text.Html; its images are fetched by Glide, fitted to
 * the text's width (autoFix) within size(), rounded by borderRadius, framed when showBorder, and
 * played when animated and autoPlay. clear(tag) stops the image loads bound to the tag.
 */
public class RichText {
    private static final Map<Object, List<CustomTarget<Drawable>>> BOUND = new HashMap<>();
    private final String html;
    private Object tag;
    private boolean autoFix, autoPlay, showBorder;
    private float borderRadius;
    private int maxWidth = Integer.MAX_VALUE, maxHeight = Integer.MIN_VALUE;

    private RichText(String html) {
        this.html = html == null ? "" : html;
    }

    /** Sets up the image cache the loads go through. */
    public static void initCacheDir(Context context) {
        // Only Glide is started here, and no folder is set; RichText's initCacheDir sets the
        // folder its image cache is kept in.
        Glide.get(context);
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    public RichText bind(Object tag) {
        this.tag = tag;
        return this;
    }

    public RichText autoFix(boolean autoFix) {
        this.autoFix = autoFix;
        return this;
    }

    public RichText autoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /**
     * The scale type is ignored here, and images are always sized as in onResourceReady; RichText
     * applies the chosen type.
     */
    public RichText scaleType(ImageHolder.ScaleType scaleType) {
        return this;
    }

    public RichText borderRadius(float borderRadius) {
        this.borderRadius = borderRadius;
        return this;
    }

    public RichText showBorder(boolean showBorder) {
        this.showBorder = showBorder;
        return this;
    }

    /** The largest an image may be; a height of 0 or less follows the width. */
    public RichText size(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        return this;
    }

    public void into(TextView textView) {
        textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, source -> image(textView, source), null));
    }

    public static void clear(Object tag) {
        List<CustomTarget<Drawable>> targets = BOUND.remove(tag);
        // Loads bound to a tag that is not a Context are forgotten here without being stopped;
        // RichText releases what is bound to any tag.
        if (targets == null || !(tag instanceof Context)) return;
        for (CustomTarget<Drawable> target : targets) Glide.with(((Context) tag).getApplicationContext()).clear(target);
    }

    private Drawable image(TextView textView, String source) {
        ImageDrawable holder = new ImageDrawable(textView, showBorder);
        RequestBuilder<Drawable> request = Glide.with(textView.getContext()).load(source);
        if (borderRadius > 0) request = request.transform(new RoundedCorners((int) borderRadius));
        CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable image, @Nullable Transition<? super Drawable> transition) {
                int iw = Math.max(1, image.getIntrinsicWidth()), ih = Math.max(1, image.getIntrinsicHeight());
                int room = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                int w = room > 0 && (autoFix || iw > room) ? room : iw;
                if (maxWidth > 0) w = Math.min(w, maxWidth);
                int h = (int) ((long) w * ih / iw);
                if (maxHeight > 0 && h > maxHeight) {
                    w = (int) ((long) w * maxHeight / h);
                    h = maxHeight;
                }
                image.setBounds(0, 0, w, h);
                holder.setBounds(0, 0, w, h);
                holder.image = image;
                image.setCallback(holder);
                if (autoPlay && image instanceof Animatable) ((Animatable) image).start();
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                holder.image = null;
            }
        };
        if (tag != null) BOUND.computeIfAbsent(tag, k -> new ArrayList<>()).add(target);
        request.into(target);
        return holder;
    }

    /** Stands in the text for an image until it has loaded, then draws it. */
    private static class ImageDrawable extends Drawable implements Drawable.Callback {
        private final TextView host;
        private final Paint border;
        Drawable image;

        ImageDrawable(TextView host, boolean showBorder) {
            this.host = host;
            this.border = showBorder ? new Paint() : null;
            if (border != null) {
                border.setStyle(Paint.Style.STROKE);
                border.setColor(Color.LTGRAY);
            }
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (image != null) image.draw(canvas);
            if (border != null) canvas.drawRect(getBounds(), border);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public void invalidateDrawable(@NonNull Drawable who) {
            host.invalidate();
        }

        @Override
        public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
            host.postDelayed(what, when - android.os.SystemClock.uptimeMillis());
        }

        @Override
        public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
            host.removeCallbacks(what);
        }
    }
}
