// Stand-in for com.soltato.jcaos.crypto.params.AsymmetricKeyParameter (Soltato jCAOS crypto layer, not on any public
// registry): base of the public/private key parameter objects; tells which of the two it is.
package com.soltato.jcaos.crypto.params;

public class AsymmetricKeyParameter implements KeyParams {
    private final boolean privateKey;

    public AsymmetricKeyParameter(boolean privateKey) {
        this.privateKey = privateKey;
    }

    public boolean isPrivate() {
        return privateKey;
    }
}
