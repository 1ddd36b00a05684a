/*
 * Shows the measure-house record for one work bill item as read-only details and photos. initView
 * reads the item id, jobType and queryCondition from the intent, sets up a title bar with back and
 * message buttons, and calls loadMeasureData, which also serves as the retry action.
 * loadMeasureData asks WorkBillApi.queryDeliverJobs for the jobs and uses only the first entry's
 * measure house, while loadingHelper2 switches the scroll view between loading, failure and
 * content. showHouseInfo fills the text fields and hands the photo list to showImages, which
 * builds a grid that opens a preview when tapped.
 */
package com.app.djartisan.ui.designer.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ActivityMeasureRoomBinding;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.workbill.ConfirmDecorate;
import com.soltatro.framework.network.bean.workbill.WorkAllTypeNewBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.NumberFormatUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.IntUtils;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;
import com.photolibrary.activity.ImagesActivity;
import com.ruking.frame.library.view.animation.RKAnimationImageView;

import app.network.artisan.workbill.WorkBillApi;
import app.ui.base.ContentActivity;
import com.soltatro.framework.network.request.callback.ResultCallback;
import frame.base.app.page.tracker.ActivityTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * 量房
 */
@SuppressLint("NonConstantResourceId")
public class MeasureRoomActivity extends ContentActivity<ActivityMeasureRoomBinding> implements View.OnClickListener{

    /**
     * Set in initView from the intent and reused by every load and retry.
     */
    private String workBillItemId;
    /** 工类型 */
    private int jobType;

    /**
     * Load-state helper over the loading, failure and scroll views; its onRetry reloads the data.
     */
    private LoadStateView loadingHelper2;

    private int queryCondition;

    /**
     * A plain start without a result; all three values are read back in initView.
     */
    public static void start(Activity activity, String workBillItemId, int jobType, int queryCondition) {
        Intent intent = new Intent(activity, MeasureRoomActivity.class);
        intent.putExtra("workBillItemId", workBillItemId);
        intent.putExtra("jobType", jobType);
        intent.putExtra("queryCondition", queryCondition);
        activity.startActivity(intent);
    }

    @Override
    public ActivityMeasureRoomBinding createBinding() {
        return ActivityMeasureRoomBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        workBillItemId = getIntent().getStringExtra("workBillItemId");
        // Defaults of 5 for jobType and 11 for queryCondition apply when the caller leaves these
        // extras out.
        jobType = getIntent().getIntExtra("jobType", 5);
        queryCondition = getIntent().getIntExtra("queryCondition", 11);


        contentView.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        contentView.titleLayout.title.setText("量房");
        contentView.titleLayout.title.setVisibility(View.VISIBLE);
        contentView.titleLayout.menu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        contentView.titleLayout.menu01.setVisibility(View.VISIBLE);
        setClickListeners(this, contentView.titleLayout.back, contentView.titleLayout.menu01);

        // Retry goes through loadMeasureData, so a failed load is repeated with the same
        // parameters.
        loadingHelper2 = new LoadStateView(contentView.loading.getRoot(), contentView.loadingFail.getRoot(), contentView.scrollView){
            @Override
            protected void onRetry() {
                loadMeasureData();
            }
        };
        loadMeasureData();
    }

    @Override
    public void onClick(View v) {
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.menu01) {
            NewsActivity.start(activity);
        }
    }

    public ActivityMeasureRoomBinding inflateBinding() {
        return ActivityMeasureRoomBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the red dot next to the message button is updated whenever this
        // screen comes back to the front.
        ActivityTracker.refreshRedDot(contentView.titleLayout.redImage);
    }

    private void loadMeasureData() {
        // The loading view is shown before each request, retries included.
        loadingHelper2.showLoading();
        WorkBillApi.instance.queryDeliverJobs(workBillItemId, jobType, queryCondition, new ResultCallback<ReturnList<WorkAllTypeNewBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<WorkAllTypeNewBean>> bean) {
                ReturnList<WorkAllTypeNewBean> returnBean = bean.getData();
                // Only the first list entry is used. A null payload, an empty list, or a first
                // entry without a work job or measure house all go to the failure view through
                // onFailed with code 00009999.
                if(returnBean != null && !CollectionUtils.isEmpty(returnBean.getList())) {
                    WorkAllTypeNewBean workByWorkbillItemIdBean = returnBean.getList().get(0);
                    if (workByWorkbillItemIdBean.getWorkJob() != null && workByWorkbillItemIdBean.getWorkJob().getMeasureHouse() != null) {
                        loadingHelper2.showContent();
                        ConfirmDecorate architectureBean = workByWorkbillItemIdBean.getWorkJob().getMeasureHouse();

                        showHouseInfo(architectureBean);
                    } else {
                        onFailed("00009999");
                    }
                } else {
                    onFailed("00009999");
                }
            }

            @Override
            public void onFailed(String code, String msg, Object bean) {
                // The server code and message are shown on the failure view, which offers a retry.
                loadingHelper2.showFailureWithHint(code, msg);
            }

        });
    }

    private void showHouseInfo(ConfirmDecorate architectureBean) {

        // The village name is set as given; below, a houseType of 1 shows 新房 and any other value
        // shows 旧房.
        contentView.residentialName.setText(architectureBean.getVillageName()); //楼盘名
        //房屋类型
        contentView.houseType.setText(IntUtils.toPrimitive(architectureBean.getHouseType()) == 1 ? "新房" : "旧房");

        //房屋位置
        StringBuilder houseNumberStr = new StringBuilder();
        // Each part is appended only when present, followed by its unit word; e.g. building 3,
        // unit 2, number 501 gives 3栋2单元501号. Missing parts are left out, so when all three are
        // empty the text is blank.
        if (!TextUtils.isEmpty(architectureBean.getBuilding())) {
            houseNumberStr.append(architectureBean.getBuilding());
            houseNumberStr.append("栋");
        }
        if (!TextUtils.isEmpty(architectureBean.getUnit())) {
            houseNumberStr.append(architectureBean.getUnit());
            houseNumberStr.append("单元");
        }
        if (!TextUtils.isEmpty(architectureBean.getNumber())) {
            houseNumberStr.append(architectureBean.getNumber());
            houseNumberStr.append("号");
        }
        contentView.houseNumber.setText(houseNumberStr.toString());//房号（X栋 X单元 X号）

        contentView.houseSquare.setText(NumberFormatUtils.format(architectureBean.getSquare()));//面积
        contentView.buildSquare.setText(NumberFormatUtils.format(architectureBean.getBuildSquare()));//建筑面积

        //是否有电梯
        if (IntUtils.toPrimitive(architectureBean.isElevator()) == 0) {
            // An isElevator value of 0 means no elevator, so the floor row is shown with getFloor;
            // any other value hides the floor row.
            contentView.isElevator.setText("无");
            contentView.floorLayout.setVisibility(View.VISIBLE);
            contentView.houseFloor.setText(architectureBean.getFloor());//是楼层号
        } else {
            contentView.isElevator.setText("有");
            contentView.floorLayout.setVisibility(View.GONE);//是楼层号
        }

        //图片
        if (!CollectionUtils.isEmpty(architectureBean.getImages())) {
            // The grid is hidden for an empty list, so showImages runs only when there is at least
            // one image.
            contentView.showImageCrv.setVisibility(View.VISIBLE);
            showImages(architectureBean.getImages());
        } else {
            contentView.showImageCrv.setVisibility(View.GONE);
        }
    }

    private void showImages(List<FileBean> images) {
        // Each bound item loads its picture from the object URL and gets a click handler that
        // previews the whole set.
        contentView.showImageCrv.setAdapter(new CommonRecyclerAdapter<FileBean>(images, contentView.showImageCrv, contentView.showImageCrv, 3, 3) {

            @Override
            protected void bindItem(CommonViewHolder holder, FileBean item, int position) {
                RKAnimationImageView inner_comment_bg = (RKAnimationImageView) holder.findView(R.id.inner_comment_bg);
                ImageLoadUtils.loadImage(inner_comment_bg, item.getObjectUrl());

                // On a throttled tap, the object URLs of all images are collected in list order,
                // and the preview opens at the tapped position.
                inner_comment_bg.setOnClickListener(v -> {
                    if (ClickThrottle.tryAcquire()) {
                        List<String> pictures = new ArrayList<>();
                        for (FileBean fileBean : images) {
                            pictures.add(fileBean.getObjectUrl());
                        }
                        ImagesActivity.startPreview(MeasureRoomActivity.this.activity, pictures, position);
                    }
                });
            }

            @Override
            protected int getLayoutId() {
                return R.layout.adapter_inner_comment_layout;
            }

            @Override
            protected void initRecyclerView(CommonRecyclerView recyclerView, ViewGroup contentLayout) {

            }

            @Override
            protected void onItemClick(int position) {
            }
        }.removeDecoration());
    }
}
