/*
 * Applies the server's reply to a like tap in EvaluateArtificialAdapter to one row, using the row
 * position and like count captured when the tap was made. On success, the row's evaluate takes the
 * returned like flag and a count one above or below the captured value. The changed item is then
 * posted on EventBus and the list redraws. Both paths dismiss the loading dialog that the click
 * handler showed.
 */
package com.soltatro.library.adapter;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.evaluate.ReturnValueBean;
import com.soltatro.framework.utils.EventCodeUtils;
import com.ruking.frame.library.view.ToastUtil;

import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.network.request.callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class ArtificialSupportCallback extends ResultCallback<ReturnValueBean> {
    final EvaluateArtificialAdapter adapter;
    final int position;
    final long supportCount;

    ArtificialSupportCallback(EvaluateArtificialAdapter adapter, int position, long supportCount) {

        this.adapter = adapter;
        this.position = position;
        this.supportCount = supportCount;
    }


    @Override
    public void onSuccess(ResultBean<ReturnValueBean> result) {
        LoadingDialog.dismiss();
        ReturnValueBean data = result.getData();
        // A reply without data is routed to the failure path, so the row is left unchanged.
        if (null == data) {
            onFailed("00009999");
            return;
        }
        adapter.items.get(position).getEvaluate().setIsSupport(data.getIsSupport());
        // The count comes from the value captured at bind time, not from the row: a captured 5
        // becomes 6 when the flag is 1 and 4 for any other flag.
        adapter.items.get(position).getEvaluate().setSupportCount(supportCount + (data.getIsSupport() == 1 ? 1 : -1));
        //通知其他页面点赞状态变化
        EventBus.getDefault().post(EventCodeUtils.createEvent(4372, adapter.items.get(position)));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(String code, String message, Object showToastType) {
        LoadingDialog.dismiss();
        ToastUtil.show(adapter.context, message);
    }
}
