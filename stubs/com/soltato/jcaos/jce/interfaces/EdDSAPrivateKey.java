// Stand-in for com.soltato.jcaos.jce.interfaces.EdDSAPrivateKey (Soltato jCAOS JCE interfaces, not on any public
// registry): an Ed25519/Ed448 private key that can give its public key.
package com.soltato.jcaos.jce.interfaces;

import java.security.PrivateKey;

public interface EdDSAPrivateKey extends PrivateKey {
    EdDSAPublicKey getPublicKey();
}
