/*
 * Bottom sheet that lists the selected service scenes and offers a button to call the owner.
 * prepare builds one text from the scene names, with each name bolded, and wires the close and
 * call actions. The call action opens the phone dialer for ownerPhone, tells the server through
 * CallDetailApi.notifyOwner, and closes the sheet. The call button is wired only if getSheetView
 * has already created sheetBinding.
 */
package com.app.djartisan.call.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.app.djartisan.databinding.DialogCallNoticeBinding;
import com.app.djartisan.databinding.SheetButtonBinding;
import com.soltatro.framework.network.bean.call.CallServiceSceneModelItemBean;
import com.soltatro.framework.network.bean.call.SelectServiceBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.PhoneUtils;
import com.soltatro.library.widget.BaseBottomSheet;
import com.ruking.frame.library.view.ToastUtil;

import app.artisan.call.api.CallDetailApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知业主拨打电话弹窗
 */
public class CallNoticeDialog extends BaseBottomSheet<DialogCallNoticeBinding> {

    private SheetButtonBinding sheetBinding;
    private final Long orderId;
    private final SelectServiceBean selectService;
    private final String ownerPhone;

    public CallNoticeDialog(Activity activity, Long orderId, SelectServiceBean selectService, String ownerPhone) {
        super(activity);
        this.orderId = orderId;
        this.selectService = selectService;
        this.ownerPhone = ownerPhone;
    }

    @Override
    protected View getSheetView() {
        sheetBinding = SheetButtonBinding.inflate(activity.getLayoutInflater());
        return sheetBinding.getRoot();
    }

    @Override
    protected void prepare() {
        StringBuilder str = new StringBuilder();
        List<Integer[]> boldList = new ArrayList<>();
        if (selectService != null && !CollectionUtils.isEmpty(selectService.getSelectServiceDataList())) {
            for (CallServiceSceneModelItemBean item : selectService.getSelectServiceDataList()) {
                if (TextUtils.isEmpty(item.getSceneName())) {
                    continue;
                }

                // Holds the start and end of the scene name inside the text, so only the name is
                // bolded and not the part in parentheses. For example, scenes "A" with content "x"
                // and "BC" with none give "A(x)；BC；" with bold ranges [0,1] and [5,7].
                Integer[] index = new Integer[2];
                index[0] = str.length();
                str.append(item.getSceneName());
                if (!TextUtils.isEmpty(item.getSceneContent())) {
                    str.append("(").append(item.getSceneContent()).append(")");
                }
                str.append("；");
                index[1] = index[0] + item.getSceneName().length();
                boldList.add(index);
            }
        }

        // No service, an empty list, or only unnamed scenes leave the text empty, and the whole
        // section is hidden.
        if (TextUtils.isEmpty(str.toString())) {
            contentBinding.serviceContentLayout.setVisibility(View.GONE);
        } else {
            contentBinding.serviceContentLayout.setVisibility(View.VISIBLE);
            contentBinding.serviceContent.setBoldStrList(boldList);
            // Drops the trailing "；" added after the last scene, so the example becomes "A(x)；BC".
            contentBinding.serviceContent.setContent(str.substring(0, str.toString().length() - 1));
        }

        contentBinding.hint.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            dismiss();
        });

        if (sheetBinding != null) {
            sheetBinding.sheetBottomBtn.setText("拨打电话");
            sheetBinding.sheetBottomBtn.setOnClickListener(view -> {
                if (!ClickThrottle.tryAcquire()) {
                    return;
                }
                // Without a phone number a toast appears, and the dialer and the server notice are
                // both skipped.
                if (TextUtils.isEmpty(ownerPhone)) {
                    ToastUtil.show(activity, "未获取到业主联系方式");
                    return;
                }
                // The dialer is opened first, then the server is told, then the sheet closes; the
                // notify request does not wait for the dismiss.
                PhoneUtils.dialPhone(activity, ownerPhone);
                dialOwner(activity, orderId);
                dismiss();
            });
        }
    }

    @Override
    protected int getPeekPercent() {
        return 128;
    }

    @Override
    protected DialogCallNoticeBinding createContentBinding() {
        return DialogCallNoticeBinding.inflate(activity.getLayoutInflater());
    }

    /**
     * Only a failure is shown to the user, as a toast with the server message. A successful
     * response is ignored.
     */
    private void dialOwner(Activity activity, Long orderId) {
        CallDetailApi.notifyOwner(orderId, new ResultCallback<Object>() {

            @Override
            public void onFailed(String code, String msg, Object obj) {
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> data) {

            }
        });
    }
}
