// Stand-in for com.soltato.jcaos.asn1.pkcs12.SafeContents (Soltato jCAOS ASN.1 layer, not on any public registry),
// PKCS #12 (RFC 7292): SafeContents ::= SEQUENCE OF SafeBag.
package com.soltato.jcaos.asn1.pkcs12;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;

import java.util.ArrayList;
import java.util.List;

public class SafeContents extends ASN1Encodable {
    private final List<SafeBag> bags = new ArrayList<>();

    public SafeContents() {
    }

    public SafeContents(ASN1Sequence seq) {
        for (int i = 0; i < seq.size(); i++) bags.add(SafeBag.getInstance(seq.getObjectAt(i)));
    }

    public static SafeContents getInstance(Object obj) {
        if (obj == null || obj instanceof SafeContents) return (SafeContents) obj;
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new SafeContents((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public void add(SafeBag bag) { bags.add(bag); }

    public int size() { return bags.size(); }

    public SafeBag get(int index) { return bags.get(index); }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        for (SafeBag b : bags) v.add(b);
        return new DERSequence(v);
    }
}
