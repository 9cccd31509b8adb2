// Stand-in for com.soltato.jcaos.asn1.ctl.CTLInfo (Soltato jCAOS ASN.1 layer, not on any public registry).
// Certificate trust list content: CertificateTrustList ::= SEQUENCE { version INTEGER DEFAULT v1(0), subjectUsage SEQUENCE OF OBJECT IDENTIFIER, listIdentifier OCTET STRING OPTIONAL, sequenceNumber INTEGER OPTIONAL, ctlThisUpdate Time, ctlNextUpdate Time OPTIONAL, subjectAlgorithm AlgorithmIdentifier, trustedSubjects SEQUENCE OF TrustedSubject OPTIONAL, ctlExtensions [0] EXPLICIT Extensions OPTIONAL } (the Microsoft CTL form).
package com.soltato.jcaos.asn1.ctl;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.DERUTCTime;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.asn1.x509.Time;

import java.util.ArrayList;
import java.util.List;

public class CTLInfo extends ASN1Encodable {
    private DERInteger version = new DERInteger(0);
    private final List<DERObjectIdentifier> subjectUsage = new ArrayList<>();
    private ASN1OctetString listIdentifier;
    private DERInteger sequenceNumber;
    private Time thisUpdate;
    private Time nextUpdate;
    private AlgorithmIdentifier subjectAlgorithm;
    private final List<TrustedSubject> trustedSubjects = new ArrayList<>();
    private Extensions extensions;

    public CTLInfo(ASN1Sequence seq) {
        int i = 0;
        if (seq.getObjectAt(i) instanceof DERInteger) version = (DERInteger) seq.getObjectAt(i++);
        ASN1Sequence usage = ASN1Sequence.getInstance(seq.getObjectAt(i++));
        for (int k = 0; k < usage.size(); k++) subjectUsage.add(DERObjectIdentifier.getInstance(usage.getObjectAt(k)));
        if (seq.getObjectAt(i) instanceof ASN1OctetString) listIdentifier = (ASN1OctetString) seq.getObjectAt(i++);
        if (seq.getObjectAt(i) instanceof DERInteger) sequenceNumber = (DERInteger) seq.getObjectAt(i++);
        thisUpdate = Time.getInstance(seq.getObjectAt(i++));
        DEREncodable next = seq.getObjectAt(i);
        if (next instanceof DERUTCTime || next instanceof DERGeneralizedTime) {
            nextUpdate = Time.getInstance(next);
            i++;
        }
        subjectAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(i++));
        for (; i < seq.size(); i++) {
            DEREncodable o = seq.getObjectAt(i);
            if (o instanceof ASN1TaggedObject) {
                extensions = Extensions.getInstance(((ASN1TaggedObject) o).getObject());
            } else {
                ASN1Sequence subjects = ASN1Sequence.getInstance(o);
                for (int k = 0; k < subjects.size(); k++) trustedSubjects.add(TrustedSubject.getInstance(subjects.getObjectAt(k)));
            }
        }
    }

    public static CTLInfo getInstance(Object obj) {
        if (obj == null || obj instanceof CTLInfo) return (CTLInfo) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new CTLInfo((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static CTLInfo getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public DERInteger getVersion() {
        return version;
    }

    public List<DERObjectIdentifier> getSubjectUsage() {
        return subjectUsage;
    }

    public ASN1OctetString getListIdentifier() {
        return listIdentifier;
    }

    public DERInteger getSequenceNumber() {
        return sequenceNumber;
    }

    public Time getThisUpdate() {
        return thisUpdate;
    }

    public Time getNextUpdate() {
        return nextUpdate;
    }

    public AlgorithmIdentifier getSubjectAlgorithm() {
        return subjectAlgorithm;
    }

    public List<TrustedSubject> getTrustedSubjects() {
        return trustedSubjects;
    }

    public Extensions getExtensions() {
        return extensions;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        if (version.getValue().signum() != 0) v.add(version);
        ASN1EncodableVector usage = new ASN1EncodableVector();
        for (DERObjectIdentifier o : subjectUsage) usage.add(o);
        v.add(new DERSequence(usage));
        if (listIdentifier != null) v.add(listIdentifier);
        if (sequenceNumber != null) v.add(sequenceNumber);
        v.add(thisUpdate);
        if (nextUpdate != null) v.add(nextUpdate);
        v.add(subjectAlgorithm);
        if (!trustedSubjects.isEmpty()) {
            ASN1EncodableVector ts = new ASN1EncodableVector();
            for (TrustedSubject t : trustedSubjects) ts.add(t);
            v.add(new DERSequence(ts));
        }
        if (extensions != null) v.add(new DERTaggedObject(true, 0, extensions));
        return new DERSequence(v);
    }
}
