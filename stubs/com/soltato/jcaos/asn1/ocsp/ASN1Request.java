// Stand-in for com.soltato.jcaos.asn1.ocsp.ASN1Request (Soltato jCAOS ASN.1 layer, not on any public registry), RFC 6960:
// Request ::= SEQUENCE { reqCert CertID, singleRequestExtensions [0] EXPLICIT Extensions OPTIONAL }.
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.Extensions;

public class ASN1Request extends ASN1Encodable {
    private final ASN1CertID reqCert;
    private Extensions singleRequestExtensions;

    public ASN1Request(ASN1CertID reqCert) {
        this(reqCert, null);
    }

    public ASN1Request(ASN1CertID reqCert, Extensions singleRequestExtensions) {
        this.reqCert = reqCert;
        this.singleRequestExtensions = singleRequestExtensions;
    }

    public ASN1Request(ASN1Sequence seq) {
        reqCert = ASN1CertID.getInstance(seq.getObjectAt(0));
        if (seq.size() == 2) singleRequestExtensions = Extensions.getInstance((ASN1TaggedObject) seq.getObjectAt(1), true);
    }

    public static ASN1Request getInstance(Object obj) {
        if (obj == null || obj instanceof ASN1Request) return (ASN1Request) obj;
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new ASN1Request((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public ASN1CertID getReqCert() { return reqCert; }

    public Extensions getSingleRequestExtensions() { return singleRequestExtensions; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(reqCert);
        if (singleRequestExtensions != null) v.add(new DERTaggedObject(true, 0, singleRequestExtensions));
        return new DERSequence(v);
    }
}
