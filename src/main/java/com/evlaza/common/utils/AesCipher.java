/*
 * Encrypts UTF-8 text to bytes and decrypts bytes back with AES through javax.crypto. Every call
 * builds a new key spec from the key string's default-charset bytes and a new Cipher, so nothing
 * is shared between calls.
 */
package com.evlaza.common.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
    private AesCipher() {
    }

    private byte[] encrypt(String content, String aesKey) throws Exception {
        SecretKeySpec key = new SecretKeySpec(aesKey.getBytes(), "");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(content.getBytes("UTF-8"));
    }

    private byte[] decrypt(byte[] content, String aesKey) throws Exception {
        SecretKeySpec key = new SecretKeySpec(aesKey.getBytes(), "");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(content);
    }

}
