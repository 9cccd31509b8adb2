// Stand-in for com.soltato.jcaos.asn1.DERTaggedObject (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
package com.soltato.jcaos.asn1;

public class DERTaggedObject extends ASN1TaggedObject {
    public DERTaggedObject(int tagNo, DEREncodable obj) {
        super(true, tagNo, obj);
    }

    public DERTaggedObject(boolean explicit, int tagNo, DEREncodable obj) {
        super(explicit, tagNo, obj);
    }

    /** An empty explicit tag. */
    public DERTaggedObject(int tagNo) {
        super(0x80, true, tagNo, new byte[0]);
    }

    DERTaggedObject(int tagClass, boolean constructed, int tagNo, byte[] contents) {
        super(tagClass, constructed, tagNo, contents);
    }
}
