// Stand-in for com.soltato.jcaos.asn1.ASN1Object (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public
// registry): the base of the universal ASN.1 value classes.
package com.soltato.jcaos.asn1;

public abstract class ASN1Object extends DERObject {
    /** Parses one DER-encoded value. */
    public static ASN1Object fromByteArray(byte[] data) throws java.io.IOException {
        DERObject o = new ASN1InputStream(data).readObject();
        if (o instanceof ASN1Object) return (ASN1Object) o;
        throw new java.io.IOException("not an ASN.1 universal value");
    }
}
