/*
 * Binds the service-content dialog layout to five typed view fields: content, hint, okLayout,
 * title and titleLayout. The inflate overloads inflate the layout and hand its root to bind. bind
 * resolves each child by resource ID and either returns a fully populated instance or throws a
 * NullPointerException naming the first child it could not find. All fields are final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogServiceContentBinding implements ViewBinding {
    @NonNull
    private final RKAnimationLinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView hint;

    @NonNull
    public final AutoLinearLayout okLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final AutoFrameLayout titleLayout;

    /**
     * Reached only from bind, after every lookup has returned a non-null view.
     */
    private DialogServiceContentBinding(@NonNull RKAnimationLinearLayout rootView, @NonNull TextView content, @NonNull ImageView hint, @NonNull AutoLinearLayout okLayout, @NonNull TextView title, @NonNull AutoFrameLayout titleLayout) {
        this.rootView = rootView;
        this.content = content;
        this.hint = hint;
        this.okLayout = okLayout;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static DialogServiceContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent by hand when asked, so the returned
     * binding always wraps this layout's root; parent must be non-null when attachToParent is
     * true.
     */
    @NonNull
    public static DialogServiceContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_service_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogServiceContentBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // A failed lookup jumps past the return to the throw, leaving missingId set to the view
        // checked last; if ok_layout is absent, content and hint are found first and the error
        // names okLayout.
        missingId: {
            id = R.id.content;
            missingId = "content";
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.hint;
            missingId = "hint";
            ImageView hint = rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.ok_layout;
            missingId = "okLayout";
            AutoLinearLayout okLayout = rootView.findViewById(id);
            if (okLayout == null) {
                break missingId;
            }

            id = R.id.title;
            missingId = "title";
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_layout;
            missingId = "titleLayout";
            AutoFrameLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            return new DialogServiceContentBinding((RKAnimationLinearLayout) rootView, content, hint,
                    okLayout, title, titleLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same root on every call, namely the view that was passed to bind.
     */
    @Override
    @NonNull
    public RKAnimationLinearLayout getRoot() {
        return rootView;
    }
}
