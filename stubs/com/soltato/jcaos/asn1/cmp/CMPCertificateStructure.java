// Stand-in for com.soltato.jcaos.asn1.cmp.CMPCertificateStructure (Soltato jCAOS ASN.1 layer, not on any public registry):
// CMPCertificate ::= CHOICE { x509v3PKCert Certificate } (RFC 4210). getInstance also takes a CertResponse and reads
// the certificate out of its certifiedKeyPair (how cmp.CertRepMessage lists the issued certificates).
package com.soltato.jcaos.asn1.cmp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.x509.Certificate;

public class CMPCertificateStructure extends ASN1Encodable {
    private final Certificate certificate;

    public CMPCertificateStructure(Certificate certificate) {
        this.certificate = certificate;
    }

    public static CMPCertificateStructure getInstance(Object obj) {
        if (obj == null || obj instanceof CMPCertificateStructure) return (CMPCertificateStructure) obj;
        if (obj instanceof Certificate) return new CMPCertificateStructure((Certificate) obj);
        if (obj instanceof CertResponse) return fromResponse((CertResponse) obj);
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            ASN1Sequence seq = ASN1Sequence.getInstance(((DEREncodable) obj).getDERObject());
            if (seq.size() > 0 && seq.getObjectAt(0) instanceof DERInteger) return fromResponse(CertResponse.getInstance(seq));
            return new CMPCertificateStructure(Certificate.getInstance(seq));
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    private static CMPCertificateStructure fromResponse(CertResponse response) {
        CertifiedKeyPair pair = response.getCertifiedKeyPair();
        Certificate cert = pair == null ? null : pair.getCertOrEncCert().getCertificate();
        if (cert == null) throw new IllegalArgumentException("the response carries no certificate");
        return new CMPCertificateStructure(cert);
    }

    public Certificate getCertificate() {
        return certificate;
    }

    @Override
    public DERObject toASN1Object() {
        return certificate.toASN1Object();
    }
}
