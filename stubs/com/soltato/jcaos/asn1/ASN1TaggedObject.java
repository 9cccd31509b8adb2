// Stand-in for com.soltato.jcaos.asn1.ASN1TaggedObject (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
// A context/application-tagged value. Parsed ones keep their contents octets, so getObject() reads an explicit
// tag's inner value and the getInstance(tagged, false) methods of the value classes read an implicit one.
package com.soltato.jcaos.asn1;

import java.io.IOException;

public abstract class ASN1TaggedObject extends ASN1Object {
    final int tagClass;       // 0x80 context-specific, 0x40 application, 0xC0 private
    final int tagNo;
    final boolean explicit;
    final DEREncodable obj;    // value when built from code (null when parsed)
    final byte[] contents;     // contents octets when parsed (null when built from code)
    final boolean constructed;

    ASN1TaggedObject(boolean explicit, int tagNo, DEREncodable obj) {
        this.tagClass = 0x80;
        this.tagNo = tagNo;
        this.explicit = explicit;
        this.obj = obj == null ? DERNull.INSTANCE : obj;
        this.contents = null;
        this.constructed = explicit || isConstructed(this.obj.getDERObject());
    }

    ASN1TaggedObject(int tagClass, boolean constructed, int tagNo, byte[] contents) {
        this.tagClass = tagClass;
        this.tagNo = tagNo;
        this.explicit = constructed;
        this.obj = null;
        this.contents = contents;
        this.constructed = constructed;
    }

    static boolean isConstructed(DERObject o) {
        if (o instanceof ASN1Sequence || o instanceof ASN1Set) return true;
        if (o instanceof ASN1TaggedObject) return ((ASN1TaggedObject) o).constructed;
        if (o instanceof DERUnknownTag) return ((DERUnknownTag) o).constructed;
        return false;
    }

    public static ASN1TaggedObject getInstance(Object o) {
        if (o == null || o instanceof ASN1TaggedObject) return (ASN1TaggedObject) o;
        if (o instanceof DEREncodable && ((DEREncodable) o).getDERObject() instanceof ASN1TaggedObject)
            return (ASN1TaggedObject) ((DEREncodable) o).getDERObject();
        throw new IllegalArgumentException("unknown object in getInstance: " + o.getClass().getName());
    }

    public static ASN1TaggedObject getInstance(ASN1TaggedObject o, boolean explicit) {
        if (explicit) return getInstance(o.getObject());
        throw new IllegalArgumentException("implicitly tagged tagged object");
    }

    public int getTagNo() {
        return tagNo;
    }

    public boolean isExplicit() {
        return explicit;
    }

    public boolean isEmpty() {
        return obj == null && contents != null && contents.length == 0;
    }

    /** The inner value of an explicit tag (for a parsed implicit tag: its contents read as values). */
    public DERObject getObject() {
        if (obj != null) return obj.getDERObject();
        try {
            DERObject[] items = DERCodec.parseAll(contents);
            if (items.length == 1) return items[0];
            return new DERSequence(items);
        } catch (IOException e) {
            throw new IllegalStateException("bad tagged object: " + e.getMessage(), e);
        }
    }

    /** Contents octets of the value under an implicit tag. */
    byte[] implicitContents() {
        try {
            if (contents != null) return contents;
            return obj.getDERObject().derContents();
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    @Override
    byte[] derIdentifier() {
        return DERCodec.identifier(tagClass | (constructed ? 0x20 : 0), tagNo);
    }

    @Override
    byte[] derContents() throws IOException {
        if (contents != null) return contents;
        DERObject o = obj.getDERObject();
        return explicit ? o.derEncoding() : o.derContents();
    }
}
