// Stand-in for com.soltato.jcaos.ocsp.CertStatus (Soltato jCAOS OCSP layer, not on any public registry): the status of
// one certificate in an OCSP single response: getStatus() 0 good, 1 revoked, 2 unknown (SingleResponseGenerator's
// CERT_STATUS_*), and the RevokedInfo when revoked.
package com.soltato.jcaos.ocsp;

import com.soltato.jcaos.asn1.ocsp.ASN1CertStatus;

public class CertStatus {
    private final ASN1CertStatus status;

    CertStatus(ASN1CertStatus status) {
        this.status = status;
    }

    public static CertStatus getInstance(Object obj) {
        if (obj instanceof CertStatus) return (CertStatus) obj;
        if (obj instanceof ASN1CertStatus) return new CertStatus((ASN1CertStatus) obj);
        throw new IllegalArgumentException("unknown object.");
    }

    public int getStatus() {
        return status.getTagNo();
    }

    /** The revocation details; IllegalStateException when the status is not revoked. */
    public RevokedInfo getRevokedInfo() {
        if (status.getTagNo() != 1) throw new IllegalStateException("The certificate is not revoked.");
        return RevokedInfo.getInstance(status.getStatus());
    }
}
