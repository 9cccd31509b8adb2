// Stand-in for com.soltato.jcaos.asn1.text.TextSequence (Soltato jCAOS ASN.1 layer, not on any public registry).
// SEQUENCE SIZE (1..MAX) OF UTF8String (the PKIFreeText form): status texts read by index.
package com.soltato.jcaos.asn1.text;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTextString;
import com.soltato.jcaos.asn1.DERUTF8String;

public class TextSequence extends ASN1Encodable {
    private final ASN1Sequence strings;

    public TextSequence(ASN1Sequence strings) {
        for (int i = 0; i < strings.size(); i++) DERTextString.getInstance(strings.getObjectAt(i));
        this.strings = strings;
    }

    public TextSequence(String[] texts) {
        ASN1EncodableVector v = new ASN1EncodableVector();
        for (String t : texts) v.add(new DERUTF8String(t));
        this.strings = new DERSequence(v);
    }

    public static TextSequence getInstance(Object obj) {
        if (obj == null || obj instanceof TextSequence) return (TextSequence) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new TextSequence((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public int size() {
        return strings.size();
    }

    /** The text at index i. */
    public DERTextString get(int i) {
        return DERTextString.getInstance(strings.getObjectAt(i));
    }

    @Override
    public DERObject toASN1Object() {
        return strings;
    }
}
