/*
 * Binds the nine views of the activity_houseinspectionbaseinfo layout to final fields. inflate
 * builds the layout and passes its root to bind. bind looks up each id in turn, builds the object
 * only when all nine resolve, and otherwise throws a NullPointerException that names the first
 * missing field. The root must be an AutoRelativeLayout, which getRoot returns under that type.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityHouseinspectionbaseinfoBinding implements ViewBinding {
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final AutoRelativeLayout layoutMainRoot;

    @NonNull
    public final View linef;

    @NonNull
    public final TextView title;

    @NonNull
    public final AutoRelativeLayout titleLayout;

    /**
     * The name is kept as the layout declares it. The matching resource id is R.id.tv_numbet_show,
     * and a missing-view message would show "tvNumbetShow".
     */
    @NonNull
    public final TextView tvNumbetShow;

    @NonNull
    public final TextView tvTopSave;

    @NonNull
    public final AutoRelativeLayout viewNumberLayout;

    private ActivityHouseinspectionbaseinfoBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView back,
                                                   @NonNull EditText etContent, @NonNull AutoRelativeLayout layoutMainRoot, @NonNull View linef, @NonNull TextView title,
                                                   @NonNull AutoRelativeLayout titleLayout, @NonNull TextView tvNumbetShow, @NonNull TextView tvTopSave,
                                                   @NonNull AutoRelativeLayout viewNumberLayout) {
        this.rootView = rootView;
        this.back = back;
        this.etContent = etContent;
        this.layoutMainRoot = layoutMainRoot;
        this.linef = linef;
        this.title = title;
        this.titleLayout = titleLayout;
        this.tvNumbetShow = tvNumbetShow;
        this.tvTopSave = tvTopSave;
        this.viewNumberLayout = viewNumberLayout;
    }

    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHouseinspectionbaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHouseinspectionbaseinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the parent supplies only layout params. When attachToParent is true the
        // next lines add the view, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.activity_houseinspectionbaseinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the nine ids from back to viewNumberLayout in this fixed order. Each result is cast
     * to its field type, so a view of the wrong class raises ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public static ActivityHouseinspectionbaseinfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first missing view.
        String missingId;
        missingId: {
            missingId = "back";
            ImageView back = (ImageView) rootView.findViewById(R.id.back);
            if (back == null) {
                break missingId;
            }

            missingId = "etContent";
            EditText etContent = (EditText) rootView.findViewById(R.id.et_content);
            if (etContent == null) {
                break missingId;
            }

            missingId = "layoutMainRoot";
            AutoRelativeLayout layoutMainRoot = (AutoRelativeLayout) rootView.findViewById(R.id.layout_main_root);
            if (layoutMainRoot == null) {
                break missingId;
            }

            missingId = "linef";
            View linef = rootView.findViewById(R.id.linef);
            if (linef == null) {
                break missingId;
            }

            missingId = "title";
            TextView title = (TextView) rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            missingId = "titleLayout";
            AutoRelativeLayout titleLayout = (AutoRelativeLayout) rootView.findViewById(R.id.title_layout);
            if (titleLayout == null) {
                break missingId;
            }

            // If this id is absent while the six before it resolve, the loop of checks stops here,
            // and the message ends in "tvNumbetShow".
            missingId = "tvNumbetShow";
            TextView tvNumbetShow = (TextView) rootView.findViewById(R.id.tv_numbet_show);
            if (tvNumbetShow == null) {
                break missingId;
            }

            missingId = "tvTopSave";
            TextView tvTopSave = (TextView) rootView.findViewById(R.id.tv_top_save);
            if (tvTopSave == null) {
                break missingId;
            }

            missingId = "viewNumberLayout";
            AutoRelativeLayout viewNumberLayout = (AutoRelativeLayout) rootView.findViewById(R.id.view_number_layout);
            if (viewNumberLayout == null) {
                break missingId;
            }

            // Reached only when every lookup is non-null. rootView is cast here, so a root that is
            // not an AutoRelativeLayout fails at this point.
            return new ActivityHouseinspectionbaseinfoBinding((AutoRelativeLayout) rootView, back, etContent,
                    layoutMainRoot, linef, title, titleLayout, tvNumbetShow, tvTopSave, viewNumberLayout);
        }
        // The message carries the field name that was last written before the break, never the
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
