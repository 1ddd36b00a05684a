/*
 * Pulls the subject list for grabOrderId and publishes it in subjectsData, and sends answers built
 * from CallCacheManager through submitCollect. Callers set type and grabOrderId before loadData
 * and may bind a LoadStateView to show loading. Load failures go to the shared error data, while
 * submit results go to submitSuccess or submitError, so the page can tell a failed load from a
 * failed submit.
 */
package com.app.djartisan.call.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.app.djartisan.module.call.cache.CallCacheManager;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;
import com.soltatro.framework.network.bean.call.SpaceSubjectBean;
import com.soltatro.framework.network.bean.call.SubmitSpaceSubjectBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import app.artisan.call.api.CallApi;

/**
 * 需求收集：拉取各空间的题目（type 为 1 时是修改已提交的需求），提交缓存中填好的各空间答案
 */
public class CallNeedCollectViewModel extends BaseViewModel {
    public final MutableLiveData<List<SpaceSubjectBean>> subjectsData = new MutableLiveData<>();
    public final MutableLiveData<Object> submitSuccess = new MutableLiveData<>();
    public final MutableLiveData<UIErrorBean> submitError = new MutableLiveData<>();
    /**
     * loadData sends only 1 as 1; every other value, including 0 and 2, is sent as 0.
     */
    public int type;
    public Long grabOrderId;
    public Long houseDecorateTypeId;
    private LoadStateView loadState;

    public void bindLoading(LoadStateView loadState) {
        this.loadState = loadState;
    }

    public MutableLiveData<UIErrorBean> errorData() {
        return getErrorData();
    }

    @Override
    public void loadData() {
        if (loadState != null) {
            // Only shows loading; hiding it is not done in this class.
            loadState.showLoading();
        }
        CallApi.getDemandCollection(grabOrderId, type == 1 ? 1 : 0, new ResultCallback<ReturnList<SpaceSubjectBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<SpaceSubjectBean>> result) {
                ReturnList<SpaceSubjectBean> list = result.getData();
                // A missing data object or list becomes an empty list, so observers never receive
                // null here.
                subjectsData.setValue(list == null || list.getList() == null ? new ArrayList<>() : list.getList());
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                getErrorData().setValue(new UIErrorBean(code, msg, data));
            }
        });
    }

    /** 缓存中该订单的各空间答案，按提交的格式 */
    public List<SubmitSpaceSubjectBean> buildSubmitData(String cacheKey) {
        List<SubmitSpaceSubjectBean> result = new ArrayList<>();
        // One bean per cached space, in cache order, copying id, name, base flag and both subject
        // lists; the subject lists are passed on as the same objects, not copied.
        for (SpaceSubjectBean space : CallCacheManager.getInstance().getSpaces(cacheKey)) {
            SubmitSpaceSubjectBean bean = new SubmitSpaceSubjectBean();
            bean.setSpaceId(space.getId());
            bean.setSpaceName(space.getName());
            bean.setIsBaseSpace(space.getIsBaseSpace());
            bean.setBaseSubjects(space.getBaseSubjects());
            bean.setCustomSubjects(space.getCustomSubjects());
            result.add(bean);
        }
        return result;
    }

    /**
     * Takes the order id as a parameter rather than reading the field, so the caller decides which
     * order is submitted.
     */
    public void submitCollect(Long grabOrderId, List<SubmitSpaceSubjectBean> spaces) {
        CallApi.finishDemandCollection(grabOrderId, spaces, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> result) {
                // A null data still posts a new Object, so observers always see a non-null success
                // value.
                submitSuccess.setValue(result.getData() == null ? new Object() : result.getData());
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                submitError.setValue(new UIErrorBean(code, msg, data));
            }
        });
    }
}
