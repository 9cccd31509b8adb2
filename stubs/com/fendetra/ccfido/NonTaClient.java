// Stand-in for com.fendetra.ccfido.NonTaClient (Fendetra FIDO/security toolkit SDK, not on any public registry). The software authenticator (key generation, key handles)
// is a device service that is not rebuilt: no key pair, key handle or configuration is produced (null).
package com.fendetra.ccfido;

import com.fendetra.fidota.data.FidoKeyData;
import com.fendetra.fidota.data.RawKeyHandle;

public class NonTaClient extends FidoClient {
    public NonTaClient() { }

    public NonTaClient(byte[] fidoInfo) { }

    public FidoKeyData taGenKeyPair(int keyType) {
        return null;
    }

    public FidoKeyData getNonTaDatConf(byte[] conf) {
        return null;
    }

    public byte[] genRawKeyHandle(byte[] accessToken, byte[] pubKey, byte[] ua, byte[] vidRandom, short flags) {
        return null;
    }

    public RawKeyHandle decRawKeyHandle(byte[] keyHandle) {
        return null;
    }
}
