/*
 * Wraps a native fingerprint/crypto library in byte-array helpers for RSA-2048, ARIA-256, hashing
 * and random generation. Every helper hands its input to the shared native instance, treats a
 * native return of 0 as success and anything else as a null or false result, and copies the native
 * output buffer down to the length the native side reports. envelope chains several helpers to
 * build a hybrid encryption result. The native SDK is initialized lazily through the singleton
 * accessor or the constructor before any helper is called.
 */
package com.belrenix.aerox.aeroxsdk;

import android.os.Build;

import com.example.aerox_contactless.AEROX_BSP_FINGER_NDK;
import com.belrenix.aerox.aeroxsdk.api.AeroxKey;

import java.util.Arrays;

public class AeroxCrypto {
    /**
     * Shared instance handed out by getInstance; it is also overwritten by every direct
     * constructor call.
     */
    private static AeroxCrypto instance = null;

    /**
     * Initializes the native SDK first, then replaces the shared instance, so a directly
     * constructed object becomes what later getInstance calls return.
     */
    public AeroxCrypto() {
        initSdk();
        instance = this;
    }

    /**
     * Locks on the class so two threads cannot both create the instance; when one already exists
     * it still calls initSdk, so a native side that has dropped its initialized state is set up
     * again.
     */
    public static AeroxCrypto getInstance() {
        synchronized (AeroxCrypto.class) {
            if (instance == null) {
                instance = new AeroxCrypto();
            } else {
                initSdk();
            }

            return instance;
        }
    }

    private static void initSdk() {
        // Checks the native initialized flag first, so repeated calls from the constructor and
        // getInstance do not run SDK_Init a second time.
        if (!AEROX_BSP_FINGER_NDK.getInstance().getIsInit()) {
            AEROX_BSP_FINGER_NDK.getInstance().SDK_Init(null, Build.MODEL, null, null, null, 134217728);
        }
    }

    /**
     * 对数据进行加密封装
     *
     * @param data      待转加密数据
     * @param publicKey 公钥对象
     * @param iv        初始化向量
     * @return 返回加密后的结果
     */
    public AeroxResult envelope(byte[] data, AeroxKey.AeroxPublicKey publicKey, byte[] iv) {
        // Returns code -1002 for bad arguments, -1021 if any crypto step fails, and 1 on success;
        // on an early return the byte-array fields stay null.
        AeroxResult result = new AeroxResult();
        // An IV of one to fifteen bytes passes this check but then falls under ariaEncrypt's
        // short-IV rule.
        if (data == null || publicKey == null || !publicKey.isValid() || iv == null || iv.length < 1) {
            result.setResultCode(-1002);
            return result;
        }

        // A fresh 32-byte symmetric key is generated per call; it serves as the ARIA key for both
        // encryptions and is the plaintext for the RSA step.
        byte[] key = randomKey(32);
        if (key == null) {
            result.setResultCode(-1021);
            return result;
        }

        // The hash is taken over the plaintext before encryption, so a receiver can decrypt the
        // data and compare its hash with the decrypted hash.
        byte[] hash = hash(data);
        if (hash == null) {
            result.setResultCode(-1021);
            return result;
        }

        // 对原始数据的 hash 值进行加密
        byte[] encryptedHash = ariaEncrypt(hash, key, iv);
        if (encryptedHash == null) {
            result.setResultCode(-1021);
            return result;
        }

        // 对原始数据进行加密
        byte[] encryptedData = ariaEncrypt(data, key, iv);
        if (encryptedData == null) {
            result.setResultCode(-1021);
            return result;
        }

        // 使用公钥对对称秘钥进行加密
        byte[] encryptedKey = rsaEncrypt(key, publicKey);
        if (encryptedKey == null) {
            result.setResultCode(-1021);
            return result;
        }

        // 返回加密结果
        result.setResultCode(1);
        result.setCipherData(encryptedData);
        result.setEncryptedHash(encryptedHash);
        result.setEncryptedKey(encryptedKey);
        return result;
    }

    /**
     * 生成指定字节数的随机数
     *
     * @param size 大小
     * @return null 或者随机数
     */
    public byte[] randomBytes(int size) {
        // Native return 0 means success; any other code yields null. A negative size throws
        // NegativeArraySizeException when the array is allocated.
        byte[] data = new byte[size];
        int result = AEROX_BSP_FINGER_NDK.getInstance().RandomKey(size, data);
        if (result != 0) {
            return null;
        }

        return data;
    }

    /**
     * 计算 Hash 值
     *
     * @param data 原始数据
     * @return Hash 值
     */
    public byte[] hash(byte[] data) {
        if (data == null) {
            return null;
        }

        // Output is fixed at 32 bytes; the input is cloned so the native call cannot alter the
        // caller's array.
        byte[] output = new byte[32];
        int result = AEROX_BSP_FINGER_NDK.getInstance().GetHashCode(data.length, data.clone(), output);
        if (result != 0) {
            return null;
        }

        return output;
    }

    /**
     * RSA 私钥签名 Hash 值
     *
     * @param hash 原始数据的 Hash 值
     * @param privateKey 私钥对象
     * @return hash 值的签名
     */
    public byte[] rsaSign(byte[] hash, AeroxKey.AeroxPrivateKey privateKey) {
        if (hash == null || privateKey == null || !privateKey.isValid()) {
            return null;
        }

        // Single-element array acting as an out parameter for the signature length; the 256-byte
        // buffer is then trimmed to that length, so a reported 256 returns the whole buffer.
        int[] length = {0};
        byte[] sign = new byte[256];
        int result = AEROX_BSP_FINGER_NDK.getInstance().RSA2048_Sign2(hash.length,  hash.clone(), privateKey.N, privateKey.E, privateKey.D, privateKey.P, privateKey.Q, privateKey.DP, privateKey.DQ, privateKey.QP, length, sign);
        if (result != 0) {
            return null;
        }

        return Arrays.copyOf(sign, length[0]);
    }

    /**
     * 使用公钥解密原始 Signature
     *
     * @param signature 原始签名
     * @param publicKey 公钥对象
     * @return 返回 Hash 值
     */
    public byte[] rsaRecoverWithPublicKey(byte[] signature, AeroxKey.AeroxPublicKey publicKey) {
        if (signature == null || publicKey == null || !publicKey.isValid()) {
            return null;
        }

        int[] dst_length = {0};
        // Output buffer is as long as the signature, and the result is cut down to the recovered
        // length the native call reports.
        byte[] dst_code = new byte[signature.length];
        int result = AEROX_BSP_FINGER_NDK.getInstance().RSA2048_DecryptWithPublicKey2(signature.length,  signature.clone(), publicKey.N, publicKey.E, dst_length, dst_code);
        if (result != 0) {
            return null;
        }

        return Arrays.copyOf(dst_code, dst_length[0]);
    }

    /**
     * Decrypts into a buffer as long as the ciphertext and returns only the out_len bytes the
     * native call reports, so the result can be shorter than the input.
     */
    public byte[] ariaDecrypt(byte[] data, byte[] key, byte[] iv) {
        if (data == null || key == null || iv == null) {
            return null;
        }

        int[] out_len = new int[1];
        byte[] dst_data = new byte[data.length];
        byte[] pcIV = new byte[16];
        // IV 不足 16 字节时使用全零 IV
        if (iv.length >= 16) {
            System.arraycopy(iv, 0, pcIV, 0, 16);
        } else {
            for (int idx = 0; idx < 16; ++idx) {
                pcIV[idx] = 0x00;
            }
        }

        int result = AEROX_BSP_FINGER_NDK.getInstance().ARIA256_Decrypt(data.length,  data.clone(), key, pcIV, out_len, dst_data);
        if (result != 0) {
            return null;
        }

        byte[] output = new byte[out_len[0]];
        System.arraycopy(dst_data, 0, output, 0, out_len[0]);
        return output;
    }

    /**
     * RSA 签名校验
     *
     * @param hash 原始数据的 Hash 值
     * @param publicKey 公钥对象
     * @param signature 签名
     * @return 是否校验通过
     */
    public boolean verifySignature(byte[] hash, AeroxKey.AeroxPublicKey publicKey, byte[] signature) {
        // Returns true only when the native verify returns 0; null or invalid arguments return
        // false without a native call.
        if (hash == null || signature == null || publicKey == null || !publicKey.isValid()) {
            return false;
        }

        int result = AEROX_BSP_FINGER_NDK.getInstance().RSA2048_Verify2(hash.length,  hash.clone(), publicKey.N, publicKey.E, signature.length, signature);
        return result == 0;
    }

    /**
     * 随机数
     *
     * @param size 随机数的长度
     * @return 随机数
     */
    public byte[] randomKey(int size) {
        // Same native call and null-on-failure behaviour as randomBytes; envelope uses this one
        // for its 32-byte key.
        byte[] data = new byte[size];
        int result = AEROX_BSP_FINGER_NDK.getInstance().RandomKey(size, data);
        if (result != 0) {
            return null;
        }

        return data;
    }

    /**
     * 使用私钥进行解密
     *
     * @param data 待解密数据
     * @param privateKey 私钥对象
     * @return 解密后的结果
     */
    public byte[] rsaDecrypt(byte[] data, AeroxKey.AeroxPrivateKey privateKey) {
        if (data == null || privateKey == null || !privateKey.isValid()) {
            return null;
        }

        int[] dst_length = {0};
        // Output buffer matches the ciphertext length and is trimmed to the length the native call
        // reports.
        byte[] dst_code = new byte[data.length];
        int result = AEROX_BSP_FINGER_NDK.getInstance().RSA2048_Decrypt2(data.length,  data.clone(), privateKey.N, privateKey.E, privateKey.D, privateKey.P, privateKey.Q, privateKey.DP, privateKey.DQ, privateKey.QP, dst_length, dst_code);
        if (result != 0) {
            return null;
        }

        return Arrays.copyOf(dst_code, dst_length[0]);
    }

    /**
     * 使用公钥加密
     *
     * @param data 待加密数据
     * @param publicKey 公钥对象
     * @return 返回加密后的结果
     */
    public byte[] rsaEncrypt(byte[] data, AeroxKey.AeroxPublicKey publicKey) {
        if (data == null || publicKey == null || !publicKey.isValid()) {
            return null;
        }

        int[] dst_length = {0};
        // 256-byte buffer for the ciphertext, trimmed to the reported length.
        byte[] dst_code = new byte[256];
        int result = AEROX_BSP_FINGER_NDK.getInstance().RSA2048_Encrypt2(data.length,  data.clone(), publicKey.N, publicKey.E, dst_length, dst_code);
        if (result != 0) {
            return null;
        }

        return Arrays.copyOf(dst_code, dst_length[0]);
    }

    public byte[] ariaEncrypt(byte[] data, byte[] key, byte[] iv) {
        if (data == null || key == null || iv == null) {
            return null;
        }
        int [] out_len = new int[1];
        // Buffer allows the output to be up to 16 bytes longer than the input; a 100-byte input
        // gets a 116-byte buffer, then is trimmed to out_len.
        byte[] dst_data = new byte[data.length + 16];
        byte[] pcIV = new byte[16];
        // IV 不足 16 字节时使用全零 IV
        if (iv.length >= 16) {
            System.arraycopy(iv, 0, pcIV, 0, 16);
        } else {
            for (int idx = 0; idx < 16; ++idx) {
                pcIV[idx] = 0x00;
            }
        }

        int result = AEROX_BSP_FINGER_NDK.getInstance().ARIA256_Encrypt(data.length,  data.clone(), key, pcIV, out_len, dst_data);
        if (result != 0) {
            return null;
        }

        byte[] output = new byte[out_len[0]];
        System.arraycopy(dst_data, 0, output, 0, out_len[0]);
        return output;
    }

    /**
     * RSA 使用私钥加密数据
     * @param data 原始数据
     * @param privateKey 私钥对象
     * @return 返回加密后的结果
     */
    public byte[] rsaEncryptWithPrivateKey(byte[] data, AeroxKey.AeroxPrivateKey privateKey) {
        if (data == null || privateKey == null || !privateKey.isValid()) {
            return null;
        }

        int[] length = {0};
        // 256-byte buffer for the result, trimmed to the length the native call writes into
        // length[0].
        byte[] dst_code = new byte[256];
        int result = AEROX_BSP_FINGER_NDK.getInstance().RSA2048_EncryptWithPrivateKey2(data.length,  data.clone(), privateKey.N, privateKey.E, privateKey.D, privateKey.P, privateKey.Q, privateKey.DP, privateKey.DQ, privateKey.QP, length, dst_code);
        if (result != 0) {
            return null;
        }

        return Arrays.copyOf(dst_code, length[0]);
    }
}
