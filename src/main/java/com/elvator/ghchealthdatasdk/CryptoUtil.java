/*
 * Static helpers for a hybrid encryption scheme. A public key is read from certificate text. RSA
 * with PKCS#1 v1.5 padding wraps a small secret such as an AES key or IV, and AES-CBC encrypts the
 * bulk payload. Each cipher call builds its own Cipher, so no cipher state carries over between
 * calls.
 */
package com.elvator.ghchealthdatasdk;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.cert.CertificateException;
import javax.security.cert.X509Certificate;

public class CryptoUtil {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    private static final byte[] EMPTY_BYTES = new byte[] { };

    public static PublicKey parsePublicKey(String cert) throws CertificateException {
        // The text is turned into bytes with the platform default charset and parsed by the legacy
        // javax.security.cert API. Malformed input throws CertificateException.
        X509Certificate x509Cert = X509Certificate.getInstance(cert.getBytes());
        PublicKey publicKey = x509Cert.getPublicKey();
        return publicKey;
    }

    public static byte[] rsaEncrypt(PublicKey pub, byte[] data) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException {
        // PKCS#1 v1.5 padding uses 11 bytes, so a 2048-bit key accepts at most 245 input bytes;
        // the 32-byte keys and 16-byte IVs passed by the callers fit.
        Cipher encryptCipher = Cipher.getInstance("RSA/None/PKCS1Padding");
        encryptCipher.init(Cipher.ENCRYPT_MODE, pub);
        return encryptCipher.doFinal(data);
    }

    public static byte[] rsaDecrypt(PrivateKey prv, byte[] data) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, IllegalBlockSizeException,
            BadPaddingException {
        Cipher decryptCipher = Cipher.getInstance("RSA/None/PKCS1Padding");
        decryptCipher.init(Cipher.DECRYPT_MODE, prv);
        byte[] rst = decryptCipher.doFinal(data);
        return rst;
    }

    public static byte[] aesEncrypt(byte[] raw, byte[] iv, byte[] clear) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
        SecretKeySpec key = new SecretKeySpec(raw, "AES");
        // A 32-byte key selects AES-256, and the IV must be 16 bytes. Padding always adds 1 to 16
        // bytes, so both a 40-byte input and a 32-byte input come out as 48 bytes.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        IvParameterSpec ivspec = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, key, ivspec);
        byte[] encrypted = cipher.doFinal(clear);
        return encrypted;
    }
}
