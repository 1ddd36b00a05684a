/*
 * Wraps the refuse-order-reason dialog layout so callers reach its eight child views through typed
 * final fields instead of repeated lookups. Callers either use one of the two inflate methods,
 * both of which end in bind, or pass an already inflated root straight to bind. bind looks up
 * every child by resource ID in a fixed order. It builds the instance only when all of them are
 * present, and otherwise throws naming the first absent view. getRoot hands back the root linear
 * layout.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class DialogRefuseOrderReasonBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, whose return type is narrowed to
     * RKAnimationLinearLayout instead of plain View.
     */
    @NonNull
    private final RKAnimationLinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final RKAnimationButton confirmSelect;

    @NonNull
    public final AutoRecyclerView reasonList;

    @NonNull
    public final TextView refuseRemark;

    @NonNull
    public final AutoLinearLayout refuseTimesLayout;

    @NonNull
    public final RKAnimationButton seeExplain;

    @NonNull
    public final TextView title;

    @NonNull
    public final AutoFrameLayout titleLayout;

    /**
     * Private so that instances come only from bind, which has already checked every argument is
     * non-null.
     */
    private DialogRefuseOrderReasonBinding(@NonNull RKAnimationLinearLayout rootView, @NonNull ImageView close, @NonNull RKAnimationButton confirmSelect, @NonNull AutoRecyclerView reasonList, @NonNull TextView refuseRemark, @NonNull AutoLinearLayout refuseTimesLayout, @NonNull RKAnimationButton seeExplain, @NonNull TextView title, @NonNull AutoFrameLayout titleLayout) {
        this.rootView = rootView;
        this.close = close;
        this.confirmSelect = confirmSelect;
        this.reasonList = reasonList;
        this.refuseRemark = refuseRemark;
        this.refuseTimesLayout = refuseTimesLayout;
        this.seeExplain = seeExplain;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    /**
     * Inflates with no parent, so no container layout params are applied to the root and nothing
     * is attached.
     */
    @NonNull
    public static DialogRefuseOrderReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; with true it is dereferenced to add
     * the root.
     */
    @NonNull
    public static DialogRefuseOrderReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns this layout's own root rather than the
        // parent, which bind needs; the parent still supplies layout params, and attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.dialog_refuse_order_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be an RKAnimationLinearLayout, or the cast at the end throws
     * ClassCastException even after every lookup has succeeded.
     */
    @NonNull
    public static DialogRefuseOrderReasonBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Labeled block: any failed lookup breaks out to the throw below with missingId naming the
        // absent view, while success returns from inside the block.
        missingId: {
            // Each lookup searches rootView and its descendants, and this order decides which name
            // is reported when several views are missing; a layout lacking both confirm_select and
            // title reports confirmSelect, since that check runs first.
            id = R.id.close;
            missingId = "close";
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.confirm_select;
            missingId = "confirmSelect";
            RKAnimationButton confirmSelect = rootView.findViewById(id);
            if (confirmSelect == null) {
                break missingId;
            }

            id = R.id.reason_list;
            missingId = "reasonList";
            AutoRecyclerView reasonList = rootView.findViewById(id);
            if (reasonList == null) {
                break missingId;
            }

            id = R.id.refuse_remark;
            missingId = "refuseRemark";
            TextView refuseRemark = rootView.findViewById(id);
            if (refuseRemark == null) {
                break missingId;
            }

            id = R.id.refuse_times_layout;
            missingId = "refuseTimesLayout";
            AutoLinearLayout refuseTimesLayout = rootView.findViewById(id);
            if (refuseTimesLayout == null) {
                break missingId;
            }

            id = R.id.see_explain;
            missingId = "seeExplain";
            RKAnimationButton seeExplain = rootView.findViewById(id);
            if (seeExplain == null) {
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

            return new DialogRefuseOrderReasonBinding((RKAnimationLinearLayout) rootView, close,
                    confirmSelect, reasonList, refuseRemark, refuseTimesLayout, seeExplain, title,
                    titleLayout);
        }
        // The message carries the field name rather than the resource name, for example "Missing
        // required view with ID: refuseTimesLayout".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public RKAnimationLinearLayout getRoot() {
        return rootView;
    }
}
