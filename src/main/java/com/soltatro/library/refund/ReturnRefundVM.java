/*
 * Loads one refund's details for the id in refundId and publishes them through refundDetailLD, or
 * publishes an error through the base class's error LiveData. fromType picks which of two APIs
 * serves the detail, so both fields must be set before loadData. The view turns a loaded
 * RefundDetailInfoBean into label/value rows with the two build methods. It forwards button
 * actions to handleRefundAction or handleBottomButton, which open screens, show confirm dialogs or
 * send requests. Each request shows the shared LoadingDialog first, and every callback branch
 * dismisses it; success either calls loadData again or finishes the activity.
 */
package com.soltatro.library.refund;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.RefundDetailInfoBean;
import com.soltatro.framework.network.bean.eshop.RefundGoodsBean;
import com.soltatro.framework.network.bean.evaluate.ReturnValueBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.library.R;
import com.soltatro.library.app.BaseApplication;
import com.soltatro.library.ui.goods.activity.RefundAppealActivity;
import com.soltatro.library.ui.goods.activity.RefuseRefundActivity;
import com.ruking.frame.library.view.ToastUtil;

import com.soltatro.framework.dialog.LoadingDialog;
import frame.base.app.dialog.alert.AlertDialog2;
import frame.base.app.widget.dialog.ConfirmDialog;
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;
import core.common.app.network.api.service.material.BackMaterialApi;
import app.renlavel.EshopApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReturnRefundVM extends BaseViewModel {

    /**
     * id
     */
    private String refundId;

    /**
     * 来源类型，决定加载详情所用的接口（1 或 2）
     */
    private int fromType;

    /**
     * 数据<br />
     * 退款详情信息
     */
    private MutableLiveData<RefundDetailInfoBean> refundDetailLD=new MutableLiveData<>();

    @Override
    public void release() {

    }

    /**
     * This is the single reload path: it runs again after an agreed partial refund, after a
     * successful revoke, and when a submission fails with code "10502008".
     */
    @Override
    public void loadData() {
        loadRefundDetail();
    }

    private void loadRefundDetail(){
        // Both API branches below share this one callback, so either source fills the same
        // LiveData.
        ResultCallback<RefundDetailInfoBean> callback = new ResultCallback<RefundDetailInfoBean>() {
            @Override
            public void onSuccess(ResultBean<RefundDetailInfoBean> bean) {
                RefundDetailInfoBean infoBean = bean.getData();
                // A response without data is treated as a failure through the single-argument
                // onFailed with code "00009999", so observers get an error rather than a null
                // detail.
                if(infoBean == null){
                    onFailed("00009999");
                    return;
                }
                refundDetailLD.setValue(infoBean);
            }

            @Override
            public void onFailed(String code, String message, Object data) {
                getErrorLiveData().setValue(new UIErrorBean(code, message, data));
            }
        };
        // Any fromType other than 1 or 2 sends no request and leaves both LiveData values
        // untouched.
        if(fromType == 1){
            EshopApi.getRefundPageInfo(refundId, callback);
        }else if(fromType == 2){
            BackMaterialApi.getDetail(refundId, callback);
        }
    }


    /**
     * 构建退货相关成员基础信息展示列表
     */
    public List<Object[]> buildRefundInfoRows(RefundDetailInfoBean detailInfoBean){
        // Each row is an Object[] of label, text and two boolean flags, in a fixed order;
        // TextUtils.isEmpty also treats null as empty, so a detail with only an order number and
        // an apply date yields two rows.
        List<Object[]> lists = new ArrayList<>();
        if(!TextUtils.isEmpty(detailInfoBean.getOrderNumber())){
            lists.add(new Object[]{"订单编号", detailInfoBean.getOrderNumber(), false, true});
        }
        if(!TextUtils.isEmpty(detailInfoBean.getNumber())){
            lists.add(new Object[]{"退款编号", detailInfoBean.getNumber(), false, true});
        }
        if(!TextUtils.isEmpty(detailInfoBean.getApplyDate())){
            lists.add(new Object[]{"申请时间", detailInfoBean.getApplyDate(), false, false});
        }
        if(!TextUtils.isEmpty(detailInfoBean.getRefundReason())){
            lists.add(new Object[]{"退款原因", detailInfoBean.getRefundReason(), false, false});
        }
        return lists;
    }

    public List<Object[]> buildMoneyRows(RefundDetailInfoBean detailInfoBean){
        // Rows appear in this order, and each amount that is null or zero is left out, so an
        // all-zero detail returns an empty list.
        List<Object[]> lists = new ArrayList<>();
        if (MoneyUtils.isNotZero(detailInfoBean.getRefundActualGoodsTotalMoney())) {
            lists.add(new Object[]{"商品金额", "¥" + MoneyUtils.formatMoney(detailInfoBean.getRefundActualGoodsTotalMoney()), false,false});
        }
        // The sign goes before the currency symbol and formatMoney gets the absolute value, so a
        // freight of -8 gives "-¥" followed by formatMoney(8).
        if (detailInfoBean.getRefundActualFreightMoney() != null && detailInfoBean.getRefundActualFreightMoney() != 0) {
            if(detailInfoBean.getRefundActualFreightMoney() < 0){
                lists.add(new Object[]{"发货运费", "-¥" + MoneyUtils.formatMoney(Math.abs(detailInfoBean.getRefundActualFreightMoney())), false,false});
            }else{
                lists.add(new Object[]{"发货运费", "¥" + MoneyUtils.formatMoney(Math.abs(detailInfoBean.getRefundActualFreightMoney())), false,false});
            }
        }
        // The porterage row and the floating-money row set the third flag to true, unlike every
        // other money row.
        if (detailInfoBean.getRefundActualPorterageMoney() != null && detailInfoBean.getRefundActualPorterageMoney() != 0) {
            if(detailInfoBean.getRefundActualPorterageMoney() < 0){
                lists.add(new Object[]{"搬运费", "-¥" + MoneyUtils.formatMoney(Math.abs(detailInfoBean.getRefundActualPorterageMoney())), true,false});
            }else{
                lists.add(new Object[]{"搬运费", "¥" + MoneyUtils.formatMoney(Math.abs(detailInfoBean.getRefundActualPorterageMoney())), true,false});
            }
        }
        if (detailInfoBean.getActualFloatingMoney() != null && detailInfoBean.getActualFloatingMoney() != 0) {
            if(detailInfoBean.getActualFloatingMoney() < 0){
                lists.add(new Object[]{"最低购买金额的补齐费用", "-¥" + MoneyUtils.formatMoney(Math.abs(detailInfoBean.getActualFloatingMoney())), true,false});
            }else{
                lists.add(new Object[]{"最低购买金额的补齐费用", "¥" + MoneyUtils.formatMoney(Math.abs(detailInfoBean.getActualFloatingMoney())), true,false});
            }
        }
        if (detailInfoBean.getActualPaidServiceMoney() != null && detailInfoBean.getActualPaidServiceMoney() != 0) {
            if(detailInfoBean.getActualPaidServiceMoney() < 0){
                lists.add(new Object[]{"保障服务", "-¥" + MoneyUtils.formatMoney(Math.abs(detailInfoBean.getActualPaidServiceMoney())), false,false});
            }else{
                lists.add(new Object[]{"保障服务", "¥" + MoneyUtils.formatMoney(Math.abs(detailInfoBean.getActualPaidServiceMoney())), false,false});
            }
        }
        // These two fees are printed with a plain "¥" prefix and their raw value, with no separate
        // branch for negative amounts.
        if (MoneyUtils.isNotZero(detailInfoBean.getCallServiceFee())) {
            lists.add(new Object[]{"上门服务费", "¥" + MoneyUtils.formatMoney(detailInfoBean.getCallServiceFee()), false,false});
        }
        if (MoneyUtils.isNotZero(detailInfoBean.getOperationServiceMoney())) {
            lists.add(new Object[]{"平台运营服务费", "¥" + MoneyUtils.formatMoney(detailInfoBean.getOperationServiceMoney()), false,false});
        }
        return lists;
    }

    /**
     * 处理退货申请里的不同action请求
     */
    public void handleRefundAction(Activity activity, String actionType, RefundDetailInfoBean data) {
        // Only the listed action codes do anything; any other code falls through with no effect.
        switch (actionType) {
            case "2006": //申诉
                // Appeal mode 1 opens without the detail bean, passing only refundId.
                RefundAppealActivity.start(activity, null, refundId, 1);
                break;
            case "2007": //撤销申请
                // The revoke request uses the detail's own id rather than refundId, and it is sent
                // only after the user confirms.
                confirmRevokeRefund(activity, data.getId());
                break;
            case "2008":
                // Missing detail data or an empty goods list returns early, so the activity stays
                // open.
                if (data == null || CollectionUtils.isEmpty(data.getRefundGoodsList())) {
                    return;
                }
                if(data.getRefundGoodsList().size() == 1) {
                    RefundGoodsBean refundGoodsBean = data.getRefundGoodsList().get(0);
                    // With exactly one goods entry, refundType 1 sends the order item id and any
                    // other type sends the delivery item id; two or more entries send the order
                    // and delivery ids instead.
                    String orderOrDeliveryId = data.getRefundType() == 1 ? refundGoodsBean.getOrderItemId() : refundGoodsBean.getDeliveryItemId();
                    BaseApplication.getInstance().showTrialNoticeWithTwoCodes(activity, data.getId(), orderOrDeliveryId, data.getRefundType(), 1);
                } else {
                    BaseApplication.getInstance().showTrialNoticeWithFieldsAndCode(activity, data.getId(), data.getOrderId(), data.getDeliveryId(), data.getRefundType());
                }
                // The activity closes right after the notice is requested, in both branches.
                activity.finish();
                break;
            case "2009": //申诉填写
                // complainState 2 opens appeal mode 2 and complainState 1 opens mode 4; any other
                // state opens nothing.
                if (data.getComplainState() == 2) {
                    RefundAppealActivity.start(activity, data, refundId, 2);
                } else if (data.getComplainState() == 1) {
                    RefundAppealActivity.start(activity, data, refundId, 4);
                }
                break;
            case "2100": //同意部分退款
                new ConfirmDialog(activity)
                        .setTitle("是否同意商家的部分退款数量")
                        .setMessage("同意后将结算退款金额")
                        .setCancelText("取消").setConfirmText("确认")
                        .setOnConfirmListener(v -> submitRefund(activity))
                        .show();
                break;
        }
    }

    /**
     * 同意商家的部分退款
     */
    private void submitRefund(Activity activity) {
        // The loading dialog is dismissed in both callback branches before the toast.
        LoadingDialog.show(activity, R.string.submit);
        EshopApi.agreePartRefund(refundId, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> bean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "操作成功");
                // After success the detail is reloaded, so the page reflects the new refund state.
                ReturnRefundVM.this.loadData();
            }

            @Override
            public void onFailed(String code, String message, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, message);
            }
        });
    }

    /**
     * 确认撤销退货申请
     */
    private void confirmRevokeRefund(Activity activity, String id) {
        new ConfirmDialog(activity)
                .setTitle("您将撤销本次申请，如果问题未解决，您还可以再次发起，确定继续吗？")
                .setConfirmText(activity.getString(R.string.confirm01))
                .setOnConfirmListener(v -> {
                    LoadingDialog.show(activity, R.string.submit);
                    // The callback gets this view model so that a successful revoke can reload the
                    // detail.
                    EshopApi.undoRefund(id, new RevokeRefundCallback(this, activity));
                })
                .show();
    }

    /**
     * 点击拒绝/同意退款申请
     * @param fromType 1 拒绝退款申请，其他 同意退款申请
     */
    public void handleBottomButton(Activity activity, int fromType, RefundDetailInfoBean refundDetailInfoBean){
        // The fromType parameter hides the field of the same name: here it only chooses refuse (1)
        // or agree, and the source API is not affected.
        LoadingDialog.show(activity, R.string.submit);
        // The revoke status is checked first, so a request the owner has already withdrawn is
        // neither refused nor agreed.
        BackMaterialApi.checkUndo(refundId, new ResultCallback<ReturnValueBean>() {
            @Override
            public void onSuccess(ResultBean<ReturnValueBean> bean) {
                LoadingDialog.dismiss();
                ReturnValueBean isUndoBean = bean.getData();
                if(isUndoBean == null){
                    ToastUtil.show(activity, "获取数据为空");
                    return;
                }
                // When isUndo is 1, closing the alert posts event 30583 and finishes the activity
                // instead of continuing.
                if(isUndoBean.getIsUndo() == 1){
                    new AlertDialog2(activity).setMessage("业主已撤销该退款申请")
                            .setButtonText(activity.getString(R.string.close))
                            .setOnButtonClickListener(view -> {
                                EventBus.getDefault().post(EventCodeUtils.createEvent(30583));
                                activity.finish();
                            })
                            .show();
                }else{
                    if (fromType == 1) {
                        //2-拒绝申请
                        RefuseRefundActivity.start(activity, refundId);
                    } else {
                        // A nonzero wages amount shows it in a red-confirm dialog that cannot be
                        // cancelled; otherwise a plain dialog is shown. Both lead to
                        // submitRefundDelivery.
                        if (MoneyUtils.isNotZero(refundDetailInfoBean.getWagesMoney())) {
                            new ConfirmDialog(activity).setTitle("是否同意业主的退款申请，若同意将从您的余额中扣除垫付金额¥" + MoneyUtils.formatMoney(refundDetailInfoBean.getWagesMoney()))
                                    .setConfirmColor("#FF1A1A").setCancelable(false).setOnConfirmListener(v -> submitRefundDelivery(activity)).show();
                        } else {
                            new ConfirmDialog(activity)
                                    .setTitle("是否同意业主的退人工商品数量")
                                    .setOnConfirmListener(v -> submitRefundDelivery(activity))
                                    .show();
                        }
                    }
                }
            }

            @Override
            public void onFailed(String code, String message, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, message);
                // Code "10502008" also reloads the detail, so the page shows the current state
                // after the toast.
                if("10502008".equals(code)){
                    loadData();
                }
            }
        });

    }

    /**
     * Called from the agree dialogs in handleBottomButton; on success it finishes the activity and
     * posts the same event 30583 as the revoked-request alert.
     */
    public void submitRefundDelivery(Activity activity) {
        LoadingDialog.show(activity, R.string.submit);
        BackMaterialApi.Apply(refundId, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> bean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "提交成功");
                activity.finish();
                EventBus.getDefault().post(EventCodeUtils.createEvent(30583));
            }

            @Override
            public void onFailed(String code, String message, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, message);
                // This matches the failure handling in handleBottomButton: a toast, plus a detail
                // reload on code "10502008".
                if("10502008".equals(code)){
                    loadData();
                }
            }
        });
    }
}
