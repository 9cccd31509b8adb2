// Stand-in for com.soltato.jcaos.asn1.ocsp.ASN1CertStatus (Soltato jCAOS ASN.1 layer, not on any public registry), RFC 6960:
// CertStatus ::= CHOICE { good [0] IMPLICIT NULL, revoked [1] IMPLICIT RevokedInfo, unknown [2] IMPLICIT NULL };
// getTagNo() is the choice (0 good, 1 revoked, 2 unknown).
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERNull;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERTaggedObject;

public class ASN1CertStatus extends ASN1Encodable {
    private final int tagNo;
    private final DEREncodable value;

    /** good (0) or unknown (2). */
    public ASN1CertStatus(int tagNo) {
        this.tagNo = tagNo;
        this.value = DERNull.INSTANCE;
    }

    public ASN1CertStatus(ASN1RevokedInfo info) {
        this.tagNo = 1;
        this.value = info;
    }

    public ASN1CertStatus(ASN1TaggedObject choice) {
        this.tagNo = choice.getTagNo();
        if (tagNo == 0 || tagNo == 2) this.value = DERNull.INSTANCE;
        else if (tagNo == 1) this.value = ASN1RevokedInfo.getInstance(ASN1Sequence.getInstance(choice, false));
        else throw new IllegalArgumentException("Unknown tag encountered: " + tagNo);
    }

    public static ASN1CertStatus getInstance(Object obj) {
        if (obj == null || obj instanceof ASN1CertStatus) return (ASN1CertStatus) obj;
        if (obj instanceof DEREncodable && ((DEREncodable) obj).getDERObject() instanceof ASN1TaggedObject) {
            return new ASN1CertStatus((ASN1TaggedObject) ((DEREncodable) obj).getDERObject());
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public int getTagNo() { return tagNo; }

    /** The RevokedInfo when revoked, else DER NULL. */
    public DEREncodable getStatus() { return value; }

    @Override
    public DERObject toASN1Object() {
        return new DERTaggedObject(false, tagNo, value);
    }
}
