/*
 * Sends resource activation requests for uploaded files and retries failed ones through the
 * activation table. activateUploaded and activate both go through activateWithCallback, which
 * wraps the entity in a one-element request with an ActivateCallback, and callActivate then picks
 * the backend from AppConfig. On an async failure the callback calls retryActivate. That method
 * raises the retry state, saves it and starts the executor monitor, which runs activatePending to
 * queue cache upload tasks until the table is empty.
 */
package app.upload.md5;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.upload.bean.CallActiveFileBean;
import com.soltatro.framework.network.upload.bean.OBSUpLoadBean;
import com.soltatro.framework.network.upload.bean.UploadParamBean;
import com.soltatro.framework.network.upload.cache.db.entity.ActivateEntity;
import com.ruking.frame.library.utils.Logger;

import app.init.AppConfig;
import app.upload.executor.UploadExecutor;
import app.upload.task.CacheUploadTask;
import app.core.base.net.api.backendd.upload.UploadBackendD;
import app.core.base.net.api.backendb.upload.UploadBackendB;
import app.core.base.net.api.backendc.upload.UploadBackendC;
import file.upload.FileUploadApi;
import com.soltatro.framework.network.request.callback.ResultCallback;
import app.base.core.network.upload.cache.UploadDatabase;

import java.util.ArrayList;
import java.util.List;

public class UploadActivator {
    private static final String TAG = "UploadService-active";
    /**
     * Read by ActivateCallback for its main-thread handler.
     */
    final UploadManager manager;
    public UploadActivator() {

        this.manager = UploadManager.getInstance();
    }


    private FileBean toFileBean(OBSUpLoadBean obsUpLoadBean) {
        FileBean bean = new FileBean();
        bean.setObjectKey(obsUpLoadBean.getObjectKey());
        bean.setObjectUrl(obsUpLoadBean.getObjectUrl());
        bean.setObjectName(obsUpLoadBean.getObjectName());
        return bean;
    }


    /**
     * An entity without a file id is reloaded from the database by its tag, and nothing happens if
     * none is found. Counts 0 to 4 are raised by one with a new time from
     * UploadManager.nextRetryTime, so an entry gets at most five scheduled retries. At 5, the
     * count and time are reset to zero and stored instead.
     */
    final void retryActivate(ActivateEntity entity) {
        if (null == entity) {
            return;
        }
        if (null == entity.getFileId()) {
            //从数据库中获取
            entity = UploadDatabase.getInstance().findActivateEntity(entity.getTag());
            if (null == entity) {
                return;
            }

        }
        Logger.e(TAG, entity.getFileId() + "");
        if (entity.getRetryCount() < 5) {
            entity.setRetryCount(entity.getRetryCount() + 1);
            entity.setNextRetryTime(UploadManager.nextRetryTime(entity.getRetryCount()));
            UploadDatabase.getInstance().saveActivateEntity(entity);
            UploadDatabase.getInstance().updateActivateEntity(entity);
            UploadExecutor.getInstance().startMonitor(
                    this::activatePending
            );

        } else {
            entity.setRetryCount(0);
            entity.setNextRetryTime(0L);
            UploadDatabase.getInstance().updateActivateEntity(entity);

        }

    }

    /**
     * Stops the monitor when the table is empty; otherwise it queues one CacheUploadTask per
     * pending entry, capped at 10 per call, so 23 entries give 10 tasks and 3 entries give 3.
     */
    public void activatePending() {
        int count = UploadDatabase.getInstance().countActivateEntities();
        if (0 == count) {
            UploadExecutor.getInstance().stopMonitor();
            return;
        }
        int cnt = Math.min(10, count);

        if (cnt > 0) {


            for (int i = 0; i < cnt; i++) {
                UploadExecutor.getInstance().execute(new CacheUploadTask());

            }

        }
    }

    /**
     * Builds a single request bean whose file id is the entity's MD5, not its file id, and whose
     * tag list holds only the entity's tag.
     */
    private List<CallActiveFileBean> toActiveFileBeans(ActivateEntity entity) {
        List<CallActiveFileBean> beans = new ArrayList<>();
        List<String> list = new ArrayList<>();
        list.add(entity.getTag());
        CallActiveFileBean fileBean = new CallActiveFileBean();
        fileBean.setFileId(entity.getObjectMd5());
        fileBean.setTagList(list);
        beans.add(fileBean);
        return beans;
    }

    /**
     * Async requests pass no file bean and no param, so the callback deletes or retries the
     * entity. Non-async requests pass both, so the callback saves the file and dispatches results.
     */
    public void activateUploaded(OBSUpLoadBean bean, UploadParamBean param) {
        if (param.isAsync()) {
            new UploadActivator().activateWithCallback(toActivateEntity(bean),
                    null, null);
        } else {
            new UploadActivator().activateWithCallback(toActivateEntity(bean),
                    toFileBean(bean), param);
        }

    }

    /**
     * Sets the file id and MD5 with zero retry state; the tag is left unset.
     */
    private ActivateEntity toActivateEntity(OBSUpLoadBean bean) {
        ActivateEntity entity = new ActivateEntity();
        entity.setFileId(bean.getFileId());
        entity.setObjectMd5(bean.getObjectMd5());
        entity.setRetryCount(0);
        entity.setNextRetryTime(0L);
        return entity;
    }


    /**
     * Passing no file bean and no param makes the callback treat this call as async.
     */
    public void activate(ActivateEntity entity) {
        activateWithCallback(entity, null, null);
    }

    public void activateWithCallback(ActivateEntity entity, FileBean fileBean, UploadParamBean param) {
        callActivate(toActiveFileBeans(entity), new ActivateCallback(this, param, entity, fileBean));
    }


    /**
     * Prefers the single-result callback over the map callback and returns null when neither is
     * set; bean must not be null.
     */
    ResultCallback pickCallback(UploadParamBean bean) {
        if (null != bean.getCallback()) {
            return bean.getCallback();
        }
        if (null != bean.getCallbackMap()) {
            return bean.getCallbackMap();
        }
        return null;
    }

    /**
     * Same backend selection as dispatchUpload in AbsVerifyImageMd5Service: any type outside 1 to
     * 5 sends nothing, and the callback never runs.
     */
    private void callActivate(List<CallActiveFileBean> fileBeans,
                              ResultCallback<Object> callback) {
        switch (AppConfig.getBackendType()) {

            case 1: {
                UploadBackendD.callbackResourceFile(fileBeans, callback);
                break;
            }
            case 5: {
                UploadBackendD.callbackResourceFile(fileBeans, callback);
                break;
            }
            case 2: {

                FileUploadApi.callbackResourceFile(fileBeans, callback);
                break;
            }
            case 3: {

                UploadBackendB.callbackResourceFile(fileBeans, callback);
                break;
            }

            case 4: {

                UploadBackendC.callbackResourceFile(fileBeans, callback);
                break;
            }

            default:
                break;

        }
    }

}
