// Stand-in for com.soltato.jcaos.asn1.DERObjectIdentifier (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
// Dotted-string OBJECT IDENTIFIER with DER encoding and decoding of its arcs.
package com.soltato.jcaos.asn1;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

public class DERObjectIdentifier extends ASN1Object {
    private final String identifier;

    public DERObjectIdentifier(String identifier) {
        if (identifier == null || !identifier.matches("[0-2](\\.[0-9]+)+")) {
            throw new IllegalArgumentException("string " + identifier + " not an OID");
        }
        this.identifier = identifier;
    }

    DERObjectIdentifier(byte[] contents) {
        StringBuilder sb = new StringBuilder();
        BigInteger value = BigInteger.ZERO;
        boolean first = true;
        for (byte b : contents) {
            value = value.shiftLeft(7).or(BigInteger.valueOf(b & 0x7F));
            if ((b & 0x80) == 0) {
                if (first) {
                    int v = value.min(BigInteger.valueOf(80)).intValue();
                    int top = v < 40 ? 0 : v < 80 ? 1 : 2;
                    sb.append(top).append('.').append(value.subtract(BigInteger.valueOf(top * 40L)));
                    first = false;
                } else {
                    sb.append('.').append(value);
                }
                value = BigInteger.ZERO;
            }
        }
        this.identifier = sb.toString();
    }

    public static DERObjectIdentifier getInstance(Object obj) {
        if (obj == null || obj instanceof DERObjectIdentifier) return (DERObjectIdentifier) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof DERObjectIdentifier) return (DERObjectIdentifier) o;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DERObjectIdentifier getInstance(ASN1TaggedObject obj, boolean explicit) {
        if (explicit) return getInstance(obj.getObject());
        if (obj.obj != null && obj.obj.getDERObject() instanceof DERObjectIdentifier) return (DERObjectIdentifier) obj.obj.getDERObject();
        return new DERObjectIdentifier(obj.implicitContents());
    }

    public String getId() {
        return identifier;
    }

    @Override
    byte[] derIdentifier() {
        return new byte[] {0x06};
    }

    @Override
    byte[] derContents() {
        String[] arcs = identifier.split("\\.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BigInteger firstArc = BigInteger.valueOf(Long.parseLong(arcs[0]) * 40).add(new BigInteger(arcs[1]));
        writeArc(out, firstArc);
        for (int i = 2; i < arcs.length; i++) writeArc(out, new BigInteger(arcs[i]));
        return out.toByteArray();
    }

    private static void writeArc(ByteArrayOutputStream out, BigInteger v) {
        int bits = Math.max(1, v.bitLength());
        int n = (bits + 6) / 7;
        for (int i = n - 1; i >= 0; i--) {
            int b = v.shiftRight(7 * i).intValue() & 0x7F;
            out.write(i > 0 ? (b | 0x80) : b);
        }
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // jCAOS callers also compare an identifier with its dotted text (oid.equals(X.getId())).
        if (o instanceof String) return identifier.equals(o);
        if (!(o instanceof DERObjectIdentifier)) return false;
        return identifier.equals(((DERObjectIdentifier) o).identifier);
    }

    @Override
    public String toString() {
        return identifier;
    }
}
