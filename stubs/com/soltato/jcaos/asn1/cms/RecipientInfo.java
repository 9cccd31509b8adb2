// Stand-in for com.soltato.jcaos.asn1.cms.RecipientInfo (Soltato jCAOS ASN.1 layer, not on any public registry).
// RecipientInfo ::= CHOICE { ktri KeyTransRecipientInfo, kari [1], kekri [2], pwri [3], ori [4] } (RFC 5652); the
// tagged kinds are kept as read.
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;

public class RecipientInfo extends ASN1Encodable {
    private final DEREncodable info;

    public RecipientInfo(KeyTransRecipientInfo info) {
        this.info = info;
    }

    RecipientInfo(DEREncodable info) {
        this.info = info;
    }

    public static RecipientInfo getInstance(Object obj) {
        if (obj == null || obj instanceof RecipientInfo) return (RecipientInfo) obj;
        if (obj instanceof KeyTransRecipientInfo) return new RecipientInfo((KeyTransRecipientInfo) obj);
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new RecipientInfo(KeyTransRecipientInfo.getInstance(o));
            return new RecipientInfo((DEREncodable) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    /** The KeyTransRecipientInfo, or the tagged value of another kind. */
    public DEREncodable getInfo() {
        return info;
    }

    public boolean isKeyTransport() {
        return info instanceof KeyTransRecipientInfo;
    }

    @Override
    public DERObject toASN1Object() {
        return info.getDERObject();
    }
}
