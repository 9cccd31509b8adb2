// Stand-in for com.soltato.jcaos.asn1.pkcs.RSAESOAEPParams (Soltato jCAOS ASN.1 layer, not on any public registry),
// PKCS #1 / RFC 8017: RSAES-OAEP-params ::= SEQUENCE { hashAlgorithm [0] AlgorithmIdentifier DEFAULT sha1,
// maskGenAlgorithm [1] AlgorithmIdentifier DEFAULT mgf1SHA1, pSourceAlgorithm [2] AlgorithmIdentifier DEFAULT
// pSpecifiedEmpty }, explicit tags; a null part is the default and is left out.
package com.soltato.jcaos.asn1.pkcs;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

public class RSAESOAEPParams extends ASN1Encodable {
    private final AlgorithmIdentifier hashAlgorithm;
    private final AlgorithmIdentifier maskGenAlgorithm;
    private final AlgorithmIdentifier pSourceAlgorithm;

    public RSAESOAEPParams(AlgorithmIdentifier hashAlgorithm, AlgorithmIdentifier maskGenAlgorithm,
            AlgorithmIdentifier pSourceAlgorithm) {
        this.hashAlgorithm = hashAlgorithm;
        this.maskGenAlgorithm = maskGenAlgorithm;
        this.pSourceAlgorithm = pSourceAlgorithm;
    }

    public AlgorithmIdentifier getHashAlgorithm() { return hashAlgorithm; }
    public AlgorithmIdentifier getMaskGenAlgorithm() { return maskGenAlgorithm; }
    public AlgorithmIdentifier getPSourceAlgorithm() { return pSourceAlgorithm; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        if (hashAlgorithm != null) v.add(new DERTaggedObject(true, 0, hashAlgorithm));
        if (maskGenAlgorithm != null) v.add(new DERTaggedObject(true, 1, maskGenAlgorithm));
        if (pSourceAlgorithm != null) v.add(new DERTaggedObject(true, 2, pSourceAlgorithm));
        return new DERSequence(v);
    }
}
