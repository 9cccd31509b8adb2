// Stand-in for com.soltato.jcaos.asn1.cmp.CertRepMessageStructure (Soltato jCAOS ASN.1 layer, not on any public registry):
// CertRepMessage ::= SEQUENCE { caPubs [1] SEQUENCE SIZE (1..MAX) OF CMPCertificate OPTIONAL,
// response SEQUENCE OF CertResponse } (RFC 4210, the ip/cp/kup body). getCaPubs is null when there are none.
package com.soltato.jcaos.asn1.cmp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

public class CertRepMessageStructure extends ASN1Encodable {
    private ASN1EncodableVector caPubs;
    private final ASN1EncodableVector response = new ASN1EncodableVector();

    public CertRepMessageStructure(ASN1EncodableVector caPubs, ASN1EncodableVector response) {
        this.caPubs = caPubs != null && caPubs.size() > 0 ? caPubs : null;
        this.response.addAll(response);
    }

    public CertRepMessageStructure(ASN1Sequence seq) {
        for (int i = 0; i < seq.size(); i++) {
            DEREncodable o = seq.getObjectAt(i);
            if (o instanceof ASN1TaggedObject) {
                caPubs = toVector(ASN1Sequence.getInstance(((ASN1TaggedObject) o).getObject()));
            } else {
                response.addAll(toVector(ASN1Sequence.getInstance(o)));
            }
        }
    }

    private static ASN1EncodableVector toVector(ASN1Sequence seq) {
        ASN1EncodableVector v = new ASN1EncodableVector();
        for (int i = 0; i < seq.size(); i++) v.add(seq.getObjectAt(i));
        return v;
    }

    public static CertRepMessageStructure getInstance(Object obj) {
        if (obj == null || obj instanceof CertRepMessageStructure) return (CertRepMessageStructure) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        return new CertRepMessageStructure(ASN1Sequence.getInstance(obj));
    }

    public ASN1EncodableVector getCaPubs() {
        return caPubs;
    }

    public ASN1EncodableVector getResponse() {
        return response;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        if (caPubs != null) v.add(new DERTaggedObject(true, 1, new DERSequence(caPubs)));
        v.add(new DERSequence(response));
        return new DERSequence(v);
    }
}
