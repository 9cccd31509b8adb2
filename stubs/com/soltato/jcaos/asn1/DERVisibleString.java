// Stand-in for com.soltato.jcaos.asn1.DERVisibleString (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
package com.soltato.jcaos.asn1;

public class DERVisibleString extends ASN1Object implements DERString {
    private final String string;

    public DERVisibleString(String string) {
        this.string = string;
    }

    public DERVisibleString(byte[] contents) {
        this.string = new String(contents, java.nio.charset.StandardCharsets.US_ASCII);
    }

    public static DERVisibleString getInstance(Object obj) {
        if (obj == null || obj instanceof DERVisibleString) return (DERVisibleString) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof DERVisibleString) return (DERVisibleString) o;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DERVisibleString getInstance(ASN1TaggedObject obj, boolean explicit) {
        if (explicit) return getInstance(obj.getObject());
        if (obj.obj != null && obj.obj.getDERObject() instanceof DERVisibleString) return (DERVisibleString) obj.obj.getDERObject();
        return new DERVisibleString(obj.implicitContents());
    }

    public String getString() {
        return string;
    }

    @Override
    byte[] derIdentifier() {
        return new byte[] {0x1A};
    }

    @Override
    byte[] derContents() {
        return string.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    @Override
    public String toString() {
        return string;
    }
}
