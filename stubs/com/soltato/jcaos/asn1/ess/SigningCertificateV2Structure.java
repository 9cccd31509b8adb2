// Stand-in for com.soltato.jcaos.asn1.ess.SigningCertificateV2Structure (Soltato jCAOS ASN.1 layer, not on any public
// registry): the ESS signing-certificate attribute value (RFC 5035)
// SigningCertificateV2 ::= SEQUENCE { certs SEQUENCE OF ESSCertIDv2, policies SEQUENCE OF PolicyInformation OPTIONAL }.
package com.soltato.jcaos.asn1.ess;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;

public class SigningCertificateV2Structure extends ASN1Encodable {
    private final ASN1EncodableVector certs;
    private final ASN1Sequence policies;

    public SigningCertificateV2Structure(ASN1EncodableVector certs, ASN1Sequence policies) {
        this.certs = certs != null ? certs : new ASN1EncodableVector();
        this.policies = policies;
    }

    public SigningCertificateV2Structure(ASN1Sequence seq) {
        if (seq.size() < 1 || seq.size() > 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        ASN1Sequence c = ASN1Sequence.getInstance(seq.getObjectAt(0));
        this.certs = new ASN1EncodableVector();
        for (int i = 0; i < c.size(); i++) this.certs.add(c.getObjectAt(i));
        this.policies = seq.size() > 1 ? ASN1Sequence.getInstance(seq.getObjectAt(1)) : null;
    }

    public static SigningCertificateV2Structure getInstance(Object obj) {
        if (obj == null || obj instanceof SigningCertificateV2Structure) return (SigningCertificateV2Structure) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new SigningCertificateV2Structure((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public ASN1EncodableVector getCerts() { return certs; }

    /** The policies SEQUENCE, or null when absent. */
    public ASN1Sequence getPolicies() { return policies; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new DERSequence(certs));
        if (policies != null) v.add(policies);
        return new DERSequence(v);
    }
}
