// Stand-in for com.soltato.jcaos.asn1.ocsp.ResponseBytes (Soltato jCAOS ASN.1 layer, not on any public registry),
// RFC 6960: ResponseBytes ::= SEQUENCE { responseType OBJECT IDENTIFIER, response OCTET STRING }.
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;

public class ResponseBytes extends ASN1Encodable {
    private final DERObjectIdentifier responseType;
    private final ASN1OctetString response;

    public ResponseBytes(DERObjectIdentifier responseType, byte[] response) {
        this.responseType = responseType;
        this.response = new DEROctetString(response);
    }

    public ResponseBytes(ASN1Sequence seq) {
        if (seq.size() != 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        responseType = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
        response = ASN1OctetString.getInstance(seq.getObjectAt(1));
    }

    public static ResponseBytes getInstance(Object obj) {
        if (obj == null || obj instanceof ResponseBytes) return (ResponseBytes) obj;
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new ResponseBytes((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static ResponseBytes getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public DERObjectIdentifier getResponseType() { return responseType; }

    public ASN1OctetString getResponse() { return response; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(responseType);
        v.add(response);
        return new DERSequence(v);
    }
}
