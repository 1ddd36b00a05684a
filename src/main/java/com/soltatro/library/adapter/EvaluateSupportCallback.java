/*
 * Applies the server's reply to a like tap in ArtificialEvaluateAdapter to one row, using the row
 * position and like count captured when the tap was made. On success, the row's evaluate takes the
 * returned flag and the captured count plus one when the flag is 1, or minus one otherwise, and
 * the list redraws. The change goes out on EventBus only when the adapter's style is 3. Failures
 * dismiss the loading dialog and show the server message as a toast.
 */
package com.soltatro.library.adapter;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.evaluate.ReturnValueBean;
import com.soltatro.framework.utils.EventCodeUtils;
import com.ruking.frame.library.view.ToastUtil;

import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.network.request.callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class EvaluateSupportCallback extends ResultCallback<ReturnValueBean> {
    final ArtificialEvaluateAdapter adapter;
    final int position;
    final long supportCount;

    EvaluateSupportCallback(ArtificialEvaluateAdapter adapter, int position, long supportCount) {

        this.adapter = adapter;
        this.position = position;
        this.supportCount = supportCount;
    }


    @Override
    public void onSuccess(ResultBean<ReturnValueBean> result) {
        LoadingDialog.dismiss();
        ReturnValueBean data = result.getData();
        // A reply without data goes to the failure path, so the row is left unchanged.
        if (null == data) {
            onFailed("00009999");
            return;
        }
        adapter.items.get(position).getEvaluate().setIsSupport(data.getIsSupport());
        // For example, a captured count of 5 becomes 6 when the flag is 1 and 4 for any other
        // flag.
        adapter.items.get(position).getEvaluate().setSupportCount(supportCount + (data.getIsSupport() == 1 ? 1 : -1));
        adapter.notifyDataSetChanged();
        //仅在该样式下通知其他页面点赞状态变化
        if (adapter.style == 3) {
            EventBus.getDefault().post(EventCodeUtils.createEvent(4372, adapter.items.get(position)));
        }
    }

    @Override
    public void onFailed(String code, String message, Object showToastType) {
        LoadingDialog.dismiss();
        ToastUtil.show(adapter.context, message);
    }
}
