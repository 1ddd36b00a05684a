/*
 * Binds activity_lottery_draw_record to typed fields under an AutoLinearLayout root: a
 * GifImageView, a SmartRefreshLayout, an AutoRecyclerView, and three included sub-layouts for load
 * failure, loading and the title. Each included sub-layout is wrapped in its own binding. Both
 * inflate overloads end in bind. bind finds the six views in a fixed order, wraps the includes as
 * it reaches them, and builds the holder only when every lookup succeeds.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

@SuppressWarnings("all")
public final class ActivityLotteryDrawRecordBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final GifImageView gifImageView;

    /**
     * Nested binding for the included failure layout, through which its inner views are reached.
     */
    @NonNull
    public final LoadFailedViewNoRootidBinding loadFail;

    @NonNull
    public final LoadingViewNoRootidBinding loadingView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AutoRecyclerView rvLotteryDrawRecord;

    @NonNull
    public final TitleLayoutNoRootidBinding titleTop;

    private ActivityLotteryDrawRecordBinding(@NonNull AutoLinearLayout rootView,
            @NonNull GifImageView gifImageView, @NonNull LoadFailedViewNoRootidBinding loadFail,
            @NonNull LoadingViewNoRootidBinding loadingView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull AutoRecyclerView rvLotteryDrawRecord,
            @NonNull TitleLayoutNoRootidBinding titleTop) {
        this.rootView = rootView;
        this.gifImageView = gifImageView;
        this.loadFail = loadFail;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.rvLotteryDrawRecord = rvLotteryDrawRecord;
        this.titleTop = titleTop;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLotteryDrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the root's layout_ attributes take effect
        // only once some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLotteryDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params while attach is forced false, and the
        // conditional addView attaches instead. attachToParent true therefore requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_lottery_draw_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLotteryDrawRecordBinding bind(@NonNull View rootView) {
        // The name of each view is recorded before its lookup so a missing one can be reported.
        String missingId;
        // Checks run in the order gifImageView, loadFail, loadingView, refreshLayout,
        // rvLotteryDrawRecord, titleTop, and the first null breaks to the throw with that name.
        // For example, a tree without R.id.refreshLayout reports refreshLayout after both earlier
        // includes have already been bound.
        missingId: {
            missingId = "gifImageView";
            GifImageView gifImageView = rootView.findViewById(R.id.gifImageView);
            if (gifImageView == null) {
                break missingId;
            }

            missingId = "loadFail";
            View loadFail = rootView.findViewById(R.id.load_fail);
            if (loadFail == null) {
                break missingId;
            }
            // Only the include's presence under R.id.load_fail is checked here; its contents are
            // left to the nested binding's bind.
            LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

            missingId = "loadingView";
            View loadingView = rootView.findViewById(R.id.loading_view);
            if (loadingView == null) {
                break missingId;
            }
            LoadingViewNoRootidBinding binding_loadingView = LoadingViewNoRootidBinding.bind(loadingView);

            missingId = "refreshLayout";
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            missingId = "rvLotteryDrawRecord";
            AutoRecyclerView rvLotteryDrawRecord = rootView.findViewById(R.id.rv_lottery_draw_record);
            if (rvLotteryDrawRecord == null) {
                break missingId;
            }

            missingId = "titleTop";
            View titleTop = rootView.findViewById(R.id.titleTop);
            if (titleTop == null) {
                break missingId;
            }
            // The title include is wrapped last, after every plain view has resolved.
            TitleLayoutNoRootidBinding binding_titleTop = TitleLayoutNoRootidBinding.bind(titleTop);

            // The cast to AutoLinearLayout throws ClassCastException if the layout's root is
            // another type.
            return new ActivityLotteryDrawRecordBinding((AutoLinearLayout) rootView, gifImageView,
                    binding_loadFail, binding_loadingView, refreshLayout, rvLotteryDrawRecord,
                    binding_titleTop);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
