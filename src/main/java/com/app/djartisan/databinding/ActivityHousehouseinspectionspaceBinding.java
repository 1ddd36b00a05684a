/*
 * Binds the views of the activity_househouseinspectionspace layout to typed final fields, so
 * callers can reach them without looking each one up. Callers either use inflate, which builds the
 * layout and passes its root to bind, or call bind on a root they already have. bind looks up all
 * 35 ids in a fixed order, wraps the two included sub-layouts in their own binding objects, and
 * hands everything to the private constructor. No object is built unless every id resolves. The
 * first id that does not resolve ends the lookup with a NullPointerException that carries its
 * field name.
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
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.soltatro.library.widget.view.SelectionEditText;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityHousehouseinspectionspaceBinding implements ViewBinding {
    /**
     * The view that was passed to bind, cast to AutoRelativeLayout. Every other field is a
     * descendant that was found beneath it.
     */
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final SelectionEditText etOtherQuestion;

    @NonNull
    public final AutoRecyclerView imageList;

    @NonNull
    public final ImageView imgExpand;

    @NonNull
    public final RKAnimationLinearLayout layoutAcceptanceCriteria;

    @NonNull
    public final AutoLinearLayout layoutAdvanceItem;

    @NonNull
    public final AutoLinearLayout layoutChoice;

    @NonNull
    public final AutoLinearLayout layoutExpandClose;

    @NonNull
    public final AutoRelativeLayout layoutFinish;

    @NonNull
    public final AutoLinearLayout layoutImageRoot;

    @NonNull
    public final AutoLinearLayout layoutInput;

    @NonNull
    public final RKAnimationLinearLayout layoutItem;

    @NonNull
    public final AutoRelativeLayout layoutMainRoot;

    @NonNull
    public final RKAnimationLinearLayout layoutModuleNavOperation;

    @NonNull
    public final AutoLinearLayout layoutOtherQuestion;

    @NonNull
    public final View line;

    @NonNull
    public final View linef;

    /**
     * Holds a nested binding object rather than a raw view, built in bind from the view found
     * under R.id.load_failed_view, so the views of the included layout are reached through it.
     */
    @NonNull
    public final LoadFailedViewNoRootidBinding loadFailedView;

    /**
     * Nested binding object built in bind from the view found under R.id.loading_view, in the same
     * way as loadFailedView.
     */
    @NonNull
    public final LoadingViewNoRootidBinding loadingView;

    @NonNull
    public final AutoRelativeLayout okLayout;

    @NonNull
    public final AutoRecyclerView reAcceptanceCriteria;

    @NonNull
    public final AutoRecyclerView reAllModule;

    @NonNull
    public final AutoRecyclerView reModuleItem;

    @NonNull
    public final MyScrollView scrollView;

    @NonNull
    public final TextView title;

    @NonNull
    public final AutoRelativeLayout titleLayout;

    @NonNull
    public final TextView tvAdvance;

    @NonNull
    public final TextView tvExpandState;

    @NonNull
    public final TextView tvImageItemName;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvNextItem;

    @NonNull
    public final TextView tvTopSave;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvUpItem;

    /**
     * Private, so bind is the only way in. It stores the references exactly as bind resolved them
     * and does no checks of its own, because bind has already rejected any null.
     */
    private ActivityHousehouseinspectionspaceBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView back,
                                                     @NonNull EditText etInput, @NonNull SelectionEditText etOtherQuestion, @NonNull AutoRecyclerView imageList,
                                                     @NonNull ImageView imgExpand, @NonNull RKAnimationLinearLayout layoutAcceptanceCriteria,
                                                     @NonNull AutoLinearLayout layoutAdvanceItem, @NonNull AutoLinearLayout layoutChoice,
                                                     @NonNull AutoLinearLayout layoutExpandClose, @NonNull AutoRelativeLayout layoutFinish,
                                                     @NonNull AutoLinearLayout layoutImageRoot, @NonNull AutoLinearLayout layoutInput,
                                                     @NonNull RKAnimationLinearLayout layoutItem, @NonNull AutoRelativeLayout layoutMainRoot,
                                                     @NonNull RKAnimationLinearLayout layoutModuleNavOperation,
                                                     @NonNull AutoLinearLayout layoutOtherQuestion, @NonNull View line, @NonNull View linef,
                                                     @NonNull LoadFailedViewNoRootidBinding loadFailedView, @NonNull LoadingViewNoRootidBinding loadingView,
                                                     @NonNull AutoRelativeLayout okLayout, @NonNull AutoRecyclerView reAcceptanceCriteria,
                                                     @NonNull AutoRecyclerView reAllModule, @NonNull AutoRecyclerView reModuleItem,
                                                     @NonNull MyScrollView scrollView, @NonNull TextView title, @NonNull AutoRelativeLayout titleLayout,
                                                     @NonNull TextView tvAdvance, @NonNull TextView tvExpandState, @NonNull TextView tvImageItemName,
                                                     @NonNull TextView tvItemName, @NonNull TextView tvNextItem, @NonNull TextView tvTopSave,
                                                     @NonNull TextView tvUnit, @NonNull TextView tvUpItem) {
        this.rootView = rootView;
        this.back = back;
        this.etInput = etInput;
        this.etOtherQuestion = etOtherQuestion;
        this.imageList = imageList;
        this.imgExpand = imgExpand;
        this.layoutAcceptanceCriteria = layoutAcceptanceCriteria;
        this.layoutAdvanceItem = layoutAdvanceItem;
        this.layoutChoice = layoutChoice;
        this.layoutExpandClose = layoutExpandClose;
        this.layoutFinish = layoutFinish;
        this.layoutImageRoot = layoutImageRoot;
        this.layoutInput = layoutInput;
        this.layoutItem = layoutItem;
        this.layoutMainRoot = layoutMainRoot;
        this.layoutModuleNavOperation = layoutModuleNavOperation;
        this.layoutOtherQuestion = layoutOtherQuestion;
        this.line = line;
        this.linef = linef;
        this.loadFailedView = loadFailedView;
        this.loadingView = loadingView;
        this.okLayout = okLayout;
        this.reAcceptanceCriteria = reAcceptanceCriteria;
        this.reAllModule = reAllModule;
        this.reModuleItem = reModuleItem;
        this.scrollView = scrollView;
        this.title = title;
        this.titleLayout = titleLayout;
        this.tvAdvance = tvAdvance;
        this.tvExpandState = tvExpandState;
        this.tvImageItemName = tvImageItemName;
        this.tvItemName = tvItemName;
        this.tvNextItem = tvNextItem;
        this.tvTopSave = tvTopSave;
        this.tvUnit = tvUnit;
        this.tvUpItem = tvUpItem;
    }

    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHousehouseinspectionspaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. The root therefore gets no layout params from
        // a container, and the caller must add it to the view tree itself, for example through
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHousehouseinspectionspaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching is wanted. The parent, if
        // given, is used only to build matching layout params, and the add is done separately on
        // the next lines.
        View root = inflater.inflate(R.layout.activity_househouseinspectionspace, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. Only the parameter's annotation allows null.
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root takes the same checked path as a caller-supplied root, so a layout
        // file that lacks any required id fails here with the same exception.
        return bind(root);
    }

    /**
     * rootView must be an AutoRelativeLayout that contains every required id, either as itself or
     * among its descendants. Each result is cast to the field's declared type, so a view with the
     * right id but the wrong class throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static ActivityHousehouseinspectionspaceBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first missing view.
        String missingId;
        // The label lets each failed lookup jump past the return straight to the throw. Views
        // found before the failure are simply dropped.
        missingId: {
            // The name is set before each lookup so that, at the moment of a break, it names the
            // view that failed. Lookups run in field-name order, not layout order, so only the
            // first missing view is reported, even when several are absent.
            missingId = "back";
            // findViewById searches the root and its descendants, and it returns null when the id
            // is absent, which is what the check below relies on.
            ImageView back = (ImageView) rootView.findViewById(R.id.back);
            if (back == null) {
                break missingId;
            }

            missingId = "etInput";
            EditText etInput = (EditText) rootView.findViewById(R.id.et_input);
            if (etInput == null) {
                break missingId;
            }

            missingId = "etOtherQuestion";
            SelectionEditText etOtherQuestion = (SelectionEditText) rootView.findViewById(R.id.et_other_question);
            if (etOtherQuestion == null) {
                break missingId;
            }

            missingId = "imageList";
            AutoRecyclerView imageList = (AutoRecyclerView) rootView.findViewById(R.id.image_list);
            if (imageList == null) {
                break missingId;
            }

            missingId = "imgExpand";
            ImageView imgExpand = (ImageView) rootView.findViewById(R.id.img_expand);
            if (imgExpand == null) {
                break missingId;
            }

            missingId = "layoutAcceptanceCriteria";
            RKAnimationLinearLayout layoutAcceptanceCriteria = (RKAnimationLinearLayout) rootView.findViewById(R.id.layout_acceptance_criteria);
            if (layoutAcceptanceCriteria == null) {
                break missingId;
            }

            missingId = "layoutAdvanceItem";
            AutoLinearLayout layoutAdvanceItem = (AutoLinearLayout) rootView.findViewById(R.id.layout_advance_item);
            if (layoutAdvanceItem == null) {
                break missingId;
            }

            missingId = "layoutChoice";
            AutoLinearLayout layoutChoice = (AutoLinearLayout) rootView.findViewById(R.id.layout_choice);
            if (layoutChoice == null) {
                break missingId;
            }

            missingId = "layoutExpandClose";
            AutoLinearLayout layoutExpandClose = (AutoLinearLayout) rootView.findViewById(R.id.layout_expand_close);
            if (layoutExpandClose == null) {
                break missingId;
            }

            missingId = "layoutFinish";
            AutoRelativeLayout layoutFinish = (AutoRelativeLayout) rootView.findViewById(R.id.layout_finish);
            if (layoutFinish == null) {
                break missingId;
            }

            missingId = "layoutImageRoot";
            AutoLinearLayout layoutImageRoot = (AutoLinearLayout) rootView.findViewById(R.id.layout_image_root);
            if (layoutImageRoot == null) {
                break missingId;
            }

            missingId = "layoutInput";
            AutoLinearLayout layoutInput = (AutoLinearLayout) rootView.findViewById(R.id.layout_input);
            if (layoutInput == null) {
                break missingId;
            }

            missingId = "layoutItem";
            RKAnimationLinearLayout layoutItem = (RKAnimationLinearLayout) rootView.findViewById(R.id.layout_item);
            if (layoutItem == null) {
                break missingId;
            }

            missingId = "layoutMainRoot";
            AutoRelativeLayout layoutMainRoot = (AutoRelativeLayout) rootView.findViewById(R.id.layout_main_root);
            if (layoutMainRoot == null) {
                break missingId;
            }

            missingId = "layoutModuleNavOperation";
            RKAnimationLinearLayout layoutModuleNavOperation = (RKAnimationLinearLayout) rootView.findViewById(R.id.layout_module_nav_operation);
            if (layoutModuleNavOperation == null) {
                break missingId;
            }

            missingId = "layoutOtherQuestion";
            AutoLinearLayout layoutOtherQuestion = (AutoLinearLayout) rootView.findViewById(R.id.layout_other_question);
            if (layoutOtherQuestion == null) {
                break missingId;
            }

            missingId = "line";
            // Kept as a plain View with no cast, so any view class under R.id.line is accepted.
            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                break missingId;
            }

            missingId = "linef";
            View linef = rootView.findViewById(R.id.linef);
            if (linef == null) {
                break missingId;
            }

            missingId = "loadFailedView";
            // The include's root is checked for null here as a plain View, before it is wrapped,
            // so a missing include is reported as "loadFailedView" like any other view.
            View loadFailedView = rootView.findViewById(R.id.load_failed_view);
            if (loadFailedView == null) {
                break missingId;
            }
            // Built as soon as the view is found, before the later lookups run. Whatever checks
            // the nested bind makes therefore happen even when a later id turns out to be missing.
            LoadFailedViewNoRootidBinding binding_loadFailedView = LoadFailedViewNoRootidBinding.bind(loadFailedView);

            missingId = "loadingView";
            View loadingView = rootView.findViewById(R.id.loading_view);
            if (loadingView == null) {
                break missingId;
            }
            // Same pattern as loadFailedView: null-check the include root first, then wrap it.
            LoadingViewNoRootidBinding binding_loadingView = LoadingViewNoRootidBinding.bind(loadingView);

            missingId = "okLayout";
            AutoRelativeLayout okLayout = (AutoRelativeLayout) rootView.findViewById(R.id.ok_layout);
            if (okLayout == null) {
                break missingId;
            }

            missingId = "reAcceptanceCriteria";
            AutoRecyclerView reAcceptanceCriteria = (AutoRecyclerView) rootView.findViewById(R.id.re_acceptance_criteria);
            if (reAcceptanceCriteria == null) {
                break missingId;
            }

            missingId = "reAllModule";
            AutoRecyclerView reAllModule = (AutoRecyclerView) rootView.findViewById(R.id.re_all_module);
            if (reAllModule == null) {
                break missingId;
            }

            missingId = "reModuleItem";
            AutoRecyclerView reModuleItem = (AutoRecyclerView) rootView.findViewById(R.id.re_module_item);
            if (reModuleItem == null) {
                break missingId;
            }

            missingId = "scrollView";
            // The resource id here is camelCase, R.id.scrollView, unlike the snake_case ids around
            // it. A missing-view message still shows the field name, scrollView.
            MyScrollView scrollView = (MyScrollView) rootView.findViewById(R.id.scrollView);
            if (scrollView == null) {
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

            missingId = "tvAdvance";
            TextView tvAdvance = (TextView) rootView.findViewById(R.id.tv_advance);
            if (tvAdvance == null) {
                break missingId;
            }

            missingId = "tvExpandState";
            TextView tvExpandState = (TextView) rootView.findViewById(R.id.tv_expand_state);
            if (tvExpandState == null) {
                break missingId;
            }

            missingId = "tvImageItemName";
            TextView tvImageItemName = (TextView) rootView.findViewById(R.id.tv_image_item_name);
            if (tvImageItemName == null) {
                break missingId;
            }

            missingId = "tvItemName";
            TextView tvItemName = (TextView) rootView.findViewById(R.id.tv_item_name);
            if (tvItemName == null) {
                break missingId;
            }

            missingId = "tvNextItem";
            TextView tvNextItem = (TextView) rootView.findViewById(R.id.tv_next_item);
            if (tvNextItem == null) {
                break missingId;
            }

            missingId = "tvTopSave";
            TextView tvTopSave = (TextView) rootView.findViewById(R.id.tv_top_save);
            if (tvTopSave == null) {
                break missingId;
            }

            missingId = "tvUnit";
            TextView tvUnit = (TextView) rootView.findViewById(R.id.tv_unit);
            if (tvUnit == null) {
                break missingId;
            }

            missingId = "tvUpItem";
            TextView tvUpItem = (TextView) rootView.findViewById(R.id.tv_up_item);
            if (tvUpItem == null) {
                break missingId;
            }

            // Reached only when all 35 lookups succeeded. The cast of rootView is done here, at
            // the end, so a root of the wrong type fails only after every id has been found.
            return new ActivityHousehouseinspectionspaceBinding((AutoRelativeLayout) rootView, back, etInput,
                    etOtherQuestion, imageList, imgExpand, layoutAcceptanceCriteria, layoutAdvanceItem, layoutChoice,
                    layoutExpandClose, layoutFinish, layoutImageRoot, layoutInput, layoutItem, layoutMainRoot,
                    layoutModuleNavOperation, layoutOtherQuestion, line, linef, binding_loadFailedView, binding_loadingView,
                    okLayout, reAcceptanceCriteria, reAllModule, reModuleItem, scrollView, title, titleLayout, tvAdvance,
                    tvExpandState, tvImageItemName, tvItemName, tvNextItem, tvTopSave, tvUnit, tvUpItem);
        }
        // Reached only through a break. For example, if R.id.et_input is absent but R.id.back
        // exists, missingId is "etInput" and the message reads "Missing required view with ID:
        // etInput", which is the field name, not the resource name et_input.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
