/*
 * Loads the house's stages from the server, shows them as a tappable list with selection icons,
 * and passes the chosen stages on to SelectHouseStageDetailActivity as JSON. allStages is the
 * shared state: loadStages replaces it, item taps change each item's selectState in place, and
 * collectSelected reads it. The "renlavel" button sends the selected stages and their goods to
 * importRenlavelData, then reloads the list without showing the loading state. When the detail
 * screen returns RESULT_OK for request 1638, this screen posts event 1911 and closes.
 */
package com.app.djartisan.ui.quick.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.housestage.SelectHouseStageListBean;
import com.soltatro.framework.network.bean.housestage.po.ImportRenlavelBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.SpanUtils;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;
import com.google.gson.Gson;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import com.soltatro.framework.dialog.LoadingDialog;
import frame.base.app.net.request.house.stage.GoodsAllotRequest;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：选择阶段
 */
@Deprecated
@SuppressLint("NonConstantResourceId")
public class SelectHouseStageListActivity extends BaseThreadActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.stage_list)
    CommonRecyclerView mAllHouseStage;
    @BindView(R.id.text)
    TextView mNotice;
    @BindView(R.id.renlavel_but)
    RKAnimationButton mRenlavelBut;
    @BindView(R.id.renlavel_state)
    TextView mRenlavelState;
    @BindView(R.id.renlavel_remark)
    TextView mRenlavelRemark;
    @BindView(R.id.renlavel_state_layout)
    RKAnimationLinearLayout mRenlavelStateLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.ok_layout)
    AutoLinearLayout mOkLayout;
    @BindView(R.id.remark_layout)
    AutoLinearLayout mRemarkLayout;
    @BindView(R.id.red_image)
    View mRedImage;
    private String houseId;//房子id
    /**
     * Replaced by each successful load; taps then toggle selectState on these same objects.
     */
    private List<SelectHouseStageListBean.ListBean> allStages;
    /**
     * Rebuilt from scratch by collectSelected before each use, so a stage the user has since
     * deselected is never carried over.
     */
    private List<SelectHouseStageListBean.ListBean> selectedStages;
    private int type;//0添加,1修改
    /**
     * Switches between the loading, failed and content layouts; its retry reloads with the loading
     * state shown.
     */
    private LoadStateView stateLoader;

    private void initView() {
        selectedStages = new ArrayList<>();

        houseId = getIntent().getStringExtra("houseId");
        type = getIntent().getIntExtra("type", 0);

        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("选择阶段");
        mTitle.setVisibility(View.VISIBLE);
        mMenu01.setVisibility(View.VISIBLE);
        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);

        mNotice.setText(SpanUtils.withHintIcon(activity, "注：请根据业主实际情况安排好装修阶段，及其所需人工，选择完成后将发送给业主查收。"));

        stateLoader = new LoadStateView(mLoadingLayout, mLoadFailedLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                loadStages(1);//重新加载数据
            }
        };
        loadStages(1);//加载数据
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the detail screen, started with request code 1638,
        // triggers this. The event is posted before finishing, so both screens close after a
        // submit.
        if(requestCode == 1638 && resultCode == RESULT_OK) {
            EventBus.getDefault().post(EventCodeUtils.createEvent(1911));
            finish();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_house_stage);
        initView();
    }

    @OnClick({2131296510, 2131297812, 2131296619, 2131296362})
    public void onViewClicked(View view) {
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
            case R.id.but:
                collectSelected();
                // Stages in state 1 and state 2 both count as selected. They are serialised with
                // Gson for the detail screen's "data" extra.
                if (selectedStages.size() > 0) {
                    SelectHouseStageDetailActivity.start(activity, new Gson().toJson(selectedStages), houseId, type);
                } else {
                    ToastUtil.show(activity, "请至少选择一个阶段");
                }
                break;
            case R.id.renlavel_but:
                // Collecting first makes the import use the current on-screen selection rather
                // than the one from the last button press.
                collectSelected();
                importRenlavel();
                break;
        }
    }

    /**
     * 收集已经选择的阶段
     */
    private void collectSelected() {
        // Only state 0 is left out. For example, stages with states [0,1,2] give two selected
        // stages.
        selectedStages = new ArrayList<>();

        if (CollectionUtils.isEmpty(allStages)) {
            return;
        }

        for (SelectHouseStageListBean.ListBean bean : allStages) {
            if (bean.getSelectState() != 0) {
                selectedStages.add(bean);
            }
        }
    }

    /**
     * 导入精算师数据
     */
    private void importRenlavel() {
        // The request is sent even when nothing is selected, in which case stageBeans is an empty
        // list.
        LoadingDialog.show(activity, "正在导入");

        List<ImportRenlavelBean> stageBeans = new ArrayList<>();
        if (!CollectionUtils.isEmpty(selectedStages)) {
            for (SelectHouseStageListBean.ListBean bean : selectedStages) {
                ImportRenlavelBean renlavelBean = new ImportRenlavelBean();
                renlavelBean.setStageId(bean.getStageId());

                List<String> goodsIds = new ArrayList<>();
                if (!CollectionUtils.isEmpty(bean.getSelectStageGoodsList())) {
                    for (SelectHouseStageListBean.ListBean.SelectStageGoodsListBean goodsListBean : bean.getSelectStageGoodsList()) {
                        // Goods in any state other than 1 or 2 are left out. A stage with no such
                        // goods is still sent, with an empty id list.
                        if (goodsListBean.getSelectState() == 1 || goodsListBean.getSelectState() == 2) {//已经选择的或者是已经添加的商品
                            goodsIds.add(goodsListBean.getGoodsId());
                        }
                    }
                }
                renlavelBean.setGoodsIds(goodsIds);
                stageBeans.add(renlavelBean);
            }
        }

        GoodsAllotRequest.importRenlavelData(houseId, stageBeans, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> result) {
                LoadingDialog.dismiss();

                ToastUtil.show(activity, "导入成功");
                // loadType 2 refreshes without switching to the loading layout. allStages is
                // replaced by the server's list, so the states shown after the import come from
                // the server.
                loadStages(2);//加载数据
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }

    /**
     * A new adapter is attached on every load, so the list always shows the current allStages.
     */
    private void bindStageList() {
        mAllHouseStage.setAdapter(new CommonRecyclerAdapter<SelectHouseStageListBean.ListBean>(allStages, mAllHouseStage, mAllHouseStage,
                1, 0) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_workertype;
            }

            @Override
            protected void bindItem(CommonViewHolder holder, SelectHouseStageListBean.ListBean bean, int position) {
                RKAnimationLinearLayout layout = (RKAnimationLinearLayout) holder.findView(R.id.layout);
                ImageView image = (ImageView) holder.findView(R.id.image);
                TextView name = (TextView) holder.findView(R.id.name);
                ImageView selection = (ImageView) holder.findView(R.id.selection);

                name.setText(bean.getName());
                ImageLoadUtils.loadImage(image, bean.getIconUrl(), R.mipmap.img_head3x);
                //选择状态：0未选中，1已选中，2已添加
                if (bean.getSelectState() == 0) {
                    selection.setImageResource(R.mipmap.icon_weixuan);
                } else if (bean.getSelectState() == 1){
                    selection.setImageResource(R.mipmap.xuanzhong);
                } else {
                    selection.setImageResource(R.mipmap.dfkmx_icon_weixuan);
                }

                // Tapping a stage in state 2 is refused with a toast. Otherwise the state flips
                // between 0 and 1, so 0 becomes 1 and 1 becomes 0. Redrawing the list then updates
                // every icon.
                layout.setOnClickListener(v -> {
                    if (bean.getSelectState() == 2) {
                        ToastUtil.show(activity, "该阶段有人工商品，不可取消");
                    } else {
                        if (bean.getSelectState() == 0) {
                            allStages.get(position).setSelectState(1);
                        } else {
                            allStages.get(position).setSelectState(0);
                        }
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            protected void initRecyclerView(CommonRecyclerView mRecyclerView, ViewGroup parent) {

            }

            @Override
            protected void onItemClick(int position) {

            }
        }.removeDecoration());
    }

    /**
     * Opened with a plain startActivity, so no result is returned to the caller.
     */
    public static void start(Activity context, String houseId, int type) {
        Intent intent = new Intent(context, SelectHouseStageListActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 加载数据
     * @param loadType 1：状态展示，2：不展示加载状态
     */
    private void loadStages(int loadType) {
        // Any loadType other than 1 leaves the layout as it is while the request runs.
        if (loadType == 1) {
            stateLoader.showLoading();
        }
        GoodsAllotRequest.fetchStageList(houseId, 0, new ResultCallback<SelectHouseStageListBean>() {
            @Override
            public void onSuccess(ResultBean<SelectHouseStageListBean> result) {
                SelectHouseStageListBean stageBean = result.getData();
                // A null body or an empty stage list goes down the same failure path as a request
                // error, with a fixed code instead of a server code.
                if (stageBean != null && !CollectionUtils.isEmpty(stageBean.getList())) {
                    stateLoader.showContent();

                    // renlavelState 3 and any unknown value show the remark and hide the renlavel
                    // panel. State 1 shows the panel without the import button. State 2 hides the
                    // remark and changes the text only, leaving panel visibility as it was.
                    switch (stageBean.getRenlavelState()) {
                        case 3:
                            mRemarkLayout.setVisibility(View.VISIBLE);
                            mRenlavelStateLayout.setVisibility(View.GONE);
                            break;
                        case 2:
                            mRemarkLayout.setVisibility(View.GONE);
                            mRenlavelState.setText("发现精算表");
                            mRenlavelState.setText("精算师已上传精算表");
                            break;
                        case 1:
                            mRemarkLayout.setVisibility(View.GONE);
                            mRenlavelStateLayout.setVisibility(View.VISIBLE);
                            mRenlavelState.setText("已购买精算");
                            mRenlavelRemark.setText("您可等待精算完成后再导入装修阶段");
                            mRenlavelBut.setVisibility(View.GONE);
                            break;
                        default:
                            mRemarkLayout.setVisibility(View.VISIBLE);
                            mRenlavelStateLayout.setVisibility(View.GONE);
                            break;
                    }

                    // The list is stored after the panel state is set and is then bound to the
                    // adapter; until this first succeeds, allStages stays null and collectSelected
                    // returns an empty selection.
                    allStages = stageBean.getList();
                    bindStageList();
                } else {
                    onFailed("00009999");//空数据提示
                }
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                // Shows the failure layout with the code and message; its retry reloads through
                // onRetry.
                stateLoader.showFailureWithHint(code, msg);//错误提示
            }
        });
    }
}
