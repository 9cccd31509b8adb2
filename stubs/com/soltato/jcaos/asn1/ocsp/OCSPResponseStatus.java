// Stand-in for com.soltato.jcaos.asn1.ocsp.OCSPResponseStatus (Soltato jCAOS ASN.1 layer, not on any public registry),
// RFC 6960: OCSPResponseStatus ::= ENUMERATED { successful (0), malformedRequest (1), internalError (2), tryLater (3),
// sigRequired (5), unauthorized (6) }.
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.DEREnumerated;

public class OCSPResponseStatus extends DEREnumerated {
    public OCSPResponseStatus(int value) {
        super(value);
    }

    public OCSPResponseStatus(DEREnumerated value) {
        super(value.getValue());
    }
}
