// Stand-in for com.soltato.jcaos.asn1.DERTextString (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
// A text of any ASN.1 string type (a DirectoryString-like CHOICE): parsed from whichever string type is present,
// built from a Java String as a UTF8String.
package com.soltato.jcaos.asn1;

public class DERTextString extends ASN1Encodable implements DERString {
    private final DERObject string;

    public DERTextString(String text) {
        this.string = new DERUTF8String(text);
    }

    private DERTextString(DERObject string) {
        this.string = string;
    }

    public static DERTextString getInstance(Object obj) {
        if (obj == null || obj instanceof DERTextString) return (DERTextString) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof DERString) return new DERTextString(o);
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DERTextString getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(obj.getObject());
    }

    public String getString() {
        return ((DERString) string).getString();
    }

    @Override
    public DERObject toASN1Object() {
        return string;
    }

    @Override
    public String toString() {
        return getString();
    }
}
