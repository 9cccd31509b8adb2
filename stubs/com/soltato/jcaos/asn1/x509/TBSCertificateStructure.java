// Stand-in for the to-be-signed part of an X.509 certificate in the Soltato jCAOS ASN.1 layer (not on any public
// registry), as Certificate.getTbsCertificate() gives it (RFC 5280):
// TBSCertificate ::= SEQUENCE { version [0] EXPLICIT INTEGER DEFAULT v1, serialNumber INTEGER, signature
// AlgorithmIdentifier, issuer Name, validity SEQUENCE, subject Name, subjectPublicKeyInfo SEQUENCE,
// issuerUniqueID [1] IMPLICIT OPTIONAL, subjectUniqueID [2] IMPLICIT OPTIONAL, extensions [3] EXPLICIT OPTIONAL }.
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;

public class TBSCertificateStructure extends ASN1Encodable {
    private final ASN1Sequence seq;
    private final DERInteger version;
    private final DERInteger serialNumber;
    private final X509Name issuer;
    private final X509Name subject;
    private final DEREncodable subjectPublicKeyInfo;
    private Extensions extensions;

    public TBSCertificateStructure(ASN1Sequence seq) {
        this.seq = seq;
        int i = 0;
        if (seq.getObjectAt(0) instanceof ASN1TaggedObject) {
            version = DERInteger.getInstance((ASN1TaggedObject) seq.getObjectAt(0), true);
            i = 1;
        } else {
            version = new DERInteger(0);
        }
        serialNumber = DERInteger.getInstance(seq.getObjectAt(i));
        issuer = X509Name.getInstance(seq.getObjectAt(i + 2));
        subject = X509Name.getInstance(seq.getObjectAt(i + 4));
        subjectPublicKeyInfo = seq.getObjectAt(i + 5);
        for (int j = i + 6; j < seq.size(); j++) {
            ASN1TaggedObject t = ASN1TaggedObject.getInstance(seq.getObjectAt(j));
            if (t.getTagNo() == 3) extensions = Extensions.getInstance(t, true);
        }
    }

    public static TBSCertificateStructure getInstance(Object obj) {
        if (obj == null || obj instanceof TBSCertificateStructure) return (TBSCertificateStructure) obj;
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new TBSCertificateStructure((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    /** The encoded version number (0 for v1, 2 for v3). */
    public DERInteger getVersion() { return version; }

    public DERInteger getSerialNumber() { return serialNumber; }

    public X509Name getIssuer() { return issuer; }

    public X509Name getSubject() { return subject; }

    public SubjectPublicKeyInfo getSubjectPublicKeyInfo() { return SubjectPublicKeyInfo.getInstance(subjectPublicKeyInfo); }

    public Extensions getExtensions() { return extensions; }

    @Override
    public DERObject toASN1Object() {
        return seq;
    }
}
