package com.pelvazo.app;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads the fields that the server sends encrypted (photo paths, contact data, ids).
 */
public class HelperClass {

    /**
     * AES/CBC/PKCS5Padding with the UTF-8 bytes of BuildConfig.CryptKey; the text is the Base64 of
     * a 16-byte IV followed by the cipher text. An empty text stays empty.
     */
    public static String decryptMsg(String cipherText) throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidParameterSpecException, InvalidAlgorithmParameterException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException, UnsupportedEncodingException {
        if (cipherText == null || cipherText.isEmpty())
            return cipherText;
        byte[] data = Base64.decode(cipherText, Base64.DEFAULT);
        if (data.length < 16)
            throw new IllegalBlockSizeException("Encrypted text shorter than its IV");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(BuildConfig.CryptKey.getBytes("UTF-8"), "AES"),
                new IvParameterSpec(Arrays.copyOfRange(data, 0, 16)));
        return new String(cipher.doFinal(data, 16, data.length - 16), "UTF-8");
    }
}
