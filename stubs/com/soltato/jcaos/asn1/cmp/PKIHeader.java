// Stand-in for com.soltato.jcaos.asn1.cmp.PKIHeader (Soltato jCAOS ASN.1 layer, not on any public registry):
// PKIHeader ::= SEQUENCE { pvno INTEGER, sender GeneralName, recipient GeneralName, messageTime [0] GeneralizedTime,
// protectionAlg [1] AlgorithmIdentifier, senderKID [2], recipKID [3], transactionID [4], senderNonce [5],
// recipNonce [6] OCTET STRING, freeText [7] PKIFreeText, generalInfo [8] ... all OPTIONAL } (RFC 4210, explicit
// tags). A null sender/recipient is sent as the NULL-DN directoryName.
package com.soltato.jcaos.asn1.cmp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.info.GeneralInfo;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.GeneralName;

import java.util.Date;

public class PKIHeader extends ASN1Encodable {
    private final DERSequence seq;
    private AlgorithmIdentifier protectionAlg;
    private ASN1OctetString senderNonce;
    private ASN1OctetString recipNonce;

    public PKIHeader(int pvno, GeneralName sender, GeneralName recipient, Date messageTime,
            AlgorithmIdentifier protectionAlg, byte[] senderKID, byte[] recipKID, byte[] transactionID,
            byte[] senderNonce, byte[] recipNonce, GeneralInfo generalInfo, FreeText freeText) {
        GeneralName nullDN = new GeneralName(GeneralName.directoryName, new DERSequence());
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new DERInteger(pvno));
        v.add(sender != null ? sender : nullDN);
        v.add(recipient != null ? recipient : nullDN);
        if (messageTime != null) v.add(new DERTaggedObject(true, 0, new DERGeneralizedTime(messageTime)));
        if (protectionAlg != null) v.add(new DERTaggedObject(true, 1, protectionAlg));
        if (senderKID != null) v.add(new DERTaggedObject(true, 2, new DEROctetString(senderKID)));
        if (recipKID != null) v.add(new DERTaggedObject(true, 3, new DEROctetString(recipKID)));
        if (transactionID != null) v.add(new DERTaggedObject(true, 4, new DEROctetString(transactionID)));
        if (senderNonce != null) v.add(new DERTaggedObject(true, 5, this.senderNonce = new DEROctetString(senderNonce)));
        if (recipNonce != null) v.add(new DERTaggedObject(true, 6, this.recipNonce = new DEROctetString(recipNonce)));
        if (freeText != null) v.add(new DERTaggedObject(true, 7, freeText));
        if (generalInfo != null) v.add(new DERTaggedObject(true, 8, generalInfo));
        this.seq = new DERSequence(v);
        this.protectionAlg = protectionAlg;
    }

    public PKIHeader(ASN1Sequence seq) {
        this.seq = new DERSequence(seq.toArray());
        for (int i = 3; i < seq.size(); i++) {
            ASN1TaggedObject t = ASN1TaggedObject.getInstance(seq.getObjectAt(i));
            if (t.getTagNo() == 1) protectionAlg = AlgorithmIdentifier.getInstance(t.getObject());
            else if (t.getTagNo() == 5) senderNonce = ASN1OctetString.getInstance(t.getObject());
            else if (t.getTagNo() == 6) recipNonce = ASN1OctetString.getInstance(t.getObject());
        }
    }

    public static PKIHeader getInstance(Object obj) {
        if (obj == null || obj instanceof PKIHeader) return (PKIHeader) obj;
        return new PKIHeader(ASN1Sequence.getInstance(obj));
    }

    public AlgorithmIdentifier getProtectionAlg() {
        return protectionAlg;
    }

    public ASN1OctetString getSenderNonce() {
        return senderNonce;
    }

    public ASN1OctetString getRecipNonce() {
        return recipNonce;
    }

    @Override
    public DERObject toASN1Object() {
        return seq;
    }
}
