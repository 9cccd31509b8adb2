// Stand-in for com.dalleria.securedata.RSSecureData (Dalleria secure-keypad input holder, not on any public
// registry). The secure keypad that fills it is not rebuilt, so it holds nothing: no secure data, no plain text.
package com.dalleria.securedata;

public class RSSecureData {
    public boolean hasSecureData() {
        return false;
    }

    /** The decrypted input; null, as nothing was entered on a secure keypad. */
    public byte[] getData() {
        return null;
    }

    /** Wipes the decrypted input; there is none. */
    public void clearPlain() {
    }
}
