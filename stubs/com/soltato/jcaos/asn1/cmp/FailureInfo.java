// Stand-in for com.soltato.jcaos.asn1.cmp.FailureInfo (Soltato jCAOS ASN.1 layer, not on any public registry).
// PKIFailureInfo ::= BIT STRING of failure reasons (RFC 4210); bits given as an int like DERBitString(int).
package com.soltato.jcaos.asn1.cmp;

import com.soltato.jcaos.asn1.DERBitString;

public class FailureInfo extends DERBitString {
    public FailureInfo(int failInfo) {
        super(failInfo);
    }

    public FailureInfo(DERBitString bits) {
        super(bits.getBytes(), bits.getPadBits());
    }
}
