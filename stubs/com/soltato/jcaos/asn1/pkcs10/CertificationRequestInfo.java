// Stand-in for com.soltato.jcaos.asn1.pkcs10.CertificationRequestInfo (Soltato jCAOS ASN.1 layer, not on any public
// registry), PKCS #10 (RFC 2986): CertificationRequestInfo ::= SEQUENCE { version INTEGER { v1(0) }, subject Name,
// subjectPKInfo SubjectPublicKeyInfo, attributes [0] IMPLICIT Attributes }.
package com.soltato.jcaos.asn1.pkcs10;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.pkcs.Attributes;
import com.soltato.jcaos.asn1.x509.SubjectName;
import com.soltato.jcaos.asn1.x509.SubjectPublicKeyInfo;

public class CertificationRequestInfo extends ASN1Encodable {
    private final DERInteger version;
    private final SubjectName subject;
    private final SubjectPublicKeyInfo subjectPublicKeyInfo;
    private final Attributes attributes;

    public CertificationRequestInfo(SubjectName subject, SubjectPublicKeyInfo subjectPublicKeyInfo, Attributes attributes) {
        this.version = new DERInteger(0);
        this.subject = subject;
        this.subjectPublicKeyInfo = subjectPublicKeyInfo;
        this.attributes = attributes;
    }

    public CertificationRequestInfo(ASN1Sequence seq) {
        if (seq.size() < 3 || seq.size() > 4) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        version = DERInteger.getInstance(seq.getObjectAt(0));
        subject = SubjectName.getInstance(seq.getObjectAt(1));
        subjectPublicKeyInfo = SubjectPublicKeyInfo.getInstance(seq.getObjectAt(2));
        attributes = seq.size() == 4 ? Attributes.getInstance(ASN1TaggedObject.getInstance(seq.getObjectAt(3))) : null;
    }

    public static CertificationRequestInfo getInstance(Object obj) {
        if (obj == null || obj instanceof CertificationRequestInfo) return (CertificationRequestInfo) obj;
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new CertificationRequestInfo((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public DERInteger getVersion() { return version; }

    public SubjectName getSubject() { return subject; }

    public SubjectPublicKeyInfo getSubjectPublicKeyInfo() { return subjectPublicKeyInfo; }

    /** null when the request carries no attributes field. */
    public Attributes getAttributes() { return attributes; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(version);
        v.add(subject);
        v.add(subjectPublicKeyInfo);
        v.add(new DERTaggedObject(false, 0, attributes != null ? attributes : new Attributes(new ASN1EncodableVector())));
        return new DERSequence(v);
    }
}
