// Stand-in for com.soltato.jcaos.asn1.DERBMPString (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
package com.soltato.jcaos.asn1;

public class DERBMPString extends ASN1Object implements DERString {
    private final String string;

    public DERBMPString(String string) {
        this.string = string;
    }

    public DERBMPString(byte[] contents) {
        this.string = new String(contents, java.nio.charset.StandardCharsets.UTF_16BE);
    }

    public static DERBMPString getInstance(Object obj) {
        if (obj == null || obj instanceof DERBMPString) return (DERBMPString) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof DERBMPString) return (DERBMPString) o;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DERBMPString getInstance(ASN1TaggedObject obj, boolean explicit) {
        if (explicit) return getInstance(obj.getObject());
        if (obj.obj != null && obj.obj.getDERObject() instanceof DERBMPString) return (DERBMPString) obj.obj.getDERObject();
        return new DERBMPString(obj.implicitContents());
    }

    public String getString() {
        return string;
    }

    @Override
    byte[] derIdentifier() {
        return new byte[] {0x1E};
    }

    @Override
    byte[] derContents() {
        return string.getBytes(java.nio.charset.StandardCharsets.UTF_16BE);
    }

    @Override
    public String toString() {
        return string;
    }
}
