// Stand-in for com.soltato.jcaos.asn1.cmp.ProtectedPart (Soltato jCAOS ASN.1 layer, not on any public registry):
// ProtectedPart ::= SEQUENCE { header PKIHeader, body PKIBody } (RFC 4210): what the protection signs or MACs.
package com.soltato.jcaos.asn1.cmp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;

public class ProtectedPart extends ASN1Encodable {
    private final PKIHeader header;
    private final PKIBody body;

    public ProtectedPart(PKIHeader header, PKIBody body) {
        this.header = header;
        this.body = body;
    }

    @Override
    public DERObject toASN1Object() {
        return new DERSequence(new DEREncodable[] {header, body});
    }
}
