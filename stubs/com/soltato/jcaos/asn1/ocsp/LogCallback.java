// Stand-in for com.soltato.jcaos.asn1.ocsp.LogCallback (Soltato jCAOS ASN.1 layer, not on any public registry). Despite
// its (obfuscated) name it is the OCSP AcceptableResponses extension value (RFC 6960 4.4.3):
// AcceptableResponses ::= SEQUENCE OF OBJECT IDENTIFIER, built up with add().
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;

public class LogCallback extends ASN1Encodable {
    private final ASN1EncodableVector types = new ASN1EncodableVector();

    public LogCallback() {
    }

    public void add(DERObjectIdentifier type) {
        types.add(type);
    }

    public void add(String oid) {
        types.add(new DERObjectIdentifier(oid));
    }

    @Override
    public DERObject toASN1Object() {
        return new DERSequence(types);
    }
}
