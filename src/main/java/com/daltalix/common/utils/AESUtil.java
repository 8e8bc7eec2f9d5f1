/*
 * Encrypts and decrypts UTF-8 text with AES in ECB mode with PKCS5 padding, and carries the
 * ciphertext as single-line Base64. Each call builds its own Cipher and gets its key from
 * getSecretKey, which pads or truncates the key string through toMakeKey. encrypt(String) and
 * decrypt use the class's fixed key, while the two-argument encrypt takes a key from the caller.
 * Any failure is printed and returned as null instead of thrown.
 */
package com.daltalix.common.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    /**
     * AES加密方式
     */
    private static final String CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";

    /**
     * AES常量
     */
    private static final String KEY_ALGORITHM = "AES";
    private static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;
    /**
     * Character appended by toMakeKey when a key string is shorter than SECRET_KEY_LENGTH.
     */
    private static final String DEFAULT_VALUE = "0";

    /**
     * 密钥
     */
    private static final String secretKey = "PLACEHOLDER_KEY";

    /**
     * secretKey长度
     */
    public static final int SECRET_KEY_LENGTH = 16;

    /**
     * Base64解码
     *
     * @param content 加密的内容
     * @return 解码后的内容
     */
    public static byte[] base64Decode(String content) {
        return Base64.decode(content, Base64.NO_WRAP);
    }

    /**
     * Base64编码
     *
     * @param bytes 字符数据
     * @return 编码后的内容
     */
    public static String base64Encode(final byte[] bytes) {
        // NO_WRAP keeps the whole ciphertext on one line with no trailing newline.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * 解密
     */
    public static String decrypt(final String content) {
        try {
            // Reverses encrypt by decoding the Base64 first and then decrypting with the same
            // derived key. Malformed Base64, a different key or altered bytes fail here or in
            // doFinal and end in the catch.
            final byte[] byteContent = base64Decode(content);
            final Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(secretKey));
            byte[] result = cipher.doFinal(byteContent);
            return new String(result, CHARSET_UTF8);
        } catch (Exception e) {
            handleException(e);
        }
        // Null stands for any failure, so callers must check for it before use.
        return null;
    }

    /**
     * 加密
     *
     * @param content      加密的内容
     * @return 加密后的内容
     */
    public static String encrypt(final String content) {
        try {
            // A null content throws here and, like a cipher error, ends as a null return.
            final byte[] byteContent = content.getBytes(CHARSET_UTF8);
            final Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(secretKey));
            final byte[] result = cipher.doFinal(byteContent);
            return base64Encode(result);
        } catch (Exception e) {
            handleException(e);
        }
        return null;
    }

    /**
     * 将字符串转换为`SecretKeySpec`
     */
    public static SecretKeySpec getSecretKey(final String secretKey) {
        // A 16-character string gives a 128-bit key. Strings of 24 or 32 characters are kept whole
        // and give 192- or 256-bit keys.
        final String s = toMakeKey(secretKey, SECRET_KEY_LENGTH, DEFAULT_VALUE);
        return new SecretKeySpec(s.getBytes(CHARSET_UTF8), KEY_ALGORITHM);
    }

    private static void handleException(Exception e) {
        e.printStackTrace();
    }

    /**
     * 生成秘钥key
     *
     * @param password 原始的密码
     * @param length   秘钥要求的长度
     * @return 含有秘钥的字符串
     */
    private static String toMakeKey(final String password, final int length, final String defaultValue) {
        int strLen = password.length();
        String keyStr = password;
        // Example: a 5-character password runs the loop 16 - 5 = 11 times, giving the 5 characters
        // followed by eleven "0". A 20-character one is cut to its first 16, and one of exactly 16
        // passes through unchanged.
        if (strLen < length) {
            StringBuilder builder = new StringBuilder();
            builder.append(password);
            for (int i = 0; i < length - strLen; i++) {
                builder.append(defaultValue);
            }
            keyStr = builder.toString();
        } else if (strLen > length && strLen != 24 && strLen != 32) {
            keyStr = password.substring(0, length);
        }
        return keyStr;
    }

    /**
     * 加密
     *
     * @param content 加密的内容
     * @param secretKey 密钥
     * @return 加密后的内容
     */
    public static String encrypt(final String content, String secretKey) {
        // Same steps as encrypt(String) but with the caller's key. decrypt always uses the fixed
        // key, so it can reverse this output only when both keys derive to the same bytes.
        try {
            final byte[] byteContent = content.getBytes(CHARSET_UTF8);
            final Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(secretKey));
            final byte[] result = cipher.doFinal(byteContent);
            return base64Encode(result);
        } catch (Exception e) {
            handleException(e);
        }
        return null;
    }
}
