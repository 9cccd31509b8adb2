// Stand-in for com.soltato.jcaos.LogCallback (Soltato jCAOS library, not on any public registry; a different class from
// the asn1.* LogCallbacks). X509CertPathValidator.validate() calls initialize() first, and X509CertVerifier passes a
// SecurityException from that step straight through; the licence verifier (zzz/Zebra) locates the library through
// this class. Read as the library's licence gate: the licence check stays in force, and since
// Environment accepts no licence, initialize() always refuses with SecurityException.
package com.soltato.jcaos;

public final class LogCallback {
    private LogCallback() {
    }

    public static void initialize() {
        if (!Environment.isLicenseValid())
            throw new SecurityException("jCAOS licence is not valid.");
    }
}
