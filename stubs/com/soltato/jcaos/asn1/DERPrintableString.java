// Stand-in for com.soltato.jcaos.asn1.DERPrintableString (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
package com.soltato.jcaos.asn1;

public class DERPrintableString extends ASN1Object implements DERString {
    private final String string;

    public DERPrintableString(String string) {
        this.string = string;
    }

    public DERPrintableString(byte[] contents) {
        this.string = new String(contents, java.nio.charset.StandardCharsets.US_ASCII);
    }

    public static DERPrintableString getInstance(Object obj) {
        if (obj == null || obj instanceof DERPrintableString) return (DERPrintableString) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof DERPrintableString) return (DERPrintableString) o;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DERPrintableString getInstance(ASN1TaggedObject obj, boolean explicit) {
        if (explicit) return getInstance(obj.getObject());
        if (obj.obj != null && obj.obj.getDERObject() instanceof DERPrintableString) return (DERPrintableString) obj.obj.getDERObject();
        return new DERPrintableString(obj.implicitContents());
    }

    public String getString() {
        return string;
    }

    @Override
    byte[] derIdentifier() {
        return new byte[] {0x13};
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
