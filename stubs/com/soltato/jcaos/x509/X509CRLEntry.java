// Stand-in for com.soltato.jcaos.x509.X509CRLEntry (Soltato jCAOS library, not on any public registry): one revoked
// certificate of an X509CRL: serial number, revocation date and reason code (CRLReason, 0 unspecified when absent).
package com.soltato.jcaos.x509;

import java.math.BigInteger;
import java.util.Date;

public class X509CRLEntry {
    private final java.security.cert.X509CRLEntry entry;

    X509CRLEntry(java.security.cert.X509CRLEntry entry) {
        this.entry = entry;
    }

    public BigInteger getSerialNumber() {
        return entry.getSerialNumber();
    }

    public Date getRevocationDate() {
        return entry.getRevocationDate();
    }

    public int getReasonCode() {
        java.security.cert.CRLReason r = entry.getRevocationReason();
        return r == null ? 0 : r.ordinal();
    }
}
