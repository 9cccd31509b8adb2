// Stand-in for com.soltato.jcaos.asn1.DERSet (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
package com.soltato.jcaos.asn1;

public class DERSet extends ASN1Set {
    public DERSet() {
    }

    public DERSet(DEREncodable obj) {
        addObject(obj);
    }

    public DERSet(ASN1EncodableVector v) {
        for (int i = 0; i < v.size(); i++) addObject(v.get(i));
    }

    public DERSet(DEREncodable[] items) {
        for (DEREncodable e : items) addObject(e);
    }
}
