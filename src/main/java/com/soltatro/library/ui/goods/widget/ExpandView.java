/*
 * An expandable text view that marks a set of labels inside its formatted text; with no labels it
 * formats exactly like ExpandTextView.
 */
package com.soltatro.library.ui.goods.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.ctetin.expandabletextviewlibrary.model.FormatData;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.library.ui.factory.LabelHighlighter;
import com.soltatro.library.widget.view.ExpandTextView;

import java.util.List;


public class ExpandView extends ExpandTextView {

    /**
     * Labels to mark; null or empty means no marking and the parent formatting is used.
     */
    private List<String> labelList;

    public ExpandView(Context context) {
        super(context);
    }

    public ExpandView(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandView(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected SpannableStringBuilder formatContent(FormatData spanConfig, boolean isExpand) {
        // With labels set, the built text gets the labels marked in it
        if (!CollectionUtils.isEmpty(labelList)) {
            // buildContent makes the collapsed or expanded text. highlightLabels receives both its
            // plain string and the builder, and the builder it returns replaces ss.
            SpannableStringBuilder ss = buildContent(spanConfig, isExpand);
            ss = LabelHighlighter.highlightLabels(labelList, ss.toString(), ss);
            // The marked text is put on the view here as well as being returned.
            setText(ss);
            return ss;
        } else {
            return super.formatContent(spanConfig, isExpand);
        }
    }

    /**
     * Only stores the list; the text is re-marked the next time formatContent runs.
     */
    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }
}
