/*
 * Decrypts the backend's DES-encrypted, Base64-encoded picture addresses (headwear, medal and car
 * animations, the dynamic-face list) and encrypts the passwords the login requests send. The key comes from the caller;
 * the car and password variants use the same placeholder key the headwear callers pass, since the
 * first commit names no other.
 */
package com.pelridor.xchat_framework.util.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DESUtils {
    private static final String CAR_KEY = "DES_KEY_PLACEHOLDER";

    public static String DESAndBase64Decrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
        byte[] plain = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
        return new String(plain, StandardCharsets.UTF_8);
    }

    /** Password form the login and reset requests send: DES with the same placeholder key, then Base64. */
    public static String DESAndBase64Encrypt(String data) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(CAR_KEY.getBytes(StandardCharsets.UTF_8))));
        return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String DESAndBase64DecryptByCar(String data) throws Exception {
        return DESAndBase64Decrypt(data, CAR_KEY);
    }

    /** Dynamic-face list json: the inverse of DESAndBase64Encrypt, with the same placeholder key. */
    public static String DESAndBase64DecryptByFace(String data) throws Exception {
        return DESAndBase64Decrypt(data, CAR_KEY);
    }
}
