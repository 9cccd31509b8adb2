/*
 * Wraps one TrustedSubject entry of a certificate trust list and exposes its encoding and the
 * certificate hash it carries. Instances are built from DER bytes, from a TrustedSubject, or by
 * passing through an existing wrapper; CertificateTrustList creates them when listing its trusted
 * subjects.
 */
package com.soltato.jcaos.ctl;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ctl.TrustedSubject;

import java.io.IOException;

/**
 * This is a basic class for trusted certificate in CTL
 *
 * @see com.soltato.jcaos.asn1.ctl.TrustedSubject
 *
 */
public class TrustedCertificate {
    /**
     * Every accessor reads directly from this parsed entry.
     */
    TrustedSubject certValue;

    /**
     * Control flag of this package.
     */
    public static boolean breakFlag;

    TrustedCertificate(TrustedSubject certValue) {
        this.certValue = certValue;
    }

    TrustedCertificate(byte[] encoded) throws IOException {
        // Parses the first ASN.1 object in the bytes as a TrustedSubject.
        this(TrustedSubject.getInstance(new ASN1InputStream(encoded).readObject()));
    }

    /**
     * generator method
     */
    public static TrustedCertificate getInstance(Object obj) throws IOException {
        // An existing wrapper is returned unchanged; null or any other type throws
        // IllegalArgumentException.
        if(obj instanceof TrustedCertificate)
            return (TrustedCertificate)obj;
        else if(obj instanceof byte[])
            return new TrustedCertificate((byte[])obj);
        else if(obj instanceof TrustedSubject)
            return new TrustedCertificate((TrustedSubject)obj);
        else
            throw new IllegalArgumentException("unknown object.");
    }

    /**
     * generator method
     */
    public static TrustedCertificate getInstance(byte[] encoded) throws IOException {
        return new TrustedCertificate(encoded);
    }

    /**
     * get the DER-encoded
     */
    public byte[] getEncoded() {
        return certValue.getDEREncoded();
    }

    /**
     * get the hash value
     */
    public byte[] getHashValue() {
        return certValue.getHashValue().getOctets();
    }
}
