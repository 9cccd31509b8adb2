// Stand-in for com.soltato.jcaos.jce.interfaces.KCDSAPublicKey (Soltato jCAOS JCE interfaces, not on any public
// registry): a KCDSA public key: its public value y and domain parameters (what JCAOSKCDSAPublicKey.equals reads).
package com.soltato.jcaos.jce.interfaces;

import java.math.BigInteger;
import java.security.PublicKey;

public interface KCDSAPublicKey extends KCDSAKey, PublicKey {
    BigInteger getPublicValue();
}
