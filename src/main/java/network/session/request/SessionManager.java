/*
 * Keeps the cached session usable: ensureSession checks the session in SessionCache and, by its
 * expire and renew times, creates it, renews it or leaves it as is. Creating and renewing each
 * post a request with an empty body, cache the returned session, then run handshake. The handshake
 * makes a fresh RSA key pair, sends the public key and caches the key pair with the AES password
 * from the reply; if it fails, the cached session is cleared again. Each step returns null on
 * success and a ResultBean with code and message on failure.
 */
package network.session.request;

import android.text.TextUtils;

import com.soltatro.framework.cache.SessionCache;
import com.soltatro.framework.network.bean.common.AesPasswordBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.RsaKeyBean;
import com.soltatro.framework.network.bean.common.SessionBean;
import com.soltatro.framework.utils.DateUtils3;
import com.soltatro.framework.utils.crypto.rsa.RsaKeyPair;

import app.init.AppConfig;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 会话请求的管理器
 *
 */
public class SessionManager {

    /**
     * Double-checked locking in getInstance relies on this field being volatile so another thread
     * never sees a partly built instance.
     */
    private static volatile SessionManager instance;
    /**
     * Set only by renewSession and cleared on the failure paths of createSession and renewSession
     * and on both outcomes of handshake; while it is true, createSession and renewSession return
     * null without sending anything.
     */
    private boolean sessionInProgress = false;

    public static SessionManager getInstance() {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 创建会话(握手)
     */
    public synchronized ResultBean<Object> createSession() {
        if (!sessionInProgress) {
            //创建会话
            Map<String, Object> body = new HashMap<>();
            // The anonymous subclass fixes SessionBean as the second type argument, so
            // BaseRequest.getResultType parses the reply into it.
            CreateSessionRequest<Map<String, Object>, SessionBean> createSessionRequest = new CreateSessionRequest<Map<String, Object>, SessionBean>() {
            };
            ResultBean<SessionBean> result = createSessionRequest.execute(getCreateSessionPath(), body);
            if (!result.getCode().equals("00000000")) {
                sessionInProgress = false;
                ResultBean<Object> resultBean = new ResultBean<>();
                resultBean.setCode(result.getCode());
                resultBean.setMsg(result.getMsg());
                return resultBean;
            }
            // The session is cached before the handshake, and is dropped again below if the
            // handshake fails.
            SessionCache.getInstance().setCreateSession(result.getData());


            //握手
            ResultBean<Object> handshakeResult = handshake();
            // A non-null value is the handshake's failure; clearing the session empties the cache
            // so the next ensureSession starts over with createSession.
            if (handshakeResult != null) {
                SessionCache.getInstance().setCreateSession(null);
                ResultBean<Object> resultBean = new ResultBean<>();
                resultBean.setCode(handshakeResult.getCode());
                resultBean.setMsg(handshakeResult.getMsg());
                return resultBean;
            }
        }

        // Reached on success and also when sessionInProgress is true, so callers get null in both
        // cases.
        return null;
    }

    /**
     * 获取创建会话的path
     */
    public String getCreateSessionPath() {
        // Types 1 and 5 share the app paths, and an unknown type gives an empty path; the
        // handshake and renew paths below follow the same mapping.
        switch (AppConfig.getAppType()) {
            case 1:
            case 5:
                return "/v1/app/session/createSession";
            case 2:
                return "/v1/artisan/session/createSession";
            case 3:
                return "/v1/admin/session/createSession";
            case 4:
                return "/v1/store/session/createSession";
            default:
                return "";
        }
    }

    /**
     * 获取握手的path
     */
    public String getHandshakePath() {
        switch (AppConfig.getAppType()) {
            case 1:
            case 5:
                return "/v1/app/session/handshakeClientAndServer";
            case 2:
                return "/v1/artisan/session/handshakeClientAndServer";
            case 3:
                return "/v1/admin/session/handshakeClientAndServer";
            case 4:
                return "/v1/store/session/handshakeClientAndServer";
            default:
                return "";
        }
    }

    /**
     * 获取续签会话的path
     */
    public String getRenewSessionPath() {
        switch (AppConfig.getAppType()) {
            case 1:
            case 5:
                return "/v1/app/session/renewSession";
            case 2:
                return "/v1/artisan/session/renewSession";
            case 3:
                return "/v1/admin/session/renewSession";
            case 4:
                return "/v1/store/session/renewSession";
            default:
                return "";
        }
    }

    /**
     * 握手
     */
    public ResultBean<Object> handshake() {
        //客户端生成RSA秘钥
        RsaKeyPair rsaKeyPair = RsaKeyPair.generate(2048);
        // A new 2048-bit key pair is made on every handshake and cached before the request is
        // sent, replacing any earlier key.
        RsaKeyBean rsaKeyBean = new RsaKeyBean();
        rsaKeyBean.setPrivateKey(rsaKeyPair.getPrivateKey());
        rsaKeyBean.setPublicKey(rsaKeyPair.getPublicKey());
        SessionCache.getInstance().setRsaKey(rsaKeyBean);


        Map<String, Object> body = new HashMap<>();
        body.put("clientPublicKey", rsaKeyBean.getPublicKey());

        HandshakeRequest<Map<String, Object>, AesPasswordBean> handshakeRequest = new HandshakeRequest<Map<String, Object>, AesPasswordBean>() {
        };
        ResultBean<AesPasswordBean> handshakeResult = handshakeRequest.execute(getHandshakePath(), body);
        // On success the AES password from the reply is added to the same key bean and cached
        // again; this method is not synchronized itself, but createSession and renewSession call
        // it while holding the lock.
        if (handshakeResult.getCode().equals("00000000")) {
            rsaKeyBean.setAesPassword(handshakeResult.getData().getAesPassword());
            SessionCache.getInstance().setRsaKey(rsaKeyBean);
            sessionInProgress = false;
            return null;
        } else {
            sessionInProgress = false;
            ResultBean<Object> resultBean = new ResultBean<>();
            resultBean.setCode(handshakeResult.getCode());
            resultBean.setMsg(handshakeResult.getMsg());
            return resultBean;
        }

    }

    /**
     * 续签会话
     */
    public synchronized ResultBean<Object> renewSession() {
        //续签会话
        if (!sessionInProgress) {
            // Set before the request and cleared either on failure here or by handshake.
            sessionInProgress = true;
            Map<String, Object> body = new HashMap<>();
            RenewSessionRequest<Map<String, Object>, SessionBean> renewSessionRequest = new RenewSessionRequest<Map<String, Object>, SessionBean>() {
            };
            ResultBean<SessionBean> result = renewSessionRequest.execute(getRenewSessionPath(), body);

            if (!result.getCode().equals("00000000")) {
                sessionInProgress = false;
                ResultBean<Object> resultBean = new ResultBean<>();
                resultBean.setCode(result.getCode());
                resultBean.setMsg(result.getMsg());
                return resultBean;
            }
            // The renewed session replaces the cached one before the handshake, as in
            // createSession.
            SessionCache.getInstance().setCreateSession(result.getData());

            //握手
            ResultBean<Object> handshakeresult = handshake();
            if (handshakeresult != null) {
                SessionCache.getInstance().setCreateSession(null);
                ResultBean<Object> resultBean = new ResultBean<>();
                resultBean.setCode(handshakeresult.getCode());
                resultBean.setMsg(handshakeresult.getMsg());
                return resultBean;
            }
        }
        return null;
    }

    /**
     * 确保会话
     */
    public synchronized ResultBean<Object> ensureSession() {
        //会话管理

        //检查会话是否过期。
        //
        //如果没有会话或已过期，则创建会话。
        //
        //如果会话已有有效期且超过续签时间，则续签会话。
        SessionBean sessionBean = SessionCache.getInstance().getCreateSession();
        if (sessionBean == null) {
            return createSession();
        }
        // Expiry is checked before renewal, so a session past both times is recreated, not
        // renewed; an empty time skips its own check. Example: with an empty expireTime and a
        // renewTime one minute ago, renewSession runs.
        if (!TextUtils.isEmpty(sessionBean.getExpireTime()) && DateUtils3.parseToMillis(sessionBean.getExpireTime()) < new Date().getTime()) {
            //会话过期，需要重新创建会话
            return createSession();
        }
        if (!TextUtils.isEmpty(sessionBean.getRenewTime()) && DateUtils3.parseToMillis(sessionBean.getRenewTime()) < new Date().getTime()) {
            //会话超过续签时间，需要续签会话
            return renewSession();
        }
        // null here means the cached session is still usable.
        return null;
    }
}
