/*
 * Fetches the study detail for an order and posts it to learnData when it carries a non-empty
 * video list; any other response is posted as a UI error. loadData passes the order id set through
 * setOrderId to loadLearnDetail. The inner CallLearnTab holds a title, subtitle and type for the
 * tabs built by buildTabs.
 */
package com.app.djartisan.call.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.call.CallLearnDetailBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;
import app.artisan.call.api.CallApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class CallLearnViewModel extends BaseViewModel {
    private MutableLiveData<CallLearnDetailBean> learnData = new MutableLiveData<>();
    private LoadStateView pageView;
    private Long orderId;

    /**
     * Builds four tabs in a fixed order; the first three have type "0" and the fourth has type
     * "1".
     */
    private List<CallLearnTab> buildTabs() {
        List<CallLearnTab> tabs = new ArrayList<>();
        tabs.add(new CallLearnTab("", "", "0"));
        tabs.add(new CallLearnTab("", "", "0"));
        tabs.add(new CallLearnTab("", "", "0"));
        tabs.add(new CallLearnTab("", "", "1"));
        return tabs;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    @Override
    public void loadData() {
        loadLearnDetail(orderId);
    }

    public MutableLiveData<CallLearnDetailBean> getLearnData() {
        return learnData;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setPageView(LoadStateView pageView) {
        this.pageView = pageView;
    }

    /**
     * Takes the order id as a parameter, so it can load an order other than the stored one;
     * loadData passes the stored field.
     */
    public void loadLearnDetail(Long orderId) {
        CallApi.getCallStudyDetail(orderId, new ResultCallback<CallLearnDetailBean>() {
            @Override
            public void onSuccess(ResultBean<CallLearnDetailBean> resultBean) {
                CallLearnDetailBean data = resultBean.getData();
                // Accepted only if the detail, its more-video object and that object's video list
                // are all present and the list is not empty; otherwise an error bean is posted
                // directly, without going through onFailed.
                if (data == null || data.getMoreVideoObj() == null
                        || CollectionUtils.isEmpty(data.getMoreVideoObj().getVideoList())) {
                    CallLearnViewModel.this.getUiError().setValue(new UIErrorBean(""));
                    return;
                }
                learnData.setValue(resultBean.getData());
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                getUiError().setValue(new UIErrorBean(code, msg, data));
            }
        });
    }

    @Override
    public void release() {
    }

    /**
     * Non-static inner class, so each instance keeps a reference to the enclosing view model; the
     * two-argument constructor leaves type null.
     */
    public class CallLearnTab {
        public String title;
        public String subtitle;
        public String type;

        public CallLearnTab(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }

        public CallLearnTab(String title, String subtitle, String type) {
            this.title = title;
            this.subtitle = subtitle;
            this.type = type;
        }
    }

}
