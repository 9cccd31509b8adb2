// Stand-in for the fidota SDK's OutSignature (holder the authenticator fills with the assertion signature).
package com.fendetra.fidota.operation;

public class OutSignature {
    private byte[] signature;

    public byte[] getSignature() { return signature; }
    public void setSignature(byte[] signature) { this.signature = signature; }
}
