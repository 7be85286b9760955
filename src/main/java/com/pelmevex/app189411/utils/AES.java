package com.pelmevex.app189411.utils;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 in CBC mode with PKCS#7 padding under a fresh random key and iv (16 letters or digits
 * each), which the request sends along (getStrKty, getStrIv) so the server can decrypt.
 */
public class AES {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final String strKey = RandomStr.randomStr(16);
    private final String strIv = RandomStr.randomStr(16);

    public String getStrKty() {
        return strKey;
    }

    public String getStrIv() {
        return strIv;
    }

    /**
     * The encrypted bytes, or null when the cipher is not available.
     */
    public byte[] encrypt(byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(strKey.getBytes(UTF_8), "AES"),
                    new IvParameterSpec(strIv.getBytes(UTF_8)));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
