// Stand-in for com.soltato.jcaos.asn1.DERSequence (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
package com.soltato.jcaos.asn1;

public class DERSequence extends ASN1Sequence {
    public DERSequence() {
    }

    public DERSequence(DEREncodable obj) {
        addObject(obj);
    }

    public DERSequence(ASN1EncodableVector v) {
        for (int i = 0; i < v.size(); i++) addObject(v.get(i));
    }

    public DERSequence(DEREncodable[] items) {
        for (DEREncodable e : items) addObject(e);
    }
}
