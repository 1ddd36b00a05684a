/*
 * Builds one spannable string. Each tag's text is covered by a TagSpan, which draws it as a
 * rounded, coloured label, and is followed by a plain space. The text goes before or after the
 * tags. TagSpan reports a width from the label text at 80% size plus padding, and draw sizes,
 * colours and centres the label in the line at that same scale.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/** A text with small coloured labels (tags) before it, or after it. */
public class TagTextView extends AppCompatTextView {

    /** A label: its text, background colour and text colour. */
    public static class Tag {
        final String text;
        final int backgroundColor;
        final int textColor;
        /**
         * Corner radius in dp; the public three-argument constructor uses 2.
         */
        final float radius;

        public Tag(String text, int backgroundColor, int textColor) {
            this(text, backgroundColor, textColor, 2);
        }

        Tag(String text, int backgroundColor, int textColor, float radius) {
            // Null text becomes empty, so its span covers no characters.
            this.text = text == null ? "" : text;
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            this.radius = radius;
        }
    }

    /** A label with its own corner radius, in dp. */
    public static class TagBean extends Tag {
        public TagBean(String text, int backgroundColor, int textColor, float radius) {
            super(text, backgroundColor, textColor, radius);
        }
    }

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagText(String text, List<? extends Tag> tags) {
        setTagText(text, tags, false);
    }

    /** Shows text with tags before it, or after it when tagsAfter. */
    public void setTagText(String text, List<? extends Tag> tags, boolean tagsAfter) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tagsAfter && text != null) {
            builder.append(text);
        }
        if (tags != null) {
            for (Tag tag : tags) {
                int start = builder.length();
                builder.append(tag.text);
                builder.setSpan(new TagSpan(tag), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Every tag is followed by a space, the last one too, which separates the tags
                // from text that follows; with tagsAfter, nothing is put between the text and the
                // first tag.
                builder.append(' ');
            }
        }
        if (!tagsAfter && text != null) {
            builder.append(text);
        }
        setText(builder);
    }

    private class TagSpan extends ReplacementSpan {
        private final Tag tag;

        TagSpan(Tag tag) {
            this.tag = tag;
        }

        private float padding() {
            // 4 dp on each side of the label text, so 8 px at density 2.
            return 4 * getResources().getDisplayMetrics().density;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Label width is the text measured at full size, scaled to 80%, plus both paddings;
            // text 50 px wide at density 2 gives 40 + 16 = 56 px.
            return (int) (paint.measureText(text, start, end) * 0.8f + 2 * padding());
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            float textSize = paint.getTextSize();
            int color = paint.getColor();
            // The paint is shared with the rest of the line, so its size and colour are saved here
            // and put back at the end.
            paint.setTextSize(textSize * 0.8f);
            float width = paint.measureText(text, start, end) + 2 * padding();
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float height = metrics.descent - metrics.ascent;
            float centre = (top + bottom) / 2f;
            float radius = tag.radius * getResources().getDisplayMetrics().density;
            paint.setColor(tag.backgroundColor);
            // The label is as tall as the shrunken font and centred between the line's top and
            // bottom.
            canvas.drawRoundRect(new RectF(x, centre - height / 2, x + width, centre + height / 2), radius, radius, paint);
            paint.setColor(tag.textColor);
            // Shifting the baseline by half of ascent plus descent puts the middle of the text on
            // the line's centre.
            canvas.drawText(text, start, end, x + padding(), centre - (metrics.ascent + metrics.descent) / 2, paint);
            paint.setTextSize(textSize);
            paint.setColor(color);
        }
    }
}
