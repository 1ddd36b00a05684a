/*
 * Delivers an activation failure to the request's callback on the main thread, choosing the
 * callback again through pickCallback when it runs and passing the code, message and extra
 * unchanged.
 */
package app.upload.md5;

class ActivateFailRunnable implements Runnable {
    final ActivateCallback callback;
    final String errorCode;
    final String message;
    final Object extra;

    ActivateFailRunnable(ActivateCallback callback, String errorCode, String message, Object extra) {
        this.callback = callback;
        this.errorCode = errorCode;
        this.message = message;
        this.extra = extra;
    }

    @Override
    public void run() {
        callback.owner.pickCallback(callback.param).onFailed(errorCode, message, extra);
    }
}
