// Stand-in for com.soltato.jcaos.asn1.DEREnumerated (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
package com.soltato.jcaos.asn1;

import java.math.BigInteger;

public class DEREnumerated extends ASN1Object {
    final byte[] bytes;

    public DEREnumerated(int value) {
        this.bytes = BigInteger.valueOf(value).toByteArray();
    }

    public DEREnumerated(BigInteger value) {
        this.bytes = value.toByteArray();
    }

    public DEREnumerated(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public static DEREnumerated getInstance(Object obj) {
        if (obj == null || obj instanceof DEREnumerated) return (DEREnumerated) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof DEREnumerated) return (DEREnumerated) o;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DEREnumerated getInstance(ASN1TaggedObject obj, boolean explicit) {
        if (explicit) return getInstance(obj.getObject());
        if (obj.obj != null && obj.obj.getDERObject() instanceof DEREnumerated) return (DEREnumerated) obj.obj.getDERObject();
        return new DEREnumerated(obj.implicitContents());
    }

    public BigInteger getValue() {
        return new BigInteger(bytes);
    }

    public int intValue() {
        return getValue().intValue();
    }

    @Override
    byte[] derIdentifier() {
        return new byte[] {0x0A};
    }

    @Override
    byte[] derContents() {
        return bytes;
    }
}
