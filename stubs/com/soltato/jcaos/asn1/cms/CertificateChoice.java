// Stand-in for com.soltato.jcaos.asn1.cms.CertificateChoice (Soltato jCAOS ASN.1 layer, not on any public registry).
// CertificateChoices ::= CHOICE { certificate Certificate, extendedCertificate [0] IMPLICIT, v1AttrCert [1] IMPLICIT,
// v2AttrCert [2] IMPLICIT AttributeCertificateV2, other [3] IMPLICIT OtherCertificateFormat } (RFC 5652).
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.asn1.x509.OtherCertificate;

public class CertificateChoice extends ASN1Encodable {
    /** -1 for a plain certificate, else the CHOICE tag. */
    final int tag;
    /** A Certificate, an OtherCertificate, or the SEQUENCE of an attribute/extended certificate. */
    final DEREncodable value;

    public CertificateChoice(Certificate certificate) {
        this.tag = -1;
        this.value = certificate;
    }

    public CertificateChoice(int tag, DEREncodable value) {
        this.tag = tag;
        this.value = value;
    }

    public static CertificateChoice getInstance(Object obj) {
        if (obj == null || obj instanceof CertificateChoice) return (CertificateChoice) obj;
        DERObject o = obj instanceof DEREncodable ? ((DEREncodable) obj).getDERObject() : null;
        if (o instanceof ASN1Sequence) return new CertificateChoice(Certificate.getInstance(o));
        if (o instanceof ASN1TaggedObject) {
            ASN1TaggedObject t = (ASN1TaggedObject) o;
            ASN1Sequence inner = ASN1Sequence.getInstance(t, false);
            if (t.getTagNo() == 3) return new CertificateChoice(3, OtherCertificate.getInstance(inner));
            return new CertificateChoice(t.getTagNo(), inner);
        }
        throw new IllegalArgumentException("unknown object in factory: " + (obj == null ? null : obj.getClass().getName()));
    }

    public int getTagNo() {
        return tag;
    }

    public DEREncodable getValue() {
        return value;
    }

    @Override
    public DERObject toASN1Object() {
        if (tag < 0) return value.getDERObject();
        return new DERTaggedObject(false, tag, value);
    }
}
