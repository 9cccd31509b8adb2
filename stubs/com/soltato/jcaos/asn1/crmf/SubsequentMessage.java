// Stand-in for com.soltato.jcaos.asn1.crmf.SubsequentMessage (Soltato jCAOS ASN.1 layer, not on any public registry):
// SubsequentMessage ::= INTEGER { encrCert (0), challengeResp (1) } (RFC 4211).
package com.soltato.jcaos.asn1.crmf;

import com.soltato.jcaos.asn1.DERInteger;

import java.math.BigInteger;

public class SubsequentMessage extends DERInteger {
    public static final SubsequentMessage encrCert = new SubsequentMessage(0);
    public static final SubsequentMessage challengeResp = new SubsequentMessage(1);

    public SubsequentMessage(int value) {
        super(value);
    }

    SubsequentMessage(BigInteger value) {
        super(value);
    }
}
