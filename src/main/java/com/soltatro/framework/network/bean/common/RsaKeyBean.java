/*
 * Holds the public and private key strings and an AES password together.
 */
package com.soltatro.framework.network.bean.common;

import lombok.Data;

@Data
public class RsaKeyBean {
    private String publicKey;
    private String privateKey;
    private String aesPassword;
}
