// Stand-in for com.soltato.jcaos.asn1.cmp.FreeText (Soltato jCAOS ASN.1 layer, not on any public registry).
// PKIFreeText ::= SEQUENCE SIZE (1..MAX) OF UTF8String (RFC 4210).
package com.soltato.jcaos.asn1.cmp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERUTF8String;

public class FreeText extends ASN1Encodable {
    private final ASN1Sequence strings;

    public FreeText(ASN1Sequence strings) {
        for (int i = 0; i < strings.size(); i++) {
            if (!(strings.getObjectAt(i) instanceof DERUTF8String)) {
                throw new IllegalArgumentException("attempt to insert non UTF8 STRING into PKIFreeText");
            }
        }
        this.strings = strings;
    }

    public static FreeText getInstance(Object obj) {
        if (obj == null || obj instanceof FreeText) return (FreeText) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new FreeText((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public int size() {
        return strings.size();
    }

    public DERUTF8String getStringAt(int i) {
        return (DERUTF8String) strings.getObjectAt(i);
    }

    @Override
    public DERObject toASN1Object() {
        return strings;
    }
}
