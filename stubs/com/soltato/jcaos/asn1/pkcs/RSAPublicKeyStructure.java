// Stand-in for com.soltato.jcaos.asn1.pkcs.RSAPublicKeyStructure (Soltato jCAOS ASN.1 layer, not on any public
// registry): RSAPublicKey (PKCS #1) under the pkcs package name; the same structure as asn1.keys.RSAPublicKeyStructure.
package com.soltato.jcaos.asn1.pkcs;

import com.soltato.jcaos.asn1.ASN1Sequence;

public class RSAPublicKeyStructure extends com.soltato.jcaos.asn1.keys.RSAPublicKeyStructure {
    public RSAPublicKeyStructure(ASN1Sequence seq) {
        super(seq);
    }

    public static RSAPublicKeyStructure getInstance(Object obj) {
        if (obj == null || obj instanceof RSAPublicKeyStructure) return (RSAPublicKeyStructure) obj;
        return new RSAPublicKeyStructure(ASN1Sequence.getInstance(obj));
    }
}
