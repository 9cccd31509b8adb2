// Stand-in for com.soltato.jcaos.asn1.DERUnknownTag (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
// A universal value of a type the layer has no class for, kept as its raw contents.
package com.soltato.jcaos.asn1;

public class DERUnknownTag extends ASN1Object {
    final boolean constructed;
    private final int tag;
    private final byte[] data;

    public DERUnknownTag(boolean constructed, int tag, byte[] data) {
        this.constructed = constructed;
        this.tag = tag;
        this.data = data;
    }

    public DERUnknownTag(int tag, byte[] data) {
        this(false, tag, data);
    }

    public int getTag() {
        return tag;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    byte[] derIdentifier() {
        return DERCodec.identifier(constructed ? 0x20 : 0, tag);
    }

    @Override
    byte[] derContents() {
        return data;
    }
}
