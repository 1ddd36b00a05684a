/*
 * Hooks formatContent, which the library calls to build the shown text in either state, and adds
 * spans to what it returns. First come the bold ranges from setBoldStrList. Then, when jump mode
 * is on and a listener is set, one click span covers the text before the first existing clickable
 * span. The setters only store values, which show on the next formatting.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.ctetin.expandabletextviewlibrary.model.FormatData;

import java.util.List;

/**
 * An expandable text whose given words are bold and which, with setJumpClick(true), hands a tap
 * on the text itself (not on "展开"/"收起") to the jump listener, e.g. to open the detail.
 */
public class ExpandTextView extends ExpandableTextView {

    public interface OnJumpClickListener {
        void onJumpClick(StatusType type);
    }

    private OnJumpClickListener jumpClickListener;
    private boolean jumpClick;
    /**
     * Each entry is {start, end}, applied to the formatted text, which in the collapsed state can
     * be shorter than the full content.
     */
    private List<Integer[]> boldStrList;

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setJumpClickListener(OnJumpClickListener jumpClickListener) {
        this.jumpClickListener = jumpClickListener;
    }

    public void setJumpClick(boolean jumpClick) {
        this.jumpClick = jumpClick;
    }

    /** Bold ranges {start, end} (end exclusive) of the content; takes effect the next time it is set or laid out. */
    public void setBoldStrList(List<Integer[]> boldStrList) {
        this.boldStrList = boldStrList;
    }

    @Override
    protected SpannableStringBuilder formatContent(FormatData spanConfig, boolean isExpand) {
        SpannableStringBuilder ss = super.formatContent(spanConfig, isExpand);
        if (boldStrList != null) {
            for (Integer[] range : boldStrList) {
                // Ranges that start past the text are skipped and their ends are cut to its
                // length, so {3, 10} on 8 characters bolds 3 to 8.
                if (range[0] >= ss.length()) {
                    continue;
                }
                ss.setSpan(new StyleSpan(Typeface.BOLD), range[0], Math.min(range[1], ss.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (jumpClick && jumpClickListener != null) {
            int end = ss.length();
            // The earliest start among the clickable spans already present, such as the expand or
            // collapse label, bounds the jump span; if there are none, it covers the whole text.
            for (ClickableSpan toggle : ss.getSpans(0, ss.length(), ClickableSpan.class)) {
                end = Math.min(end, ss.getSpanStart(toggle));
            }
            // Captures the state this text was built for, so the listener learns whether the tap
            // was on the expanded or the collapsed text.
            StatusType status = isExpand ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT;
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    jumpClickListener.onJumpClick(status);
                }

                // Left empty so the covered text keeps its own colour and gets no underline.
                @Override
                public void updateDrawState(@NonNull TextPaint paint) {
                }
            }, 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }
}
