/*
 * Three decoders, one per protocol stage, each return reply data as JSON text. Keys are read from
 * SessionCache at each call, so they must be stored before the matching reply is decoded.
 */
package app.core.base.network.session.crypto;

import com.soltatro.framework.cache.SessionCache;

import java.security.GeneralSecurityException;

/**
 * Turns the data of a session protocol reply into JSON: the create-session reply is plain, the handshake's is RSA
 * with the client's public key, every later one is AES with the agreed password (see ParamEncoder).
 */
public class JsonCodec {

    public static String decodeForCreateSession(Object data) {
        // A reply already parsed into a map or list is turned back into JSON with the shared Gson.
        return data instanceof String ? (String) data : ParamEncoder.GSON.toJson(data);
    }

    public static String decodeForHandshake(Object data) {
        try {
            return SessionCrypto.rsaDecrypt(SessionCache.getInstance().getRsaKey().getPrivateKey(), String.valueOf(data));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decodeWithSession(Object data) {
        try {
            return SessionCrypto.aesDecrypt(SessionCache.getInstance().getRsaKey().getAesPassword(), String.valueOf(data));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException(e);
        }
    }
}
