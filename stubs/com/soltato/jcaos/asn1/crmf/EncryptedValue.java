// Stand-in for com.soltato.jcaos.asn1.crmf.EncryptedValue (Soltato jCAOS ASN.1 layer, not on any public registry):
// EncryptedValue ::= SEQUENCE { intendedAlg [0] AlgorithmIdentifier OPTIONAL, symmAlg [1] AlgorithmIdentifier OPTIONAL,
// encSymmKey [2] BIT STRING OPTIONAL, keyAlg [3] AlgorithmIdentifier OPTIONAL, valueHint [4] OCTET STRING OPTIONAL,
// encValue BIT STRING } (RFC 4211, implicit tags).
package com.soltato.jcaos.asn1.crmf;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

public class EncryptedValue extends ASN1Encodable {
    private final ASN1EncodableVector v = new ASN1EncodableVector();

    public EncryptedValue(AlgorithmIdentifier intendedAlg, AlgorithmIdentifier symmAlg, byte[] encSymmKey,
            AlgorithmIdentifier keyAlg, byte[] valueHint, byte[] encValue) {
        if (intendedAlg != null) v.add(new DERTaggedObject(false, 0, intendedAlg));
        if (symmAlg != null) v.add(new DERTaggedObject(false, 1, symmAlg));
        if (encSymmKey != null) v.add(new DERTaggedObject(false, 2, new DERBitString(encSymmKey)));
        if (keyAlg != null) v.add(new DERTaggedObject(false, 3, keyAlg));
        if (valueHint != null) v.add(new DERTaggedObject(false, 4, new DEROctetString(valueHint)));
        v.add(new DERBitString(encValue));
    }

    @Override
    public DERObject toASN1Object() {
        return new DERSequence(v);
    }
}
