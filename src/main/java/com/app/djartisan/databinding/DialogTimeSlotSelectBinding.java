/*
 * Binds the time-slot-select dialog layout to cancel and confirm text views, a title container and
 * two WheelView pickers. The inflate methods create the tree and pass its root to bind. bind
 * resolves the five children by resource ID in order and returns a binding only if all exist,
 * otherwise throwing a NullPointerException naming the first one absent. The two wheels come from
 * separate IDs, so left and right never share a view.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.wheelview.WheelView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoFrameLayout;

public final class DialogTimeSlotSelectBinding implements ViewBinding {
    @NonNull
    private final RKAnimationLinearLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final AutoFrameLayout titleLayout;

    /**
     * Found by wheel_left and held apart from wheelRight; swapping their IDs in the layout swaps
     * which field each picker lands in.
     */
    @NonNull
    public final WheelView wheelLeft;

    @NonNull
    public final WheelView wheelRight;

    /**
     * Private, so a binding exists only after bind has found every view.
     */
    private DialogTimeSlotSelectBinding(@NonNull RKAnimationLinearLayout rootView, @NonNull TextView cancelTv, @NonNull TextView confirmTv, @NonNull AutoFrameLayout titleLayout, @NonNull WheelView wheelLeft, @NonNull WheelView wheelRight) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
        this.titleLayout = titleLayout;
        this.wheelLeft = wheelLeft;
        this.wheelRight = wheelRight;
    }

    @NonNull
    public static DialogTimeSlotSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Keeps the inflater from attaching so it returns the layout root, then attaches it manually
     * when asked; passing true with a null parent fails at addView.
     */
    @NonNull
    public static DialogTimeSlotSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_time_slot_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root itself must be an RKAnimationLinearLayout, and its tree must contain all five IDs.
     */
    @NonNull
    public static DialogTimeSlotSelectBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Lookup order follows the fields: with wheel_left missing, cancel_tv, confirm_tv and
        // title_layout resolve first and the error names wheelLeft.
        missingId: {
            id = R.id.cancel_tv;
            missingId = "cancelTv";
            TextView cancelTv = rootView.findViewById(id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.confirm_tv;
            missingId = "confirmTv";
            TextView confirmTv = rootView.findViewById(id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.title_layout;
            missingId = "titleLayout";
            AutoFrameLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.wheel_left;
            missingId = "wheelLeft";
            WheelView wheelLeft = rootView.findViewById(id);
            if (wheelLeft == null) {
                break missingId;
            }

            id = R.id.wheel_right;
            missingId = "wheelRight";
            WheelView wheelRight = rootView.findViewById(id);
            if (wheelRight == null) {
                break missingId;
            }

            return new DialogTimeSlotSelectBinding((RKAnimationLinearLayout) rootView, cancelTv,
                    confirmTv, titleLayout, wheelLeft, wheelRight);
        }
        // Reached only through a break, with missingId naming the child that came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root passed to bind, typed as RKAnimationLinearLayout.
     */
    @Override
    @NonNull
    public RKAnimationLinearLayout getRoot() {
        return rootView;
    }
}
