/*
 * Bottom sheet that displays a title and a block of text and closes when the hint view is tapped.
 * The base sheet calls createContentBinding to build the view and then prepare to fill it from the
 * values captured in the constructor.
 */
package com.app.djartisan.call.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.app.djartisan.databinding.DialogServiceContentBinding;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.widget.BaseBottomSheet;

public class ServiceContentDialog extends BaseBottomSheet<DialogServiceContentBinding> {
    private final String title,content;

    public ServiceContentDialog(Activity activity, String title, String content) {
        super(activity);
        this.title = title;
        this.content=content;
    }

    @SuppressLint("")
    @Override
    protected void prepare() {
        // An empty or null title leaves the layout's own title text in place; the content is set
        // as given.
        if (!TextUtils.isEmpty(title))
            contentBinding.title.setText(title + "");
        contentBinding.content.setText(content);
        contentBinding.hint.setOnClickListener(view -> {
            // Throttled so rapid taps do not trigger repeated dismissals.
            if (!ClickThrottle.tryAcquire()) return;
            this.dismiss();
        });
    }

    @Override
    protected DialogServiceContentBinding createContentBinding() {
        return DialogServiceContentBinding.inflate(LayoutInflater.from(activity));
    }

}
