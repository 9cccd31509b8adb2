// Stand-in for com.fendetra.fidota.data.FidoKeyData (Fendetra FIDO/security toolkit SDK, not on any public registry): a key pair / certificate produced by the authenticator.
package com.fendetra.fidota.data;

public class FidoKeyData {
    public byte[] eccKey;
    public byte[] eccCert;
}
