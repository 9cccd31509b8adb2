// Stand-in for com.soltato.jcaos.asn1.ocsp.ASN1OCSPResponse (Soltato jCAOS ASN.1 layer, not on any public registry),
// RFC 6960: OCSPResponse ::= SEQUENCE { responseStatus OCSPResponseStatus, responseBytes [0] EXPLICIT ResponseBytes OPTIONAL }.
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DEREnumerated;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

public class ASN1OCSPResponse extends ASN1Encodable {
    private final OCSPResponseStatus responseStatus;
    private ResponseBytes responseBytes;

    public ASN1OCSPResponse(OCSPResponseStatus responseStatus, ResponseBytes responseBytes) {
        this.responseStatus = responseStatus;
        this.responseBytes = responseBytes;
    }

    public ASN1OCSPResponse(ASN1Sequence seq) {
        responseStatus = new OCSPResponseStatus(DEREnumerated.getInstance(seq.getObjectAt(0)));
        if (seq.size() == 2) responseBytes = ResponseBytes.getInstance((ASN1TaggedObject) seq.getObjectAt(1), true);
    }

    public static ASN1OCSPResponse getInstance(Object obj) {
        if (obj == null || obj instanceof ASN1OCSPResponse) return (ASN1OCSPResponse) obj;
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new ASN1OCSPResponse((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public OCSPResponseStatus getResponseStatus() { return responseStatus; }

    /** null when the status is not successful. */
    public ResponseBytes getResponseBytes() { return responseBytes; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(responseStatus);
        if (responseBytes != null) v.add(new DERTaggedObject(true, 0, responseBytes));
        return new DERSequence(v);
    }
}
