/*
 * Handles the reply to BillApi.getBillCondition, which JsBridge.openBillOfMaterials sends after
 * showing a loading dialog. A reply with material data closes that dialog and shows the bill
 * notice on the host activity.
 */
package app.web.bridge;

import com.soltatro.framework.network.bean.bill431.BillConditionBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.library.app.BaseApplication;
import com.ruking.frame.library.view.ToastUtil;

import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.network.request.callback.ResultCallback;

class BillOfMaterialsCallback extends ResultCallback<BillConditionBean> {

    final JsBridge bridge;
    BillOfMaterialsCallback(JsBridge bridge){
        this.bridge=bridge;
    }
    @Override
    public void onSuccess(ResultBean<BillConditionBean> resultBean) {
        BillConditionBean data=resultBean.getData();
        // Null data or an empty material list is treated as a failure and reported through
        // onFailed with a fixed code and message, so the notice is not opened.
        if(data==null||CollectionUtils.isEmpty(data.getMaterialSptList())){
            onFailed("00009999","暂无开单技能包数据");
            return;
        }
        LoadingDialog.dismiss();
        BaseApplication.getInstance().showCraftsmanTrialNoticeForBill(bridge.host.getHostActivity(),data, 2);
    }

    @Override
    public void onFailed(String code,String msg,Object data) {
        LoadingDialog.dismiss();
        ToastUtil.show(bridge.host.getHostActivity(),msg);
    }
}
