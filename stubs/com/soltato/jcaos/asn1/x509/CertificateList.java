// Stand-in for com.soltato.jcaos.asn1.x509.CertificateList (Soltato jCAOS ASN.1 layer, not on any public registry).
// CertificateList ::= SEQUENCE { tbsCertList TBSCertList, signatureAlgorithm AlgorithmIdentifier, signatureValue BIT STRING }
// (RFC 5280), kept as read.
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;

public class CertificateList extends ASN1Encodable {
    private final ASN1Sequence seq;

    public CertificateList(ASN1Sequence seq) {
        if (seq.size() != 3) throw new IllegalArgumentException("sequence wrong size for CertificateList");
        this.seq = seq;
    }

    public static CertificateList getInstance(Object obj) {
        if (obj == null || obj instanceof CertificateList) return (CertificateList) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new CertificateList((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public ASN1Sequence getTBSCertList() {
        return ASN1Sequence.getInstance(seq.getObjectAt(0));
    }

    public AlgorithmIdentifier getSignatureAlgorithm() {
        return AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
    }

    public DERBitString getSignature() {
        return DERBitString.getInstance(seq.getObjectAt(2));
    }

    @Override
    public DERObject toASN1Object() {
        return seq;
    }
}
