// Stand-in for com.soltato.jcaos.jce.provider.EdDSAUtil (Soltato jCAOS JCA provider, not on any public registry): turns
// an Ed25519/Ed448 JCA key into the jCAOS key params the signers take, read from the key's standard encoding
// (PKCS#8 / X.509 SubjectPublicKeyInfo, RFC 8410), so keys of any provider work.
package com.soltato.jcaos.jce.provider;

import com.soltato.jcaos.crypto.params.Ed25519PrivateKeyParameters;
import com.soltato.jcaos.crypto.params.Ed25519PublicKeyParams;
import com.soltato.jcaos.crypto.params.Ed448PrivateKeyParameters;
import com.soltato.jcaos.crypto.params.Ed448PublicKeyParams;
import com.soltato.jcaos.crypto.params.KeyParams;
import com.soltato.jcaos.crypto.util.DerUtil;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

final class EdDSAUtil {
    private static final String ED25519 = "1.3.101.112";
    private static final String ED448 = "1.3.101.113";

    private EdDSAUtil() {
    }

    static KeyParams generateKeyParams(Key key) throws InvalidKeyException {
        byte[] enc = key == null ? null : key.getEncoded();
        if (enc == null || !(key instanceof PrivateKey || key instanceof PublicKey))
            throw new InvalidKeyException("not an EdDSA key");
        try {
            byte[][] info = DerUtil.decodeSequence(enc);
            if (key instanceof PrivateKey) {
                // PrivateKeyInfo: version, AlgorithmIdentifier, OCTET STRING { CurvePrivateKey OCTET STRING }
                String oid = DerUtil.decodeOid(DerUtil.decodeSequence(info[1])[0]);
                byte[] raw = DerUtil.decodeOctetString(DerUtil.decodeOctetString(info[2]));
                if (ED25519.equals(oid)) return new Ed25519PrivateKeyParameters(raw);
                if (ED448.equals(oid)) return new Ed448PrivateKeyParameters(raw);
            } else {
                // SubjectPublicKeyInfo: AlgorithmIdentifier, BIT STRING key
                String oid = DerUtil.decodeOid(DerUtil.decodeSequence(info[0])[0]);
                byte[] raw = DerUtil.decodeBitString(info[1]);
                if (ED25519.equals(oid)) return new Ed25519PublicKeyParams(raw);
                if (ED448.equals(oid)) return new Ed448PublicKeyParams(raw);
            }
        } catch (Exception e) {
            throw new InvalidKeyException("invalid EdDSA key: " + e.getMessage());
        }
        throw new InvalidKeyException("not an EdDSA key");
    }
}
