/*
 * Ties a countdown's tag, downTime and content to the TextView and TagTextView instances that
 * display it.
 */
package com.soltatro.framework.network.bean.eshop;

import android.widget.TextView;
import com.soltatro.library.widget.view.TagTextView;

import lombok.Data;

@Data
public class CountDownBean {
    private int tag;
    private long downTime;
    private TextView textView;
    private TagTextView timeTextView;
    private String content;
}
