/*
 * Posted to the main thread after a transport failure, it reports code 99999999 with the
 * throwable's message to the resolved result callback.
 */
package app.upload.md5;

class ObsFailureRunnable implements Runnable {

    final ObsCallback callback;

    final Throwable throwable;

    ObsFailureRunnable(ObsCallback callback, Throwable throwable) {
        this.callback = callback;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        String msg = throwable.getMessage();
        callback.uploader.resolveCallback(callback.uploadParam).onFailed("99999999", "上传图片异常obsFailure:" + msg);
    }
}
