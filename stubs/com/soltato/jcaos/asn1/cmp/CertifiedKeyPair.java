// Stand-in for com.soltato.jcaos.asn1.cmp.CertifiedKeyPair (Soltato jCAOS ASN.1 layer, not on any public registry):
// CertifiedKeyPair ::= SEQUENCE { certOrEncCert CertOrEncCert, privateKey [0] EncryptedValue OPTIONAL,
// publicationInfo [1] PKIPublicationInfo OPTIONAL } (RFC 4210, explicit tags).
package com.soltato.jcaos.asn1.cmp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.crmf.EncryptedValue;

public class CertifiedKeyPair extends ASN1Encodable {
    private final CertOrEncCert certOrEncCert;
    private final DEREncodable privateKey;
    private final DEREncodable publicationInfo;

    public CertifiedKeyPair(CertOrEncCert certOrEncCert, EncryptedValue privateKey, DEREncodable publicationInfo) {
        this.certOrEncCert = certOrEncCert;
        this.privateKey = privateKey;
        this.publicationInfo = publicationInfo;
    }

    public CertifiedKeyPair(ASN1Sequence seq) {
        certOrEncCert = CertOrEncCert.getInstance(seq.getObjectAt(0));
        privateKey = null;
        publicationInfo = null;
    }

    public static CertifiedKeyPair getInstance(Object obj) {
        if (obj == null || obj instanceof CertifiedKeyPair) return (CertifiedKeyPair) obj;
        return new CertifiedKeyPair(ASN1Sequence.getInstance(obj));
    }

    public CertOrEncCert getCertOrEncCert() {
        return certOrEncCert;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(certOrEncCert);
        if (privateKey != null) v.add(new DERTaggedObject(true, 0, privateKey));
        if (publicationInfo != null) v.add(new DERTaggedObject(true, 1, publicationInfo));
        return new DERSequence(v);
    }
}
