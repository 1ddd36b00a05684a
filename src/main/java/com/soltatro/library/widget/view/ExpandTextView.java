package com.soltatro.library.widget.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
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
    private List<String> boldStrList;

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

    /** Takes effect the next time the content is set or laid out. */
    public void setBoldStrList(List<String> boldStrList) {
        this.boldStrList = boldStrList;
    }

    @Override
    protected SpannableStringBuilder formatContent(FormatData spanConfig, boolean isExpand) {
        SpannableStringBuilder ss = super.formatContent(spanConfig, isExpand);
        String text = ss.toString();
        if (boldStrList != null) {
            for (String bold : boldStrList) {
                if (TextUtils.isEmpty(bold)) {
                    continue;
                }
                for (int i = text.indexOf(bold); i >= 0; i = text.indexOf(bold, i + bold.length())) {
                    ss.setSpan(new StyleSpan(Typeface.BOLD), i, i + bold.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        if (jumpClick && jumpClickListener != null) {
            int end = ss.length();
            for (ClickableSpan toggle : ss.getSpans(0, ss.length(), ClickableSpan.class)) {
                end = Math.min(end, ss.getSpanStart(toggle));
            }
            StatusType status = isExpand ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT;
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    jumpClickListener.onJumpClick(status);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint paint) {
                }
            }, 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }
}
