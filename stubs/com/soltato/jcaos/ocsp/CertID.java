// Stand-in for com.soltato.jcaos.ocsp.CertID (Soltato jCAOS OCSP layer, not on any public registry): the wrapper the
// OCSP request/response classes hand out around an ASN.1 CertID (RFC 6960); equal when the DER encodings are.
// Only what the callers use.
package com.soltato.jcaos.ocsp;

import com.soltato.jcaos.asn1.ocsp.ASN1CertID;

import java.math.BigInteger;

public class CertID {
    private final ASN1CertID certID;

    public CertID(ASN1CertID certID) {
        this.certID = certID;
    }

    public BigInteger getSerialNumber() {
        return certID.getSerialNumber().getValue();
    }

    public byte[] getEncoded() {
        return certID.getDEREncoded();
    }

    /** Two CertIDs are equal when their DER encodings are. */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CertID)) return false;
        return java.util.Arrays.equals(getEncoded(), ((CertID) o).getEncoded());
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(getEncoded());
    }

    public ASN1CertID toASN1Object() {
        return certID;
    }
}
