/*
 * Binds the activity_infoitem_notification layout to typed fields: a save button, a bottom bar, a
 * list, a tip text, an ok container and three included sub-layouts for loading, load failure and
 * the title. Each included sub-layout is wrapped in its own binding. The inflate overloads build
 * the tree and pass it to bind. bind looks up every view in a fixed order and constructs the
 * holder only when all eight are present, otherwise it throws naming the first absent one.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class ActivityInfoitemNotificationBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationButton butInfoItemSave;

    @NonNull
    public final AutoLinearLayout layoutBottom;

    /**
     * Wraps the included load-failure sub-layout, so its own children are reached through this
     * nested binding rather than through findViewById on the root.
     */
    @NonNull
    public final LoadFailedViewNoRootidBinding loadFailedView;

    @NonNull
    public final LoadingViewNoRootidBinding loadingView;

    @NonNull
    public final AutoRelativeLayout okLayout;

    @NonNull
    public final AutoRecyclerView rcInfoItemNotific;

    @NonNull
    public final TextView tipInfo;

    @NonNull
    public final TitleLayoutNoRootidBinding titleLayout;

    private ActivityInfoitemNotificationBinding(@NonNull AutoLinearLayout rootView,
            @NonNull RKAnimationButton butInfoItemSave, @NonNull AutoLinearLayout layoutBottom,
            @NonNull LoadFailedViewNoRootidBinding loadFailedView,
            @NonNull LoadingViewNoRootidBinding loadingView,
            @NonNull AutoRelativeLayout okLayout, @NonNull AutoRecyclerView rcInfoItemNotific,
            @NonNull TextView tipInfo, @NonNull TitleLayoutNoRootidBinding titleLayout) {
        this.rootView = rootView;
        this.butInfoItemSave = butInfoItemSave;
        this.layoutBottom = layoutBottom;
        this.loadFailedView = loadFailedView;
        this.loadingView = loadingView;
        this.okLayout = okLayout;
        this.rcInfoItemNotific = rcInfoItemNotific;
        this.tipInfo = tipInfo;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInfoitemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater creates no layout params for the root, so its layout_
        // attributes apply only once a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInfoitemNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while forcing false lets the inflater build the root's layout params
        // from that parent without attaching it. Attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_infoitem_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInfoitemNotificationBinding bind(@NonNull View rootView) {
        // The name of each view is recorded before its lookup so a missing one can be reported.
        String missingId;
        // A failed check breaks to the throw after this block, carrying the name assigned just
        // before it, and views later in the sequence are not searched.
        missingId: {
            missingId = "butInfoItemSave";
            RKAnimationButton butInfoItemSave = rootView.findViewById(R.id.but_info_item__save);
            if (butInfoItemSave == null) {
                break missingId;
            }

            missingId = "layoutBottom";
            AutoLinearLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
            if (layoutBottom == null) {
                break missingId;
            }

            missingId = "loadFailedView";
            View loadFailedView = rootView.findViewById(R.id.load_failed_view);
            if (loadFailedView == null) {
                break missingId;
            }
            // The include is located by the id on its include tag and then wrapped by the nested
            // binding's bind. The missingId check here covers only the include itself, not the
            // views inside it.
            LoadFailedViewNoRootidBinding binding_loadFailedView = LoadFailedViewNoRootidBinding.bind(loadFailedView);

            missingId = "loadingView";
            View loadingView = rootView.findViewById(R.id.loading_view);
            if (loadingView == null) {
                break missingId;
            }
            LoadingViewNoRootidBinding binding_loadingView = LoadingViewNoRootidBinding.bind(loadingView);

            missingId = "okLayout";
            AutoRelativeLayout okLayout = rootView.findViewById(R.id.ok_layout);
            if (okLayout == null) {
                break missingId;
            }

            missingId = "rcInfoItemNotific";
            AutoRecyclerView rcInfoItemNotific = rootView.findViewById(R.id.rc_info_item_notific);
            if (rcInfoItemNotific == null) {
                break missingId;
            }

            missingId = "tipInfo";
            TextView tipInfo = rootView.findViewById(R.id.tip_info);
            if (tipInfo == null) {
                break missingId;
            }

            missingId = "titleLayout";
            View titleLayout = rootView.findViewById(R.id.title_layout);
            if (titleLayout == null) {
                break missingId;
            }
            TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

            // This is reached only after all eight lookups succeed. The root must be an
            // AutoLinearLayout or the cast throws ClassCastException.
            return new ActivityInfoitemNotificationBinding((AutoLinearLayout) rootView,
                    butInfoItemSave, layoutBottom, binding_loadFailedView, binding_loadingView,
                    okLayout, rcInfoItemNotific, tipInfo, binding_titleLayout);
        }
        // missingId is always set when this runs, since every break follows an assignment to it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
