// Stand-in for com.soltato.jcaos.asn1.cmp.PKIMessage (Soltato jCAOS ASN.1 layer, not on any public registry):
// PKIMessage ::= SEQUENCE { header PKIHeader, body PKIBody, protection [0] PKIProtection (BIT STRING) OPTIONAL,
// extraCerts [1] SEQUENCE SIZE (1..MAX) OF CMPCertificate OPTIONAL } (RFC 4210, explicit tags).
package com.soltato.jcaos.asn1.cmp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

public class PKIMessage extends ASN1Encodable {
    private final PKIHeader header;
    private final PKIBody body;
    private DERBitString protection;
    private ASN1Sequence extraCerts;

    public PKIMessage(PKIHeader header, PKIBody body, byte[] protection, ASN1EncodableVector extraCerts) {
        this.header = header;
        this.body = body;
        this.protection = protection == null ? null : new DERBitString(protection);
        this.extraCerts = extraCerts == null || extraCerts.size() == 0 ? null : new DERSequence(extraCerts);
    }

    public PKIMessage(ASN1Sequence seq) {
        header = PKIHeader.getInstance(seq.getObjectAt(0));
        body = PKIBody.getInstance(seq.getObjectAt(1));
        for (int i = 2; i < seq.size(); i++) {
            ASN1TaggedObject t = ASN1TaggedObject.getInstance(seq.getObjectAt(i));
            if (t.getTagNo() == 0) protection = DERBitString.getInstance(t.getObject());
            else if (t.getTagNo() == 1) extraCerts = ASN1Sequence.getInstance(t.getObject());
        }
    }

    public static PKIMessage getInstance(Object obj) {
        if (obj == null || obj instanceof PKIMessage) return (PKIMessage) obj;
        return new PKIMessage(ASN1Sequence.getInstance(obj));
    }

    public PKIHeader getHeader() {
        return header;
    }

    public PKIBody getBody() {
        return body;
    }

    public DERBitString getProtection() {
        return protection;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(header);
        v.add(body);
        if (protection != null) v.add(new DERTaggedObject(true, 0, protection));
        if (extraCerts != null) v.add(new DERTaggedObject(true, 1, extraCerts));
        return new DERSequence(v);
    }
}
