/*
 * Shows one house's delivery orders of one type as a paged list. The type and house come from the
 * fragment arguments, and the list refreshes by pull, loads more by scrolling and reloads on a
 * retry. Pull, load-more, retry, adapter actions and EventBus messages all funnel into loadOrders.
 * loadOrders asks CraftsmanApi.searchDeliveryOrderList for the page stateLayout gives, then
 * replaces or appends the adapter's list. stateLayout holds the page number that every load
 * shares.
 */
package com.app.djartisan.ui.grabSheet.fragment;

import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.ui.grabSheet.adapter.DeliveryOrderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.OrderDeliveryListBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.library.base.ui.fragment.BaseFragment;
import com.zhy.autolayout.AutoRecyclerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.artisan.clockin.api.CraftsmanApi;

/**
 * The delivery orders of a house in one receiving state (type 2: to receive, 3: received), paged.
 */
public class ReceiveGoodsFragment extends BaseFragment {

    /**
     * Read from the arguments in initView, sent as the list filter and given to the adapter.
     */
    private int type;
    private String houseId;
    private SmartRefreshLayout refreshLayout;
    private LoadStateView stateLayout;
    private DeliveryOrderAdapter adapter;

    /**
     * The Bundle keys must match those read in initView, and requireArguments there throws if the
     * fragment was built without them.
     */
    public static Fragment newInstance(int type, String houseId) {
        Fragment fragment = new ReceiveGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("houseId", houseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_receive_goods;
    }

    @Override
    protected void initView() {
        type = requireArguments().getInt("type");
        houseId = requireArguments().getString("houseId");
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
        // When its own actions change the orders, the adapter asks for a mode 2 reload, which
        // keeps the list on screen instead of showing the loading view.
        adapter = new DeliveryOrderAdapter(activity) {
            @Override
            protected void onRefreshOrders() {
                loadOrders(2);
            }
        };
        adapter.setOrderType(type);
        dataList.setLayoutManager(new LinearLayoutManager(activity));
        dataList.setAdapter(adapter);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                loadOrders(2);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                loadOrders(3);
            }
        });
        // Wraps the loading, failure and refresh views. A retry starts over as a first load, with
        // the loading view.
        stateLayout = new LoadStateView(rootView.findViewById(R.id.loading_layout),
                rootView.findViewById(R.id.load_failed_layout), refreshLayout) {
            @Override
            protected void onRetry() {
                loadOrders(1);
            }
        };
        // The first load is mode 1, so the loading view stays until the first answer.
        loadOrders(1);
    }

    /** A receipt confirmed or signed (4401, 4402) moves orders between the two lists. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        // Any other message code is ignored.
        if (message.what == 4401 || message.what == 4402) {
            loadOrders(2);
        }
    }

    /** Modes as in the grab list: 1 first load or retry, 2 reload, 3 next page. */
    private void loadOrders(int mode) {
        // Only mode 1 shows the loading view. Reloads and next pages keep the current list visible
        // while they wait.
        if (mode == 1) {
            stateLayout.showLoading();
        }
        // advancePage(mode) supplies the page to request. The captured mode then decides in the
        // callback whether to append or replace.
        CraftsmanApi.searchDeliveryOrderList(houseId, type, stateLayout.advancePage(mode),
                new ResultCallback<PageResultBean<OrderDeliveryListBean>>() {
                    @Override
                    public void onSuccess(ResultBean<PageResultBean<OrderDeliveryListBean>> result) {
                        PageResultBean<OrderDeliveryListBean> data = result.getData();
                        // A missing body or an empty list goes down the failure path with a fixed
                        // code. In mode 3 this only steps the page back, so scrolling past the
                        // last page leaves the list as it is. In other modes the failure view
                        // shows.
                        if (data == null || CollectionUtils.isEmpty(data.getList())) {
                            onFailed("00009999");
                            return;
                        }
                        stateLayout.showContent();
                        refreshLayout.finishRefresh();
                        // Mode 3 appends the new page. Modes 1 and 2 call resetPage and replace
                        // the whole list.
                        if (mode == 3) {
                            adapter.appendDeliveryList(data.getList());
                        } else {
                            stateLayout.resetPage();
                            adapter.setDeliveryList(data.getList());
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg, Object data) {
                        // finishRefresh runs on failure too, so the pull indicator never stays
                        // spinning.
                        refreshLayout.finishRefresh();
                        if (mode == 3) {
                            // A failed next page steps the counter back, so the next load-more
                            // asks for the same page again, and the list stays on screen.
                            stateLayout.previousPage();
                        } else {
                            // A null message becomes an empty hint.
                            stateLayout.showFailureWithHint(code, msg == null ? "" : msg);
                        }
                    }
                });
    }
}
