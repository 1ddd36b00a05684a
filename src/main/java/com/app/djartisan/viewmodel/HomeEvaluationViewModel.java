/*
 * Fetches one page of evaluations through HomePageApi and publishes that page's list in
 * evaluationList, replacing the earlier value. Artisan id and page number are kept as plain fields
 * with getters and setters that callers manage between requests. A missing response turns into an
 * empty list, and failures go to the base class's error LiveData.
 */
package com.app.djartisan.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.user.HomePageEvaluationBean;

import java.util.ArrayList;
import java.util.List;

import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;
import framework.common.core.network.api.artisan.user.HomePageApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

public class HomeEvaluationViewModel extends BaseViewModel {
    private MutableLiveData<List<HomePageEvaluationBean>> evaluationData = new MutableLiveData<>();
    /**
     * Exposes evaluationData read-only, so only this class can set it.
     */
    public final LiveData<List<HomePageEvaluationBean>> evaluationList = evaluationData;
    private long artisanId;
    private int page;

    public long getArtisanId() {
        return artisanId;
    }

    public int getPage() {
        return page;
    }


    public void setArtisanId(long artisanId) {
        this.artisanId = artisanId;
    }
    public void setPage(int page) {
        this.page = page;
    }
    /**
     * Only the page argument is sent. The page field is not read here, so callers must update it
     * themselves with setPage.
     */
    public void loadEvaluations(int page) {

        HomePageApi.getEvaluationList(page, new ResultCallback<PageResultBean<HomePageEvaluationBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<HomePageEvaluationBean>> data) {
                // A missing response or body publishes an empty ArrayList, so observers do not see
                // null for that case. A present body may still carry a null list.
                if (data == null || data.getData() == null) {
                    evaluationData.setValue(new ArrayList<>());
                    return;
                }
                setArtisanId(data.getData().getTotal());
                evaluationData.setValue(data.getData().getList());
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                // On failure evaluationList keeps its previous value, and the error goes to
                // getErrorData().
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
