/*
 * Shows, read-only, the remark and images of a saved floor plan (jobType 6) or design drawing (any
 * other jobType) for one work bill item. initView passes the item id and jobType to
 * WorkTypeViewModel and observes its workTypes data. The first entry fills the house header, the
 * remark text and an image grid. Tapping an image starts ImagesActivity at that position, and
 * besides the images only the back button handles clicks.
 */
package com.app.djartisan.ui.designer.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ActivityViewDrawBinding;
import com.app.djartisan.accept.viewmodel.WorkTypeViewModel;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.workbill.DesignDrawing;
import com.soltatro.framework.network.bean.workbill.PlaneDrawing;
import com.soltatro.framework.network.bean.workbill.WorkAllTypeNewBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.NumberFormatUtils;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;
import com.photolibrary.activity.ImagesActivity;
import com.photolibrary.bean.ImageAttr;
import com.ruking.frame.library.view.animation.RKAnimationImageView;

import app.ui.base.VmStoreActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看施工图/平面图
 * jobType =6   平面图，其余为设计图
 */

@SuppressLint("NonConstantResourceId")
public class ViewDrawActivity extends VmStoreActivity<WorkTypeViewModel, ActivityViewDrawBinding> implements View.OnClickListener {


    /**
     * Stays 0 unless the intent supplies jobType; 6 selects the floor plan and any other value the
     * design drawing.
     */
    private int jobType;

    /**
     * A missing work job or drawing leaves the remark and grid untouched. An empty or null image
     * list builds no adapter at all.
     */
    private void showDrawing(WorkAllTypeNewBean workAllTypeNewBean) {
        List<FileBean> images;
        if (jobType == 6) {//平面图
            if (workAllTypeNewBean.getWorkJob() == null || workAllTypeNewBean.getWorkJob().getPlaneDrawing() == null) {
                images = null;
            } else {
                PlaneDrawing planeDrawing = workAllTypeNewBean.getWorkJob().getPlaneDrawing();
                binding.remarkContent.setText(planeDrawing.getRemark());
                images = planeDrawing.getImages();
            }
        } else {//施工图
            if (workAllTypeNewBean.getWorkJob() == null || workAllTypeNewBean.getWorkJob().getDesignDrawing() == null) {
                images = null;
            } else {
                DesignDrawing designDrawing = workAllTypeNewBean.getWorkJob().getDesignDrawing();
                binding.remarkContent.setText(designDrawing.getRemark());
                images = designDrawing.getImages();
            }
        }
        if (!CollectionUtils.isEmpty(images)) {
            List<ImageAttr> data = new ArrayList<>();
            for (FileBean fileBean : images) {
                ImageAttr imageAttr = new ImageAttr();
                imageAttr.url = fileBean.getObjectUrl();
                imageAttr.name = fileBean.getObjectName();
                data.add(imageAttr);
            }
            showImages(data);
        }
    }

    private void observeData() {
        // get(0) is read without a size check, so the emitted list must hold at least one entry.
        viewModel.workTypes.observe(this, workAllTypeNewBeans -> {
            loadingHelper.showContent();
            WorkAllTypeNewBean workAllTypeNewBean = workAllTypeNewBeans.get(0);
            showHouseInfo(workAllTypeNewBean);//房屋信息
            showDrawing(workAllTypeNewBean);//施工图/平面图
        });
        // Errors switch the page to its failure state with the error's code and message.
        viewModel.getErrorLiveData().observe(this, uiErrorBean -> loadingHelper.showFailureWithHint(uiErrorBean.getCode(), uiErrorBean.getErrorMsg()));
    }

    @SuppressLint("SetTextI18n")
    private void initTitle() {
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.title.setText(jobType == 6 ? "平面图" : "设计图");
        binding.titleLayout.title.setVisibility(View.VISIBLE);
    }

    @Override
    public Class<WorkTypeViewModel> getViewModelClass() {
        return WorkTypeViewModel.class;
    }

    @Override
    public void initView() {
        String workBillItemId = getIntent().getStringExtra("workBillItemId");
        // The field's own value, still 0 here, serves as the default.
        jobType = getIntent().getIntExtra("jobType", jobType);
        viewModel.setJobType(jobType);
        viewModel.setWorkBillItemId(workBillItemId);
        initTitle();
        setClickListeners(this, binding.titleLayout.back);
        // Registers the loading, failure and content views that loadingHelper switches between in
        // observeData.
        setLayouts(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout);
        observeData();
    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by the throttle are dropped before the back button is handled.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back://返回
                onBackPressed();
                break;
            default:
        }
    }

    /**
     * The extra keys here must match the ones initView reads.
     */
    public static void start(Activity activity, String workBillItemId, int jobType) {
        Intent intent = new Intent(activity, ViewDrawActivity.class);
        intent.putExtra("jobType", jobType);
        intent.putExtra("workBillItemId", workBillItemId);
        activity.startActivity(intent);
    }

    @Override
    public ActivityViewDrawBinding createBinding() {
        ActivityViewDrawBinding binding = ActivityViewDrawBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * 显示房屋信息
     */
    @SuppressLint("SetTextI18n")
    private void showHouseInfo(WorkAllTypeNewBean workAllTypeNewBean) {
        // With no house, the address and area views keep their layout state. With a house but no
        // square value, the area line is hidden.
        if (workAllTypeNewBean.getHouse() != null) {
            binding.houseName.setText(workAllTypeNewBean.getHouse().getAddress());//地址
            if (workAllTypeNewBean.getHouse().getSquare() != null) {//面积
                binding.square.setVisibility(View.VISIBLE);
                binding.square.setText("面积：" + NumberFormatUtils.format(workAllTypeNewBean.getHouse().getSquare().doubleValue()) + "㎡");
            } else {
                binding.square.setVisibility(View.GONE);
            }
        }
    }

    private void showImages(List<ImageAttr> data) {
        // A new adapter is built over data on each call. The tap handler below writes into the
        // same ImageAttr objects it displays.
        CommonRecyclerAdapter<ImageAttr> adapter = new CommonRecyclerAdapter<ImageAttr>(data, binding.showImageCrv, binding.showImageCrv, 3, 2) {
            @Override
            protected int getLayoutId() {
                return R.layout.adapter_inner_image_layout;
            }

            @Override
            protected void initRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {

            }

            @Override
            protected void bindItem(CommonViewHolder holder, final ImageAttr fileBean, int position) {
                RKAnimationImageView image = (RKAnimationImageView) holder.findView(R.id.image);
                TextView name = (TextView) holder.findView(R.id.name);
                // Each cell loads its image from the ImageAttr url and shows the stored name
                // beneath it.
                ImageLoadUtils.loadImage(image, fileBean.url);
                name.setText(fileBean.name);
                image.setOnClickListener(v -> {
                    // Every entry receives the tapped image's width, height and window position,
                    // not its own. ImagesActivity is then started with the whole list and the
                    // tapped position.
                    for (int i = 0; i < data.size(); i++) {//设置图片的动画参数：宽高和位置
                        data.get(i).width = image.getWidth();
                        data.get(i).height = image.getHeight();
                        int[] screenPosition = new int[2];
                        image.getLocationInWindow(screenPosition);
                        data.get(i).left = screenPosition[0];
                        data.get(i).top = screenPosition[1];
                    }
                    ImagesActivity.start(ViewDrawActivity.this.activity, data, position);
                });
            }

            @Override
            protected void onItemClick(int position) {

            }
        };
        binding.showImageCrv.setAdapter(adapter.removeDecoration());
    }
}
