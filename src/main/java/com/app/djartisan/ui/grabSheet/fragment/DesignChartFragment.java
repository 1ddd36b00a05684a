/*
 * Lists the design images of one grab order. As in the other detail tabs, newInstance stores the
 * bean as JSON and initViews decodes it. initViews then builds the adapter and a LoadStateView and
 * calls loadData, which the retry hook also calls. Content comes only from the bean, never from a
 * request.
 */
package com.app.djartisan.ui.grabSheet.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.djartisan.R;
import com.app.djartisan.ui.grabSheet.adapter.DesignChartAdapter;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.network.bean.craftsman.GrabDetailBean;
import com.soltatro.library.base.ui.fragment.BaseFragment;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import java.util.Objects;

/**
 * 设计图
 */
@SuppressLint("NonConstantResourceId")
public class DesignChartFragment extends BaseFragment {

    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;//加载中
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;//加载失败
    @BindView(R.id.data_layout)
    AutoRecyclerView mDataLayout;//数据列表
    @BindView(R.id.ok_layout)
    AutoLinearLayout mOkLayout;//数据正常
    private LoadStateView stateLayout;
    private DesignChartAdapter adapter;

    /**
     * Only a null bean or a null image list fails here. An empty list passes the check and shows
     * the content layout with no rows, unlike the work-item tab, which treats an empty list as
     * failure.
     */
    private void loadData() {
        stateLayout.showLoading();
        if (detailBean == null || detailBean.getDesignImages() == null) {
            stateLayout.showFailure("00009999");
            return;
        }
        stateLayout.showContent();
        adapter.setFiles(detailBean.getDesignImages());
    }

    /**
     * Set once in initViews from the "data" argument; stays null when there are no arguments,
     * which loadData treats as failure.
     */
    private GrabDetailBean detailBean;

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            detailBean = new Gson().fromJson(getArguments().getString("data"), GrabDetailBean.class);
        }
        adapter = new DesignChartAdapter(activity);
        mDataLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A change duration of zero stops the item animator from cross-fading rows when they are
        // updated. requireNonNull throws if the list has no animator.
        Objects.requireNonNull(mDataLayout.getItemAnimator()).setChangeDuration(0);
        mDataLayout.setAdapter(adapter);

        stateLayout = new LoadStateView(mLoadingLayout, mLoadFailedLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                loadData();
            }
        };
        loadData();
    }

    /**
     * Writes the bean under the same "data" key that initViews decodes.
     */
    public static Fragment newInstance(GrabDetailBean detailBean) {
        Fragment fragment = new DesignChartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", new Gson().toJson(detailBean));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_design_chart;
    }
}
