// Stand-in for com.soltato.jcaos.asn1.ASN1Encodable (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any
// public registry). Base of every ASN.1 structure: toASN1Object() gives the DER object, getEncoded()/getDEREncoded()
// its DER bytes (see DERCodec). The public static flags are library-wide switches that other jCAOS classes read and
// flip; they change no encoding here.
package com.soltato.jcaos.asn1;

import java.io.IOException;
import java.util.Arrays;

public abstract class ASN1Encodable implements DEREncodable {
    public static final String DER = "DER";
    public static final String BER = "BER";

    public static boolean toggleFlag;
    public static boolean compatFlag;
    public static boolean toggleState;
    public static boolean stateFlag;
    public static boolean controlFlag;
    public static boolean countGenerations;
    public static boolean debug;
    public static boolean c;

    public abstract DERObject toASN1Object();

    public DERObject getDERObject() {
        return toASN1Object();
    }

    public byte[] getEncoded() throws IOException {
        return toASN1Object().derEncoding();
    }

    public byte[] getEncoded(String encoding) throws IOException {
        return getEncoded();
    }

    /** The DER encoding, or null when the object can't be encoded. */
    public byte[] getDEREncoded() {
        try {
            return getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public int hashCode() {
        byte[] b = getDEREncoded();
        return b == null ? 0 : Arrays.hashCode(b);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DEREncodable)) return false;
        DERObject other = ((DEREncodable) o).getDERObject();
        if (other == null) return false;
        byte[] a = getDEREncoded();
        byte[] b = other.getDEREncoded();
        return a != null && Arrays.equals(a, b);
    }
}
