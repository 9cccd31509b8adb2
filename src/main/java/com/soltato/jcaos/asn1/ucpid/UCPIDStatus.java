/*
 * Holds a status as a flag bit string plus an optional StatusDetail, and converts between that and
 * a one- or two-element sequence. The field is declared DERBitString while the value constructor
 * takes FlagBits, so FlagBits is a subtype of DERBitString; parsing routes the first element
 * through FlagBits.getInstance.
 */
package com.soltato.jcaos.asn1.ucpid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.status.StatusDetail;
import com.soltato.jcaos.resources.Resource;

public class UCPIDStatus extends ASN1Encodable {
    DERBitString flags;
    StatusDetail detail;
    public UCPIDStatus(ASN1Sequence data) {
        if(data.size() < 1 ||
                data.size() > 2) {
            throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("UCPIDStatus"));
        }

        int i=0;
        int n=data.size();

        this.flags = FlagBits.getInstance(data.getObjectAt(i++));

        // The second element is accepted only if it is a sequence; otherwise it stays unread and
        // the check below rejects it. Example: a flag string followed by an integer leaves i at 1
        // with n at 2, so n-i is 1 and an exception is thrown.
        if(n-i > 0 && (data.getObjectAt(i) instanceof ASN1Sequence)) {
            this.detail = StatusDetail.getInstance(data.getObjectAt(i++));
        }

        if(n-i != 0) {
            throw new IllegalArgumentException(
                    Resource.getErrMsg_InvalidFormat("UCPIDStatus")
            );
        }


    }
    public UCPIDStatus(FlagBits flags, StatusDetail detail) {
        this.flags = flags;
        this.detail = detail;
    }

    public static UCPIDStatus getInstance(Object obj) {
        if(obj instanceof UCPIDStatus) {
            return (UCPIDStatus)obj;
        }else if(obj instanceof ASN1Sequence) {
            return new UCPIDStatus((ASN1Sequence) obj);
        }

        throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
    }
    public DERBitString getFlags() {
        return this.flags;
    }
    public StatusDetail getDetail() {
        return this.detail;
    }
    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(this.flags);

        if(this.detail != null) {
            v.add(this.detail);
        }

        return new DERSequence(v);
    }
}
