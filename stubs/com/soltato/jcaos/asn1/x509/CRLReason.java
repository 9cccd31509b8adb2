// Stand-in for com.soltato.jcaos.asn1.x509.CRLReason (Soltato jCAOS ASN.1 layer, not on any public registry).
// CRLReason ::= ENUMERATED (RFC 5280 reason codes).
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.DEREnumerated;

public class CRLReason extends DEREnumerated {
    public static final int unspecified = 0;
    public static final int keyCompromise = 1;
    public static final int cACompromise = 2;
    public static final int affiliationChanged = 3;
    public static final int superseded = 4;
    public static final int cessationOfOperation = 5;
    public static final int certificateHold = 6;
    public static final int removeFromCRL = 8;
    public static final int privilegeWithdrawn = 9;
    public static final int aACompromise = 10;

    public CRLReason(int reason) {
        super(reason);
    }

    public CRLReason(DEREnumerated reason) {
        super(reason.getValue());
    }
}
