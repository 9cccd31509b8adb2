// Stand-in for com.soltato.jcaos.asn1.DERBoolean (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
package com.soltato.jcaos.asn1;

public class DERBoolean extends ASN1Object {
    public static final DERBoolean FALSE = new DERBoolean(false);
    public static final DERBoolean TRUE = new DERBoolean(true);
    private final boolean value;

    public DERBoolean(boolean value) {
        this.value = value;
    }

    public static DERBoolean getInstance(boolean value) {
        return value ? TRUE : FALSE;
    }

    public static DERBoolean getInstance(Object obj) {
        if (obj == null || obj instanceof DERBoolean) return (DERBoolean) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof DERBoolean) return (DERBoolean) o;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DERBoolean getInstance(ASN1TaggedObject obj, boolean explicit) {
        if (explicit) return getInstance(obj.getObject());
        if (obj.obj != null && obj.obj.getDERObject() instanceof DERBoolean) return (DERBoolean) obj.obj.getDERObject();
        return new DERBoolean(obj.implicitContents().length > 0 && obj.implicitContents()[0] != 0);
    }

    public boolean isTrue() {
        return value;
    }

    @Override
    byte[] derIdentifier() {
        return new byte[] {0x01};
    }

    @Override
    byte[] derContents() {
        return new byte[] {(byte) (value ? 0xFF : 0x00)};
    }
}
