/*
 * Request type for creating a session: it encodes with the create-session encoder and decodes the
 * reply with the create-session decoder, the same ones BaseRequest uses by default. Unlike
 * SessionAwareRequest, it posts without checking for a session first, since SessionManager calls
 * it to make one.
 */
package network.session.request;

import com.soltatro.framework.network.bean.common.ResultBean;

import app.core.base.network.session.crypto.JsonCodec;
import app.core.base.network.session.crypto.ParamEncoder;

import io.reactivex.annotations.NonNull;

/**
 * 创建会话的请求
 *
 */
public abstract class CreateSessionRequest<TParam, TResult> extends BaseRequest<TParam, TResult> {

    @Override
    protected String encodeBody(String path, TParam param) {
        return new ParamEncoder().encodeForCreateSession(path, param);
    }

    @Override
    public ResultBean<TResult> execute(@NonNull String path, @NonNull TParam param) {
        return request(path, encodeBody(path, param), param);
    }

    @Override
    protected String serialize(Object data) {
        return JsonCodec.decodeForCreateSession(data);
    }
}
