// Stand-in for com.soltato.jcaos.asn1.ctl.TrustedSubject (Soltato jCAOS ASN.1 layer, not on any public registry).
// TrustedSubject ::= SEQUENCE { subjectIdentifier OCTET STRING (the certificate's hash), subjectAttributes SET OF Attribute OPTIONAL } (certificate trust list entry).
package com.soltato.jcaos.asn1.ctl;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBoolean;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.ASN1Set;

public class TrustedSubject extends ASN1Encodable {
    private final ASN1OctetString hashValue;
    private final ASN1Set attributes;

    public TrustedSubject(ASN1OctetString hashValue, ASN1Set attributes) {
        this.hashValue = hashValue;
        this.attributes = attributes;
    }

    public TrustedSubject(ASN1Sequence seq) {
        this.hashValue = ASN1OctetString.getInstance(seq.getObjectAt(0));
        this.attributes = seq.size() > 1 ? ASN1Set.getInstance(seq.getObjectAt(1)) : null;
    }

    public static TrustedSubject getInstance(Object obj) {
        if (obj == null || obj instanceof TrustedSubject) return (TrustedSubject) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new TrustedSubject((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static TrustedSubject getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public ASN1OctetString getHashValue() {
        return hashValue;
    }

    public ASN1Set getAttributes() {
        return attributes;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(hashValue);
        if (attributes != null) v.add(attributes);
        return new DERSequence(v);
    }
}
