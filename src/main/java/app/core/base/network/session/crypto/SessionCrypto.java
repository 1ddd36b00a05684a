/*
 * Low-level primitives used by ParamEncoder and JsonCodec, in which every input key and every
 * output is Base64 text. RSA work is split into blocks by rsaBlocks because one RSA operation
 * handles only a limited number of bytes. AES output carries its own IV, so aesDecrypt needs only
 * the password. All methods are static and keep no state apart from the shared SecureRandom.
 */
package app.core.base.network.session.crypto;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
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

/**
 * The ciphers of the session protocol. RSA (PKCS#1 v1.5, 2048-bit keys as Base64 X.509/PKCS#8) carries the handshake in
 * blocks; AES-256-CBC with the agreed password (Base64 of 32 bytes) carries every later body and reply, its random IV
 * in front of the cipher text; all of it travels as Base64 text.
 */
final class SessionCrypto {

    /**
     * SecureRandom is thread-safe, so one instance serves every concurrent aesEncrypt call.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private SessionCrypto() {
    }

    static String rsaEncrypt(String publicKey, String text) throws GeneralSecurityException {
        Key key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
        // 245 is the largest plaintext a 2048-bit key takes under PKCS#1 v1.5 padding (256 bytes
        // minus 11). For example, 600 bytes of JSON become blocks of 245, 245 and 110, giving 3 ×
        // 256 = 768 cipher bytes.
        return Base64.getEncoder().encodeToString(rsaBlocks(Cipher.ENCRYPT_MODE, key, text.getBytes(StandardCharsets.UTF_8), 245));
    }

    static String rsaDecrypt(String privateKey, String base64) throws GeneralSecurityException {
        // Each 256-byte cipher block decrypts on its own, so the input length must be a multiple
        // of 256 or the last doFinal fails.
        return new String(rsaBlocks(Cipher.DECRYPT_MODE, privateKey(privateKey), Base64.getDecoder().decode(base64), 256),
                StandardCharsets.UTF_8);
    }

    private static byte[] rsaBlocks(int mode, Key key, byte[] input, int blockSize) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < input.length; i += blockSize) {
            // doFinal with an offset resets the cipher after each block, so every chunk is padded
            // and processed independently, and the outputs are joined in input order.
            byte[] block = cipher.doFinal(input, i, Math.min(blockSize, input.length - i));
            out.write(block, 0, block.length);
        }
        return out.toByteArray();
    }

    static String rsaSign(String privateKey, String text) throws GeneralSecurityException {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(privateKey(privateKey));
        signature.update(text.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(signature.sign());
    }

    private static PrivateKey privateKey(String privateKey) throws GeneralSecurityException {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey)));
    }

    static String aesEncrypt(String password, String text) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, aesKey(password), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // copyOf puts the IV in bytes 0 to 15 and grows the array, and the cipher text then fills
        // the rest. A 20-byte text pads to 32 bytes, so the output is 48 bytes, or 64 Base64
        // characters.
        byte[] out = Arrays.copyOf(iv, 16 + encrypted.length);
        System.arraycopy(encrypted, 0, out, 16, encrypted.length);
        return Base64.getEncoder().encodeToString(out);
    }

    static String aesDecrypt(String password, String base64) throws GeneralSecurityException {
        byte[] in = Base64.getDecoder().decode(base64);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The first 16 bytes are the IV and the rest is cipher text; input shorter than 16 bytes
        // fails here.
        cipher.init(Cipher.DECRYPT_MODE, aesKey(password), new IvParameterSpec(in, 0, 16));
        return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
    }

    static String hmac(String password, String text) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(Base64.getDecoder().decode(password), "HmacSHA256"));
        return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    static String sha256(String text) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(digest);
    }

    private static SecretKeySpec aesKey(String password) {
        // The password must decode to 16, 24 or 32 bytes for AES to accept it, and 32 bytes gives
        // AES-256.
        return new SecretKeySpec(Base64.getDecoder().decode(password), "AES");
    }
}
