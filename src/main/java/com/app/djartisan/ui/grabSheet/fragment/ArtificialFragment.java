/*
 * Shows the work-bill items of one grab order in a vertical list. The newInstance factory stores
 * the detail bean in the arguments as JSON. initViews decodes it, sets up the adapter and a
 * LoadStateView over the loading, failed and content layouts, then calls refreshData; the retry
 * hook calls refreshData again. No request is made here, so the list is filled only from the bean
 * that was passed in.
 */
package com.app.djartisan.ui.grabSheet.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.djartisan.R;
import com.app.djartisan.ui.grabSheet.adapter.WorkItemAdapter;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.network.bean.craftsman.GrabDetailBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.library.base.ui.fragment.BaseFragment;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

@SuppressLint("NonConstantResourceId")
public class ArtificialFragment extends BaseFragment {

    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;//加载中
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;//加载失败
    @BindView(R.id.data_list)
    AutoRecyclerView mDataList;//工种列表
    @BindView(R.id.ok_layout)
    AutoLinearLayout mOkLayout;//数据正常
    private LoadStateView stateLayout;

    private WorkItemAdapter adapter;
    private GrabDetailBean detailBean;

    /**
     * The bean is stored as a Gson JSON string under "data", the key initViews reads. A null bean
     * is written as JSON null, decodes back to null, and refreshData then shows the failure
     * layout.
     */
    public static Fragment newInstance(GrabDetailBean detailBean) {
        Fragment fragment = new ArtificialFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", new Gson().toJson(detailBean));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            // The field must be set before refreshData runs, because that method reads it; without
            // arguments it stays null.
            detailBean = new Gson().fromJson(getArguments().getString("data"), GrabDetailBean.class);
        }
        adapter = new WorkItemAdapter(activity);
        mDataList.setLayoutManager(new LinearLayoutManager(activity));
        mDataList.setAdapter(adapter);

        // Retry re-runs refreshData on the same decoded bean, so it gives the same result unless
        // the bean changed.
        stateLayout = new LoadStateView(mLoadingLayout, mLoadFailedLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                refreshData();
            }
        };
        refreshData();
    }

    public void refreshData() {
        stateLayout.showLoading();
        // A missing bean, or a null or empty item list, shows the failure layout with a fixed code
        // rather than an empty list.
        if (detailBean == null || CollectionUtils.isEmpty(detailBean.getWorkBillItemList())) {
            stateLayout.showFailure("00009999");
            return;
        }
        stateLayout.showContent();
        adapter.setWorkItems(detailBean.getWorkBillItemList());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_artificial;
    }
}
