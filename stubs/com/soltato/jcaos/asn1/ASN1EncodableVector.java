// Stand-in for com.soltato.jcaos.asn1.ASN1EncodableVector (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
// An ordered list of values that DERSequence/DERSet are built from.
package com.soltato.jcaos.asn1;

import java.util.ArrayList;
import java.util.List;

public class ASN1EncodableVector {
    private final List<DEREncodable> v = new ArrayList<>();

    public ASN1EncodableVector() {
    }

    public void add(DEREncodable obj) {
        v.add(obj);
    }

    public void addAll(ASN1EncodableVector other) {
        v.addAll(other.v);
    }

    public DEREncodable get(int i) {
        return v.get(i);
    }

    public int size() {
        return v.size();
    }

    DEREncodable[] toArray() {
        return v.toArray(new DEREncodable[0]);
    }
}
