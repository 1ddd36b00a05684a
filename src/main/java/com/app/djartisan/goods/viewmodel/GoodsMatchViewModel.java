/*
 * Loads matching data for one goods item and drives a LoadStateView through its loading, content
 * and failure states. setLoader must be called before loadData or loadMatch, because loadMatch
 * uses the loader immediately.
 */
package com.app.djartisan.goods.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.bill431.GoodsMatchBean;
import com.soltatro.framework.network.bean.common.ResultBean;

import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;
import foundation.base.app.network.api.module.goods.GoodsApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

public class GoodsMatchViewModel extends BaseViewModel {

    private Long goodsId;
    private LoadStateView loader;

    private final MutableLiveData<GoodsMatchBean> matchResult = new MutableLiveData<>();

    @Override
    public void loadData() {
        // Uses the id stored by setGoodsId, which is still null if it was never set.
        loadMatch(goodsId);
    }

    @Override
    public void loadMore() {

    }

    public MutableLiveData<GoodsMatchBean> getMatchResult() {
        return matchResult;
    }

    public void setLoader(LoadStateView loader) {
        this.loader = loader;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public void loadMatch(Long id) {
        loader.showLoading();
        GoodsApi.getGoodsMatch(id, new ResultCallback<GoodsMatchBean>() {
            @Override
            public void onSuccess(ResultBean<GoodsMatchBean> data) {
                GoodsMatchBean matchBean = data.getData();
                // A successful response without data is treated as a failure with a fixed code,
                // and matchResult is left unchanged.
                if (matchBean == null) {
                    loader.showFailure("00009999");
                } else {
                    loader.showContent();
                    matchResult.setValue(matchBean);
                }
            }

            @Override
            public void onFailed(String s, String s1, Object o) {
                // Failures update the loader hint and also post to the base class uiError.
                loader.showFailureWithHint(s, s1);
                getUiError().setValue(new UIErrorBean(s, s1, o));
            }
        });
    }
}
