// Stand-in for com.soltato.jcaos.asn1.DERUTF8String (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
package com.soltato.jcaos.asn1;

public class DERUTF8String extends ASN1Object implements DERString {
    private final String string;

    public DERUTF8String(String string) {
        this.string = string;
    }

    public DERUTF8String(byte[] contents) {
        this.string = new String(contents, java.nio.charset.StandardCharsets.UTF_8);
    }

    public static DERUTF8String getInstance(Object obj) {
        if (obj == null || obj instanceof DERUTF8String) return (DERUTF8String) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof DERUTF8String) return (DERUTF8String) o;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DERUTF8String getInstance(ASN1TaggedObject obj, boolean explicit) {
        if (explicit) return getInstance(obj.getObject());
        if (obj.obj != null && obj.obj.getDERObject() instanceof DERUTF8String) return (DERUTF8String) obj.obj.getDERObject();
        return new DERUTF8String(obj.implicitContents());
    }

    /** The string's encoded bytes (UTF-8), as they stand in the contents octets. */
    public byte[] getInputString() {
        return derContents();
    }

    public String getString() {
        return string;
    }

    @Override
    byte[] derIdentifier() {
        return new byte[] {0x0C};
    }

    @Override
    byte[] derContents() {
        return string.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return string;
    }
}
