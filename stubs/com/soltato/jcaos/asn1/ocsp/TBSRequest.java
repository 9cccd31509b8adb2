// Stand-in for com.soltato.jcaos.asn1.ocsp.TBSRequest (Soltato jCAOS ASN.1 layer, not on any public registry), RFC 6960:
// TBSRequest ::= SEQUENCE { version [0] EXPLICIT Version DEFAULT v1, requestorName [1] EXPLICIT GeneralName OPTIONAL,
// requestList SEQUENCE OF Request, requestExtensions [2] EXPLICIT Extensions OPTIONAL }.
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.asn1.x509.GeneralName;

public class TBSRequest extends ASN1Encodable {
    private final int version;
    private final GeneralName requestorName;
    private final ASN1EncodableVector requestList;
    private final Extensions requestExtensions;

    public TBSRequest(int version, GeneralName requestorName, ASN1EncodableVector requestList, Extensions requestExtensions) {
        this.version = version;
        this.requestorName = requestorName;
        this.requestList = requestList != null ? requestList : new ASN1EncodableVector();
        this.requestExtensions = requestExtensions;
    }

    public GeneralName getRequestorName() { return requestorName; }

    public ASN1EncodableVector getRequestList() { return requestList; }

    public Extensions getRequestExtensions() { return requestExtensions; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        if (version != 0) v.add(new DERTaggedObject(true, 0, new DERInteger(version)));
        if (requestorName != null) v.add(new DERTaggedObject(true, 1, requestorName));
        v.add(new DERSequence(requestList));
        if (requestExtensions != null) v.add(new DERTaggedObject(true, 2, requestExtensions));
        return new DERSequence(v);
    }
}
