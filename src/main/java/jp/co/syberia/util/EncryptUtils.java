package jp.co.syberia.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import jp.co.syberia.SpoApplication;

/**
 * Keeps the access codes encrypted in the settings: AES-GCM with a key made on the device at
 * first use and kept in the app's private storage. The stored text is Base64 of IV and cipher text.
 */
public class EncryptUtils {
    private static final String KEY_FILE = "spo_key";
    private static final String KEY_NAME = "aes";
    private static final int IV_SIZE = 12;

    /**
     * The access code as the API takes it: decrypted when it was stored encrypted.
     */
    public static String getAccessCode() {
        return read("accessCode", "KEY_IS_ACCESS_CODE_ENCRYPTED");
    }

    public static String getOldAccessCode() {
        return read("accessCodeOld", "KEY_IS_OLD_ACCESS_CODE_ENCRYPTED");
    }

    private static String read(String key, String encryptedFlag) {
        String value = SpoApplication.get(key, "");
        return SpoApplication.get(encryptedFlag, false) ? decryptString(value) : value;
    }

    /**
     * An empty or null text stays "".
     */
    public static String encryptString(String plain) {
        if (StringUtils.isNullOrEmpty(plain)) {
            return "";
        }
        try {
            byte[] iv = new byte[IV_SIZE];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(ByteBuffer.allocate(IV_SIZE + sealed.length).put(iv).put(sealed).array(),
                    Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Gives "" for an empty text and for one that this device's key did not seal.
     */
    static String decryptString(String stored) {
        if (StringUtils.isNullOrEmpty(stored)) {
            return "";
        }
        try {
            byte[] data = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, data, 0, IV_SIZE));
            return new String(cipher.doFinal(data, IV_SIZE, data.length - IV_SIZE), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    private static SecretKeySpec key() {
        SharedPreferences prefs = SpoApplication.getInstance().getSharedPreferences(KEY_FILE, Context.MODE_PRIVATE);
        String encoded = prefs.getString(KEY_NAME, null);
        if (encoded == null) {
            byte[] raw = new byte[32];
            new SecureRandom().nextBytes(raw);
            encoded = Base64.encodeToString(raw, Base64.NO_WRAP);
            prefs.edit().putString(KEY_NAME, encoded).commit();
        }
        return new SecretKeySpec(Base64.decode(encoded, Base64.NO_WRAP), "AES");
    }
}
