/*
 * Covers the session setup calls. Each sends through its own client class (CreateSessionClient,
 * RenewSessionClient, HandshakeClient) instead of the ApiClient used by the other request
 * wrappers. createSession and renewSession send an empty map and expect a SessionBean.
 * performHandshake sends the client public key and expects an AesPasswordBean.
 */
package session;

import com.soltatro.framework.network.bean.common.AesPasswordBean;
import com.soltatro.framework.network.bean.common.SessionBean;

import com.soltatro.framework.network.request.callback.ResultCallback;
import core.base.app.network.support.client.CreateSessionClient;
import core.base.app.network.support.client.HandshakeClient;
import core.base.app.network.support.client.RenewSessionClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Description：与服务器创建session
 */
public class SessionApi {

    /**
     * 创建session
     *
     * @param iCallback 回调
     */
    public static void createSession(ResultCallback<SessionBean> iCallback) {
        HashMap<String, Object> params = new HashMap<>();
        // No arguments are needed, so an empty map fills the params slot. The dedicated client
        // class and path set this request apart.
        new CreateSessionClient().request("/v1/artisan/session/createSession", params, iCallback);
    }

    /**
     * 重新获取sessionId
     */
    public static void renewSession(ResultCallback<SessionBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // Also sends an empty map, but through RenewSessionClient.
        new RenewSessionClient().request("/v1/artisan/session/renewSession", params, callback);
    }

    /**
     * APP初始化后需调用以保证加解密参数存在  初始化后通知服务端达到协商一致，并且保留AES的key和iv
     *
     * @param clientPublicKey 客户端公钥
     */
    public static void performHandshake(String clientPublicKey, ResultCallback<AesPasswordBean> iCallback) {
        Map<String, Object> params = new HashMap<>();
        // The public key string is sent as given, the only entry in the map.
        params.put("clientPublicKey", clientPublicKey);
        new HandshakeClient().request("/v1/artisan/session/handshakeClientAndServer", params,
                iCallback);
    }
}
