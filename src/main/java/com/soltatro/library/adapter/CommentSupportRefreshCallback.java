/*
 * Handles the reply to a like tap for a ComboAdapter row. On success it updates the item's like
 * state and count and redraws the list. Only when the adapter's type is 3 does it also post the
 * updated item with event code 4372. On failure it closes the dialog and shows the message.
 */
package com.soltatro.library.adapter;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.evaluate.ReturnValueBean;
import com.soltatro.framework.utils.EventCodeUtils;
import com.ruking.frame.library.view.ToastUtil;

import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.network.request.callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class CommentSupportRefreshCallback extends ResultCallback<ReturnValueBean> {
    final int position;
    final long supportCount;
    final ComboAdapter adapter;

    CommentSupportRefreshCallback(ComboAdapter adapter, int position, long supportCount) {
        this.adapter = adapter;
        this.position = position;
        this.supportCount = supportCount;
    }

    @Override
    public void onSuccess(ResultBean<ReturnValueBean> result) {
        LoadingDialog.dismiss();
        ReturnValueBean bean = result.getData();
        if (bean == null) {
            // A null payload is passed to the single-argument failure overload, leaving the item
            // unchanged.
            onFailed("00009999");
            return;
        }
        adapter.items.get(position).setIsSupport(bean.getIsSupport());
        // The count comes from the value captured at bind time: 10 with getIsSupport 1 becomes 11,
        // otherwise 9.
        adapter.items.get(position).setSupportCount(supportCount + (bean.getIsSupport() == 1 ? 1 : -1));
        adapter.notifyDataSetChanged();
        // Adapters of other types redraw but post no event.
        if (adapter.type == 3) {
            EventBus.getDefault().post(EventCodeUtils.createEvent(4372, adapter.items.get(position)));
        }
    }

    @Override
    public void onFailed(String errorCode, String errorMsg, Object data) {
        LoadingDialog.dismiss();
        ToastUtil.show(adapter.context, errorMsg);
    }
}
