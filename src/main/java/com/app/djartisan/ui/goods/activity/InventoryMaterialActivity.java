/*
 * Lets the user pick materials at one house to be counted and hand them on for return. The list
 * comes from InventoryMaterialRequest, keyed by the house id and filtered by the search text.
 * Picks made in InventoryMaterialAdapter drive a cart badge, the submit button's colour and a
 * pop-up panel of chosen items. The selection is saved to UiCache per house, so it survives
 * leaving the screen. Submitting sends the selection as JSON to ReturnMaterialActivity. Initial
 * load, refresh, search, retry and the return from a finished count all go through loadMaterials,
 * whose type decides whether the full loading view appears.
 */
package com.app.djartisan.ui.goods.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.cache.UiCache;
import com.app.djartisan.ui.goods.adapter.InventoryMaterialAdapter;
import com.app.djartisan.ui.goods.adapter.SelectedMaterialAdapter;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.materials.InventoryMaterialsBean;
import com.soltatro.framework.network.bean.materials.InventoryMaterialsListBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.SpanUtils;
import com.soltatro.library.ui.goods.activity.ReturnMaterialActivity;
import com.soltatro.library.ui.goods.activity.ReturnMaterialListActivity;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.gson.Gson;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import frame.base.app.widget.dialog.ConfirmDialog;
import core.base.common.network.api.service.material.InventoryMaterialRequest;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

/**
 * 清点材料主页
 */
@SuppressLint("NonConstantResourceId")
public class InventoryMaterialActivity extends BaseThreadActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.menuText)
    TextView mMenuText;
    @BindView(R.id.search)
    ClearWriteEditText mSearch;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.gifImageView)
    GifImageView mGifImageView;
    @BindView(R.id.data_list)
    AutoRecyclerView mDataList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.selected_data_list)
    AutoRecyclerView mSelectedDataList;
    @BindView(R.id.selected_layout)
    AutoLinearLayout mSelectedLayout;
    @BindView(R.id.gouwucheRed)
    RKAnimationButton mGouwucheRed;
    @BindView(R.id.gouwucheBgImage)
    ImageView mGouwucheBgImage;
    @BindView(R.id.gouwuche)
    AutoFrameLayout mGouwuche;
    @BindView(R.id.yiDong)
    ImageView mYiDong;
    @BindView(R.id.but)
    RKAnimationButton mBut;
    @BindView(R.id.hint)
    TextView mHint;


    /**
     * Read from the "houseId" extra in onCreate, it keys both the cached selection and every list
     * request.
     */
    private String houseId;          // 房产ID
    /**
     * Only forwarded to ReturnMaterialActivity when the selection is submitted.
     */
    private String houseName;          // 房产名称


    /**
     * The anonymous subclass built in initView owns the selection state; the cart views and the
     * cache follow its callbacks.
     */
    private InventoryMaterialAdapter materialAdapter;       // 适配器
    /**
     * Built on materialAdapter, so it shows the same picks rather than a separate copy.
     */
    private SelectedMaterialAdapter selectedAdapter;
    /**
     * Switches between the loading, failure and refresh/content layouts; its retry runs a full
     * load of type 1.
     */
    private LoadStateView stateHelper;

    /**
     * Used only to delay search reloads: any message it receives runs a silent reload of type 2.
     */
    @SuppressLint("HandlerLeak")
    private final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            loadMaterials(2);
        }
    };

    /**
     * Order matters: both adapters must exist before the cached selection is restored, and the
     * restore comes before the first load.
     */
    private void initView() {
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setVisibility(View.VISIBLE);
        mMenuText.setText("清点记录");
        mTitle.setText("清点材料");
        mMenuText.setVisibility(View.VISIBLE);
        mHint.setVisibility(View.VISIBLE);
        mHint.setText(SpanUtils.withHintIcon(activity, "不需要再用的材料可以在这里清点哦～"));
        mGouwucheRed.setVisibility(View.GONE);

        materialAdapter = new InventoryMaterialAdapter(activity) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSelectedCountChanged(int selType) {
                // selType carries the number of selected items. With 0 the cart and button turn
                // grey, the badge hides and an open panel closes. With, say, 3, the cart turns
                // coloured and the badge reads "3".
                if (selType == 0) {
                    mGouwucheBgImage.setImageResource(R.mipmap.inventory_cart_gray);
                    mBut.setBackgroundColor(Color.parseColor("#cacbcc"));
                    mGouwucheRed.setVisibility(View.GONE);
                    if (mSelectedLayout.getVisibility() == View.VISIBLE) {
                        mSelectedLayout.setVisibility(View.GONE);
                    }
                } else {
                    mGouwucheBgImage.setImageResource(R.mipmap.inventory_cart);
                    mBut.setBackgroundColor(Color.parseColor("#f0643c"));
                    mGouwucheRed.setVisibility(View.VISIBLE);
                    mGouwucheRed.setText("" + selType);
                }
                // Saving on every change keeps UiCache in step with the adapter, so reopening the
                // screen for the same house restores the picks.
                UiCache.getInstance().saveInventoryMaterials(houseId, materialAdapter.getSelectedMaterials());
            }

            @Override
            protected void startCartAnimation(View fromPosition) {
                int[] start_location = new int[2];
                int[] end_location = new int[2];
                fromPosition.getLocationOnScreen(start_location);// 获取开始抛物线动画的位置
                mGouwuche.getLocationOnScreen(end_location);// 获取购物车的位置

                Path path = new Path();
                path.moveTo(start_location[0], start_location[1]);
                // The control point sits at the cart's x and the start's y, so the dot travels
                // sideways first and then drops. For example, a start at (100, 800) and a cart at
                // (600, 1500) give a curve from (100, 800) via (600, 800) to (650, 1600).
                path.quadTo(end_location[0], start_location[1], end_location[0] + 50, end_location[1] + 100);
                mYiDong.setVisibility(View.VISIBLE);
                ViewAnimator.animate(mYiDong)
                        .path(path)
                        .scale(new float[]{250.0F, 0.0F})//设置点点的大小
                        .rotation(-360)//点点旋转角度
                        .accelerate()//动画类型,可以组合在一起
                        .duration(500)// 场景动画时间（毫秒）
                        .onStop((com.github.florent37.viewanimator.AnimationListener.Stop) () -> {
                            mYiDong.setVisibility(View.GONE);
                        })//动画完成回调
                        .start();//启动动画
            }
        };
        mDataList.setLayoutManager(new LinearLayoutManager(activity));
        // A zero change duration stops RecyclerView's cross-fade on changed rows, so count updates
        // redraw at once. requireNonNull throws if the list has no item animator.
        Objects.requireNonNull(mDataList.getItemAnimator()).setChangeDuration(0);
        mDataList.setAdapter(materialAdapter);

        selectedAdapter = new SelectedMaterialAdapter(activity, materialAdapter);
        mSelectedDataList.setLayoutManager(new LinearLayoutManager(activity));
        Objects.requireNonNull(mSelectedDataList.getItemAnimator()).setChangeDuration(0);
        mSelectedDataList.setAdapter(selectedAdapter);


        mGifImageView.setImageResource(R.mipmap.loading1);
        // Load-more is switched off, so in practice only pull-to-refresh reaches these listeners,
        // and both callbacks reload the whole list without the full loading view.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMaterials(2);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMaterials(2);
            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader refreshLayout, boolean isDragging) {
                // Once the header closes it goes back to the still loading image, ready for the
                // next pull.
                mGifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader refreshLayout, int progress, int extendProgress) {
                // The animated gif plays only after the user releases the pull.
                mGifImageView.setImageResource(R.mipmap.loading);
            }
        });

        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each edit cancels the pending message and posts a new one 1000 ms out.
                // Typing "abc" at 300 ms intervals therefore gives a single reload one second
                // after the "c".
                messageHandler.removeMessages(1);
                messageHandler.sendEmptyMessageDelayed(1, 1000);
            }
        });


        stateHelper = new LoadStateView(mLoadingLayout, mLoadFailedLayout, mRefreshLayout) {
            @Override
            protected void onRetry() {
                loadMaterials(1);
            }
        };

        // A non-empty cache restores the previous picks. Otherwise onSelectedCountChanged(0) sets
        // the empty-cart look explicitly, and that call also writes the adapter's current
        // selection back to the cache.
        List<InventoryMaterialsBean> materialsBeans = UiCache.getInstance().getInventoryMaterials(houseId);
        if (!CollectionUtils.isEmpty(materialsBeans)) {
            materialAdapter.setSelectedList(materialsBeans);
        }else {
            materialAdapter.onSelectedCountChanged(0);
        }

        // The first load uses type 1, so the full loading view shows until the request answers.
        loadMaterials(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selection is cleared and the list silently reloaded only when the request code is
        // 4376 and the result is RESULT_OK. Any other result leaves the picks as they were.
        if (requestCode == 4376) {
            if (resultCode == Activity.RESULT_OK) {
                materialAdapter.setSelectedList(new ArrayList<>());
                loadMaterials(2);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // An open selection panel absorbs the first back press; only the next press leaves the
        // screen.
        if (mSelectedLayout.getVisibility() == View.VISIBLE) {
            mSelectedLayout.setVisibility(View.GONE);
        } else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventorymaterial);
        // Both extras must be read before initView, which uses houseId straight away for the cache
        // lookup and the first request.
        houseId = getIntent().getStringExtra("houseId");
        houseName = getIntent().getStringExtra("houseName");
        initView();
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }


    @OnClick({R.id.back, R.id.menuText, R.id.selected_layout, R.id.gouwuche, R.id.but, R.id.menu01, R.id.delete})
    public void onViewClicked(View view) {
        // ClickThrottle drops taps that follow an earlier one too closely, on top of the debounced
        // listeners the binding class attaches.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.menuText:
                ReturnMaterialListActivity.start(activity, houseId);
                break;
            case R.id.gouwuche:
                // The panel toggles only while something is selected, and opening it refreshes
                // selectedAdapter so it shows the current picks. With nothing selected the panel
                // is forced shut.
                if (materialAdapter.getSelectedItems().size() > 0)
                    if (mSelectedLayout.getVisibility() == View.GONE) {
                        mSelectedLayout.setVisibility(View.VISIBLE);
                        selectedAdapter.refresh();
                    } else {
                        mSelectedLayout.setVisibility(View.GONE);
                    }
                else
                    mSelectedLayout.setVisibility(View.GONE);
                break;
            case R.id.selected_layout:
                mSelectedLayout.setVisibility(View.GONE);
                break;
            case R.id.but:
                // An empty selection shows a toast and stops here, so submitSelected only runs
                // with at least one pick.
                if (materialAdapter.getSelectedItems().size() <= 0) {
                    ToastUtil.show(activity, "选择商品");
                    return;
                }
                submitSelected();
                break;
            case R.id.menu01:
                NewsActivity.start(activity);
                break;
            case R.id.delete:
                new ConfirmDialog(activity)
                        .setMessage("是否全部清除已选择的商品？")
                        .setOnConfirmListener(v -> {
                            // The adapter and the cache are both cleared, so the emptied selection
                            // also holds when the screen is reopened.
                            materialAdapter.setSelectedList(new ArrayList<>());
                            UiCache.getInstance().saveInventoryMaterials(houseId, new ArrayList<>());
                        })
                        .show();
                break;
        }
    }


    /**
     * 提交已选材料
     */
    private void submitSelected() {
        // Only the first selected item supplies checkGoodsId, while the whole list goes along as
        // JSON. An empty list starts nothing.
        List<InventoryMaterialsBean> selectedList = materialAdapter.getSelectedMaterials();
        if (!CollectionUtils.isEmpty(selectedList)) {
            String checkGoodsId = selectedList.get(0).getCheckGoodsId();
            ReturnMaterialActivity.start(activity, houseId, houseName, checkGoodsId, new Gson().toJson(selectedList));
        }
    }

    /**
     * The extra keys here must match the ones onCreate reads.
     */
    public static void start(Activity activity, String houseId, String houseName) {
        Intent intent = new Intent(activity, InventoryMaterialActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("houseName", houseName);
        activity.startActivity(intent);
    }

    /**
     * 加载材料商品
     */
    private void loadMaterials(final int type) {
        // Type 1 covers the first load and retry and shows the full loading view. Type 2 covers
        // refresh, search and the return from counting, and keeps the current view while fetching.
        // The search text is read at call time, so every reload uses the current filter.
        if (type == 1) {
            stateHelper.showLoading();
        }
        InventoryMaterialRequest.getInventoryList(houseId, Objects.requireNonNull(mSearch.getText()).toString(), new ResultCallback<InventoryMaterialsListBean>() {
            @Override
            public void onSuccess(ResultBean<InventoryMaterialsListBean> result) {
                // finishRefresh runs on every outcome, so the pull-to-refresh header always closes
                // whether the request succeeds, fails or comes back empty.
                mRefreshLayout.finishRefresh();
                InventoryMaterialsListBean data = result.getData();
                // 无数据时按失败处理
                if (data == null || CollectionUtils.isEmpty(data.getList())) {
                    onFailed("00009999");
                    return;
                }
                mRefreshLayout.finishRefresh();
                stateHelper.showContent();
                // The fetched list replaces the adapter's data outright; the stored selection is
                // set separately through setSelectedList.
                materialAdapter.setData(data.getList());
            }

            @Override
            public void onFailed(String code, String msg, Object id) {
                mRefreshLayout.finishRefresh();
                // The failure layout is shown with the server's code and message; its retry path
                // goes back through onRetry to a full load.
                stateHelper.showFailureWithHint(code, msg);
            }
        });
    }


}
