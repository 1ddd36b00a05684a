/*
 * Fetches one page of case entries through HomePageApi and publishes that page's list in caseList.
 * Each result replaces the previous value rather than appending to it. Page number and user id are
 * plain fields with getters and setters that the caller reads and sets between requests. Failures
 * go to the base class's error LiveData.
 */
package com.app.djartisan.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.user.CaseHomePageBean;

import java.util.List;

import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;
import framework.common.core.network.api.artisan.user.HomePageApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

public class CaseViewModel extends BaseViewModel {
    private MutableLiveData<List<CaseHomePageBean>> caseData = new MutableLiveData<>();
    /**
     * Exposes caseData read-only, so only this class can publish lists.
     */
    public final LiveData<List<CaseHomePageBean>> caseList = caseData;
    private long userId;
    private int page;

    public long getUserId() {
        return userId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void loadCases(String artisanType, int page) {
        // The request uses the page argument, not the page field, so callers must keep the two in
        // step themselves.
        HomePageApi.getCaseList(null, page, new ResultCallback<PageResultBean<CaseHomePageBean>>() {

            @Override
            public void onSuccess(ResultBean<PageResultBean<CaseHomePageBean>> data) {
                // A missing response or body publishes null, not an empty list as the other list
                // view models do, so observers of caseList must check for null.
                if (data == null || data.getData() == null) {
                    caseData.setValue(null);
                    return;
                }
                setUserId(data.getData().getTotal());
                caseData.setValue(data.getData().getList());
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                // On failure caseList keeps its last value, and the error goes to getErrorData()
                // for the UI to show.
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
