/*
 * Uploads local files by MD5: it builds an MD5 descriptor per path, turns each into a cache
 * entity, asks the backend for the configured upload channel which MD5s still need uploading, then
 * saves results for objects the server already has and hands the rest to ObsUploader. Async
 * requests are written to UploadDatabase first and verified one entry at a time, while sync
 * requests are verified as one group. When an entry with no request parameters fails, its retry
 * count is bumped and a timer is armed that later calls startUploadTasks, which queues one
 * CacheRetryTask per cached row. Every caller-facing callback is posted through
 * uploadManager.mainHandler.
 */
package app.upload.md5;

import android.text.TextUtils;
import android.util.Log;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.upload.bean.FileMd5Bean;
import com.soltatro.framework.network.upload.bean.OBSUpLoadBean;
import com.soltatro.framework.network.upload.bean.UploadParamBean;
import com.soltatro.framework.network.upload.cache.db.entity.UploadCacheEntity;
import com.soltatro.framework.utils.CollectionUtils;
import com.ruking.frame.library.utils.Logger;

import app.core.base.net.api.backendd.upload.UploadBackendD;
import app.core.base.net.api.backendc.upload.UploadBackendC;
import file.upload.FileUploadApi;
import app.core.base.net.api.backendb.upload.UploadBackendB;
import app.init.AppConfig;
import com.soltatro.framework.network.request.callback.ResultCallback;
import app.base.core.network.upload.cache.UploadDatabase;
import app.upload.executor.UploadExecutor;
import app.upload.task.CacheRetryTask;
import app.upload.task.Md5Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The only state is the UploadManager singleton reference, so instances carry nothing per request
 * and every method reads its inputs from its arguments or from the database.
 */
public class Md5VerifyService {

    private static final String TAG = "UploadService-md5";

    /**
     * Captured when the instance is built; it is used to look up the caller's callback and to
     * reach the main-thread handler.
     */
    final UploadManager uploadManager = UploadManager.getInstance();

    /**
     * 1。ExecutorService 线程池并行执行 Md5Task
     * 2。CompletionService 按完成顺序获取结果
     */
    @Deprecated
    public void uploadLegacy(final UploadParamBean uploadParam) {

        // The whole job runs on the upload executor because completionService.take() blocks until
        // a hash finishes.
        UploadExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                // A fresh two-thread pool per call hashes at most two files at once; it is shut
                // down only after every submitted task has been taken.
                ExecutorService executorService = Executors.newFixedThreadPool(2);
                CompletionService<FileMd5Bean> completionService = new ExecutorCompletionService<>(executorService);
                // The size is read before submitting so the loop below takes exactly one completed
                // future per submitted path.
                int resourceSize = uploadParam.getPaths().size();
                for (String resource : uploadParam.getPaths()) {
                    Md5Task md5Task = new Md5Task(resource);
                    completionService.submit(md5Task);
                }

                ArrayList<FileMd5Bean> fileMd5Beans = new ArrayList<>();
                // Results arrive in completion order, not path order; a task that throws or
                // returns null is skipped, which leaves fewer beans than paths.
                for (int i = 0; i < resourceSize; i++) {
                    try {
                        FileMd5Bean fileMd5Bean = completionService.take().get();
                        if (fileMd5Bean != null) {
                            fileMd5Beans.add(fileMd5Bean);
                        }
                    } catch (ExecutionException executionException) {
                        executionException.printStackTrace();
                    } catch (InterruptedException interruptedException) {
                        interruptedException.printStackTrace();
                    }
                }
                // Every task has already been taken at this point, so shutdown only lets the pool
                // threads exit.
                executorService.shutdown();
                // All or nothing: with 3 paths and one null hash, 2 != 3, so nothing is cached or
                // uploaded and only the error is posted.
                if (fileMd5Beans.size() == resourceSize) {
                    List<UploadCacheEntity> entries = toCacheEntries(fileMd5Beans);
                    // Unlike uploadPaths, the sync case here is also verified entry by entry
                    // instead of as one group.
                    if (uploadParam.isAsync()) {
                        UploadDatabase.getInstance().insertEntries(entries);
                    }
                    for (UploadCacheEntity cacheEntry : entries) {
                        uploadEntry(cacheEntry, uploadParam);
                    }
                } else {
                    // The error runnable is posted only when a callback is registered for this
                    // request.
                    if (uploadManager.resolveCallback(uploadParam) != null) {
                        uploadManager.mainHandler.post(new Md5ErrorPoster(Md5VerifyService.this, uploadParam));
                    }
                }
            }

        });
    }

    /**
     * 计算各路径文件的 MD5 后校验上传；async 时先写入缓存再逐条上传。
     */
    public void uploadPaths(final UploadParamBean uploadParam) {
        // MD5s are computed one after another on the executor thread, not in parallel as in
        // uploadLegacy.
        UploadExecutor.getInstance().execute(() -> {
            // 1. 计算各文件 MD5
            java.util.ArrayList<FileMd5Bean> fileMd5Beans = new java.util.ArrayList<>();
            for (String path : uploadParam.getPaths()) {
                // A null result means that path could not be described, and it only shows up as a
                // size mismatch below.
                FileMd5Bean md5Bean = UploadManager.getInstance().buildFileMd5(path);
                if (md5Bean != null) {
                    fileMd5Beans.add(md5Bean);
                }
            }

            // Same all-or-nothing rule as the legacy path: one failed path cancels the whole
            // request.
            if (fileMd5Beans.size() == uploadParam.getPaths().size()) {
                // 2. 转换为缓存条目
                java.util.List<UploadCacheEntity> cacheEntries = toCacheEntries(fileMd5Beans);
                // 3. 异步入cache
                if (uploadParam.isAsync()) {
                    // 全准备好了，才入cache
                    UploadDatabase.getInstance().insertEntries(cacheEntries);
                    // 逐条校验上传
                    for (UploadCacheEntity cacheEntry : cacheEntries) {
                        // Each entry is verified on its own, so a request with N paths triggers up
                        // to N separate saveResults and dispatchResults calls.
                        uploadEntry(cacheEntry, uploadParam);
                    }
                } else {
                    // 不写缓存，整组上传
                    uploadEntries(cacheEntries, uploadParam);
                }
            } else {
                // 有文件未能生成 MD5 时通知回调
                if (uploadManager.resolveCallback(uploadParam) != null) {
                    // Inside a lambda, this is the enclosing Md5VerifyService, matching
                    // Md5VerifyService.this in the legacy path.
                    uploadManager.mainHandler.post(new Md5ErrorNotifier(this, uploadParam));
                }
            }
        });
    }

    /**
     * The public entry point always takes the sequential-hash path; uploadLegacy is reached only
     * by direct calls.
     */
    public void upload(final UploadParamBean uploadParam) {
        uploadPaths(uploadParam);
    }

    /**
     * Returns an empty list, never null, for null or empty input, so callers can test emptiness
     * directly.
     */
    private List<FileMd5Bean> toMd5Beans(List<UploadCacheEntity> cacheEntries) {
        List<FileMd5Bean> md5Beans = new ArrayList<>();
        if (CollectionUtils.isEmpty(cacheEntries)) {
            return md5Beans;
        }
        for (UploadCacheEntity cacheEntry : cacheEntries) {
            md5Beans.add(toMd5Bean(cacheEntry));
        }
        return md5Beans;
    }

    /**
     * FileMd5Bean 列表转换为缓存条目
     */
    private List<UploadCacheEntity> toCacheEntries(List<FileMd5Bean> fileMd5Beans) {
        // A one-to-one mapping that keeps input order; each entity starts with no retries.
        List<UploadCacheEntity> cacheEntries = new ArrayList<>();
        for (FileMd5Bean fileMd5Bean : fileMd5Beans) {
            cacheEntries.add(toCacheEntry(fileMd5Bean));
        }
        return cacheEntries;
    }
    /**
     * 剔除本地路径为空的非法缓存，并从数据库删除
     */
    private List<UploadCacheEntity> filterValid(List<UploadCacheEntity> cacheEntries) {
        List<UploadCacheEntity> validEntries = new ArrayList<>();
        // Null or empty input returns at once without touching the database.
        if (CollectionUtils.isEmpty(cacheEntries)) return validEntries;
        for (UploadCacheEntity entry : cacheEntries) {
            if (TextUtils.isEmpty(entry.getImgPath())) {
                UploadDatabase.getInstance().deleteEntry(entry);
            } else {
                validEntries.add(entry);
            }
        }
        return validEntries;
    }

    /**
     * 返回 willUploadBean 中 MD5 不在 alreadyInBean 里的条目
     */
    private List<OBSUpLoadBean> excludeUploaded(List<OBSUpLoadBean> willUploadBean, List<OBSUpLoadBean> alreadyInBean) {
        // Compares by MD5 in a nested loop. Example: willUploadBean {a,b,c} and alreadyInBean {b}
        // gives {a,c}. In uploadEntries the second argument is the list that still needs
        // uploading, so the result is the objects the server already holds.
        List<OBSUpLoadBean> result = new ArrayList<>();
        for (OBSUpLoadBean item : willUploadBean) {
            boolean isAlready = false;
            for (OBSUpLoadBean committed : alreadyInBean) {
                if (item.getObjectMd5().equals(committed.getObjectMd5())) {
                    isAlready = true;
                    break;
                }
            }
            if (!isAlready) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Nothing cached means there is nothing to retry, so the retry timer is stopped instead of
     * firing again.
     */
    public void startUploadTasks() {
        int size = UploadDatabase.getInstance().countEntries();
        if (size == 0) {
            UploadExecutor.getInstance().stopTimer();
            return;
        }
        // One CacheRetryTask is queued per counted row; the tasks receive no entry, so the row
        // each one handles is chosen inside CacheRetryTask.
        for (int i = 0; i < size; i++) {
            CacheRetryTask runnable = new CacheRetryTask();
            UploadExecutor.getInstance().execute(runnable);
        }
    }
    /**
     * Md5Bean -> CacheEntry
     */
    private UploadCacheEntity toCacheEntry(FileMd5Bean bean) {
        UploadCacheEntity entry = new UploadCacheEntity();
        entry.setImgPath(bean.getImgPath());
        entry.setObjectName(bean.getObjectName());
        entry.setObjectSuffix(bean.getObjectSuffix());
        entry.setObjectMd5(bean.getObjectMd5());
        // New entries start with no retries, and a next retry time of 0L schedules no delay.
        entry.setRetryCount(0);
        entry.setNextRetryTime(0L);
        return entry;
    }

    /**
     * 重试次数少于 5 次时累加次数并安排下次重试，否则重置重试状态。
     */
    private void retryEntry(UploadCacheEntity cacheEntry) {
        // A null entry is ignored, so callers need not guard before scheduling a retry.
        if (cacheEntry == null) return;
        // Entities built by toCacheEntry have no id until persisted, so the stored row is found by
        // MD5; if none was stored there is nothing to retry.
        if (cacheEntry.getId() == null) {
            cacheEntry = UploadDatabase.getInstance().findByMd5(cacheEntry.getObjectMd5());
            if (cacheEntry == null) return;
        }
        // Allows five retries: counts 0..4 become 1..5 and are rescheduled. Example: count 4
        // becomes 5 and is rescheduled; the next failure sees 5 and resets the row to 0 and 0L
        // without arming the timer.
        if (cacheEntry.getRetryCount() < 5) {
            cacheEntry.setRetryCount(cacheEntry.getRetryCount() + 1);
            // The delay comes from UploadManager.nextRetryTime, using the count after the
            // increment.
            cacheEntry.setNextRetryTime(UploadManager.nextRetryTime(cacheEntry.getRetryCount()));
            UploadDatabase.getInstance().markRetry(cacheEntry);
            UploadDatabase.getInstance().updateEntry(cacheEntry);
            // Arming the timer is what makes the row be picked up again through startUploadTasks.
            UploadExecutor.getInstance().startTimer(Md5VerifyService.this::startUploadTasks);
        } else {
            // 达到上限，重置重试状态
            cacheEntry.setRetryCount(0);
            cacheEntry.setNextRetryTime(0L);
            UploadDatabase.getInstance().updateEntry(cacheEntry);
        }
    }

    public void uploadEntries(final List<UploadCacheEntity> cacheEntries, UploadParamBean uploadParam) {

        // Rows with an empty path are deleted from the database here even on the sync path.
        List<UploadCacheEntity> validEntries = filterValid(cacheEntries);
        List<FileMd5Bean> willUploadBeans = toMd5Beans(validEntries);
        // When no entry survives filtering the method returns without notifying the caller's
        // callback.
        if (CollectionUtils.isEmpty(willUploadBeans)) return;

        verifyByMd5Group(willUploadBeans, new ResultCallback<ReturnList<OBSUpLoadBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<OBSUpLoadBean>> result) {
                //成功 上传文件
                ReturnList<OBSUpLoadBean> data = result.getData();
                Logger.e(TAG, "realVerifyByMd5Group onsuccess");
                // A success with no data or an empty list is handled as a failure and reported to
                // the caller.
                if (data != null && !CollectionUtils.isEmpty(data.getList())) {
                    List<OBSUpLoadBean> list = data.getList();
                    Log.e(TAG, "startUploadGroup cuccess in VerifyObjectMd5Service");
                    // Only beans with a non-empty action come back; those are the ones the server
                    // wants uploaded, and the rest already exist.
                    List<OBSUpLoadBean> obsUpLoadBeans = attachLocalPaths(list, willUploadBeans);
                    // Every object already exists on the server, so results are saved and
                    // dispatched at once with no upload.
                    if (CollectionUtils.isEmpty(obsUpLoadBeans)) {
                        //全部是直接返回的，直接返回key即可
                        List<FileBean> resList = new ArrayList<>();
                        resList.addAll(toFileBeans(list));
                        UploadDatabase.getInstance().saveResults(uploadParam.getTag(), uploadParam.getType(), resList);
                        //发送消息
                        UploadManager.getInstance().dispatchResults(uploadParam);
                    } else if (obsUpLoadBeans.size() != list.size()) {
                        //部分非直接返回的，分两步处理：
                        //1. 直接返回的文件：从 list 中减去 obsUpLoadBeans，写入缓存
                        List<OBSUpLoadBean> alreadyInBean = excludeUploaded(list, obsUpLoadBeans);
                        List<FileBean> alreadyInFile = new ArrayList<>();
                        alreadyInFile.addAll(toFileBeans(alreadyInBean));
                        UploadDatabase.getInstance().saveResults(uploadParam.getTag(), uploadParam.getType(), alreadyInFile);
                        //2. 只对需要上传的文件走 OBS 上传
                        new ObsUploader().uploadAsyncGroup(obsUpLoadBeans, uploadParam);
                    } else {
                        //全部非直接返回的，全部提交进去
                        new ObsUploader().uploadAsyncGroup(obsUpLoadBeans,uploadParam);
                    }

                } else {
                    Logger.e(TAG, "realVerifyByMd5Group onfail data is null");
                    if (uploadManager.resolveCallback(uploadParam) != null) {
                        uploadManager.mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The two-argument onFailed is called on the main thread with an
                                // empty code and message.
                                uploadManager.resolveCallback(uploadParam).onFailed("", "");
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailed(String code, String msg, Object obj) {
                // A transport or server failure is forwarded with its code, message and object;
                // without request parameters nothing is reported.
                if (uploadParam != null && uploadManager.resolveCallback(uploadParam) != null) {
                    uploadManager.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The callback is looked up again here, on the main thread, when the
                            // runnable runs.
                            uploadManager.resolveCallback(uploadParam).onFailed(code, msg, obj);
                        }
                    });
                }
                Logger.e(TAG, " realVerifyByMd5Group onfail： " + msg);
            }
        });
    }

    /**
     * Null or empty input gives an empty list, which saveResults then receives.
     */
    protected List<FileBean> toFileBeans(List<OBSUpLoadBean> list) {
        List<FileBean> resList = new ArrayList<>();
        if (CollectionUtils.isEmpty(list)) return resList;
        for (OBSUpLoadBean bean : list) {
            resList.add(toFileBean(bean));
        }
        return resList;
    }

    /**
     * 单条缓存校验上传；uploadParam 为空时走重试逻辑
     */
    public void uploadEntry(UploadCacheEntity cacheEntry, UploadParamBean uploadParam) {

        // An entry with no local path is deleted and dropped without any callback or retry.
        if (TextUtils.isEmpty(cacheEntry.getImgPath())) {
            UploadDatabase.getInstance().deleteEntry(cacheEntry);
            return;
        }
        List<FileMd5Bean> willUploadBeans = new ArrayList<>();
        // The entry is verified as a one-element group, so a non-empty server list holds this
        // entry's result.
        willUploadBeans.add(toMd5Bean(cacheEntry));
        verifyByMd5Group(willUploadBeans, new ResultCallback<ReturnList<OBSUpLoadBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<OBSUpLoadBean>> result) {
                //成功 上传文件
                ReturnList<OBSUpLoadBean> data = result.getData();
                Logger.e(TAG, "realVerifyByMd5Group onsuccess");
                if (data != null && !CollectionUtils.isEmpty(data.getList())) {
                    List<OBSUpLoadBean> list = data.getList();
                    Log.e(TAG, "startUploadGroup cuccess in VerifyObjectMd5Service");
                    List<OBSUpLoadBean> obsUpLoadBeans = attachLocalPaths(list, willUploadBeans);
                    // No request parameters means the entry came from the retry path, and the
                    // cache entry is passed so ObsUploader can act on that row.
                    if (uploadParam == null) {
                        //走重试逻辑
                        new ObsUploader().uploadGroup(obsUpLoadBeans,cacheEntry);
                    } else {
                        //走接口逻辑
                        if (uploadParam.isAsync()) {
                            // On async requests results for the whole returned list are saved and
                            // dispatched before the upload starts, built from key and URL only,
                            // unlike toFileBean which also copies the name.
                            List<FileBean> resList = new ArrayList<>();
                            for (OBSUpLoadBean bean : list) {
                                resList.add(new FileBean(bean.getObjectKey(),bean.getObjectUrl()));
                            }
                            UploadDatabase.getInstance().saveResults(uploadParam.getTag(), uploadParam.getType(), resList);
                            //发送消息
                            UploadManager.getInstance().dispatchResults(uploadParam);
                            //按缓存条目上传
                            new ObsUploader().uploadGroup(obsUpLoadBeans,cacheEntry);
                        } else {
                            //走接口逻辑(阻塞上传)
                            if (CollectionUtils.isEmpty(obsUpLoadBeans)) {
                                //说明文件已经存在
                                if (!uploadParam.isAsync()) {
                                    // The list is known to be non-empty from the data check above,
                                    // and with a single-entry group its first element is this
                                    // file's result.
                                    OBSUpLoadBean obsUpLoadBean = list.get(0);
                                    List<FileBean> resList = new ArrayList<>();
                                    resList.add(toFileBean(obsUpLoadBean));
                                    UploadDatabase.getInstance().saveResults(uploadParam.getTag(), uploadParam.getType(), resList);
                                    //发送消息
                                    UploadManager.getInstance().dispatchResults(uploadParam);
                                }
                            } else {
                                //说明本次下发了需要上传的组
                                new ObsUploader().uploadAsyncGroup(obsUpLoadBeans,uploadParam);
                            }
                        }
                    }
                } else {
                    Logger.e(TAG, "realVerifyByMd5Group onfail data is null");
                    // On the retry path an empty answer counts as a failed attempt.
                    if (uploadParam == null) {
                        //走重试逻辑
                        retryEntry(cacheEntry);
                    } else {
                        if (uploadManager.resolveCallback(uploadParam) != null) {
                            uploadManager.mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    uploadManager.resolveCallback(uploadParam).onFailed("", "");
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFailed(String code, String msg, Object obj) {
                if (uploadParam != null && uploadManager.resolveCallback(uploadParam) != null) {
                    uploadManager.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            uploadManager.resolveCallback(uploadParam).onFailed(code, msg, obj);
                        }
                    });
                }
                Logger.e(TAG, " realVerifyByMd5Group onfail： code" + code + "errorMsg" + msg);
                // Only retry-path failures are rescheduled; with request parameters the caller is
                // notified and the entry is not retried here.
                if (uploadParam == null) {
                    retryEntry(cacheEntry);
                }
            }
        });
    }

    /**
     * Copies only key, URL and name from the server bean.
     */
    private FileBean toFileBean(OBSUpLoadBean obsUpLoadBean) {
        FileBean fileBean = new FileBean();
        fileBean.setObjectKey(obsUpLoadBean.getObjectKey());
        fileBean.setObjectUrl(obsUpLoadBean.getObjectUrl());
        fileBean.setObjectName(obsUpLoadBean.getObjectName());
        return fileBean;
    }

    /**
     * 按当前上传通道校验 MD5 组，未知通道不发请求
     * @param fileMd5Beans
     */
    public void verifyByMd5Group(List<FileMd5Bean> fileMd5Beans, ResultCallback<ReturnList<OBSUpLoadBean>> callback) {
        // Channel 2 uses FileUploadApi, 3 and 4 use backends B and C, and 1 and 5 share backend D;
        // any other value sends no request, so the callback is never invoked.
        switch (AppConfig.getUploadChannel()) {
            case 2:
                FileUploadApi.verifyByMd5Group("", fileMd5Beans, callback);
                break;
            case 3:
                UploadBackendB.verifyByMd5Group("", fileMd5Beans, callback);
                break;
            case 4:
                UploadBackendC.verifyByMd5Group("", fileMd5Beans, callback);
                break;
            case 1:
            case 5:
                UploadBackendD.verifyByMd5Group("", fileMd5Beans, callback);
                break;
        }
    }

    /**
     * The inverse of toCacheEntry; id and retry fields are not carried over.
     */
    private FileMd5Bean toMd5Bean(UploadCacheEntity cacheEntry) {
        FileMd5Bean fileMd5Bean = new FileMd5Bean();
        fileMd5Bean.setImgPath(cacheEntry.getImgPath());
        fileMd5Bean.setObjectMd5(cacheEntry.getObjectMd5());
        fileMd5Bean.setObjectName(cacheEntry.getObjectName());
        fileMd5Bean.setObjectSuffix(cacheEntry.getObjectSuffix());
        return fileMd5Bean;

    }

    /**
     * Mutates the server beans in place and returns only those with a non-empty action. When
     * several local beans share an MD5 the last match's path wins, and a bean with no local match
     * is still returned without a path.
     */
    public List<OBSUpLoadBean> attachLocalPaths(List<OBSUpLoadBean> uploadBeans, List<FileMd5Bean> localMd5Beans) {
        List<OBSUpLoadBean> obsUpLoadBeans = new ArrayList<>();
        for (OBSUpLoadBean obsUpLoadBean : uploadBeans) {
            // Every returned action is logged, including empty ones that are then filtered out.
            Logger.e(TAG," obs back action： "+obsUpLoadBean.getAction());
            if (!TextUtils.isEmpty(obsUpLoadBean.getAction())) {
                for (FileMd5Bean md5Bean : localMd5Beans) {
                    if (md5Bean.getObjectMd5().equals(obsUpLoadBean.getObjectMd5())) {
                        obsUpLoadBean.setLocalFilePath(md5Bean.getImgPath());
                    }
                }
                obsUpLoadBeans.add(obsUpLoadBean);
            }
        }
        return obsUpLoadBeans;
    }
}
