/*
 * Fetches the evaluation forms for one order item and shows them in a bottom sheet under a header
 * with the evaluator's avatar, name, completion time and optional duration. The request starts in
 * the constructor. Its success callback stores the returned list only when it is non-empty, then
 * builds and shows the dialog, so the dialog always reads a settled evaluateList. Rows of work
 * type 1 show a remark and an image grid that opens a full-screen viewer. Other types show a
 * button that dispatchWorkAction routes to a screen chosen by the type. A failed request shows
 * nothing.
 */
package com.soltatro.library.acceptance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.decorate.AppAcceptFromListBean;
import com.soltatro.framework.network.bean.evaluate.EvaluateArtificialBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.framework.utils.SptButtonBinder;
import com.soltatro.library.R;
import com.soltatro.library.app.BaseApplication;
import com.soltatro.library.ui.acceptance.activity.RenlavelDesignImageActivity;
import com.app.djartisan.ui.craftsman.activity.HouseBasicInputActivity;
import com.soltatro.library.ui.acceptance.activity.QuantityRoomActivity;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;
import com.photolibrary.activity.ImagesActivity;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import app.init.AppConfig;
import app.renlavel.EshopApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class AcceptanceEvaluateDialog {
    private final Activity activity;
    /**
     * Assigned only when showEvaluateDialog builds the dialog; the cancel icon's listener reads it
     * afterwards.
     */
    private RKDialog dialog;
    /**
     * Supplies both the order item id sent with the request and every header field shown in the
     * dialog.
     */
    private final EvaluateArtificialBean evaluation;
    /**
     * Stays null unless the response carries a non-empty list; showEvaluateDialog treats null and
     * empty alike by hiding the list.
     */
    private List<AppAcceptFromListBean> evaluateList;

    public AcceptanceEvaluateDialog(Activity activity, EvaluateArtificialBean evaluation) {
        this.evaluation = evaluation;
        this.activity = activity;
        // Sending the request from the constructor means creating an instance is all a caller
        // does; the dialog appears later, from the network callback.
        loadEvaluateList();
    }

    private void loadEvaluateList() {
        // A null evaluation sends an empty id instead of failing at this point.
        EshopApi.searchEvaluateForms(evaluation == null ? "" : evaluation.getOrderItemId(), new ResultCallback<EvaluateArtificialBean>() {
            @Override
            public void onSuccess(ResultBean<EvaluateArtificialBean> result) {
                EvaluateArtificialBean data = result.getData();
                // A response without data or with an empty list leaves evaluateList unset, but the
                // dialog is still shown with only its header.
                if (data != null && !CollectionUtils.isEmpty(data.getList())) {
                    evaluateList = data.getList();
                }
                showEvaluateDialog();
            }

            @Override
            public void onFailed(String code, String msg, Object o) {

            }
        });
    }

    private void setupList(CommonRecyclerView evaluateListRecyclerView, List<AppAcceptFromListBean> evaluateList) {
        CommonRecyclerAdapter<AppAcceptFromListBean> evaluateAdapter = new CommonRecyclerAdapter<AppAcceptFromListBean>(evaluateList, evaluateListRecyclerView, evaluateListRecyclerView, 1, 0) {
            @Override
            protected int getLayoutId() {
                return R.layout.adapter_comment_list_crv_layout;
            }

            @Override
            protected void bindItem(CommonViewHolder holder, AppAcceptFromListBean item, int position) {
                TextView type = (TextView) holder.findView(R.id.image_type);
                ExpandableTextView commentShow = (ExpandableTextView) holder.findView(R.id.comment_show);
                CommonRecyclerView recyclerView = (CommonRecyclerView) holder.findView(R.id.comment_bg);
                RKAnimationButton button = (RKAnimationButton) holder.findView(R.id.item_see_detail);
                type.setText(item.getTechnologyName());
                // A null or empty remark hides the expandable text entirely, so the row leaves no
                // blank gap.
                if (TextUtils.isEmpty(item.getRemark())) {
                    commentShow.setVisibility(View.GONE);
                } else {
                    commentShow.setVisibility(View.VISIBLE);
                    commentShow.setContent(item.getRemark());
                }
                // Work type 1 is the only type that shows images inline and hides the detail
                // button; every other type hides the image grid and shows the button.
                if (item.getWorkType() == 1) {
                    if (CollectionUtils.isEmpty(item.getImageList())) {
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        bindImageList(recyclerView, item.getImageList());
                    }

                    button.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);

                    button.setVisibility(View.VISIBLE);
                }

                // The row's work type is passed on, so dispatchWorkAction alone decides which
                // screen the button opens.
                button.setOnClickListener(v -> {
                    dispatchWorkAction(item, item.getWorkType());
                });
            }

            @Override
            protected void initRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {
            }

            @Override
            protected void onItemClick(int position) {
            }
        };
        // removeDecoration returns the adapter itself, which is why its result can be set
        // directly.
        evaluateListRecyclerView.setAdapter(evaluateAdapter.removeDecoration());
    }

    @SuppressLint("SetTextI18n")
    private void showEvaluateDialog() {
        RKDialog.Builder builder = new RKDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated without a parent because the view is handed to the dialog builder as its custom
        // view, not attached here.
        View view = inflater.inflate(R.layout.dialog_artificial_acceptance, null);
        RKAnimationButton commentWork = view.findViewById(R.id.comment_work);
        TextView userName = view.findViewById(R.id.comment_person);
        TextView completeTime = view.findViewById(R.id.comment_now);
        TextView completeTime2 = view.findViewById(R.id.comment_day);
        RKAnimationImageView CommentHead = view.findViewById(R.id.comment_head);
        ImageView cancel = view.findViewById(R.id.cancel);
        CommonRecyclerView evaluateListRecyclerView = view.findViewById(R.id.evaluate_list_crv);
        ImageLoadUtils.loadImage(CommentHead, evaluation.getAvatarUrl(), R.mipmap.img_head3x);
        userName.setText(evaluation.getRealName());
        completeTime.setText(evaluation.getCompleteOrderTime());
        // The duration line appears only when a duration string exists, prefixed with a fixed
        // label; otherwise it is removed from the layout.
        if (!TextUtils.isEmpty(evaluation.getCompleteDuration())) {
            completeTime2.setText("完成时长：" + evaluation.getCompleteDuration());
            completeTime2.setVisibility(View.VISIBLE);
        } else {
            completeTime2.setVisibility(View.GONE);
        }
        // Avatar taps are throttled and act only for user type 1, opening the notice for the
        // evaluator's worker id; other user types ignore the tap.
        CommentHead.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            if (AppConfig.getUserType() == 1) {
                BaseApplication.getInstance().showTrialNoticeForTarget(activity, evaluation.getWorkerId());
            }
        });

        SptButtonBinder.bindSptButton(commentWork, evaluation.getSpt());
        if (CollectionUtils.isEmpty(evaluateList)) {
            evaluateListRecyclerView.setVisibility(View.GONE);
        } else {
            evaluateListRecyclerView.setVisibility(View.VISIBLE);
            setupList(evaluateListRecyclerView, evaluateList);
        }

        // The profile gives a stroke-less transparent background with 30-unit rounded top corners,
        // and the sheet is cancelable and anchored at the bottom.
        builder.addProfile(new RKDialogProfile(11380343)
                .setStrokeWidth(0)
                .setBackgroundColorRes(android.R.color.transparent)
                .setRoundCornerTopLeft(30).setRoundCornerTopRight(30)
        ).setCancelable(true).setBottomDisplay(true).setCustomView(view).setAllowPopAoftKey(true);
        dialog = builder.build();
        // Set after build because the dialog field is assigned only by build; the lambda reads the
        // field when the icon is clicked.
        cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        dialog.show();
    }

    /**
     * The throttle check comes first so a double tap opens one screen. Types 2 and 5 both open
     * QuantityRoomActivity with the form id and differ only in the last argument (2 versus 1).
     * Types 6 and 7 differ only in the code passed (1 versus 2). Any other type, including 1, does
     * nothing.
     */
    private void dispatchWorkAction(AppAcceptFromListBean item, int workType) {
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (workType) {
            case 2:
                QuantityRoomActivity.start(activity, item.getAcceptFormId(), 2);
                break;
            case 3:
                RenlavelDesignImageActivity.start(activity, item.getAcceptFormId());
                break;
            case 4:
                // Only the form id is converted to a Long for this call; the house id is passed as
                // the bean returns it.
                BaseApplication.getInstance().showTrialNoticeWithIds(activity, item.getHouseId()
                        , LongUtils.parseLongOrNull(item.getAcceptFormId()), 0);
                break;
            case 5:
                QuantityRoomActivity.start(activity, item.getAcceptFormId(), 1);
                break;
            case 6:
                BaseApplication.getInstance().showTrialNoticeWithCode(activity, item.getAcceptFormId(), 1);
                break;
            case 7:
                BaseApplication.getInstance().showTrialNoticeWithCode(activity, item.getAcceptFormId(), 2);
                break;
            case 8:
                // workType is forwarded here, so the value is always 8 in this branch.
                HouseBasicInputActivity.startHouseBasicInput(activity, "", item.getAcceptFormId(), workType, 1, 2);
                break;
            default:
                break;
        }
    }

    private void bindImageList(CommonRecyclerView recyclerView, List<FileBean> imageBeanList) {
        // Creates a new image adapter each time a type-1 row binds, backed by that row's own image
        // list.
        CommonRecyclerAdapter<FileBean> adapter = new CommonRecyclerAdapter<FileBean>(imageBeanList, recyclerView, recyclerView, 3, 3) {
            @Override
            protected int getLayoutId() {
                return R.layout.adapter_common_img_layout;
            }

            @Override
            protected void bindItem(CommonViewHolder holder, FileBean item, int position) {
                ImageView image = (RKAnimationImageView) holder.findView(R.id.inner_comment_bg);
                ImageLoadUtils.loadImage(image, item.getObjectUrl());
                image.setOnClickListener(v -> {
                    if (!ClickThrottle.tryAcquire()) {
                        return;
                    }
                    // The URL list is rebuilt from the full row list on every tap so the viewer
                    // can page through all images. Tapping the third of five images opens at index
                    // 2 with all five URLs.
                    List<String> urls = new ArrayList<>();
                    for (FileBean bean : imageBeanList) {
                        urls.add(bean.getObjectUrl());
                    }
                    // The adapter's context must be an Activity for this cast to succeed.
                    ImagesActivity.start((Activity) context, urls, position);
                });
            }

            @Override
            protected void initRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {
            }

            @Override
            protected void onItemClick(int position) {
            }
        };
        recyclerView.setAdapter(adapter.removeDecoration());
    }
}
