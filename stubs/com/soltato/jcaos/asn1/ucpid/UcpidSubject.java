// Stand-in for com.soltato.jcaos.asn1.ucpid.UcpidSubject (Soltato jCAOS ASN.1 layer, not on any public registry):
// the person-info request of a UCPID request info, as its callers use it:
// PersonInfoReq ::= SEQUENCE { userAgreement UTF8String, userAgreeInfo BIT STRING (LogCallback) }.
package com.soltato.jcaos.asn1.ucpid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERUTF8String;

public class UcpidSubject extends ASN1Encodable {
    private final DERUTF8String userAgreement;
    private final LogCallback userAgreeInfo;

    public UcpidSubject(String userAgreement, LogCallback userAgreeInfo) {
        this.userAgreement = new DERUTF8String(userAgreement);
        this.userAgreeInfo = userAgreeInfo;
    }

    public UcpidSubject(ASN1Sequence seq) {
        if (seq.size() != 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        this.userAgreement = DERUTF8String.getInstance(seq.getObjectAt(0));
        this.userAgreeInfo = LogCallback.getInstance(seq.getObjectAt(1));
    }

    public static UcpidSubject getInstance(Object obj) {
        if (obj == null || obj instanceof UcpidSubject) return (UcpidSubject) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new UcpidSubject((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public DERUTF8String getUserAgreement() {
        return userAgreement;
    }

    public LogCallback getUserAgreeInfo() {
        return userAgreeInfo;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(userAgreement);
        v.add(userAgreeInfo);
        return new DERSequence(v);
    }
}
