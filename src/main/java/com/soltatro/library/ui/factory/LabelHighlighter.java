/*
 * Colours #label# segments of a text in the fixed orange #f57341. A segment counts only if the
 * text between two consecutive '#' characters, hashes included, equals "#" plus one of the given
 * labels plus "#". Both public methods find the '#' positions, pair each one with the next, keep
 * matches that do not overlap an earlier match, and apply a colour span to each. highlightLabels
 * colours a builder supplied by the caller, while buildHighlightedText creates a new one.
 */
package com.soltatro.library.ui.factory;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.soltatro.framework.network.bean.evaluate.LabelTagBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.SpanUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签高亮显示
 */
public class LabelHighlighter {
    /**
     * 对字符串中的标签进行高亮显示
     */
    public static SpannableStringBuilder highlightLabels(List<String> labelList, String fullText, SpannableStringBuilder spannableStringBuilder) {
        // Empty text or an empty label list returns the builder unchanged. Offsets come from
        // fullText, so the builder must hold the same text at the same positions.
        if (TextUtils.isEmpty(fullText)) {
            return spannableStringBuilder;
        }
        if (CollectionUtils.isEmpty(labelList)) {
            return spannableStringBuilder;
        }

        List<LabelTagBean> labelTagList = new ArrayList<>();
        List<Integer> indexList = new ArrayList<>();

        for (int textIndex = 0; textIndex < fullText.length(); textIndex++) {
            char c = fullText.charAt(textIndex);
            if ('#' == c) {
                indexList.add(textIndex);
            }
        }

        if (!CollectionUtils.isEmpty(indexList)) {
            // Every '#' except the last starts a candidate that runs to and includes the next '#'.
            // A '#' shared by two candidates belongs only to the first match: for "#a#b#" with
            // labels a and b, hashes at 0, 2 and 4 give "#a#" at [0,3), and "#b#" at 2 is dropped
            // because 2 < 3. For "#x#a#" with label a, "#x#" fails and "#a#" covers [2,5).
            for (int indexListIndex = 0; indexListIndex < indexList.size(); indexListIndex++) {
                if (indexListIndex == indexList.size() - 1) {
                    continue;
                }
                int startIndex = indexList.get(indexListIndex);
                int endIndex = indexList.get(indexListIndex + 1) + 1;
                String labelText = fullText.substring(startIndex, endIndex);
                if (containsLabel(labelList, labelText)) {
                    // Checking only the last accepted match is enough, because candidates are
                    // visited in increasing start order.
                    if (labelTagList.size() == 0 || startIndex >= labelTagList.get(labelTagList.size() - 1).getRight()) {
                        LabelTagBean labelTagBean = LabelTagBean.builder().labelValue(labelText).left(startIndex).right(endIndex).build();
                        labelTagList.add(labelTagBean);
                    }
                }
            }
        }//end of if

        //标签高亮设置
        if (!CollectionUtils.isEmpty(labelTagList)) {
            for (LabelTagBean tagBean : labelTagList) {
                SpanUtils.applyColor(spannableStringBuilder, Color.parseColor("#f57341"),
                        tagBean.getLeft(), tagBean.getRight());
            }
        }

        return spannableStringBuilder;
    }

    /**
     * 构建一个标签高亮字符串
     */
    public static SpannableStringBuilder buildHighlightedText(List<String> labelList, String fullText) {
        // Empty text yields an empty builder and an empty label list yields uncoloured text, so
        // callers always get a non-null builder.
        if (TextUtils.isEmpty(fullText)) {
            return new SpannableStringBuilder("");
        }

        if (CollectionUtils.isEmpty(labelList)) {
            return new SpannableStringBuilder(fullText);
        }

        List<LabelTagBean> labelTagList = new ArrayList<>();
        List<Integer> indexList = new ArrayList<>();
        for (int textIndex = 0; textIndex < fullText.length(); textIndex++) {
            char c = fullText.charAt(textIndex);
            if ('#' == c) {
                indexList.add(textIndex);
            }
        }

        if (!CollectionUtils.isEmpty(indexList)) {
            for (int indexListIndex = 0; indexListIndex < indexList.size(); indexListIndex++) {
                if (indexListIndex == indexList.size() - 1) {
                    continue;
                }
                int startIndex = indexList.get(indexListIndex);
                int endIndex = indexList.get(indexListIndex + 1) + 1;
                String labelText = fullText.substring(startIndex, endIndex);
                if (containsLabel(labelList, labelText)) {
                    if (labelTagList.size() == 0 || startIndex >= labelTagList.get(labelTagList.size() - 1).getRight()) {
                        LabelTagBean labelTagBean = LabelTagBean.builder().labelValue(labelText).left(startIndex).right(endIndex).build();
                        labelTagList.add(labelTagBean);
                    }
                }
            }
        }//end of if

        // Spans go onto a fresh builder made from fullText, so the offsets line up exactly.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fullText);
        //标签高亮设置
        if (!CollectionUtils.isEmpty(labelTagList)) {
            for (LabelTagBean tagBean : labelTagList) {
                SpanUtils.applyColor(spannableStringBuilder, Color.parseColor("#f57341"),
                        tagBean.getLeft(), tagBean.getRight());
            }
        }
        return spannableStringBuilder;
    }

    /**
     * 判断文字是否为列表中的某个标签（形如 #标签#）
     */
    private static boolean containsLabel(List<String> labelList, String labelValue) {
        // Matching is exact and case-sensitive: label "a" matches only "#a#", not "#A#" or "# a
        // #".
        if (TextUtils.isEmpty(labelValue) || CollectionUtils.isEmpty(labelList)) {
            return false;
        }
        for (String label : labelList) {
            if (labelValue.equals("#" + label + "#")) {
                return true;
            }
        }
        return false;
    }
}
