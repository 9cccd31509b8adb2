// Stand-in for com.soltato.jcaos.jce.provider.JDKKeyFactory (Soltato jCAOS JCA provider, not on any public registry).
// Only decodePublicKey, which the signers use to re-read a foreign public key from its X.509 encoding: a KCDSA key
// (1.2.410.200004.1.21) becomes a JCAOSKCDSAPublicKey, any other algorithm is decoded by BouncyCastle's key factory
// for the key's algorithm OID.
package com.soltato.jcaos.jce.provider;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

public class JDKKeyFactory {
    static PublicKey decodePublicKey(byte[] encoded) throws GeneralSecurityException {
        if (encoded == null) throw new InvalidKeySpecException("no key encoding");
        String oid;
        try {
            oid = SubjectPublicKeyInfo.getInstance(encoded).getAlgorithm().getAlgorithm().getId();
        } catch (RuntimeException e) {
            throw new InvalidKeySpecException("invalid SubjectPublicKeyInfo: " + e.getMessage());
        }
        X509EncodedKeySpec spec = new X509EncodedKeySpec(encoded);
        if ("1.2.410.200004.1.21".equals(oid)) return new JCAOSKCDSAPublicKey(spec);
        return KeyFactory.getInstance(oid, new org.bouncycastle.jce.provider.BouncyCastleProvider()).generatePublic(spec);
    }
}
