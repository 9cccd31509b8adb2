// Stand-in for com.soltato.jcaos.asn1.crmf.POPOSigningKey (Soltato jCAOS ASN.1 layer, not on any public registry):
// POPOSigningKey ::= SEQUENCE { poposkInput [0] POPOSigningKeyInput OPTIONAL, algorithmIdentifier AlgorithmIdentifier,
// signature BIT STRING } (RFC 4211, implicit tag).
package com.soltato.jcaos.asn1.crmf;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

public class POPOSigningKey extends ASN1Encodable {
    private final POPOSigningKeyInput poposkInput;
    private final AlgorithmIdentifier algorithmIdentifier;
    private final DERBitString signature;

    public POPOSigningKey(POPOSigningKeyInput poposkInput, AlgorithmIdentifier algorithmIdentifier, byte[] signature) {
        this.poposkInput = poposkInput;
        this.algorithmIdentifier = algorithmIdentifier;
        this.signature = new DERBitString(signature);
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        if (poposkInput != null) v.add(new DERTaggedObject(false, 0, poposkInput));
        v.add(algorithmIdentifier);
        v.add(signature);
        return new DERSequence(v);
    }
}
