// Replacement for ExpandableTextView (com.ctetin.expandabletextviewlibrary, not served by any registry), written from its callers.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
        if (width <= 0 || lineStart(text, width, collapsedLines) >= text.length()) return out.append(text);
        if (isExpand) {
            out.append(text).append(" ");
            return toggle(out, "收起", StatusType.STATUS_CONTRACT);
        }
        int last = lineStart(text, width, collapsedLines - 1);
        out.append(text, 0, lineEnd(text, last, width - getPaint().measureText("…展开"))).append("…");
        return toggle(out, "展开", StatusType.STATUS_EXPAND);
    }

    /** Where line number `line` (from 0) of the text starts when it wraps at the width. */
    private int lineStart(String text, int width, int line) {
        int start = 0;
        for (int i = 0; i < line && start < text.length(); i++) {
            int end = lineEnd(text, start, width);
            start = end < text.length() && text.charAt(end) == '\n' ? end + 1 : end;
        }
        return start;
    }

    private int lineEnd(String text, int start, float width) {
        int newline = text.indexOf('\n', start);
        int limit = newline < 0 ? text.length() : newline;
        if (limit == start) return start;
        int end = start + 1;
        while (end < limit && getPaint().measureText(text, start, end + 1) <= width) end++;
        return end;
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
