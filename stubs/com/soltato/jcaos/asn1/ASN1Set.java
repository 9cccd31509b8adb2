// Stand-in for com.soltato.jcaos.asn1.ASN1Set (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
// SET and SET OF; encoded with the elements in DER order (sorted by encoding).
package com.soltato.jcaos.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

public abstract class ASN1Set extends ASN1Object {
    final Vector<DEREncodable> set = new Vector<>();

    public static ASN1Set getInstance(Object obj) {
        if (obj == null || obj instanceof ASN1Set) return (ASN1Set) obj;
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Set) return (ASN1Set) o;
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    public static ASN1Set getInstance(ASN1TaggedObject obj, boolean explicit) {
        if (explicit) return getInstance(obj.getObject());
        if (obj.obj != null) {
            DERObject inner = obj.obj.getDERObject();
            if (inner instanceof ASN1Set) return (ASN1Set) inner;
            if (inner instanceof ASN1Sequence) return new DERSet(((ASN1Sequence) inner).toArray());
            return new DERSet(inner);
        }
        try {
            return new DERSet(DERCodec.parseAll(obj.implicitContents()));
        } catch (IOException e) {
            throw new IllegalArgumentException("bad implicit set: " + e.getMessage());
        }
    }

    protected void addObject(DEREncodable obj) {
        set.addElement(obj);
    }

    public Enumeration getObjects() {
        return set.elements();
    }

    public DEREncodable getObjectAt(int index) {
        return set.elementAt(index);
    }

    public int size() {
        return set.size();
    }

    public DEREncodable[] toArray() {
        return set.toArray(new DEREncodable[0]);
    }

    @Override
    byte[] derIdentifier() {
        return new byte[] {0x31};
    }

    @Override
    byte[] derContents() throws IOException {
        List<byte[]> parts = new ArrayList<>();
        for (DEREncodable e : set) parts.add((e == null ? DERNull.INSTANCE : e.getDERObject()).derEncoding());
        parts.sort(ASN1Set::compareEncodings);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] b : parts) out.write(b, 0, b.length);
        return out.toByteArray();
    }

    private static int compareEncodings(byte[] a, byte[] b) {
        int n = Math.min(a.length, b.length);
        for (int i = 0; i < n; i++) {
            int d = (a[i] & 0xFF) - (b[i] & 0xFF);
            if (d != 0) return d;
        }
        return a.length - b.length;
    }
}
