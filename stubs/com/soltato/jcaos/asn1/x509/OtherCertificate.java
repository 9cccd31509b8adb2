// Stand-in for com.soltato.jcaos.asn1.x509.OtherCertificate (Soltato jCAOS ASN.1 layer, not on any public registry).
// OtherCertificateFormat ::= SEQUENCE { otherCertFormat OBJECT IDENTIFIER, otherCert ANY DEFINED BY otherCertFormat } (RFC 5652).
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;

public class OtherCertificate extends ASN1Encodable {
    private final DERObjectIdentifier otherCertFormat;
    private final DEREncodable otherCert;

    public OtherCertificate(DERObjectIdentifier otherCertFormat, DEREncodable otherCert) {
        this.otherCertFormat = otherCertFormat;
        this.otherCert = otherCert;
    }

    public static OtherCertificate getInstance(Object obj) {
        if (obj == null || obj instanceof OtherCertificate) return (OtherCertificate) obj;
        ASN1Sequence seq = ASN1Sequence.getInstance(obj);
        if (seq.size() != 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        return new OtherCertificate(DERObjectIdentifier.getInstance(seq.getObjectAt(0)), seq.getObjectAt(1));
    }

    public DERObjectIdentifier getOtherCertFormat() { return otherCertFormat; }

    public DEREncodable getOtherCert() { return otherCert; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(otherCertFormat);
        v.add(otherCert);
        return new DERSequence(v);
    }
}
