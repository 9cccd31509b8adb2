// Stand-in for com.soltato.jcaos.asn1.crmf.CertTemplate (Soltato jCAOS ASN.1 layer, not on any public registry):
// CertTemplate ::= SEQUENCE { version [0] INTEGER, serialNumber [1] INTEGER, signingAlg [2] AlgorithmIdentifier,
// issuer [3] Name, validity [4] OptionalValidity, subject [5] Name, publicKey [6] SubjectPublicKeyInfo, ...,
// extensions [9] Extensions }, every field OPTIONAL (RFC 4211: implicit tags, explicit for the Name CHOICE).
// version < 0 leaves the version out. Also the key template of a CertifiedKeyInfo (getName, getPublicKeyInfo).
package com.soltato.jcaos.asn1.crmf;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.GeneralName;
import com.soltato.jcaos.asn1.x509.SubjectPublicKeyInfo;
import com.soltato.jcaos.asn1.x509.X509Extensions;
import com.soltato.jcaos.asn1.x509.X509Name;

import java.math.BigInteger;

public class CertTemplate extends ASN1Encodable {
    private final ASN1EncodableVector fields = new ASN1EncodableVector();
    private X509Name subject;
    private SubjectPublicKeyInfo publicKey;

    public CertTemplate(int version, BigInteger serialNumber, AlgorithmIdentifier signingAlg, X509Name issuer,
            OptionalValidity validity, X509Name subject, SubjectPublicKeyInfo publicKey, X509Extensions extensions) {
        this.subject = subject;
        this.publicKey = publicKey;
        if (version >= 0) fields.add(new DERTaggedObject(false, 0, new DERInteger(version)));
        if (serialNumber != null) fields.add(new DERTaggedObject(false, 1, new DERInteger(serialNumber)));
        if (signingAlg != null) fields.add(new DERTaggedObject(false, 2, signingAlg));
        if (issuer != null) fields.add(new DERTaggedObject(true, 3, issuer));
        if (validity != null) fields.add(new DERTaggedObject(false, 4, validity));
        if (subject != null) fields.add(new DERTaggedObject(true, 5, subject));
        if (publicKey != null) fields.add(new DERTaggedObject(false, 6, publicKey));
        if (extensions != null) fields.add(new DERTaggedObject(false, 9, extensions));
    }

    public CertTemplate(ASN1Sequence seq) {
        for (int i = 0; i < seq.size(); i++) {
            ASN1TaggedObject t = ASN1TaggedObject.getInstance(seq.getObjectAt(i));
            fields.add(t);
            if (t.getTagNo() == 5) subject = X509Name.getInstance(t.getObject());
            else if (t.getTagNo() == 6) publicKey = SubjectPublicKeyInfo.getInstance(ASN1Sequence.getInstance(t, false));
        }
    }

    public static CertTemplate getInstance(Object obj) {
        if (obj == null || obj instanceof CertTemplate) return (CertTemplate) obj;
        return new CertTemplate(ASN1Sequence.getInstance(obj));
    }

    /** The subject as a directoryName, or null when the template has none. */
    public GeneralName getName() {
        return subject == null ? null : new GeneralName(subject);
    }

    public SubjectPublicKeyInfo getPublicKeyInfo() {
        return publicKey;
    }

    @Override
    public DERObject toASN1Object() {
        return new DERSequence(fields);
    }
}
