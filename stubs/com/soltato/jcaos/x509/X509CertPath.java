// Stand-in for com.soltato.jcaos.x509.X509CertPath (Soltato jCAOS library, not on any public registry): a list of
// jCAOS X509Certificates; its encoding is a DER SEQUENCE OF Certificate (the caPubs form). After
// X509CertPathBuilder.build() the list runs root first, end entity last.
package com.soltato.jcaos.x509;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.DERSequence;

public class X509CertPath {
    private final ArrayList certificates;

    public X509CertPath(List certificates) {
        this.certificates = new ArrayList(certificates);
    }

    /** Reads a DER SEQUENCE OF Certificate. */
    public X509CertPath(byte[] encoded) throws IOException {
        ASN1Sequence seq;
        try {
            seq = ASN1Sequence.getInstance(ASN1Primitive.fromByteArray(encoded));
        } catch (IllegalArgumentException e) {
            throw new IOException("not a certificate sequence: " + e.getMessage(), e);
        }
        certificates = new ArrayList();
        for (ASN1Encodable c : seq.toArray()) {
            certificates.add(X509Certificate.getInstance(c.toASN1Primitive().getEncoded(ASN1Encoding.DER)));
        }
    }

    public ArrayList getCertificates() {
        return certificates;
    }

    public byte[] getEncoded() throws IOException {
        ASN1EncodableVector v = new ASN1EncodableVector();
        for (Object c : certificates) {
            v.add(ASN1Primitive.fromByteArray(((X509Certificate) c).getEncoded()));
        }
        return new DERSequence(v).getEncoded(ASN1Encoding.DER);
    }
}
