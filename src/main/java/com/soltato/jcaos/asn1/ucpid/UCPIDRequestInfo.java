/*
 * Models a five- or six-element sequence: version, digest, subject, issuer, message and an
 * optional extension carried under an explicit [0] tag. The value constructor wraps the primitive
 * arguments in DER types, and the sequence constructor reads elements in fixed order with a
 * running index. toASN1Object writes them back in that order, adding the tagged extension only
 * when one is set.
 */
package com.soltato.jcaos.asn1.ucpid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.DERUTF8String;
import com.soltato.jcaos.resources.Resource;

public class UCPIDRequestInfo extends ASN1Encodable {
    DERInteger version;
    ASN1OctetString digest;
    UcpidSubject subject;
    UcpidIssuer issuer;
    DERUTF8String message;
    UcpidExtension extension;
    
    public UCPIDRequestInfo(int version, byte[] digest, UcpidSubject subject, UcpidIssuer issuer, String message, UcpidExtension extension) {
        this.version = new DERInteger(version);
        this.digest = new DEROctetString(digest);
        this.subject = subject;
        this.issuer = issuer;
        this.message = new DERUTF8String(message);
        this.extension = extension;
    }

    /**
     * The size is checked first to bound the index, so the later n-i check only has to catch a
     * sixth element that is not the [0] extension.
     */
    public UCPIDRequestInfo(ASN1Sequence data) {
        if(data.size() < 5 || data.size() > 6) {
            throw new IllegalArgumentException(Resource.getErrMsg("UCPIDRequestInfo"));
        }

        int n = data.size();
        int i=0;

        this.version = DERInteger.getInstance(data.getObjectAt(i++));
        this.digest = DEROctetString.getInstance(data.getObjectAt(i++));
        this.subject = UcpidSubject.getInstance(data.getObjectAt(i++));
        this.issuer = UcpidIssuer.getInstance(data.getObjectAt(i++));
        this.message = DERUTF8String.getInstance(data.getObjectAt(i++));

        // optional extension, tagged [0]
        if((n-i > 0 && (data.getObjectAt(i) instanceof DERTaggedObject) &&
                ((DERTaggedObject)data.getObjectAt(i)).getTagNo() == 0x00)) {
            // The tagged object itself, not its inner contents, is what gets passed to
            // UcpidExtension.getInstance.
            this.extension = UcpidExtension.getInstance(data.getObjectAt(i++));
        }

        // Example: six elements whose last is an untagged sequence leave i at 5 with n at 6, so
        // n-i is 1 and the input is rejected. With five elements i reaches 5 and the check passes.
        if(n-i != 0) {
            throw new IllegalArgumentException(
                    Resource.getErrMsg_InvalidFormat("UCPIDRequestInfo")
            );
        }

    }
    public static UCPIDRequestInfo getInstance(Object obj) {
        if(obj instanceof UCPIDRequestInfo) {
            return (UCPIDRequestInfo)obj;
        }if(obj instanceof ASN1Sequence) {
            return new UCPIDRequestInfo((ASN1Sequence) obj);
        }

        throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
    }

    public DERInteger getVersion() {
        return this.version;
    }
    public ASN1OctetString getDigest() {
        return this.digest;
    }
    public UcpidSubject getSubject() {
        return this.subject;
    }
    public UcpidIssuer getIssuer() {
        return this.issuer;
    }
    public DERUTF8String getMessage() {
        return this.message;
    }
    public UcpidExtension getExtension() {
        return this.extension;
    }
    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(this.version);
        v.add(this.digest);
        v.add(this.subject);
        v.add(this.issuer);
        v.add(this.message);

        if(this.extension != null) {
            // Uses explicit tag number 0, the number the parser tests for; without the tag, a
            // decoder would see an untagged sixth element and reject it.
            v.add(new DERTaggedObject(true, 0x00, this.extension));
        }

        return new DERSequence(v);
    }
}
