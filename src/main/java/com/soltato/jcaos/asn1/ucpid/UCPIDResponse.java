/*
 * Represents a response sequence of a digest octet string, a UCPIDStatus and an optional
 * ContentInfo2 certificate. Parsing reads the two mandatory elements by position and treats any
 * third element as the certificate. Encoding mirrors that order and leaves the certificate out
 * when it is null, so a response built without one encodes as a two-element sequence and parses
 * back with getCertificate returning null.
 */
package com.soltato.jcaos.asn1.ucpid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.cms.ContentInfo2;
import com.soltato.jcaos.resources.Resource;

public class UCPIDResponse extends ASN1Encodable {
    ASN1OctetString digest;
    UCPIDStatus status;
    ContentInfo2 certificate;

    /**
     * Only sizes 2 and 3 pass. A third element gets no type test before it goes to
     * ContentInfo2.getInstance, unlike the tag check in UCPIDRequestInfo.
     */
    public UCPIDResponse(ASN1Sequence data) {
        if(data.size() < 2 ||
                data.size() > 3) {
            throw new IllegalArgumentException(Resource.getErrMsg("UCPIDResponse"));
        }

        int i=0;
        int n=data.size();

        this.digest = ASN1OctetString.getInstance(data.getObjectAt(i++));
        this.status = UCPIDStatus.getInstance(data.getObjectAt(i++));

        if(n-i > 0) {
            this.certificate = ContentInfo2.getInstance(data.getObjectAt(i++));
        }

        if(n-i != 0) {
            throw new IllegalArgumentException(
                    Resource.getErrMsg_InvalidFormat("PersonInfo")
            );
        }
    }

    public UCPIDResponse(byte[] digest, UCPIDStatus status, ContentInfo2 certificate) {
        this.digest = new DEROctetString(digest);
        this.status = status;
        this.certificate = certificate;
    }
    /**
     * Null and any other type fall through to the exception below.
     */
    public static UCPIDResponse getInstance(Object obj) {
        if(obj instanceof UCPIDResponse) {
            return (UCPIDResponse)obj;
        }else if(obj instanceof ASN1Sequence) {
            return new UCPIDResponse((ASN1Sequence) obj);
        }

        throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
    }

    public ASN1OctetString getDigest() {
        return this.digest;
    }
    public UCPIDStatus getStatus() {
        return this.status;
    }
    public ContentInfo2 getCertificate() {
        return this.certificate;
    }
    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(this.digest);
        v.add(this.status);
        if(this.certificate != null) {
            v.add(this.certificate);
        }

        return new DERSequence(v);
    }
}
