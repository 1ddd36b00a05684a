/*
 * Shows purchased goods that are waiting to be assigned to a stage, lets the user pick a stage and
 * submits that assignment. start() puts a JSON request string into the intent. onCreate parses it
 * into requestParams, and loadData fetches the goods with it. A successful load caches the
 * response in allotData, collects goodsIds and renders the list. The stage picker fills stageId
 * and stageName. The submit button then confirms and sends goodsIds, the order id and stageId,
 * returning RESULT_OK to the caller on success.
 */
package com.app.djartisan.ui.quick.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.grabSheet.activity.StageLookEventAndAcceptActivity;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ButtonBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.config.GoodsBean;
import com.soltatro.framework.network.bean.housestage.AllotBuyGoodsBean;
import com.soltatro.framework.network.bean.housestage.StageBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.NumberFormatUtils;
import com.soltatro.framework.utils.PriceSpanUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.widget.SingleChoiceDialog;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import com.soltatro.framework.dialog.LoadingDialog;
import frame.base.app.widget.dialog.ConfirmDialog;
import frame.base.app.net.request.house.stage.GoodsAllotRequest;
import com.soltatro.framework.network.request.callback.ResultCallback;
import frame.base.app.page.tracker.ActivityTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * NonConstantResourceId is suppressed because onViewClicked switches on view IDs.
 */
@SuppressLint("NonConstantResourceId")
@Deprecated
public class PurchasedGoodsAllotActivity extends BaseThreadActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFail;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoading;
    @BindView(R.id.layout)
    AutoLinearLayout mOkLayout;
    @BindView(R.id.red_image)
    RKAnimationButton mRedImage;
    @BindView(R.id.stage_name)
    TextView mStageName;//当前选中的阶段
    @BindView(R.id.stage_goods)
    CommonRecyclerView mRecyclerView;
    @BindView(R.id.button_layout)
    AutoLinearLayout mButtonLayout;

    /**
     * Switches the screen between the loading, failure and content layouts. Its retry action
     * re-runs loadData.
     */
    private LoadStateView loadingHelper;
    /**
     * Empty until a stage is picked, and the submit click refuses to continue while it is empty.
     */
    private String stageId;//选中的阶段ID
    /**
     * Only used to build the confirmation message before submitting.
     */
    private String stageName;//选中的阶段名称
    /**
     * Rebuilt on every successful load whose goods list is non-empty. Otherwise it keeps its
     * earlier value, which is null before the first such load.
     */
    private List<String> goodsIds;//商品ID列表
    /**
     * Assigned only when a load returns non-null data. The stage picker reads its stage list, and
     * submitAllot reads its order id.
     */
    private AllotBuyGoodsBean allotData;//最新的数据
    /**
     * Sent unchanged with every load and retry.
     */
    private Map<String, Object> requestParams;//查询参数

    private void initView() {
        // Parsed with a TypeToken so Gson returns a generic map. Under Gson's default handling,
        // JSON numbers in it become Double values.
        requestParams = new Gson().fromJson(getIntent().getStringExtra("data"), new TypeToken<Map<String, Object>>() {
        }.getType());
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("已购商品待分配");
        mTitle.setVisibility(View.VISIBLE);
        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        mMenu01.setVisibility(View.VISIBLE);
        // An anonymous subclass is used so that tapping retry on the failure layout repeats the
        // same request.
        loadingHelper = new LoadStateView(mLoading, mLoadFail, mOkLayout) {
            @Override
            protected void onRetry() {
                loadData();
            }
        };
        // Runs after the header views and loadingHelper are ready, because loadData uses
        // loadingHelper straight away.
        loadData();
    }

    /**
     * 上下文页面切换入口
     */
    public static void start(Activity activity, String requestString) {
        Intent intent = new Intent(activity, PurchasedGoodsAllotActivity.class);
        intent.putExtra("data", requestString);
        // The caller receives RESULT_OK under this request code once submitAllot succeeds.
        activity.startActivityForResult(intent, 30583);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchased_goods_allot);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityTracker.track(mRedImage);
    }

    @OnClick({R.id.back, R.id.menu01, R.id.but, R.id.select_layout})
    public void onViewClicked(View view) {
        // One throttle covers all four click targets, so taps inside the throttle window are
        // dropped.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.menu01:
                NewsActivity.start(activity);
                break;
            case R.id.select_layout:
                // The stage list comes from the most recent successful load. The picker opens only
                // when that list has entries.
                if (!CollectionUtils.isEmpty(allotData.getStageList())) {
                    showStagePicker(allotData.getStageList());
                }
                break;
            case R.id.but:
                if (TextUtils.isEmpty(stageId)) {
                    ToastUtil.show(activity, "请选择分配阶段");
                    return;
                }
                // submitAllot runs only from the confirm button, so the request is never sent
                // without this confirmation.
                new ConfirmDialog(activity).setMessage("当前商品已分配到" + stageName + "阶段，是否确认提交？")
                        .setConfirmText(getString(R.string.confirm01))
                        .setOnConfirmListener(v -> submitAllot())
                        .show();
                break;
        }
    }

    /**
     * 提交分配
     */
    private void submitAllot() {
        // The loading dialog is dismissed in both the success and the failure callback.
        LoadingDialog.show(activity, R.string.submit);
        // Falls back to an empty order id when no data has been loaded.
        GoodsAllotRequest.submit(goodsIds, allotData == null ? "" : allotData.getOrderId(), stageId, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "提交成功");
                // Setting the result before finish() lets the activity that called start() react
                // to the completed assignment.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }

    /**
     * 加载列表数据
     */
    @SuppressLint("SetTextI18n")
    private void loadData() {
        loadingHelper.showLoading();
        GoodsAllotRequest.load(requestParams, new ResultCallback<AllotBuyGoodsBean>() {
            @Override
            public void onSuccess(ResultBean<AllotBuyGoodsBean> resultBean) {
                AllotBuyGoodsBean bean = resultBean.getData();
                if (bean == null) {
                    // Null data is sent down the callback's failure path with a fixed code, so the
                    // failure layout with retry appears instead of empty content.
                    onFailed("00009999");
                    return;
                }
                // Content is shown before the views are filled, so they become visible as soon as
                // they are populated.
                loadingHelper.showContent();
                // An isHandle value of 1 hides the bottom submit area. Any other value shows it.
                if (bean.getIsHandle() == 1) {
                    mButtonLayout.setVisibility(View.GONE);
                } else {
                    mButtonLayout.setVisibility(View.VISIBLE);
                }
                if (!CollectionUtils.isEmpty(bean.getGoodsList())) {
                    showGoodsList(bean.getGoodsList());
                    goodsIds = new ArrayList<>();
                    for (GoodsBean data : bean.getGoodsList()) {
                        goodsIds.add(data.getGoodsId());
                    }
                }
                // Cached only after the list is rendered and goodsIds is built, so every later
                // click works from this response.
                allotData = bean;
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                loadingHelper.showFailureWithHint(code, msg);
            }
        });
    }

    /**
     * 商品数据渲染
     *
     * @param dataList 已购数据列表
     */
    private void showGoodsList(List<GoodsBean> dataList) {
        // A new adapter is built on each successful load, replacing the previous list.
        CommonRecyclerAdapter<GoodsBean> adapter = new CommonRecyclerAdapter<GoodsBean>(dataList, mRecyclerView, mRecyclerView, 1, 0) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void bindItem(CommonViewHolder holder, GoodsBean data, int position) {
                RKAnimationImageView mImage = (RKAnimationImageView) holder.findView(R.id.item_image);
                TextView mName = (TextView) holder.findView(R.id.item_name);
                TextView mPrice = (TextView) holder.findView(R.id.item_price);
                TextView mSpec = (TextView) holder.findView(R.id.item_spec);
                // This local is the button row inside each item. It hides the activity field with
                // the same name within this method.
                AutoLinearLayout mButtonLayout = (AutoLinearLayout) holder.findView(R.id.button_layout);
                TextView mNum = (TextView) holder.findView(R.id.item_num);

                ImageLoadUtils.loadAnimatedImage(mImage, data.getImageUrl(), R.mipmap.default_image);
                mName.setText(data.getGoodsName());
                mPrice.setText(PriceSpanUtils.formatPlainPrice(data.getPrice(), data.getUnitName()));//价格
                mSpec.setText(TextUtils.isEmpty(data.getSpecsVal()) ? "" : "规格：" + data.getSpecsVal());//规格
                // The quantity label is hidden when the count is zero or negative.
                if (data.getShopCount() > 0) {
                    mNum.setVisibility(View.VISIBLE);
                    mNum.setText("x" + NumberFormatUtils.format(data.getShopCount()));
                } else {
                    mNum.setVisibility(View.GONE);
                }
                // Item views are recycled, so the row is cleared first; without this, buttons from
                // a previously bound item would pile up.
                mButtonLayout.removeAllViews();
                if (!CollectionUtils.isEmpty(data.getButtonList())) {
                    mButtonLayout.setVisibility(View.VISIBLE);
                    for (ButtonBean buttonBean : data.getButtonList()) {
                        RKAnimationButton mButton = buttonBean.createButton(activity);
                        // Width grows with the label length: 48 plus 22 per character. A
                        // four-character label gives 48 + 4 × 22 = 136 design units, and the
                        // height is fixed at 50. Both values are scaled with getPercentHeightSize.
                        AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(AutoUtils.getPercentHeightSize(48 + buttonBean.getButtonName().length() * 22), AutoUtils.getPercentHeightSize(50));
                        params.leftMargin = AutoUtils.getPercentWidthSize(24);
                        mButton.setLayoutParams(params);
                        mButton.setTextColor(Color.parseColor("#656566"));
                        mButton.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#d8d9da"));
                        mButton.getRKViewAnimationBase().setStrokeWidth(1);
                        mButton.setOnClickListener(v -> {
                            if (!ClickThrottle.tryAcquire()) {
                                return;
                            }
                            // Codes 1010 and 1001 open the stage page in mode 1, and codes 1013
                            // and 1003 open it in mode 2, each for this item's goods id. Any other
                            // code does nothing.
                            switch (buttonBean.getButtonCode()) {
                                case "1010":
                                case "1001":
                                    StageLookEventAndAcceptActivity.start(activity, data.getGoodsId(), 1);
                                    break;
                                case "1013":
                                case "1003":
                                    StageLookEventAndAcceptActivity.start(activity, data.getGoodsId(), 2);
                                    break;
                            }
                        });
                        mButtonLayout.addView(mButton);
                    }
                } else {
                    mButtonLayout.setVisibility(View.GONE);
                }
            }

            @Override
            protected void initRecyclerView(CommonRecyclerView recyclerView, ViewGroup layoutView) {

            }

            @Override
            protected void onItemClick(int position) {
            }

            @Override
            protected int getLayoutId() {
                return R.layout.adapter_pruchased_goods_allot;
            }
        };
        // removeDecoration returns the adapter, which is then attached to the list.
        mRecyclerView.setAdapter(adapter.removeDecoration());
    }

    /**
     * 选择阶段
     */
    private void showStagePicker(List<StageBean> objectList) {
        SingleChoiceDialog<StageBean> choiceData = new SingleChoiceDialog<StageBean>(activity, "请选择阶段", objectList) {
            @Override
            protected String getItemText(StageBean bean) {
                return bean.getName();
            }

            @Override
            protected void onItemSelected(StageBean bean) {
                // The id is what submitAllot sends, while the name is shown on screen and reused
                // in the confirmation message. Picking again overwrites both.
                stageId = bean.getStageId();
                mStageName.setText(bean.getName());
                stageName = bean.getName();
            }
        };
        choiceData.show();
    }
}
