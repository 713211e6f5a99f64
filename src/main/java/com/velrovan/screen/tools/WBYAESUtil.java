/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, taking the key and IV as
 * UTF-8 strings and carrying ciphertext as Android Base64 text. encrypt and decrypt wrap the
 * byte-level methods, which share cipherOperation and differ only in the cipher mode. Separate
 * static key and IV pairs are kept for requests and responses.
 */
package com.velrovan.screen.tools;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class WBYAESUtil {
    public static String REQUEST_KEY = "YOUR_REQUEST_KEY";
    public static String REQUEST_IV = "YOUR_REQUEST_IV";

    public static String RESPONSE_KEY = "YOUR_RESPONSE_KEY";
    public static String RESPONSE_IV = "YOUR_RESPONSE_IV";

    private static final String charset = "UTF-8";

    // ---------------------------------- aes method -----------------------------------
    public static String encrypt(String content, String key, String iv) {
        try {
            // Any failure, including a wrong key or IV length or a null argument, is caught and
            // returns null, so callers must check for null.
            return Base64.encodeToString(aesEncryptBytes(content.getBytes(charset), key.getBytes(charset), iv), Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decrypt(String content, String key, String iv) {
        try {
            // The text is Base64-decoded, deciphered, and read back as UTF-8; a wrong key or
            // corrupted text usually surfaces as BadPaddingException and so as null.
            byte[] bytes = aesDecryptBytes(Base64.decode(content, Base64.DEFAULT), key.getBytes(charset), iv);
            return new String(bytes, charset);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] aesEncryptBytes(byte[] content, byte[] password, String vector) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        return cipherOperation(content, password, Cipher.ENCRYPT_MODE, vector);
    }

    public static byte[] aesDecryptBytes(byte[] content, byte[] password, String vector) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        return cipherOperation(content, password, Cipher.DECRYPT_MODE, vector);
    }

    private static byte[] cipherOperation(byte[] data, byte[] password, int type, String vector) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        // The key bytes are used as given, so they must be 16, 24 or 32 bytes long, or init throws
        // InvalidKeyException.
        SecretKeySpec key = new SecretKeySpec(password, "AES");
        // The IV must encode to exactly 16 UTF-8 bytes, the AES block size, or init throws
        // InvalidAlgorithmParameterException.
        byte[] byteV = vector.getBytes(charset);
        IvParameterSpec ivSpec = new IvParameterSpec(byteV);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(type, key, ivSpec);
        // Padding rounds the output up to whole 16-byte blocks. The 6-byte "123456" becomes 16
        // bytes, which Base64 turns into 24 characters.
        return cipher.doFinal(data);
    }

    // ---------------------------------- tool -----------------------------------

    public static void main(String[] args) {
        String encrypt = encrypt("123456", REQUEST_KEY, REQUEST_IV);
        encrypt = encrypt.replaceAll(" ", "");
        String decrypt = decrypt(encrypt, REQUEST_KEY, REQUEST_IV);
    }
}
