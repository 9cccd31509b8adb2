// Stand-in for com.selvetra.ks.KSSign (Selvetra KS library's signer front end, not on any public registry): signs the
// target with the certificate's private key (the key file under the certificate folder, opened with the password)
// into signBuf and returns the length, or a negative error code. The native signer is not rebuilt (see KSNative), so
// every call refuses with KSNative.ERR_NATIVE_UNAVAILABLE.
package com.selvetra.ks;

public final class KSSign {
    private KSSign() {
    }

    public static int koscomCMSSign(byte[] signBuf, byte[] target, String certDirPath, String password) {
        return KSNative.ERR_NATIVE_UNAVAILABLE;
    }

    public static int koscomBriefSign(byte[] signBuf, byte[] target, String certDirPath, String password) {
        return KSNative.ERR_NATIVE_UNAVAILABLE;
    }

    public static int CMSSign(byte[] signBuf, byte[] target, String certDirPath, String password) {
        return KSNative.ERR_NATIVE_UNAVAILABLE;
    }

    public static int briefSign(byte[] signBuf, byte[] target, String certDirPath, String password) {
        return KSNative.ERR_NATIVE_UNAVAILABLE;
    }
}
