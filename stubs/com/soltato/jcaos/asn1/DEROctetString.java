// Stand-in for com.soltato.jcaos.asn1.DEROctetString (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
package com.soltato.jcaos.asn1;

public class DEROctetString extends ASN1OctetString {
    public DEROctetString(byte[] string) {
        super(string);
    }

    public DEROctetString(DEREncodable obj) {
        super(obj);
    }

    public static DEROctetString getInstance(Object obj) {
        ASN1OctetString o = ASN1OctetString.getInstance(obj);
        if (o == null || o instanceof DEROctetString) return (DEROctetString) o;
        return new DEROctetString(o.getOctets());
    }

    public static DEROctetString getInstance(ASN1TaggedObject obj, boolean explicit) {
        ASN1OctetString o = ASN1OctetString.getInstance(obj, explicit);
        if (o instanceof DEROctetString) return (DEROctetString) o;
        return new DEROctetString(o.getOctets());
    }
}
