// Replacement for AutoLayout's AutoRecyclerView (com.zhy.autolayout, not served by any registry), written from its callers.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The RecyclerView the layouts name. */
public class AutoRecyclerView extends RecyclerView {
    public AutoRecyclerView(Context context) {
        super(context);
    }

    public AutoRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
