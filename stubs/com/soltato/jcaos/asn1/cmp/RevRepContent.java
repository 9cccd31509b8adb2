// Stand-in for com.soltato.jcaos.asn1.cmp.RevRepContent (Soltato jCAOS ASN.1 layer, not on any public registry):
// RevRepContent ::= SEQUENCE { status SEQUENCE OF PKIStatusInfo, revCerts [0] SEQUENCE OF CertId OPTIONAL,
// crls [1] SEQUENCE OF CertificateList OPTIONAL } (RFC 4210, the rp body).
package com.soltato.jcaos.asn1.cmp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

public class RevRepContent extends ASN1Encodable {
    private final ASN1EncodableVector status;
    private final ASN1EncodableVector revCerts;
    private final ASN1EncodableVector crls;

    public RevRepContent(ASN1EncodableVector status, ASN1EncodableVector revCerts, ASN1EncodableVector crls) {
        this.status = status;
        this.revCerts = revCerts;
        this.crls = crls;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new DERSequence(status));
        if (revCerts != null && revCerts.size() > 0) v.add(new DERTaggedObject(true, 0, new DERSequence(revCerts)));
        if (crls != null && crls.size() > 0) v.add(new DERTaggedObject(true, 1, new DERSequence(crls)));
        return new DERSequence(v);
    }
}
