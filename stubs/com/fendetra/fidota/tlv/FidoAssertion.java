// Stand-in for the fidota SDK's FidoAssertion (builds the authenticator's signed UAF TLV assertions).
// The software authenticator is not rebuilt: no assertion is produced (null), which callers treat as failure.
package com.fendetra.fidota.tlv;

import android.content.Context;

import com.fendetra.ccfido.NonTaClient;
import com.fendetra.fidota.data.FidoKeyData;
import com.fendetra.fidota.operation.OutSignature;

public class FidoAssertion {
    private final Context context;
    private boolean kfido;

    public FidoAssertion(Context context) {
        this.context = context;
    }

    public void setKFIDO() {
        kfido = true;
    }

    public byte[] authAssertion(byte[] challenge, byte[] keyId, byte[] tcContent, byte[] appId, NonTaClient client,
                                byte[] keyHandle, String username, OutSignature outSignature) {
        return null;
    }

    public byte[] regAssertion(byte[] challenge, byte[] keyId, byte[] pubKey, byte[] appId, FidoKeyData ruleKeyData,
                               NonTaClient client, String lkeyFileName) {
        return null;
    }
}
