// Stand-in for com.soltato.jcaos.jce.interfaces.KCDSAPrivateKey (Soltato jCAOS JCE interfaces, not on any public
// registry): a KCDSA private key: its private value x and domain parameters (what JCAOSKCDSAPrivateKey.equals reads).
package com.soltato.jcaos.jce.interfaces;

import java.math.BigInteger;
import java.security.PrivateKey;

public interface KCDSAPrivateKey extends KCDSAKey, PrivateKey {
    BigInteger getPrivateValue();
}
