// Stand-in for com.soltato.jcaos.ocsp.CertID (Soltato jCAOS OCSP layer, not on any public registry): the wrapper the
// OCSP request/response classes hand out around an ASN.1 CertID (RFC 6960). Only what the callers use.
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

    public ASN1CertID toASN1Object() {
        return certID;
    }
}
