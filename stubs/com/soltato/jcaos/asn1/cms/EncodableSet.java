// Part of the stand-ins for com.soltato.jcaos.asn1.cms (Soltato jCAOS ASN.1 layer, not on any public registry): a
// SET OF one structure (RFC 5652 SignerInfos, RecipientInfos), kept in order and encoded as a DER SET.
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSet;

import java.util.ArrayList;
import java.util.List;

abstract class EncodableSet<T extends DEREncodable> extends ASN1Encodable {
    private final List<T> items = new ArrayList<>();

    public void add(T item) {
        items.add(item);
    }

    public T get(int index) {
        return items.get(index);
    }

    public int size() {
        return items.size();
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        for (T item : items) v.add(item);
        return new DERSet(v);
    }
}
