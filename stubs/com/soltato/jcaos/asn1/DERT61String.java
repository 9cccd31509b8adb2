// Stand-in for com.soltato.jcaos.asn1.DERT61String (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
package com.soltato.jcaos.asn1;

public class DERT61String extends ASN1Object implements DERString {
    private final String string;

    public DERT61String(String string) {
        this.string = string;
    }

    public DERT61String(byte[] contents) {
        this.string = new String(contents, java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    public static DERT61String getInstance(Object obj) {
        if (obj == null || obj instanceof DERT61String) return (DERT61String) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof DERT61String) return (DERT61String) o;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DERT61String getInstance(ASN1TaggedObject obj, boolean explicit) {
        if (explicit) return getInstance(obj.getObject());
        if (obj.obj != null && obj.obj.getDERObject() instanceof DERT61String) return (DERT61String) obj.obj.getDERObject();
        return new DERT61String(obj.implicitContents());
    }

    public String getString() {
        return string;
    }

    @Override
    byte[] derIdentifier() {
        return new byte[] {0x14};
    }

    @Override
    byte[] derContents() {
        return string.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    @Override
    public String toString() {
        return string;
    }
}
