/*
 * Posted to the main thread for a non-2xx OBS response, it checks again that a callback resolves,
 * then reports code 99999999 with the HTTP status and message.
 */
package app.upload.md5;

import retrofit2.Response;

class ObsErrorRunnable implements Runnable {

    final ObsCallback callback;

    final Response response;

    ObsErrorRunnable(ObsCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        if (callback.uploader.resolveCallback(callback.uploadParam) != null)
            callback.uploader.resolveCallback(callback.uploadParam).onFailed(
                    "99999999", "上传图片异常obsError->code:" + response.code() + "message:" + response.message());
    }
}
