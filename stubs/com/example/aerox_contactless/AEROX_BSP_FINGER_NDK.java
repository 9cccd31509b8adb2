// Stand-in for com.example.aerox_contactless.AEROX_BSP_FINGER_NDK (the Aerox contactless-fingerprint native BSP,
// not on any public registry). The native engine and its licence are not rebuilt: SDK_Init refuses, every
// fingerprint operation answers ERROR_NOT_AVAILABLE, no secure object or handle exists (0), nothing is stored.
// Its general crypto calls do their work: ARIA-256/CBC/PKCS7 (BouncyCastle) and SHA-256, 0 on success.
package com.example.aerox_contactless;

import android.content.Context;
import android.graphics.Bitmap;
import java.security.MessageDigest;
import org.bouncycastle.crypto.engines.ARIAEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

/**
 * One shared instance, returned by getInstance, serves every caller. Each call reports an int
 * status and writes any result into arrays the caller supplies, such as out, outLen or dst, so
 * callers size those arrays before the call. Handle-returning calls give 0 and the setters do
 * nothing. Both ARIA entry points go through one private helper, which pads with PKCS7, takes the
 * first 16 bytes of iv and fills dst and outLen[0] only on success.
 */
public class AEROX_BSP_FINGER_NDK {
    public static final int ERROR_NOT_AVAILABLE = -1;
    private static final AEROX_BSP_FINGER_NDK INSTANCE = new AEROX_BSP_FINGER_NDK();

    public static AEROX_BSP_FINGER_NDK getInstance() {
        return INSTANCE;
    }

    public int SDK_Init(Context context, String model, String customer, int[] expireDate, String sdkPath, int cardType) { return ERROR_NOT_AVAILABLE; }
    public int SDK_Free() { return ERROR_NOT_AVAILABLE; }
    public boolean getIsInit() { return false; }
    public int Match(int len1, byte[] t1, int len2, byte[] t2, Object extra) { return ERROR_NOT_AVAILABLE; }

    public int GetHashCode(int length, byte[] data, byte[] out) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(data, 0, length);
            byte[] h = md.digest();
            System.arraycopy(h, 0, out, 0, Math.min(h.length, out.length));
            return 0;
        } catch (Exception e) {
            return ERROR_NOT_AVAILABLE;
        }
    }

    public int ARIA256_Encrypt(int length, byte[] src, byte[] key, byte[] iv, int[] outLen, byte[] dst) {
        return aria(true, length, src, key, iv, outLen, dst);
    }

    public int ARIA256_Decrypt(int length, byte[] src, byte[] key, byte[] iv, int[] outLen, byte[] dst) {
        return aria(false, length, src, key, iv, outLen, dst);
    }

    private static int aria(boolean encrypt, int length, byte[] src, byte[] key, byte[] iv, int[] outLen, byte[] dst) {
        try {
            PaddedBufferedBlockCipher c = new PaddedBufferedBlockCipher(CBCBlockCipher.newInstance(new ARIAEngine()));
            c.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv, 0, 16));
            byte[] out = new byte[c.getOutputSize(length)];
            int n = c.processBytes(src, 0, length, out, 0);
            n += c.doFinal(out, n);
            if (n > dst.length) return ERROR_NOT_AVAILABLE;
            System.arraycopy(out, 0, dst, 0, n);
            outLen[0] = n;
            return 0;
        } catch (Exception e) {
            return ERROR_NOT_AVAILABLE;
        }
    }
    public void SetOSSerialNumber(String serial) { }
    public void SetUSIMSerialNumber(String serial) { }
    public void SetSWSharpnessMode(int mode) { }
    public int GetAccessDelayTime() { return ERROR_NOT_AVAILABLE; }
    public int RandomKey(int size, byte[] out) { return ERROR_NOT_AVAILABLE; }
    public int IIIIIIll(Context context, int mode, int a, int b, long[] aux) { return ERROR_NOT_AVAILABLE; }
    public int IIIIlIIl(String params, int a, int b, long handle, int[] out, byte[] data, Object x, Object y) { return ERROR_NOT_AVAILABLE; }
    public int IIIIlllI(Context context, Bitmap bmp, int x, int y, float zoom, int w, int h, int type, long[] template, int id, int a, byte b, byte c) { return ERROR_NOT_AVAILABLE; }
    public int SecurePAD(Context context, Bitmap src, int cx, int cy, float sharpness, int w, int h, int mode, int level) { return ERROR_NOT_AVAILABLE; }
    public int ContactlessFingerprintQA(int w, int h, byte[] pixels, int finger, int threshold, int[] result) { return ERROR_NOT_AVAILABLE; }
    public int GuideLinePalmCheck(int w, int h, byte[] buffer, Object out, int a, int b) { return ERROR_NOT_AVAILABLE; }
    public int GaussianFilter(int w, int h, int depth, byte[] src, byte[] dst, int radius) { return ERROR_NOT_AVAILABLE; }
    public int CreateWSQ(int w, int h, byte[] raw, byte[] wsq, int ratio) { return ERROR_NOT_AVAILABLE; }
    public int DecodeWSQ(int length, byte[] data, int[] w, int[] h, byte[] raw) { return ERROR_NOT_AVAILABLE; }
    public int Extract(int a, int b, long handle, int[] out, byte[] data, Object x, String params) { return ERROR_NOT_AVAILABLE; }
    public int MTE_Extract(String params, int a, int b, int c, long[] handles, int[] out, long[] result) { return ERROR_NOT_AVAILABLE; }
    public int MTE_Match(String params, int a, int b, long h1, long h2, int[] score) { return ERROR_NOT_AVAILABLE; }
    public int MTE_GetFingerID(String params, int type, long handle, byte[] out) { return ERROR_NOT_AVAILABLE; }
    public int MTE_GetAuthenticationToken(int size, byte[] out) { return ERROR_NOT_AVAILABLE; }
    public int MatchSTD(int a, int b, byte[] t1, int c, byte[] t2, int d, String params) { return ERROR_NOT_AVAILABLE; }
    public int GetMultiViewTemplateSTD(int a, int b, byte[] in, int c, int d, int e, byte[] out, int[] size, byte[] extra) { return ERROR_NOT_AVAILABLE; }
    public int CombineTemplate(int a, int b, int[] c, byte[] d, int e, byte[] f, int g, byte[] h) { return ERROR_NOT_AVAILABLE; }
    public int DivideTemplate(int a, int b, int c, byte[] d, int[] e, byte[] f, int[] g, byte[] h) { return ERROR_NOT_AVAILABLE; }
    public int ValidationCheckForEnroll(int count, int a, int b, int c, int d, long[] handles, int[] out, String params) { return ERROR_NOT_AVAILABLE; }
    public int GetImageFromHandle(Context context, int a, int b, long handle, byte[] out) { return ERROR_NOT_AVAILABLE; }
    public int SecureEncryption(Context context, int alg, int mode, long object, long[] key, long[] out) { return ERROR_NOT_AVAILABLE; }
    public int SecureDecryption(Context context, int alg, int mode, long object, long key, long[] out) { return ERROR_NOT_AVAILABLE; }
    public long SecureObjectLoad(String path) { return 0L; }
    public int SecureObjectSave(String path, long handle) { return ERROR_NOT_AVAILABLE; }
    public long SecureObjectImport(int size, byte[] data) { return 0L; }
    public int SecureObjectExport(long handle, int[] size, byte[] out) { return ERROR_NOT_AVAILABLE; }
    public void SecureObjectFree(long[] handles) { }
    public void FreeHandle(long[] handles) { }
    public boolean putData_handle(Context context, int sdk, String dir, String alias, long value) { return false; }
    public long getData_handle(Context context, int sdk, String dir, String alias) { return 0L; }
    // RSA-2048 with key components as strings (AeroxCrypto): the native engine is not available.
    public int RSA2048_Sign2(int len, byte[] hash, String n, String e, String d, String p, String q, String dp, String dq, String qp, int[] outLen, byte[] out) { return ERROR_NOT_AVAILABLE; }
    public int RSA2048_Verify2(int len, byte[] hash, String n, String e, int sigLen, byte[] sig) { return ERROR_NOT_AVAILABLE; }
    public int RSA2048_Encrypt2(int len, byte[] src, String n, String e, int[] outLen, byte[] out) { return ERROR_NOT_AVAILABLE; }
    public int RSA2048_DecryptWithPublicKey2(int len, byte[] src, String n, String e, int[] outLen, byte[] out) { return ERROR_NOT_AVAILABLE; }
    public int RSA2048_Decrypt2(int len, byte[] src, String n, String e, String d, String p, String q, String dp, String dq, String qp, int[] outLen, byte[] out) { return ERROR_NOT_AVAILABLE; }
    public int RSA2048_EncryptWithPrivateKey2(int len, byte[] src, String n, String e, String d, String p, String q, String dp, String dq, String qp, int[] outLen, byte[] out) { return ERROR_NOT_AVAILABLE; }
}
