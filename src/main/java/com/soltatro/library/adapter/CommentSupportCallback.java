/*
 * Applies the server's reply to a like tap on a GoodCommentAdapter row. On success it stores the
 * returned like state and an adjusted count in that row's item, posts the item on EventBus and
 * redraws the list. On failure it shows the message. Both paths first close the loading dialog
 * opened by the click handler.
 */
package com.soltatro.library.adapter;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.evaluate.ReturnValueBean;
import com.soltatro.framework.utils.EventCodeUtils;
import com.ruking.frame.library.view.ToastUtil;

import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.network.request.callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class CommentSupportCallback extends ResultCallback<ReturnValueBean> {
    final int position;
    final long supportCount;
    final GoodCommentAdapter adapter;

    CommentSupportCallback(GoodCommentAdapter adapter, int position, long supportCount) {
        this.adapter = adapter;
        this.position = position;
        this.supportCount = supportCount;
    }

    @Override
    public void onSuccess(ResultBean<ReturnValueBean> result) {
        LoadingDialog.dismiss();
        ReturnValueBean bean = result.getData();
        if (bean == null) {
            // A null payload goes to the base class's single-argument onFailed with a fixed code,
            // and no item changes.
            onFailed("00009999");
            return;
        }
        adapter.items.get(position).setIsSupport(bean.getIsSupport());
        // The count is derived from the value captured at bind time: 5 with getIsSupport 1 gives
        // 6, and any other value gives 4.
        adapter.items.get(position).setSupportCount(supportCount + (bean.getIsSupport() == 1 ? 1 : -1));
        EventBus.getDefault().post(EventCodeUtils.createEvent(4372, adapter.items.get(position)));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(String errorCode, String errorMsg, Object data) {
        LoadingDialog.dismiss();
        ToastUtil.show(adapter.context, errorMsg);
    }
}
