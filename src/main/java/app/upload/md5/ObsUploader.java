/*
 * Sends files to OBS as multipart form POSTs and schedules retries for failed background uploads.
 * upload checks the local file, builds the signed text fields plus a file part, and enqueues the
 * call on a new Retrofit client whose base URL is the bean's action, with ObsCallback handling the
 * result. uploadGroup sends a list item by item with no parameter, so every outcome follows the
 * background path, while uploadAsyncGroup queues one ObsUploadTask per item on the shared
 * executor. retryUpload applies the database-stored retry count and backoff, then restarts the MD5
 * upload pass on a timer.
 */
package app.upload.md5;

import android.text.TextUtils;
import android.util.Log;

import com.soltatro.framework.network.upload.bean.OBSUpLoadBean;
import com.soltatro.framework.network.upload.bean.UploadParamBean;
import com.soltatro.framework.network.upload.cache.db.entity.ActiveFileEntity;
import com.soltatro.framework.network.upload.cache.db.entity.FileMd5Entity;
import com.ruking.frame.library.utils.Logger;

import com.soltatro.framework.network.request.callback.ResultCallback;
import app.base.core.network.api.service.ObsApi;
import app.base.core.network.http.HttpClientFactory;
import app.base.core.network.http.interceptor.HttpInterceptors;
import app.base.core.network.upload.cache.UploadDatabase;
import app.upload.executor.UploadExecutor;
import app.upload.task.ObsUploadTask;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import retrofit2.Callback;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ObsUploader {

    private static final String TAG = "UploadService-obs";

    /**
     * Shared by every call from this instance: passes 90L to the client factory, adds the shared
     * interceptor and turns off OkHttp's automatic retry on connection failure, leaving retries to
     * this code's own backoff.
     */
    private final OkHttpClient.Builder clientBuilder = HttpClientFactory.createBuilder(90L).addInterceptor(HttpInterceptors.INTERCEPTOR).retryOnConnectionFailure(false);

    private final RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();

    private final GsonConverterFactory converterFactory = GsonConverterFactory.create();

    final UploadManager uploadManager = UploadManager.getInstance();

    private OBSUpLoadBean copyBean(OBSUpLoadBean obsUpLoadBean) {

        OBSUpLoadBean copyBean = new OBSUpLoadBean();

        copyBean.setAccessKey(obsUpLoadBean.getAccessKey());
        copyBean.setAction(obsUpLoadBean.getAction());
        copyBean.setContentType(obsUpLoadBean.getContentType());
        copyBean.setFileId(obsUpLoadBean.getFileId());
        copyBean.setObjectUrl(obsUpLoadBean.getObjectUrl());
        copyBean.setObjectKey(obsUpLoadBean.getObjectKey());
        copyBean.setObjectMd5(obsUpLoadBean.getObjectMd5());
        copyBean.setSignature(obsUpLoadBean.getSignature());
        copyBean.setPolicy(obsUpLoadBean.getPolicy());
        copyBean.setXobsAcl(obsUpLoadBean.getXobsAcl());
        copyBean.setLocalFilePath(obsUpLoadBean.getLocalFilePath());

        return copyBean;
    }

    /**
     * Builds the six form fields the OBS POST needs, each as a UTF-8 text/plain body keyed by its
     * form name; the file itself travels in a separate part named file.
     */
    private Map<String, RequestBody> buildFormParts(OBSUpLoadBean obsUpLoadBean) {

        MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");
        Map<String, RequestBody> nameBodyMap = new HashMap<>();

        nameBodyMap.put("key", RequestBody.create(mediaType, obsUpLoadBean.getObjectKey()));
        nameBodyMap.put("content-type", RequestBody.create(mediaType, obsUpLoadBean.getContentType()));
        nameBodyMap.put("x-obs-acl", RequestBody.create(mediaType, obsUpLoadBean.getXobsAcl()));
        nameBodyMap.put("policy", RequestBody.create(mediaType, obsUpLoadBean.getPolicy()));
        nameBodyMap.put("signature", RequestBody.create(mediaType, obsUpLoadBean.getSignature()));
        nameBodyMap.put("accessKeyId", RequestBody.create(mediaType, obsUpLoadBean.getAccessKey()));

        return nameBodyMap;
    }

    /**
     * Each bean gets its own uploader and a null parameter, so ObsCallback invokes no callback
     * and, on success, stores the file as active and deletes the shared MD5 entity.
     */
    public void uploadGroup(List<OBSUpLoadBean> value, FileMd5Entity entity) {

        for (OBSUpLoadBean eachBean : value)
            new ObsUploader().upload(eachBean, entity, null);
    }

    public void uploadAsyncGroup(List<OBSUpLoadBean> list, UploadParamBean bean) {

        for (OBSUpLoadBean eachBean : list)
            UploadExecutor.getInstance().execute(new ObsUploadTask(eachBean, bean));
    }

    /**
     * A new Retrofit instance is built per call because the base URL is the per-file action, and
     * the empty relative path sends the POST to that URL itself.
     */
    private void enqueueCall(Map<String, RequestBody> nameBodyMap, MultipartBody.Part filePart, String action, Callback<ResponseBody> callback) {

        new retrofit2.Retrofit.Builder()
                .baseUrl(action)
                .client(clientBuilder.build())
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory)
                .build()
                .create(ObsApi.class)
                .uploadFile("", nameBodyMap, filePart)
                .enqueue(callback);
    }

    /**
     * A missing path or a vanished file deletes the MD5 entity and returns before any request, and
     * no callback is invoked here in either case.
     */
    public void upload(OBSUpLoadBean eachBean, final FileMd5Entity entity, final UploadParamBean bean) {

        if (TextUtils.isEmpty(eachBean.getLocalFilePath())) {
            Log.e(TAG, "localFileUrl is null");
            if (UploadDatabase.getInstance().deleteEntity(entity) > 0)
                Logger.e(TAG, "文件被移除，清除数据库 be localFileUrl is null");
            return;
        }

        File file = new File(eachBean.getLocalFilePath());

        if (!file.exists()) {
            if (UploadDatabase.getInstance().deleteEntity(entity) > 0)
                Logger.e(TAG, "文件被移除，清除数据库 be file is no exists");
            return;
        }

        Logger.e(TAG, "callOBSUpLoadDataGroup: start upload......");

        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

        Map<String, RequestBody> nameBodyMap = buildFormParts(eachBean);

        enqueueCall(nameBodyMap, filePart, eachBean.getAction(), new ObsCallback(this, bean, eachBean, entity));
    }

    /**
     * Below MAX_RETRY_COUNT (5) the count rises by one and the next due time follows the backoff,
     * e.g. count 2 becomes 3 and the retry is due in 4 × 60 000 − 2 000 = 238 000 ms; at the limit
     * the count and time reset to zero and no timer starts.
     */
    void retryUpload(FileMd5Entity entity) {

        if (entity == null) return;

        // Entities without a database id are reloaded from the database first
        if (entity.getDbId() == null) {
            entity = UploadDatabase.getInstance().findById(entity.getId());
            if (entity == null) return;
        }

        Logger.e(TAG, "失败重试。。entity dbid->" + entity.getDbId());

        if (entity.getRetryCount() < UploadManager.MAX_RETRY_COUNT) {
            entity.setRetryCount(entity.getRetryCount() + 1);
            entity.setNextRetryTime(UploadManager.nextRetryTime(entity.getRetryCount()));
            UploadDatabase.getInstance().saveEntry(entity);
            UploadDatabase.getInstance().updateEntry(entity);

            // The timer reruns the whole MD5 upload pass, not just this entity.
            UploadExecutor.getInstance().startTimer(() -> new Md5VerifyService().startUploadTasks());

        } else {
            entity.setRetryCount(0);
            entity.setNextRetryTime(0L);
            UploadDatabase.getInstance().updateEntry(entity);
        }
    }

    /**
     * The list callback wins when both are set; null when neither is.
     */
    ResultCallback resolveCallback(UploadParamBean bean) {
        if (bean.getCallback() != null) return bean.getCallback();
        else if (bean.getCallbackMap() != null) return bean.getCallbackMap();
        return null;
    }

    /**
     * Builds an active-file record from the file id and MD5 with retry state cleared, as
     * ObsCallback stores after a background or asynchronous success.
     */
    ActiveFileEntity toCacheEntity(OBSUpLoadBean bean) {
        ActiveFileEntity entity = new ActiveFileEntity();
        entity.setFileId(bean.getFileId());
        entity.setObjectMd5(bean.getObjectMd5());
        entity.setRetryCount(0);
        entity.setNextRetryTime(0L);
        return entity;
    }
}
