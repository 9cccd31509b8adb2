// Stand-in for com.soltato.jcaos.asn1.x509.ReasonFlags (Soltato jCAOS ASN.1 layer, not on any public registry):
// ReasonFlags ::= BIT STRING { unused(0), keyCompromise(1), cACompromise(2), ... aACompromise(8) } (RFC 5280), built
// from the old-BouncyCastle int form (keyCompromise = 1 << 6, aACompromise = 1 << 15).
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.DERBitString;

public class ReasonFlags extends DERBitString {
    public ReasonFlags(int reasons) {
        super(reasons);
    }
}
