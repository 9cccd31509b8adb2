// Stand-in for com.soltato.jcaos.x509.AttributeCertificate (Soltato jCAOS library, not on any public registry): an X.509
// attribute certificate (RFC 5755 AttributeCertificate ::= SEQUENCE { acinfo, signatureAlgorithm, signatureValue }),
// checked with BouncyCastle's parser and kept as its DER encoding.
package com.soltato.jcaos.x509;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DEREncodable;

import java.io.IOException;

public class AttributeCertificate {
    private final byte[] encoded;

    AttributeCertificate(byte[] encoded) throws IOException {
        try {
            this.encoded = org.bouncycastle.asn1.x509.AttributeCertificate.getInstance(encoded).getEncoded("DER");
        } catch (RuntimeException e) {
            throw new IOException("invalid attribute certificate: " + e.getMessage(), e);
        }
    }

    /** From DER bytes, a jCAOS ASN.1 value, or another AttributeCertificate. */
    public static AttributeCertificate getInstance(Object obj) throws IOException {
        if (obj instanceof AttributeCertificate) return (AttributeCertificate) obj;
        if (obj instanceof byte[]) return new AttributeCertificate((byte[]) obj);
        if (obj instanceof DEREncodable) return new AttributeCertificate(((DEREncodable) obj).getDERObject().getEncoded());
        throw new IllegalArgumentException("unknown object.");
    }

    public byte[] getEncoded() {
        return encoded.clone();
    }

    /** The certificate as a jCAOS ASN.1 SEQUENCE. */
    public ASN1Sequence toASN1Object() {
        try {
            return ASN1Sequence.getInstance(new ASN1InputStream(encoded).readObject());
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
