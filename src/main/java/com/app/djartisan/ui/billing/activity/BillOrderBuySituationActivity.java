/*
 * Shows the customer attached to a bill and a paged list of the goods bought under it. start
 * serializes the SeeBillBean to JSON in the "bean" extra, onCreate parses it back into bill, and
 * initView fills the customer header, builds the LoadStateView and runs the first load. loadPage
 * handles the initial load, retry, pull-to-refresh and load-more. It asks loadingHelper for the
 * page number, and its callback uses the type it was called with to decide whether to replace or
 * append rows, show the failure view, or step the page back.
 */
package com.app.djartisan.ui.billing.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.billing.adapter.BillSituationGoodsAdapter;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.network.bean.billing.SeeBillBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.OrderGoodsBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.google.gson.Gson;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import core.base.app.net.api.bill.remote.AdvertApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

/**
 * 开单-商品购买情况页面
 */
@SuppressLint("NonConstantResourceId")
public class BillOrderBuySituationActivity extends BaseThreadActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.autoRecyclerView)
    AutoRecyclerView mAutoRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.gifImageView)
    GifImageView mGifImageView;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.ok_layout)
    AutoLinearLayout mOkLayout;
    @BindView(R.id.user_layout)
    RKAnimationLinearLayout mUserLayout;
    @BindView(R.id.item_name)
    TextView mItemName;
    @BindView(R.id.item_phone)
    TextView mItemPhone;
    @BindView(R.id.item_address)
    TextView mItemAddress;

    private BillSituationGoodsAdapter goodsAdapter;
    /**
     * Switches between the loading, failed and content layouts and keeps the page counter that
     * loadPage advances and rolls back; its onRetry reruns the initial load.
     */
    private LoadStateView loadingHelper;
    /**
     * Parsed from the start intent and may be null, in which case the customer header is hidden
     * and the request is sent with empty bill and house ids.
     */
    private SeeBillBean bill;

    @SuppressLint("SetTextI18n")
    private void initView() {
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("开单商品购买情况");
        mTitle.setVisibility(View.VISIBLE);
        mAutoRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAutoRecyclerView.setNestedScrollingEnabled(false);
        // A zero change duration makes RecyclerView update changed rows without the default
        // cross-fade.
        Objects.requireNonNull(mAutoRecyclerView.getItemAnimator()).setChangeDuration(0);
        goodsAdapter = new BillSituationGoodsAdapter(activity);
        mAutoRecyclerView.setAdapter(goodsAdapter);
        mGifImageView.setImageResource(R.mipmap.loading1);
        // Load-more stays off until a load returns a non-empty page; onFailed turns it off again
        // when the code is "00009999".
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPage(2);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPage(3);
            }

            // When the header finishes, the image returns to loading1, the same one set during
            // setup.
            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader footerDefinition, boolean fromUser) {
                mGifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader footerDefinition, int height, int maxDragHeight) {
                // Releasing the header switches the image to loading until onHeaderFinish swaps it
                // back.
                mGifImageView.setImageResource(R.mipmap.loading);
            }
        });
        fillUserInfo();
        // Must be built before loadPage(1) below, because loadPage calls showLoading and
        // advancePage on it.
        loadingHelper = new LoadStateView(mLoadingLayout, mLoadFailedLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                loadPage(1);
            }
        };
        loadPage(1);
    }

    /**
     * 启动该页面
     */
    public static void start(Activity activity, SeeBillBean bill) {
        Intent intent = new Intent(activity, BillOrderBuySituationActivity.class);
        // The bean travels as a JSON string under "bean"; onCreate reads the same key with Gson,
        // so the two must match.
        intent.putExtra("bean", new Gson().toJson(bill));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_order_buy_situation);
        // A missing extra gives a null string, which Gson turns into a null result rather than an
        // exception, so bill may be null.
        SeeBillBean billBean = new Gson().fromJson(getIntent().getStringExtra("bean"), SeeBillBean.class);
        bill = billBean;
        initView();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Returns early when the throttle refuses the tap, so rapid repeated taps are ignored.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }

    private void fillUserInfo() {
        if (bill == null) {
            mUserLayout.setVisibility(View.GONE);
            return;
        }
        mUserLayout.setVisibility(View.VISIBLE);
        // The real name is shown when set; a null or empty real name falls back to the nickname.
        mItemName.setText(TextUtils.isEmpty(bill.getRealName()) ? bill.getNickname() : bill.getRealName());
        mItemPhone.setText(bill.getMobile());
        mItemAddress.setText(bill.getAddress());
    }

    /**
     * 加载数据
     *
     * @param type 类型： 1.初始加载 2.刷新 3.加载更多
     */
    private void loadPage(final int type) {
        // Type 1 is the initial load or a retry, type 2 is a refresh and type 3 is a load-more.
        // Only type 1 calls showLoading before the request.
        if (type == 1) {
            loadingHelper.showLoading();
        }
        // The page number comes from loadingHelper according to type; a failed load-more later
        // calls previousPage to undo this advance.
        int page = loadingHelper.advancePage(type);
        String billId = bill == null ? "" : bill.getBillingId();
        String houseId = bill == null ? "" : bill.getHouseId();
        AdvertApi.getBillGoodsList(page, billId, houseId, new ResultCallback<PageResultBean<OrderGoodsBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<OrderGoodsBean>> result) {
                PageResultBean<OrderGoodsBean> pageResultBean = result.getData();
                if (pageResultBean != null && !CollectionUtils.isEmpty(pageResultBean.getList())) {
                    //获取数据
                    if (type == 2) {
                        // A successful refresh resets the helper's page counter, so a following
                        // load-more continues from the refreshed first page.
                        loadingHelper.resetPage();
                    }
                    mRefreshLayout.finishRefresh();
                    loadingHelper.showContent();
                    if (type == 3) {
                        goodsAdapter.addGoods(pageResultBean.getList());//加载更多
                    } else {
                        goodsAdapter.setGoods(pageResultBean.getList());//第一次加载或刷新
                    }
                    // After any non-empty page, pulling up may fetch the next page.
                    mRefreshLayout.setEnableLoadMore(true);
                } else {//没有更多了
                    // An empty or missing page goes down the failure path with code "00009999".
                    onFailed("00009999");
                }
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                mRefreshLayout.finishRefresh();
                // The failure view replaces the list on an initial load, or on a refresh that came
                // back empty; a refresh that fails with any other code keeps the current rows on
                // screen.
                if (type == 1 || (type == 2 && code.equals("00009999"))) {
                    loadingHelper.showFailureWithHint(code, msg);
                } else if (type == 3) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(activity, msg);
                    }
                    // Undoes the page advance made at the start of this call, so the next
                    // load-more asks for the same page again.
                    loadingHelper.previousPage();
                }
                // Load-more is disabled only for code "00009999", the code the empty-page branch
                // sends; other failures leave it enabled so the user can pull up again.
                mRefreshLayout.setEnableLoadMore(!code.equals("00009999"));
            }
        });
    }
}
