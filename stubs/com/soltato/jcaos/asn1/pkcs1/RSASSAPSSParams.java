// Stand-in for com.soltato.jcaos.asn1.pkcs1.RSASSAPSSParams (Soltato jCAOS ASN.1 layer, not on any public registry):
// RSASSA-PSS-params (PKCS #1 / RFC 8017) under the pkcs1 package name; the same structure as asn1.pkcs.RSASSAPSSParams.
package com.soltato.jcaos.asn1.pkcs1;

import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

import java.math.BigInteger;

public class RSASSAPSSParams extends com.soltato.jcaos.asn1.pkcs.RSASSAPSSParams {
    public RSASSAPSSParams(AlgorithmIdentifier hashAlgorithm, AlgorithmIdentifier maskGenAlgorithm, BigInteger saltLength,
            BigInteger trailerField) {
        super(hashAlgorithm, maskGenAlgorithm, saltLength, trailerField);
    }
}
