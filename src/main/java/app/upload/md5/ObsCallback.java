/*
 * Handles the outcome of one OBS form upload sent by ObsUploader. On a 2xx response, a non-null
 * synchronous parameter has its file activated right away. In every other case the upload is
 * stored as an active record, pending records are activated and the MD5 record is deleted. An
 * error response or transport failure is reported to analytics; when a callback exists it is
 * notified on the main thread and the cache pool is shut down, and a null or asynchronous
 * parameter leads to a retry through the uploader.
 */
package app.upload.md5;

import androidx.annotation.NonNull;

import com.soltatro.framework.network.upload.bean.OBSUpLoadBean;
import com.soltatro.framework.network.upload.bean.UploadParamBean;
import com.soltatro.framework.network.upload.cache.db.entity.ActiveFileEntity;
import com.soltatro.framework.network.upload.cache.db.entity.FileMd5Entity;
import com.soltatro.library.app.BaseApplication;
import com.ruking.frame.library.utils.Logger;
import com.umeng.analytics.MobclickAgent;

import app.base.core.network.upload.cache.UploadDatabase;
import app.upload.executor.UploadExecutor;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ObsCallback implements Callback<ResponseBody> {

    final ObsUploader uploader;

    final UploadParamBean uploadParam;

    final OBSUpLoadBean obsBean;

    final FileMd5Entity entity;

    ObsCallback(ObsUploader uploader, UploadParamBean uploadParam, OBSUpLoadBean obsBean, FileMd5Entity entity) {
        this.uploader = uploader;
        this.uploadParam = uploadParam;
        this.obsBean = obsBean;
        this.entity = entity;
    }

    @Override
    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {

        // Any status from 200 to 299 counts as success, so 204 passes while 304 or 404 take the
        // error branch.
        if (200 <= response.code() && 300 > response.code()) {

            Logger.e("UploadService-obs", " onSuccess in  callOBSUpLoadDataGroup");

            // A null parameter, as uploadGroup passes for background uploads, lands in the else
            // branch together with asynchronous uploads.
            if (uploadParam != null && !uploadParam.isAsync())
                new UploadActivator().activateUploaded(obsBean, uploadParam);
            else {
                ActiveFileEntity record = uploader.toCacheEntity(obsBean);
                UploadDatabase.getInstance().markUploaded(record);
                new UploadActivator().activatePending();

                if (UploadDatabase.getInstance().deleteRecord(entity) > 0)
                    Logger.e("UploadService-obs", "上传OBS成功，删除数据库成功 in callOBSUpLoadDataGroup");
            }

        } else {

            Logger.e("UploadService-obs", " onFailure in callOBSUpLoadDataGroup response :" + response.message());

            MobclickAgent.reportError(BaseApplication.getInstance().getApplicationContext(),
                    "OBSUpLoad error-> code is :" + response.code() + "message is: " + response.message());

            // The failure is handed to the main-thread handler instead of being invoked here, and
            // a parameter with no callback skips both the post and the pool shutdown.
            if (uploadParam != null && uploader.resolveCallback(uploadParam) != null) {
                uploader.uploadManager.mainHandler.post(new ObsErrorRunnable(this, response));
                UploadExecutor.getInstance().shutdownCachePool();
            }

            // A synchronous upload with a parameter is only reported, never retried; background
            // and asynchronous ones go to retryUpload with their MD5 record.
            if (uploadParam == null || uploadParam.isAsync()) {
                uploader.retryUpload(entity);
            }
        }
        call.cancel();
    }

    @Override
    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {

        MobclickAgent.reportError(BaseApplication.getInstance().getApplicationContext(), t);

        if (uploadParam != null && uploader.resolveCallback(uploadParam) != null) {
            uploader.uploadManager.mainHandler.post(new ObsFailureRunnable(this, t));
            UploadExecutor.getInstance().shutdownCachePool();
        }

        if (uploadParam == null || uploadParam.isAsync())
            uploader.retryUpload(entity);

        Logger.e("UploadService-obs", " onFailure in  callOBSUpLoadDataGroup onFailure: " + t.getMessage());
    }
}
