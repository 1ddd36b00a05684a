/*
 * Checks a request's local files by MD5 against the configured backend and hands the outcome to
 * the subclass hooks. verifyImages runs on the shared upload executor. It builds one MD5 bean per
 * path and turns the beans into cache entities with zero retry state. It then either stores the
 * entities and sends one request per entity, or sends a single request for all of them.
 * dispatchUpload picks the backend API from AppConfig, and both senders map a null or empty server
 * list to onUploadFailure and anything else to onUploadSuccess. Subclasses supply buildMd5Beans
 * and the two result hooks.
 */
package app.upload.md5;

import android.text.TextUtils;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.upload.bean.FileMd5Bean;
import com.soltatro.framework.network.upload.bean.OBSUpLoadBean;
import com.soltatro.framework.network.upload.bean.UploadParamBean;
import com.soltatro.framework.network.upload.cache.db.entity.CacheEntity;
import com.soltatro.framework.utils.CollectionUtils;
import com.ruking.frame.library.utils.Logger;

import app.init.AppConfig;
import app.upload.executor.UploadExecutor;
import app.core.base.net.api.backendd.upload.UploadBackendD;
import app.core.base.net.api.backendb.upload.UploadBackendB;
import app.core.base.net.api.backendc.upload.UploadBackendC;
import file.upload.FileUploadApi;
import com.soltatro.framework.network.request.callback.ResultCallback;
import app.base.core.network.upload.cache.UploadDatabase;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsVerifyImageMd5Service {

    private static final String TAG = "AbsVerifyImageMd5Service";

    /**
     * Shared with FailureNotifier, which reads its callback resolver and main-thread handler.
     */
    protected final UploadManager manager;
    protected AbsVerifyImageMd5Service(UploadManager manager) {
        this.manager = manager;
    }

    /**
     * Converts every MD5 bean in order, so the result has the same size and order as the input.
     */
    private List<CacheEntity> toCacheEntities(List<FileMd5Bean> fileMd5Beans) {

        List<CacheEntity> entities = new ArrayList<>();
        for (FileMd5Bean bean : fileMd5Beans) {
            entities.add(toCacheEntity(bean));
        }
        return entities;
    }


    /**
     * Called from the upload callback with the server's non-empty result list and the exact
     * entities that were sent.
     */
    abstract void onUploadSuccess(UploadParamBean bean, List<OBSUpLoadBean> obsUpLoadBeans, List<CacheEntity> entities);

    /**
     * Receives an empty code and message and a null extra when the server answered but returned no
     * list.
     */
    abstract void onUploadFailure(String errorCode, String message, Object o,
                                  UploadParamBean bean, List<CacheEntity> entities);


    /**
     * Turns entities back into request beans; an empty result makes uploadSingle and uploadBatch
     * return without calling any hook.
     */
    abstract List<FileMd5Bean> buildMd5Beans(List<CacheEntity> cacheEntities);

    /**
     * The whole body runs off the caller's thread, so this returns at once and every result
     * arrives through the hooks or the posted notifier.
     */
    public void verifyImages(UploadParamBean bean) {
        UploadExecutor.getInstance().execute(() -> {

            ArrayList<FileMd5Bean> beans = new ArrayList<>();

            for (String path : bean.getPaths()) {

                // Uses the singleton manager rather than the manager field; a null result means
                // the path could not be hashed, and it is dropped here.
                FileMd5Bean md5Bean = UploadManager.getInstance().buildFileMd5(path);

                if (null != md5Bean) {
                    beans.add(md5Bean);
                }
            }

            // All-or-nothing: with 3 paths and 1 unhashable file, 2 beans differ from 3, so
            // nothing is uploaded and only a failure is reported.
            if (beans.size() == bean.getPaths().size()) {
                List<CacheEntity> entities = toCacheEntities(beans);
                // The async branch persists the entities before any request, then sends each one
                // separately.
                if (bean.isAsync()) {
                    //插入缓存记录
                    UploadDatabase.getInstance().insertCacheEntities(entities);
                    for (CacheEntity entity : entities) {
                        uploadSingle(entity, bean);
                    }

                } else {
                    uploadBatch(entities, bean);
                }

            } else {
                // Without a resolvable callback the failure is dropped silently; otherwise the
                // notifier is posted to the main handler so the callback runs there.
                if (null != manager.resolveCallback(bean)) {
                    manager.mainHandler.post(new FailureNotifier(this, bean));
                }
            }
        });
    }


    /**
     * Only delegates to verifyImages.
     */
    public void startVerify(UploadParamBean bean) {
        verifyImages(bean);
    }

    /**
     * Null or empty input yields a new empty list rather than null.
     */
    protected List<FileMd5Bean> toMd5Beans(List<CacheEntity> cacheEntities) {
        List<FileMd5Bean> beans = new ArrayList<>();
        if (CollectionUtils.isEmpty(cacheEntities)) {
            return beans;
        }
        for (CacheEntity entity : cacheEntities) {
            beans.add(toMd5Bean(entity));
        }
        return beans;
    }

    /**
     * Keeps only the key, URL and name of each result; null or empty input gives an empty list.
     */
    protected List<FileBean> toFileBeans(List<OBSUpLoadBean> obsUpLoadBeans) {
        List<FileBean> beans = new ArrayList<>();
        if (CollectionUtils.isEmpty(obsUpLoadBeans)) {
            return beans;
        }
        for (OBSUpLoadBean obsUpLoadBean : obsUpLoadBeans) {
            beans.add(toFileBean(obsUpLoadBean));
        }


        return beans;
    }

    /**
     * Copies the path, name, suffix and MD5, and starts both the retry count and the next retry
     * time at zero, marking a fresh entry.
     */
    private CacheEntity toCacheEntity(FileMd5Bean bean) {
        CacheEntity entity = new CacheEntity();
        entity.setImgPath(bean.getImgPath());
        entity.setObjectName(bean.getObjectName());
        entity.setObjectSuffix(bean.getObjectSuffix());

        entity.setObjectMd5(bean.getObjectMd5());
        entity.setRetryCount(0);
        entity.setNextRetryTime(0L);
        return entity;
    }

    /**
     * Returns only results whose action is non-empty, each given the local path of the MD5 bean
     * with the same MD5. If several MD5 beans match, the last one wins, and a result with no match
     * keeps its existing path. Results are changed in place, and each MD5 bean needs a non-null
     * MD5 because equals is called on it.
     */
    public List<OBSUpLoadBean> matchUploadResults(List<OBSUpLoadBean> obsUpLoadBeans, List<FileMd5Bean> fileMd5Beans) {

        List<OBSUpLoadBean> beans = new ArrayList<>();
        for (OBSUpLoadBean bean : obsUpLoadBeans) {
            Logger.e(TAG, " obs back action： " + bean.getAction());
            if (!TextUtils.isEmpty(bean.getAction())) {
                for (FileMd5Bean md5 : fileMd5Beans) {
                    if (md5.getObjectMd5().equals(bean.getObjectMd5())) {
                        bean.setLocalFilePath(md5.getImgPath());
                    }
                }
                beans.add(bean);
            }
        }
        return beans;
    }


    /**
     * Sends one entity on its own; the same one-element list is what the hooks receive, so a
     * failure concerns only this entity.
     */
    private void uploadSingle(CacheEntity entity, UploadParamBean param) {

        List<CacheEntity> entities = new ArrayList<>();
        entities.add(entity);
        List<FileMd5Bean> beans = buildMd5Beans(entities);

        if (CollectionUtils.isEmpty(beans)) {
            return;
        }
        dispatchUpload(beans,
                new ResultCallback<ReturnList<OBSUpLoadBean>>() {
                    @Override
                    public void onSuccess(ResultBean<ReturnList<OBSUpLoadBean>> result) {
                        // A success response with no data or an empty list counts as a failure
                        // with an empty code and message.
                        if (null == result || null == result.getData()
                                || CollectionUtils.isEmpty(result.getData().getList())) {
                            onUploadFailure("", "", null, param, entities);
                        } else {
                            onUploadSuccess(param, result.getData().getList(), entities);
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String message, Object o) {
                        onUploadFailure(errorCode, message, o, param, entities);
                    }


                });

    }


    /**
     * Sends all entities in one request, so the hooks get the full list and a single failure
     * covers every file.
     */
    private void uploadBatch(List<CacheEntity> entities, UploadParamBean param) {

        List<FileMd5Bean> beans = buildMd5Beans(entities);

        if (CollectionUtils.isEmpty(beans)) {
            return;
        }
        dispatchUpload(beans, new ResultCallback<ReturnList<OBSUpLoadBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<OBSUpLoadBean>> result) {
                if (null == result || null == result.getData() || CollectionUtils.isEmpty(result.getData().getList())) {
                    onUploadFailure("", "", null, param, entities);
                } else {
                    onUploadSuccess(param, result.getData().getList(), entities);
                }
            }

            @Override
            public void onFailed(String errorCode, String message, Object o) {
                onUploadFailure(errorCode, message, o, param, entities);
            }
        });
    }


    /////////// transform


    protected FileMd5Bean toMd5Bean(CacheEntity entity) {
        FileMd5Bean bean = new FileMd5Bean();
        bean.setImgPath(entity.getImgPath());
        bean.setObjectMd5(entity.getObjectMd5());
        bean.setObjectName(entity.getObjectName());
        bean.setObjectSuffix(entity.getObjectSuffix());
        return bean;
    }

    protected FileBean toFileBean(OBSUpLoadBean obsUpLoadBean) {

        FileBean bean = new FileBean();
        bean.setObjectKey(obsUpLoadBean.getObjectKey());
        bean.setObjectUrl(obsUpLoadBean.getObjectUrl());
        bean.setObjectName(obsUpLoadBean.getObjectName());
        return bean;
    }

    /**
     * Deletes from the cache database every entity with an empty image path and returns the rest
     * in order; null or empty input returns an empty list without touching the database.
     */
    protected List<CacheEntity> filterValidEntities(List<CacheEntity> entities) {
        List<CacheEntity> validList = new ArrayList<>();
        if (CollectionUtils.isEmpty(entities)) {
            return validList;
        }
        for (CacheEntity entity : entities) {
            if (TextUtils.isEmpty(entity.getImgPath())) {
                UploadDatabase.getInstance().deleteCacheEntity(entity);
            } else {
                validList.add(entity);
            }

        }
        return validList;
    }


    /**
     * Routes the MD5 check by AppConfig.getBackendType(): 1 and 5 share one API, and 2, 3 and 4
     * each have their own. Any other value sends nothing and never invokes the callback, so the
     * caller's hooks never run.
     */
    public void dispatchUpload(List<FileMd5Bean> fileMd5Beans, ResultCallback<ReturnList<OBSUpLoadBean>> callback) {
        switch (AppConfig.getBackendType()) {
            case 1: {
                UploadBackendD.verifyObjectMd5("", fileMd5Beans, callback);
                break;
            }
            case 5: {
                UploadBackendD.verifyObjectMd5("", fileMd5Beans, callback);
                break;
            }
            case 2: {

                FileUploadApi.verifyObjectMd5("", fileMd5Beans, callback);
                break;
            }
            case 3: {

                UploadBackendB.verifyObjectMd5("", fileMd5Beans, callback);
                break;
            }

            case 4: {

                UploadBackendC.verifyObjectMd5("", fileMd5Beans, callback);
                break;
            }

            default:
                break;
        }
    }

}
