/*
 * Wraps request parameters in the signed envelope of the protocol stage in use. Each encode method
 * serializes the parameters with toJson, transforms that JSON for its stage, and signs the path
 * plus the transformed data. toBody then serializes the envelope with the shared Gson. The
 * handshake and session stages read the session key, server key, client key and AES password from
 * SessionCache, so a session must exist first and the password must be stored before
 * encodeWithSession is used.
 */
package app.core.base.network.session.crypto;

import com.google.gson.Gson;
import com.soltatro.framework.cache.SessionCache;
import com.soltatro.framework.network.bean.common.ParamBean;
import com.soltatro.framework.network.bean.common.ParamEncryptBean;
import com.soltatro.framework.network.bean.common.RsaKeyBean;
import com.soltatro.framework.network.bean.common.SysParamBean;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import app.init.AppConfig;

/**
 * Makes a request body of the session protocol: a ParamEncryptBean whose encryptedData holds the ParamBean (the
 * request's parameters as biz, the app's as sys) and whose sign covers the path and that data.
 * safeType "0" (create session): Base64 of the JSON, signed with its SHA-256.
 * safeType "1" (handshake): RSA with the server's public key from the session, signed with the client's private key.
 * safeType "2" (every later request, renewal too): AES with the agreed password, signed with its HMAC-SHA256.
 */
public class ParamEncoder {

    /**
     * Shared with JsonCodec in this package; Gson instances are thread-safe, so one instance
     * serves all worker threads.
     */
    static final Gson GSON = new Gson();

    public String encodeForCreateSession(String path, Object param) {
        try {
            String data = Base64.getEncoder().encodeToString(toJson(param).getBytes(StandardCharsets.UTF_8));
            // The create-session body carries no session key, and Gson leaves null fields out of
            // its JSON by default.
            return toBody(null, "0", data, SessionCrypto.sha256(path + data));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String encodeForHandshake(String path, Object param) {
        SessionCache cache = SessionCache.getInstance();
        try {
            String data = SessionCrypto.rsaEncrypt(cache.getCreateSession().getServerPublicKey(), toJson(param));
            return toBody(cache.getCreateSession().getSessionKey(), "1", data,
                    SessionCrypto.rsaSign(cache.getRsaKey().getPrivateKey(), path + data));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String encodeWithSession(String path, Object param) {
        SessionCache cache = SessionCache.getInstance();
        RsaKeyBean key = cache.getRsaKey();
        try {
            String data = SessionCrypto.aesEncrypt(key.getAesPassword(), toJson(param));
            // The HMAC uses the same Base64-decoded password bytes as the AES key.
            return toBody(cache.getCreateSession().getSessionKey(), "2", data, SessionCrypto.hmac(key.getAesPassword(), path + data));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String encodeForRenewSession(String path, Object param) {
        return encodeWithSession(path, param);
    }

    private String toJson(Object param) {
        SysParamBean sys = new SysParamBean();
        sys.setAppType(AppConfig.getAppType());
        // The current token is read at each encode, so a token set by StartupConfig or later is
        // picked up.
        sys.setToken(SessionCache.getInstance().getToken());
        // A fresh timestamp is set on each call, so encoding the same parameters twice yields
        // different data and different signatures.
        sys.setTimestamp(System.currentTimeMillis());
        ParamBean<Object> bean = new ParamBean<>();
        bean.setBiz(param);
        bean.setSys(sys);
        return GSON.toJson(bean);
    }

    private String toBody(String sessionKey, String safeType, String data, String sign) {
        ParamEncryptBean body = new ParamEncryptBean();
        body.setSessionKey(sessionKey);
        body.setSafeType(safeType);
        body.setEncryptedData(data);
        body.setSign(sign);
        return GSON.toJson(body);
    }
}
