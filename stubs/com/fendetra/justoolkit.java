// Stand-in for com.fendetra.justoolkit (the Fendetra USToolkit JNI bridge to its native crypto/CMP library, not on
// any public registry). The native library is not available here: oJustoolkit stays null, so the toolkit's
// classes (IssueCertificate, UpdateCertificate, ECDHKeyAgreement) throw InitializeException on construction.
// The members below are the ones those classes call; on this stand-in they answer "nothing done".
package com.fendetra;

public final class justoolkit {
    /** The loaded toolkit; null because the native library is not available. */
    public static justoolkit oJustoolkit = null;

    private justoolkit() {
    }

    public long getContext() { return 0L; }

    public String API_GetLastDebugError() { return "USToolkit native library not available"; }

    public int API_GetLastErrorCode() { return -1; }

    public String API_GetLastError() { return "USToolkit native library not available"; }

    public void CRYPT_DestroyKey(long keyHandle) { }

    public byte[] CRYPT_ECDHKeyAgreement(long keyHandle, int symKeyAlg) { return null; }

    public long CRYPT_SetAsymmetricKey(int pubKeyAlg, byte[] pubKeyInfo, byte[] sessionKey) { return 0L; }

    public boolean CMP_Issue_AdditionalInfo(long handle, String infoText) { return false; }

    public boolean CMP_Issue_IrIp(long handle, byte[] pop, byte[] keyVerify) { return false; }

    public byte[] CMP_Issue_MakePOPOSigningInputMsg(long handle, byte[] msg) { return null; }

    public byte[] CMP_Update_Kur(long connHandle, byte[] input, byte[] aux, byte[] msg) { return null; }
}
