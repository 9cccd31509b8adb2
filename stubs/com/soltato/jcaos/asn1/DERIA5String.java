// Stand-in for com.soltato.jcaos.asn1.DERIA5String (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
package com.soltato.jcaos.asn1;

public class DERIA5String extends ASN1Object implements DERString {
    private final String string;

    public DERIA5String(String string) {
        this.string = string;
    }

    public DERIA5String(byte[] contents) {
        this.string = new String(contents, java.nio.charset.StandardCharsets.US_ASCII);
    }

    public static DERIA5String getInstance(Object obj) {
        if (obj == null || obj instanceof DERIA5String) return (DERIA5String) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof DERIA5String) return (DERIA5String) o;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DERIA5String getInstance(ASN1TaggedObject obj, boolean explicit) {
        if (explicit) return getInstance(obj.getObject());
        if (obj.obj != null && obj.obj.getDERObject() instanceof DERIA5String) return (DERIA5String) obj.obj.getDERObject();
        return new DERIA5String(obj.implicitContents());
    }

    public String getString() {
        return string;
    }

    @Override
    byte[] derIdentifier() {
        return new byte[] {0x16};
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
