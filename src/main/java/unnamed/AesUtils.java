/*
 * Encrypts UTF-8 text to upper-case hex with AES/ECB/PKCS5Padding and decrypts it back. Each call
 * builds a new Cipher from the raw key bytes, which must be 16, 24 or 32 long or init throws.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in ECB mode with PKCS#5 padding for request and response bodies; cipher text travels as
 * upper-case hex.
 */
public class AesUtils {
    /**
     * ECB takes no IV, so encryption and decryption need only the key.
     */
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encryptECB(String data, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return CipherUtils.bytesToHexString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8))).toUpperCase();
    }

    public static String decryptECB(String hex, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        // Hex that decodes to a length other than a multiple of 16 bytes makes doFinal throw.
        return new String(cipher.doFinal(CipherUtils.hexStringToBytes(hex)), StandardCharsets.UTF_8);
    }
}
