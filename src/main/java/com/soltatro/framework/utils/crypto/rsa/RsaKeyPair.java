/*
 * Generates an RSA key pair with the JDK KeyPairGenerator and keeps both keys only as Base64 text.
 * The constructor is private, so generate() is the only way to get an instance.
 */
package com.soltatro.framework.utils.crypto.rsa;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

/**
 * An RSA key pair, each key as Base64 text: the public key X.509-encoded, the private key PKCS#8-encoded.
 */
public class RsaKeyPair {

    private final String publicKey;
    private final String privateKey;

    private RsaKeyPair(KeyPair pair) {
        // Uses the basic encoder of java.util.Base64, so the text contains no line breaks.
        publicKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
        privateKey = Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded());
    }

    public static RsaKeyPair generate(int bits) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(bits);
            return new RsaKeyPair(generator.generateKeyPair());
        } catch (NoSuchAlgorithmException e) {
            // Missing RSA support turns into an unchecked IllegalStateException; a bit size that
            // the provider rejects throws InvalidParameterException from initialize instead.
            throw new IllegalStateException(e);
        }
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getPrivateKey() {
        return privateKey;
    }
}
