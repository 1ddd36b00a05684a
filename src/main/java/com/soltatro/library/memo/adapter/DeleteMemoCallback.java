/*
 * Handles the result of a memo delete request started by MemoListAdapter. Either outcome closes
 * the loading dialog; success shows a toast and asks the owning adapter to reload, and failure
 * toasts the server message.
 */
package com.soltatro.library.memo.adapter;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.ruking.frame.library.view.ToastUtil;

import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.network.request.callback.ResultCallback;

class DeleteMemoCallback extends ResultCallback<Object> {

    /**
     * Holds the adapter so the callback can use its context and trigger its subclass-defined
     * reload.
     */
    final MemoListAdapter owner;

    DeleteMemoCallback(MemoListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResultBean<Object> result) {

        LoadingDialog.dismiss();

        ToastUtil.show(owner.context, "删除成功");
        // reload is abstract in MemoListAdapter, so the concrete subclass decides how the list is
        // refetched after a delete.
        owner.reload();

    }

    @Override
    public void onFailed(String code, String msg, Object extra) {
        LoadingDialog.dismiss();
        ToastUtil.show(owner.context, msg);
    }
}
