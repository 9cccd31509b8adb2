/*
 * Wraps an ESSCertIDv2Structure: one certificate identifier of a SigningCertificate attribute,
 * made of a certificate hash, an optional hash algorithm and an optional issuer/serial pair.
 * getHashAlgorithm infers the algorithm from the hash length when none is encoded.
 * SigningCertificate.getCerts builds these, and toASN1Object hands back the underlying structure.
 */
package com.soltato.jcaos.ess;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ess.ESSCertIDStructure;
import com.soltato.jcaos.asn1.ess.ESSCertIDv2Structure;

import java.io.IOException;

/**
 * This is a basic class to describe SigningCertificate attribute
 *
 * @see com.soltato.jcaos.asn1.ess.ESSCertIDv2Structure
 * @see com.soltato.jcaos.asn1.ess.ESSCertIDStructure
 *
 */
public class ESSCertID {
    ESSCertIDv2Structure essValue;

    ESSCertID(ESSCertIDv2Structure essValue) {
        this.essValue = essValue;
    }

    ESSCertID(byte[] encoded) throws IOException {
        // Parses the first ASN.1 object in the bytes as the v2 structure.
        this(ESSCertIDv2Structure.getInstance(new ASN1InputStream(encoded).readObject()));
    }

    /**
     * Generator method
     */
    public static ESSCertID getInstance(Object obj) {
        // An existing wrapper is returned unchanged; any type not listed throws
        // IllegalArgumentException.
        if(obj instanceof ESSCertID)
            return (ESSCertID)obj;
        else if(obj instanceof ESSCertIDStructure)
            return new ESSCertID((ESSCertIDv2Structure)obj);
        else if(obj instanceof ESSCertIDv2Structure)
            return new ESSCertID((ESSCertIDv2Structure)obj);
        else
            throw new IllegalArgumentException("unknown object.");
    }

    /**
     * Generator method
     */
    public static ESSCertID getInstance(byte[] encoded) throws IOException {
        return new ESSCertID(encoded);
    }

    /**
     * Get the certHash
     */
    public byte[] getCertHash() {
        return essValue.getCertHash().getOctets();
    }

    /**
     * Get the DER-encoded
     */
    public byte[] getEncoded() throws IOException {
        return essValue.getEncoded();
    }

    /**
     * Get the hashAlgorithm
     */
    public String getHashAlgorithm() {
        // With no algorithm encoded, a 20-byte hash gives "SHA1" and a 32-byte hash gives
        // "SHA256".
        if(essValue.getHashAlgorithm() == null) {
            if(essValue.getCertHash().getOctets().length == 20)
                return "SHA1";
            else if(essValue.getCertHash().getOctets().length == 32)
                return "SHA256";
        }

        return essValue.getHashAlgorithm().getString();
    }

    /**
     * Get the issuerSerial
     */
    public IssuerSerial getIssuerSerial() {
        // issuerSerial is optional, so null here means the field is absent.
        if(essValue.getIssuerSerial() != null)
            return IssuerSerial.getInstance(essValue.getIssuerSerial());
        else
            return null;
    }

    /**
     * Convert to the ESSCertIDv2Structure object
     */
    public ESSCertIDv2Structure toASN1Object() {
        // Returns the wrapped structure itself, so later changes to it are seen by this object.
        return essValue;
    }
}
