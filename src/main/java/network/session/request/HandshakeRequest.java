/*
 * Request type for the handshake: the body is encoded and the reply decoded with the handshake
 * variants. Execute posts directly without asking SessionManager for a session, since
 * SessionManager.handshake is what calls it.
 */
package network.session.request;

import com.soltatro.framework.network.bean.common.ResultBean;

import app.core.base.network.session.crypto.JsonCodec;
import app.core.base.network.session.crypto.ParamEncoder;

import io.reactivex.annotations.NonNull;

/**
 * 握手的请求
 *
 */
public abstract class HandshakeRequest<TParam, TResult> extends BaseRequest<TParam, TResult> {

    @Override
    protected String encodeBody(String path, TParam param) {
        return new ParamEncoder().encodeForHandshake(path, param);
    }

    @Override
    public ResultBean<TResult> execute(@NonNull String path, @NonNull TParam param) {
        return request(path, encodeBody(path, param), param);
    }

    @Override
    protected String serialize(Object data) {
        return JsonCodec.decodeForHandshake(data);
    }
}
