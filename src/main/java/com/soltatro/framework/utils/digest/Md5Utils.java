/*
 * Streams the input through an MD5 digest in 8 KB chunks and formats the 16 result bytes as hex.
 */
package com.soltatro.framework.utils.digest;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    /**
     * The MD5 of everything the stream holds, as 32 lower-case hex digits; the stream is closed. Null if it can't be read.
     */
    public static String getFileMd5(InputStream in) {
        try (InputStream stream = in) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            // Keeps reading until read returns -1 at the end of the stream.
            while ((n = stream.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // %02x pads to two digits and treats bytes as unsigned: 0x0a gives "0a" and -1
                // gives "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
