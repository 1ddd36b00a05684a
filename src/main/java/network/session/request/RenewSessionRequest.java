/*
 * Request type for renewing a session: it encodes with the renew encoder but decodes the reply
 * with the same session decoder as SessionAwareRequest. It posts without checking the session
 * first, since SessionManager calls it while renewing.
 */
package network.session.request;

import com.soltatro.framework.network.bean.common.ResultBean;

import app.core.base.network.session.crypto.JsonCodec;
import app.core.base.network.session.crypto.ParamEncoder;

/**
 * 更新会话的请求
 *
 */
public abstract class RenewSessionRequest<TParam, TResult> extends BaseRequest<TParam, TResult> {

    @Override
    protected String encodeBody(String path, TParam param) {
        return new ParamEncoder().encodeForRenewSession(path, param);
    }

    @Override
    public ResultBean<TResult> execute(String path, TParam param) {
        return request(path, encodeBody(path, param), param);
    }

    @Override
    protected String serialize(Object data) {
        return JsonCodec.decodeWithSession(data);
    }
}
