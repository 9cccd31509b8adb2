// Stand-in for the KS wireless SDK's message decryptor (com.dalleria.kswireless2.encdec.KSW_Dec); the vendor cipher is not available, so it refuses.
package com.dalleria.kswireless2.encdec;

import android.content.Context;

public class KSW_Dec {
    public KSW_Dec(Context context) { }

    public String decFnc(String data) throws com.dalleria.kswireless2.Exception.KSW_Exception {
        throw new com.dalleria.kswireless2.Exception.KSW_Exception("KSW decryption not available");
    }
}
