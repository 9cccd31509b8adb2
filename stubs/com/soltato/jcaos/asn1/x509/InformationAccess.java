// Stand-in for com.soltato.jcaos.asn1.x509.InformationAccess (Soltato jCAOS ASN.1 layer, not on any public registry).
// AuthorityInfoAccessSyntax / SubjectInfoAccessSyntax ::= SEQUENCE SIZE (1..MAX) OF AccessDescription (RFC 5280).
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERBoolean;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

public class InformationAccess extends ASN1Encodable {
    private final AccessDescription[] descriptions;

    public InformationAccess(AccessDescription[] descriptions) {
        this.descriptions = descriptions.clone();
    }

    public InformationAccess(ASN1Sequence seq) {
        this.descriptions = new AccessDescription[seq.size()];
        for (int i = 0; i < seq.size(); i++) descriptions[i] = AccessDescription.getInstance(seq.getObjectAt(i));
    }

    public static InformationAccess getInstance(Object obj) {
        if (obj == null || obj instanceof InformationAccess) return (InformationAccess) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new InformationAccess((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static InformationAccess getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public int size() {
        return descriptions.length;
    }

    public AccessDescription getAccessDescription(int i) {
        return descriptions[i];
    }

    @Override
    public DERObject toASN1Object() {
        return new DERSequence(descriptions);
    }
}
