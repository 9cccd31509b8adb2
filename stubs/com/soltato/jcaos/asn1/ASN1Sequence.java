// Stand-in for com.soltato.jcaos.asn1.ASN1Sequence (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
package com.soltato.jcaos.asn1;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public abstract class ASN1Sequence extends ASN1Object {
    final Vector<DEREncodable> seq = new Vector<>();

    public static ASN1Sequence getInstance(Object obj) {
        if (obj == null || obj instanceof ASN1Sequence) return (ASN1Sequence) obj;
        if (obj instanceof byte[]) {
            try {
                return getInstance(new ASN1InputStream((byte[]) obj).readObject());
            } catch (IOException e) {
                throw new IllegalArgumentException("failed to construct sequence from byte[]: " + e.getMessage());
            }
        }
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return (ASN1Sequence) o;
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    public static ASN1Sequence getInstance(ASN1TaggedObject obj, boolean explicit) {
        if (explicit) {
            return getInstance(obj.getObject());
        }
        if (obj.obj != null) {
            DERObject inner = obj.obj.getDERObject();
            if (inner instanceof ASN1Sequence) return (ASN1Sequence) inner;
            return new DERSequence(inner);
        }
        try {
            return new DERSequence(DERCodec.parseAll(obj.implicitContents()));
        } catch (IOException e) {
            throw new IllegalArgumentException("bad implicit sequence: " + e.getMessage());
        }
    }

    protected void addObject(DEREncodable obj) {
        seq.addElement(obj);
    }

    public Enumeration getObjects() {
        return seq.elements();
    }

    public DEREncodable getObjectAt(int index) {
        return seq.elementAt(index);
    }

    public int size() {
        return seq.size();
    }

    public DEREncodable[] toArray() {
        return seq.toArray(new DEREncodable[0]);
    }

    @Override
    byte[] derIdentifier() {
        return new byte[] {0x30};
    }

    @Override
    byte[] derContents() throws IOException {
        return DERCodec.concat(toArray());
    }

    @Override
    public String toString() {
        return seq.toString();
    }
}
