/*
 * Loads a page of evaluations for a product and sends replies, publishing each result through
 * LiveData that the screen observes. Every stream pairs a private MutableLiveData with a public
 * read-only LiveData view of the same object. List-load failures go to the base class uiError,
 * while reply failures use their own replyError stream, so the screen can tell them apart.
 */
package com.app.djartisan.evaluate.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.news.AllEvaluateBean;

import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;
import foundation.base.app.network.api.module.evaluate.EvaluateApi;
import foundation.base.app.network.api.module.reply.ReplyApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.List;

public class EvaluateViewModel extends BaseViewModel {

    /**
     * Changed only through setPage; loadEvaluates takes its page as an argument and does not
     * update this field.
     */
    private int page;

    private MutableLiveData<List<AllEvaluateBean>> evaluatesSource = new MutableLiveData<>();
    public final LiveData<List<AllEvaluateBean>> evaluates = evaluatesSource;

    /**
     * A new Object is posted on each success, so observers are notified even for repeated replies.
     */
    private MutableLiveData<Object> replyStateSource = new MutableLiveData<>();
    public final LiveData<Object> replyState = replyStateSource;

    private MutableLiveData<UIErrorBean> replyErrorSource = new MutableLiveData<>();
    public final LiveData<UIErrorBean> replyError = replyErrorSource;

    /**
     * Fed only by deleteReply below.
     */
    @Deprecated
    private MutableLiveData<Object> deleteStateSource = new MutableLiveData<>();
    @Deprecated
    public final LiveData<Object> deleteState = deleteStateSource;

    @Deprecated
    private MutableLiveData<UIErrorBean> deleteErrorSource = new MutableLiveData<>();
    @Deprecated
    public final LiveData<UIErrorBean> deleteError = deleteErrorSource;

    /**
     * Both paging hooks are empty, so paging is driven by calling loadEvaluates with an explicit
     * page.
     */
    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }

    public int getPage() {
        return page;
    }

    public void loadEvaluates(String productId, int page) {
        EvaluateApi.getEvaluateList(productId, page, new ResultCallback<PageResultBean<AllEvaluateBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<AllEvaluateBean>> data) {
                // A null result or a null payload posts null, so observers must handle a null list
                // as well as an empty one.
                if (data != null && data.getData() != null)
                    evaluatesSource.setValue(data.getData().getList());
                else
                    evaluatesSource.setValue((List<AllEvaluateBean>) null);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                getUiError().setValue(new UIErrorBean(code, msg, data));
            }
        });
    }

    /**
     * All five arguments are passed unchanged to EvaluateApi.replyEvaluate.
     */
    public void reply(String userId, String loginType, String id, String replyUid, String replyComment) {
        EvaluateApi.replyEvaluate(userId, loginType, id, replyUid, replyComment,
                new ResultCallback<Object>() {
                    @Override
                    public void onSuccess(ResultBean<Object> data) {
                        replyStateSource.setValue(new Object());
                    }

                    @Override
                    public void onFailed(String s, String s1, Object o) {
                        replyErrorSource.setValue(new UIErrorBean(s, s1, o));
                    }
                });
    }

    public void deleteReply(AllEvaluateBean data) {
        // Unlike ReplyAdapter.deleteReply, this path does not check the user type before calling
        // ReplyApi.
        ReplyApi.deleteReply(data.getId(), new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> data) {
                deleteStateSource.setValue(new Object());
            }

            @Override
            public void onFailed(String s, String s1, Object o) {
                deleteErrorSource.setValue(new UIErrorBean(s, s1, o));
            }
        });
    }

    public void setPage(int page) {
        this.page = page;
    }
}
