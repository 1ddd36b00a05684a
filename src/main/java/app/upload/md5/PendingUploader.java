/*
 * Drives retries of cached MD5 entities one at a time through the verify flow inherited from
 * AbsVerifyImageMd5Service. Each hook uses only the first entity of its list, so the list must be
 * non-empty or get(0) throws. With no parameter, a successful check uploads the matched items and
 * a failure raises the entity's retry count with backoff; with an asynchronous parameter, results
 * are saved and dispatched before the upload. retryAll queues one CacheRetryTask per stored MD5
 * entity and stops the timer once none remain.
 */
package app.upload.md5;

import android.text.TextUtils;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.upload.bean.FileMd5Bean;
import com.soltatro.framework.network.upload.bean.OBSUpLoadBean;
import com.soltatro.framework.network.upload.bean.UploadParamBean;
import com.soltatro.framework.network.upload.cache.db.entity.CacheEntity;

import app.base.core.network.upload.cache.UploadDatabase;
import app.upload.executor.UploadExecutor;
import app.upload.task.CacheRetryTask;

import java.util.ArrayList;
import java.util.List;

public class PendingUploader extends AbsVerifyImageMd5Service {

    protected PendingUploader(UploadManager uploadManager) {
        super(uploadManager);
    }

    /**
     * Same backoff rules as ObsUploader.retryUpload, except that the timer calls retryAll here.
     */
    private void retryEntity(CacheEntity entity) {

        if (entity == null) return;

        // Entities without a database id are reloaded from the database first
        if (entity.getDbId() == null) {
            entity = UploadDatabase.getInstance().findById(entity.getId());
            if (entity == null) return;
        }

        if (entity.getRetryCount() < UploadManager.MAX_RETRY_COUNT) {
            entity.setRetryCount(entity.getRetryCount() + 1);
            entity.setNextRetryTime(UploadManager.nextRetryTime(entity.getRetryCount()));
            UploadDatabase.getInstance().saveEntry(entity);
            UploadDatabase.getInstance().updateEntry(entity);

            UploadExecutor.getInstance().startTimer(this::retryAll);

        } else {
            entity.setRetryCount(0);
            entity.setNextRetryTime(0L);
            UploadDatabase.getInstance().updateEntry(entity);
        }
    }

    @Override
    void onUploadSuccess(UploadParamBean bean, List<OBSUpLoadBean> obsList, List<CacheEntity> entities) {

        CacheEntity entity = entities.get(0);
        List<FileMd5Bean> beans = buildMd5Beans(entities);

        List<OBSUpLoadBean> matched = matchUploadResults(obsList, beans);

        // A non-null synchronous parameter falls through both branches and nothing happens.
        if (bean == null) {
            new ObsUploader().uploadGroup(matched, entity);

        } else {
            // Every returned item, not only the matched ones, is saved under the tag, dispatched
            // and then uploaded.
            if (bean.isAsync()) {

                List<FileBean> fileBeans = new ArrayList<>();

                for (OBSUpLoadBean obsBean : obsList)
                    fileBeans.add(new FileBean(obsBean.getObjectKey(), obsBean.getObjectUrl()));

                UploadDatabase.getInstance().saveResults(bean.getTag(), bean.getType(), fileBeans);
                UploadManager.getInstance().dispatchResults(bean);
                new ObsUploader().uploadGroup(obsList, entity);
            }
        }
    }

    @Override
    List<FileMd5Bean> buildMd5Beans(List<CacheEntity> list) {

        CacheEntity entity = list.get(0);

        // An entity without a file path is deleted and yields an empty list, so nothing can be
        // matched for it.
        if (TextUtils.isEmpty(entity.getFilePath())) {
            UploadDatabase.getInstance().deleteEntity(entity);
            return new ArrayList<>();
        }

        List<FileMd5Bean> beans = new ArrayList<>();
        beans.add(toMd5Bean(entity));

        return beans;
    }

    @Override
    void onUploadFailure(String code, String message, Object data, UploadParamBean bean, List<CacheEntity> entities) {

        CacheEntity entity = entities.get(0);

        // Failures that carry a parameter are dropped here; only background entities are retried.
        if (bean == null)
            retryEntity(entity);
    }

    public void retryAll() {
        int num = UploadDatabase.getInstance().countMd5Entities();

        if (num == 0) {
            UploadExecutor.getInstance().stopTimer();
            return;
        }

        // One argument-free task per stored entity, e.g. 3 entities queue 3 CacheRetryTask
        // instances.
        for (int i = 0; i < num; i++)
            UploadExecutor.getInstance().execute(new CacheRetryTask());
    }


}
