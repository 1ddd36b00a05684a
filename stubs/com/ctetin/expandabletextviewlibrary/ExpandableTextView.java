// Replacement for ExpandableTextView (com.ctetin.expandabletextviewlibrary, not served by any registry), written from its callers.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.ctetin.expandabletextviewlibrary.model.FormatData;

/**
 * Shows a text cut to its first lines (android:maxLines, else 3) with "…展开" to show it all, and
 * "收起" to cut it again.
 */
public class ExpandableTextView extends AppCompatTextView {
    private final int collapsedLines;
    private String content = "";
    private StatusType status = StatusType.STATUS_CONTRACT;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        collapsedLines = getMaxLines() > 0 && getMaxLines() < Integer.MAX_VALUE ? getMaxLines() : 3;
        setMaxLines(Integer.MAX_VALUE);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        status = StatusType.STATUS_CONTRACT;
        show();
    }

    private void show() {
        setText(formatContent(new FormatData(content), status == StatusType.STATUS_EXPAND));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) post(this::show);
    }

    /** The text to show; setContent and the expand and collapse clicks show what this returns. */
    protected SpannableStringBuilder formatContent(FormatData data, boolean isExpand) {
        return buildContent(data, isExpand);
    }

    /** All of the text with "收起", or its first lines with "…展开" when it is longer. */
    protected SpannableStringBuilder buildContent(FormatData data, boolean isExpand) {
        String text = data.getContent();
        SpannableStringBuilder out = new SpannableStringBuilder();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) return out.append(text);
        Layout layout = StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width).build();
        if (layout.getLineCount() <= collapsedLines) return out.append(text);
        if (isExpand) {
            out.append(text).append(" ");
            return toggle(out, "收起", StatusType.STATUS_CONTRACT);
        }
        int end = layout.getLineEnd(collapsedLines - 1);
        String more = "…展开";
        while (end > 0 && getPaint().measureText(text, layout.getLineStart(collapsedLines - 1), end)
                + getPaint().measureText(more) > width) {
            end--;
        }
        out.append(text, 0, end).append("…");
        return toggle(out, "展开", StatusType.STATUS_EXPAND);
    }

    private SpannableStringBuilder toggle(SpannableStringBuilder out, String label, StatusType next) {
        int start = out.length();
        out.append(label);
        out.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                status = next;
                show();
            }
        }, start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return out;
    }
}
