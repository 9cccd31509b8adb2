// Stand-in for com.soltato.jcaos.jce.interfaces.EdDSAPublicKey (Soltato jCAOS JCE interfaces, not on any public
// registry): an Ed25519/Ed448 (or X25519/X448) public key that also gives its raw key bytes.
package com.soltato.jcaos.jce.interfaces;

import java.security.PublicKey;

public interface EdDSAPublicKey extends PublicKey {
    byte[] getRawKey();
}
