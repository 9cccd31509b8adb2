// Stand-in for com.soltato.jcaos.asn1.pkcs1.RSAESOAEPParams (Soltato jCAOS ASN.1 layer, not on any public registry):
// RSAES-OAEP-params (PKCS #1 / RFC 8017) under the pkcs1 package name; the same structure as asn1.pkcs.RSAESOAEPParams.
package com.soltato.jcaos.asn1.pkcs1;

import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

public class RSAESOAEPParams extends com.soltato.jcaos.asn1.pkcs.RSAESOAEPParams {
    public RSAESOAEPParams(AlgorithmIdentifier hashAlgorithm, AlgorithmIdentifier maskGenAlgorithm,
            AlgorithmIdentifier pSourceAlgorithm) {
        super(hashAlgorithm, maskGenAlgorithm, pSourceAlgorithm);
    }
}
