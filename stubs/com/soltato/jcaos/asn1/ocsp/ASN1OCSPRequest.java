// Stand-in for com.soltato.jcaos.asn1.ocsp.ASN1OCSPRequest (Soltato jCAOS ASN.1 layer, not on any public registry), RFC
// 6960: OCSPRequest ::= SEQUENCE { tbsRequest TBSRequest, optionalSignature [0] EXPLICIT Signature OPTIONAL }.
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

public class ASN1OCSPRequest extends ASN1Encodable {
    private final TBSRequest tbsRequest;
    private final ASN1Signature optionalSignature;

    public ASN1OCSPRequest(TBSRequest tbsRequest) {
        this(tbsRequest, null);
    }

    public ASN1OCSPRequest(TBSRequest tbsRequest, ASN1Signature optionalSignature) {
        this.tbsRequest = tbsRequest;
        this.optionalSignature = optionalSignature;
    }

    public TBSRequest getTbsRequest() { return tbsRequest; }

    public ASN1Signature getOptionalSignature() { return optionalSignature; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(tbsRequest);
        if (optionalSignature != null) v.add(new DERTaggedObject(true, 0, optionalSignature));
        return new DERSequence(v);
    }
}
