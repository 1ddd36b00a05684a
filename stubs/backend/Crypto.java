// Part of the backend stand-in (see BackendServer): the server's side of the session protocol's ciphers. RSA
// (PKCS#1 v1.5, 2048-bit, keys as Base64 X.509/PKCS#8, text in 245-byte blocks), AES-256-CBC with the IV in front,
// HMAC-SHA256 and SHA-256 signs, all as Base64 text.
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Crypto {

    private static final SecureRandom RANDOM = new SecureRandom();

    interface Step<T> {
        T run() throws GeneralSecurityException;
    }

    /** Runs a cipher step; a broken key, cipher text or sign ends the request as a server error. */
    private static <T> T run(Step<T> step) {
        try {
            return step.run();
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] base64(String text) {
        return Base64.getDecoder().decode(text);
    }

    private static String base64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    /** A new RSA key pair: {public key, private key}. */
    static String[] newRsaKeyPair() {
        return run(() -> {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            return new String[]{base64(pair.getPublic().getEncoded()), base64(pair.getPrivate().getEncoded())};
        });
    }

    static String newAesPassword() {
        byte[] key = new byte[32];
        RANDOM.nextBytes(key);
        return base64(key);
    }

    static String rsaEncrypt(String publicKey, String text) {
        return run(() -> base64(blocks(Cipher.ENCRYPT_MODE, publicKey(publicKey), text.getBytes(StandardCharsets.UTF_8), 245)));
    }

    static String rsaDecrypt(String privateKey, String text) {
        return run(() -> {
            Key key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(base64(privateKey)));
            return new String(blocks(Cipher.DECRYPT_MODE, key, base64(text), 256), StandardCharsets.UTF_8);
        });
    }

    private static byte[] blocks(int mode, Key key, byte[] input, int size) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < input.length; i += size) {
            out.writeBytes(cipher.doFinal(input, i, Math.min(size, input.length - i)));
        }
        return out.toByteArray();
    }

    private static PublicKey publicKey(String publicKey) throws GeneralSecurityException {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(base64(publicKey)));
    }

    static boolean rsaVerify(String publicKey, String text, String sign) {
        return run(() -> {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(publicKey(publicKey));
            signature.update(text.getBytes(StandardCharsets.UTF_8));
            return sign != null && signature.verify(base64(sign));
        });
    }

    static String aesEncrypt(String password, String text) {
        return run(() -> {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(base64(password), "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, 16 + encrypted.length);
            System.arraycopy(encrypted, 0, out, 16, encrypted.length);
            return base64(out);
        });
    }

    static String aesDecrypt(String password, String text) {
        return run(() -> {
            byte[] in = base64(text);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(base64(password), "AES"), new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        });
    }

    static String hmac(String password, String text) {
        return run(() -> {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(base64(password), "HmacSHA256"));
            return base64(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        });
    }

    static String sha256(String text) {
        return run(() -> base64(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))));
    }
}
