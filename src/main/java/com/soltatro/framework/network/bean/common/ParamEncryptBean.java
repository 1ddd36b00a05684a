/*
 * Encrypted form of request parameters: the encrypted payload travels as a string together with a
 * safe type, a session key and a signature, all plain strings.
 */
package com.soltatro.framework.network.bean.common;

/**
 * 加密的接口请求参数实体
 */
public class ParamEncryptBean {
    /**
     * 加密数据
     */
    private String encryptedData;
    /**
     * 安全类型
     */
    private String safeType;
    /**
     * session key
     */
    private String sessionKey;
    /**
     * 签名
     */
    private String sign;

    public String getEncryptedData() {
        return encryptedData;
    }

    public String getSafeType() {
        return safeType;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getSign() {
        return sign;
    }

    /**
     * No field is checked or derived from another here; each setter stores its argument unchanged,
     * null included.
     */
    public void setEncryptedData(String encryptedData) {
        this.encryptedData = encryptedData;
    }

    public void setSafeType(String safeType) {
        this.safeType = safeType;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
