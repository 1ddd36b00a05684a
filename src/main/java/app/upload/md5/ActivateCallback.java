/*
 * Handles the server's answer to a resource activation request for one entity. On success it
 * either deletes the stored activation entry or, for a non-async request with a file bean, saves
 * that file under the request's tag and type and asks the manager to dispatch results. On failure
 * it notifies the caller on the main thread when a callback exists, and it schedules a retry when
 * the request is async or absent.
 */
package app.upload.md5;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.upload.bean.UploadParamBean;
import com.soltatro.framework.network.upload.cache.db.entity.ActivateEntity;
import com.ruking.frame.library.utils.Logger;

import com.soltatro.framework.network.request.callback.ResultCallback;
import app.base.core.network.upload.cache.UploadDatabase;
import app.upload.executor.UploadExecutor;

import java.util.ArrayList;
import java.util.List;

class ActivateCallback extends ResultCallback<Object> {
    final UploadActivator owner;
    final UploadParamBean param;
    final ActivateEntity entity;
    final FileBean fileBean;

    ActivateCallback(UploadActivator owner, UploadParamBean param,
                     ActivateEntity entity, FileBean fileBean) {
        this.owner = owner;
        this.param = param;
        this.entity = entity;
        this.fileBean = fileBean;
    }

    @Override
    public void onSuccess(ResultBean<Object> data) {
        Logger.d("UploadService-active", " onSuccess in  callActivateResources", null);
        // A null param counts as async, which is how activate calls and async activateUploaded
        // calls arrive.
        if (null == param || param.isAsync()) {
            //删除
            if (UploadDatabase.getInstance().deleteActivateEntity(entity) > 0) {
                Logger.d("UploadService-active", "上传激活成功，删除数据库成功 in Activate", null);
            }

        } else {

            // Without a file bean, nothing is saved and no results are dispatched.
            if (null == fileBean) {
                return;
            }
            List<FileBean> beans = new ArrayList<>();
            beans.add(fileBean);

            UploadDatabase.getInstance().saveUploaded(param.getTag(), param.getType(), beans);

            UploadManager.getInstance().dispatchResults(param);
        }


    }

    @Override
    public void onFailed(String errorCode, String message, Object o) {
        if (null != param) {
            // The posted runnable calls pickCallback again, which is why it is posted only after
            // this non-null check.
            if (owner.pickCallback(param) != null) {

                //主线程转换
                owner.manager.mainHandler.post(new ActivateFailRunnable(this, errorCode, message, o));

                UploadExecutor.getInstance().shutdownCachePool();

            }
        }

        // Only async or parameterless activations are retried; a non-async failure is reported but
        // not retried.
        if (null == param || param.isAsync()) {
            owner.retryActivate(entity);

        }

        Logger.e("UploadService-active", "callActivate-onFail: " + errorCode + "--" + message);


    }
}
