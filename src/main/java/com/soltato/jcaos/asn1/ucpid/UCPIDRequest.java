/*
 * Wraps a three-element ASN.1 sequence: an octet string of data, a text identifier and a
 * ContentInfo2 certificate. getInstance either returns an existing object or parses a sequence
 * through the sequence constructor. toASN1Object writes the fields back in the same order, so
 * decoding and then re-encoding keeps the element order.
 */
package com.soltato.jcaos.asn1.ucpid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTextString;
import com.soltato.jcaos.asn1.cms.ContentInfo2;
import com.soltato.jcaos.resources.Resource;

public class UCPIDRequest extends ASN1Encodable {
    ASN1OctetString data;
    DERTextString identifier;
    ContentInfo2 certificate;
    /**
     * Position is the only structure checked here; each element is handed to its type's
     * getInstance, which decides whether it fits. A sequence of 2 or 4 elements is rejected before
     * any element is read.
     */
    public UCPIDRequest(ASN1Sequence data) {
        if(data.size() != 3) {
            throw new IllegalArgumentException(Resource.getErrMsg("UCPIDRequest"));
        }

        this.data = ASN1OctetString.getInstance(data.getObjectAt(0));
        this.identifier = DERTextString.getInstance(data.getObjectAt(1));
        this.certificate = ContentInfo2.getInstance(data.getObjectAt(2));
    }
    public UCPIDRequest(byte[] data, String identifier, ContentInfo2 certificate) {
        this.data = new DEROctetString(data);
        this.identifier = new DERTextString(identifier);
        this.certificate = certificate;
    }
    /**
     * Any other argument, including null, reaches the throw below, since instanceof is false for
     * null.
     */
    public static UCPIDRequest getInstance(Object obj) {
        if(obj instanceof UCPIDRequest) {
            return (UCPIDRequest) obj;
        } else if(obj instanceof ASN1Sequence) {
            return new UCPIDRequest((ASN1Sequence) obj);
        }

        throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
    }

    public ASN1OctetString getData() {
        return this.data;
    }
    public DERTextString getIdentifier() {
        return this.identifier;
    }
    public ContentInfo2 getCertificate() {
        return this.certificate;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(this.data);
        v.add(this.identifier);
        v.add(this.certificate);

        return new DERSequence(v);
    }
}
