// Stand-in for com.soltato.jcaos.asn1.cmp.StatusCode (Soltato jCAOS ASN.1 layer, not on any public registry).
// PKIStatus ::= INTEGER { granted(0), grantedWithMods(1), rejection(2), waiting(3), revocationWarning(4), revocationNotification(5), keyUpdateWarning(6) } (RFC 4210).
package com.soltato.jcaos.asn1.cmp;

import com.soltato.jcaos.asn1.DERInteger;

public class StatusCode extends DERInteger {
    public StatusCode(int status) {
        super(status);
    }

    public StatusCode(DERInteger status) {
        super(status.getValue());
    }
}
