package com.soltatro.framework.component;

import android.app.Activity;

import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.cache.CacheManager2;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.library.widget.AgreementUpdateDialog;

import app.init.AppConfig;
import common.base.app.net.api.business.service.RKServiceBusiness;
import common.base.app.net.api.main.service.RKService2;
import common.base.app.net.api.third.service.RKService3;
import common.base.app.net.api.tk.service.RKServiceTK;
import com.soltatro.framework.network.request.callback.ResultCallback;

/**
 * 升级更新检查
 */
public class UpgradeChecker {

    /**
     * 升级更新检查
     */
    public static void checkUpgrade(Activity activity) {
        if (!CacheManager.getInstance().isReady()) {
            return;
        }
        if (CacheManager2.getInstance().isAgreementShown()) {
            return;
        }
        ResultCallback<ReturnInt> resultCallback = new ResultCallback<ReturnInt>() {

            @Override
            public void onSuccess(ResultBean<ReturnInt> data) {
                ReturnInt returnInt = data.getData();
                if (returnInt == null) {
                    onFailed("");
                    return;
                }
                if (returnInt.getValue() == 1) {
                    AgreementUpdateDialog.INSTANCE.showAgreement(activity);
                    CacheManager2.getInstance().setAgreementShown();
                }
            }

            @Override
            public void onFailed(String msg, String showMsg, Object check) {
            }
        };
        int appType = AppConfig.getAppType();
        if (appType == 1 || appType == 5) {
            RKService2.checkAgreement(resultCallback);
        } else if (appType == 2) {
            RKServiceTK.checkAgreement(resultCallback);
        } else if (appType == 3) {
            RKServiceBusiness.checkAgreement(resultCallback);
        } else if (appType == 4) {
            RKService3.checkAgreement(resultCallback);
        }
    }
}
