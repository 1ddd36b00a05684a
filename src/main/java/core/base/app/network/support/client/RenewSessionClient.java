/*
 * execute is overridden so each request is built as an anonymous RenewSessionRequest. Its
 * getResultType returns the type passed in, so the result is read as the caller's type. url and
 * params go to it unchanged.
 */
package core.base.app.network.support.client;

import com.soltatro.framework.network.bean.common.ResultBean;

import java.lang.reflect.Type;

import app.lib.base.network.client.http.ApiClient;
import network.session.request.RenewSessionRequest;

/**
 * The request that renews the server session, sent as that step of the session protocol encodes it.
 */
public class RenewSessionClient extends ApiClient {

    @Override
    protected <T> ResultBean<T> execute(String url, Object params, Type type) {
        return new RenewSessionRequest<Object, T>() {
            @Override
            protected Type getResultType() {
                return type;
            }
        }.execute(url, params);
    }
}
