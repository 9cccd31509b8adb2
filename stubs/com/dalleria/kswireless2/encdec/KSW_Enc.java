// Stand-in for the KS wireless SDK's message encryptor (com.dalleria.kswireless2.encdec.KSW_Enc); the vendor cipher is not available, so it refuses.
package com.dalleria.kswireless2.encdec;

import android.content.Context;

import com.dalleria.kswireless2.Exception.KSW_Exception;

public class KSW_Enc {
    public KSW_Enc(Context context, String serverCert, String sID) throws KSW_Exception { }

    public String encFnc(String data) throws KSW_Exception {
        throw new KSW_Exception("KSW encryption not available");
    }
}
