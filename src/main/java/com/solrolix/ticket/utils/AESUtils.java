/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding. The two public voice
 * methods wrap private encrypt and decrypt, which build the cipher the same way: the key string is
 * padded by toMakeKey and wrapped in a SecretKeySpec, and the same fixed initialization vector is
 * used in both directions. Data therefore decrypts only with the same key string.
 */
package com.solrolix.ticket.utils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/*
 * @Description AES加解密
 */
public class AESUtils {
    /**
     * 字符串默认键值
     */
    private static final String DEFAULT_VALUE = "0";

    private static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;
    /**
     * 密钥算法
     */
    private static final String KEY_ALGORITHM = "AES";
    /**
     * 加密/解密算法 / 工作模式 / 填充方式
     */
    private static final String CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding";
    /**
     * 密钥长度为 256bit
     */
    public static final int SECRET_KEY_LENGTH = 32;

    private static final String TAG = "AESEncrypt --> ";

    /**
     * Output is padded up to the next multiple of 16 bytes, with a whole extra block when the
     * input is already aligned: 20 bytes become 32, and 16 bytes also become 32.
     */
    public static byte[] encryptVoice(String encryptKey,byte[] voiceByteArray) throws Exception {

        /** 加密 **/
        return encrypt(encryptKey, voiceByteArray);
    }

    public static byte[] decryptVoice(String encryptKey,byte[] voiceByteArray) throws Exception {

        /** 解密 **/
        return decrypt(encryptKey, voiceByteArray);

    }

    /**
     *  加密
     * @param data 要加密的数据
     */
    private static byte[] encrypt(String encryptKey, byte[] data) throws Exception {
        // 实例化Cipher对象，它用于完成实际的加密操作
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        // 初始化Cipher对象，设置为加密模式
        Key k = getSecretKey(encryptKey);
        // These vector bytes must stay identical to the ones in decrypt, or existing data will not
        // decrypt correctly.
        IvParameterSpec zeroIv = new IvParameterSpec("1238389483762837".getBytes(StandardCharsets.UTF_8));
        cipher.init(Cipher.ENCRYPT_MODE, k, zeroIv);
        // 执行加密操作
        return cipher.doFinal(data);
    }

    /**
     * 创建密钥
     */
    public static SecretKeySpec getSecretKey(String enceyptKey) {
        // The UTF-8 byte count of the padded key sets the AES key size. AES accepts only 16, 24 or
        // 32 bytes, so any other length makes cipher.init throw.
        enceyptKey = toMakeKey(enceyptKey, SECRET_KEY_LENGTH, DEFAULT_VALUE);
        return new SecretKeySpec(
                enceyptKey.getBytes(CHARSET_UTF8),
                KEY_ALGORITHM);
    }

    /**
     * 生成秘钥
     * @param encryptKey 秘钥
     * @param keyLength 秘钥位数
     *  @param defaultValue 补位
     * @return
     */
    private static String toMakeKey(String encryptKey, int keyLength, String defaultValue) {
        // 获得秘钥长度
        int originalLength = encryptKey.length();
        StringBuilder keyBuilder;
        // 判断秘钥长度
        if (originalLength < keyLength) {
            keyBuilder = new StringBuilder();
            keyBuilder.append(encryptKey);
            for (int i = 0; i < keyLength - originalLength; i++) {
                keyBuilder.append(defaultValue);
            }
            encryptKey = keyBuilder.toString();
        }
        return encryptKey;
    }


    /**
     *  解密
     * @param data   待解密数据
     * @throws Exception 异常
     */
    private static byte[] decrypt(String encryptKey,  byte[] data) throws Exception {
        // 实例化
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        // 使用密钥初始化，设置为解密模式
        Key k = getSecretKey(encryptKey);
        IvParameterSpec zeroIv = new IvParameterSpec("1238389483762837".getBytes(StandardCharsets.UTF_8));
        // Input whose length is not a multiple of 16 makes doFinal throw, and a wrong key usually
        // fails the padding check.
        cipher.init(Cipher.DECRYPT_MODE, k, zeroIv);
        // 执行操作
        return cipher.doFinal(data);
    }


}
