// Stand-in for com.quariro.mobile.data.CryptoManager (Quariro OCR SDK, not on any public registry): the base of
// CryptoAES / CryptoBase64; newInstance picks AES for ENC_MODE_AES256, Base64 otherwise.
package com.quariro.mobile.data;

import android.content.Context;

public abstract class CryptoManager {
    public static CryptoManager newInstance(Context context) {
        if (MIDReaderProfile.getInstance().ENCRYPT_MODE_TYPE == MIDReaderProfile.ENC_MODE_AES256) {
            return new CryptoAES(context);
        }
        return new CryptoBase64(context);
    }

    abstract byte[] decrypt(byte[] input);

    abstract String decryptToString(byte[] input);

    public abstract void destroy();

    public abstract byte[] getEncryptMem(byte[] in);
}
