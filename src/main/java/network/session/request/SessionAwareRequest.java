/*
 * Request type for calls that need a live session. Execute first asks SessionManager to ensure
 * one, then encodes and decodes with the session variants. Non-success replies pass through
 * handleErrorCode, which updates cached state before returning the code and message.
 */
package network.session.request;

import com.soltatro.framework.cache.DebugCache;
import com.soltatro.framework.cache.SessionCache;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.library.common.network.error.ServerErrorHandler;

import app.core.base.network.session.crypto.JsonCodec;
import app.core.base.network.session.crypto.ParamEncoder;

import io.reactivex.annotations.NonNull;

/**
 * 需要会话的请求
 *
 */
public abstract class SessionAwareRequest<TParam, TResult> extends BaseRequest<TParam, TResult> {

    @Override
    protected ResultBean<TResult> convertResult(ResultBean<Object> result, @NonNull String path, @NonNull TParam param) {
        return (ResultBean<TResult>) handleErrorCode(result, path, param);
    }

    @Override
    public ResultBean<TResult> execute(@NonNull String path, @NonNull TParam param) {
        // ensureSession returns null when a session is usable or was just made; a non-null value
        // is its error, returned through a raw type in place of this call's result.
        ResultBean sessionResult = SessionManager.getInstance().ensureSession();
        if (sessionResult != null) {
            return sessionResult;
        }
        return request(path, encodeBody(path, param), param);
    }

    @Override
    protected String encodeBody(@NonNull String path, @NonNull TParam param) {
        return new ParamEncoder().encodeWithSession(path, param);
    }

    @Override
    protected String serialize(Object data) {
        return JsonCodec.decodeWithSession(data);
    }

    /**
     * 处理错误码
     */
    protected ResultBean<Object> handleErrorCode(ResultBean<Object> result, @NonNull String path, @NonNull TParam param) {
        // Codes 10301001, 10301009 and 10301010 clear the cached session and RSA key, so the next
        // ensureSession creates a new session; 10302006 calls ServerErrorHandler, and 10301011 and
        // 10301012 disable DebugCache; unlisted codes change nothing here.
        switch (result.getCode()) {
            case "10301001":
            case "10301009":
            case "10301010":
                SessionCache.getInstance().setCreateSession(null);
                SessionCache.getInstance().setRsaKey(null);
                break;
            case "10302006":
                ServerErrorHandler.handle();
                break;
            case "10301011":
            case "10301012":
                DebugCache.getInstance().setEnabled(false);
                break;
        }
        // Whatever the code, only code and message are returned.
        ResultBean<Object> resultBean = new ResultBean<>();
        resultBean.setCode(result.getCode());
        resultBean.setMsg(result.getMsg());
        return resultBean;
    }
}
