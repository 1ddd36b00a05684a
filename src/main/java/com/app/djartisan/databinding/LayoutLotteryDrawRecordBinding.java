/*
 * Binds the layout_lottery_draw_record layout: three text views under an AutoRelativeLayout root.
 * Inflate builds the tree and passes its root to bind. Bind finds tv_info, tv_money and tv_time by
 * id and throws a NullPointerException naming the first absent one; otherwise it returns a holder
 * with all three set.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * 标题：抽奖记录 Item
 */
public final class LayoutLotteryDrawRecordBinding implements ViewBinding {
    /**
     * Typed as AutoRelativeLayout, unlike the AutoLinearLayout roots of the other bindings here,
     * so getRoot returns that type.
     */
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvTime;

    private LayoutLotteryDrawRecordBinding(@NonNull AutoRelativeLayout rootView, @NonNull TextView tvInfo,
            @NonNull TextView tvMoney, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvInfo = tvInfo;
        this.tvMoney = tvMoney;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLotteryDrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLotteryDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the call returns this layout's root, while a non-null parent still
        // provides layout parameters. attachToParent true requires a parent, because addView
        // follows.
        View root = inflater.inflate(R.layout.layout_lottery_draw_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLotteryDrawRecordBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its field name set.
        String missingId;
        missingId:
        {
            missingId = "tvInfo";
            TextView tvInfo = rootView.findViewById(R.id.tv_info);
            if (tvInfo == null) {
                break missingId;
            }

            missingId = "tvMoney";
            TextView tvMoney = rootView.findViewById(R.id.tv_money);
            if (tvMoney == null) {
                break missingId;
            }

            // tv_time is checked last, so it is reached only when tv_info and tv_money were both
            // found.
            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            // A root that is not an AutoRelativeLayout fails this cast with ClassCastException.
            return new LayoutLotteryDrawRecordBinding((AutoRelativeLayout) rootView,
                    tvInfo, tvMoney, tvTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
