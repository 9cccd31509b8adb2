// Stand-in for com.soltato.jcaos.asn1.DERInteger (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
package com.soltato.jcaos.asn1;

import java.math.BigInteger;

public class DERInteger extends ASN1Object {
    final byte[] bytes;

    public DERInteger(int value) {
        this.bytes = BigInteger.valueOf(value).toByteArray();
    }

    public DERInteger(BigInteger value) {
        this.bytes = value.toByteArray();
    }

    public DERInteger(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public static DERInteger getInstance(Object obj) {
        if (obj == null || obj instanceof DERInteger) return (DERInteger) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof DERInteger) return (DERInteger) o;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DERInteger getInstance(ASN1TaggedObject obj, boolean explicit) {
        if (explicit) return getInstance(obj.getObject());
        if (obj.obj != null && obj.obj.getDERObject() instanceof DERInteger) return (DERInteger) obj.obj.getDERObject();
        return new DERInteger(obj.implicitContents());
    }

    public BigInteger getValue() {
        return new BigInteger(bytes);
    }

    public BigInteger getPositiveValue() {
        return new BigInteger(1, bytes);
    }

    public int intValue() {
        return getValue().intValue();
    }

    @Override
    byte[] derIdentifier() {
        return new byte[] {0x02};
    }

    @Override
    byte[] derContents() {
        return bytes;
    }

    @Override
    public String toString() {
        return getValue().toString();
    }
}
