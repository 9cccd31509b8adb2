// Stand-in for com.soltato.jcaos.asn1.ocsp.ASN1Signature (Soltato jCAOS ASN.1 layer, not on any public registry), RFC
// 6960: Signature ::= SEQUENCE { signatureAlgorithm AlgorithmIdentifier, signature BIT STRING,
// certs [0] EXPLICIT SEQUENCE OF Certificate OPTIONAL }.
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

public class ASN1Signature extends ASN1Encodable {
    private final AlgorithmIdentifier signatureAlgorithm;
    private final DERBitString signature;
    private final ASN1EncodableVector certs;

    public ASN1Signature(AlgorithmIdentifier signatureAlgorithm, byte[] signature, ASN1EncodableVector certs) {
        this.signatureAlgorithm = signatureAlgorithm;
        this.signature = new DERBitString(signature);
        this.certs = certs;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(signatureAlgorithm);
        v.add(signature);
        if (certs != null && certs.size() > 0) v.add(new DERTaggedObject(true, 0, new DERSequence(certs)));
        return new DERSequence(v);
    }
}
