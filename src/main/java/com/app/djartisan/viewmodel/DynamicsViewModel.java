/*
 * Fetches one page of dynamics entries through HomePageApi, using the given OrderByListPrama, and
 * publishes that page's list in dynamicsList. Each result replaces the previous value, so any
 * paging or merging is left to the observer. Page number and user id are plain fields with getters
 * and setters that callers read and set between requests. Failures go to the base class's error
 * LiveData.
 */
package com.app.djartisan.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.user.DynamicsHomePageBean;
import com.soltatro.framework.network.bean.user.OrderByListPrama;

import java.util.ArrayList;
import java.util.List;

import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;
import framework.common.core.network.api.artisan.user.HomePageApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

public class DynamicsViewModel extends BaseViewModel {
    private MutableLiveData<List<DynamicsHomePageBean>> dynamicsData = new MutableLiveData<>();
    /**
     * Exposes dynamicsData read-only, so only this class publishes lists.
     */
    public final LiveData<List<DynamicsHomePageBean>> dynamicsList = dynamicsData;
    private long userId;
    private int page;

    public long getUserId() {
        return userId;
    }

    public int getPage() {
        return page;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
    public void setPage(int page) {
        this.page = page;
    }
    /**
     * The page argument, not the page field, is sent. For example, setPage(3) followed by
     * loadDynamics(p, 1) requests page 1.
     */
    public void loadDynamics(OrderByListPrama orderByListPrama, int page) {

        HomePageApi.getDynamicsList(orderByListPrama, page, new ResultCallback<PageResultBean<DynamicsHomePageBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<DynamicsHomePageBean>> data) {
                // A missing response or body publishes a new empty ArrayList, so in that case
                // observers get a non-null list. A present body may still hold a null list, which
                // is published unchanged.
                if (data == null || data.getData() == null) {
                    dynamicsData.setValue(new ArrayList<>());
                    return;
                }
                setUserId(data.getData().getTotal());
                dynamicsData.setValue(data.getData().getList());
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                // On failure the list keeps its last value, and the code and message are wrapped
                // in a UIErrorBean.
                getErrorData().setValue(new UIErrorBean(code, msg, data));
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void release() {

    }


}
