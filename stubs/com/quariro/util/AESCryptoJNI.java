// Stand-in for com.quariro.util.AESCryptoJNI (JNI bindings of the Quariro OCR SDK's native AES library, not on any
// public registry). The native library isn't here: no crypto object is created, every operation fails and
// GetErrNo answers ERR_NOT_AVAILABLE.
package com.quariro.util;

public class AESCryptoJNI {
    public static final int ERR_NOT_AVAILABLE = -1;

    public static long CreateObj() { return 0; }
    public static void DestroyObj(long obj) {}
    public static int GetErrNo(long obj) { return ERR_NOT_AVAILABLE; }

    public static boolean SetKeysFromFile(long obj, String filePath) { return false; }
    public static boolean SetKeysFromMemory(long obj, byte[] keyData) { return false; }
    public static void SetInternalKey(long obj, String key) {}
    public static void SetExternalKey(long obj, String key) {}
    public static void SetRandomKey(long obj, String key) {}
    public static void SetBlockSize(long obj, int blockSize) {}
    public static void SetBlockPaddingMode(long obj, int mode) {}
    public static void SetChainingOperMode(long obj, int mode) {}

    public static boolean GetEncVer(long obj, String filePath, int[] attOut, int[] tagCntOut) { return false; }
    public static boolean GetEncVer(long obj, byte[] encData, int[] attOut, int[] tagCntOut) { return false; }
    public static int GetDecryptDataSize(long obj, String filePath) { return 0; }
    public static int GetDecryptDataSize(long obj, byte[] encData) { return 0; }
    public static int GetEncryptDataSize(long obj, String filePath) { return 0; }
    public static int GetEncryptDataSize(long obj, byte[] data) { return 0; }
    public static boolean Decrypt(long obj, String filePath, byte[] out) { return false; }
    public static boolean Decrypt(long obj, byte[] encData, byte[] out) { return false; }
    public static boolean Encrypt(long obj, byte[] data, String filePath, boolean overwrite) { return false; }
    public static boolean Encrypt(long obj, byte[] data, byte[] out, boolean overwrite) { return false; }
}
