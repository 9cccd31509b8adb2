/*
 * Wraps a SigningCertificateV2Structure, the signing-certificate attribute that lists ESS
 * certificate identifiers and optional policies. Instances come from DER bytes, from an ASN.1
 * structure, or from SigningCertificateGenerator.generate. getCerts turns each encoded identifier
 * into an ESSCertID, and getPolicies turns the policies into X509CertificatePolicies.
 */
package com.soltato.jcaos.ess;

import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ess.ESSCertIDv2Structure;
import com.soltato.jcaos.asn1.ess.SigningCertificateStructure;
import com.soltato.jcaos.asn1.ess.SigningCertificateV2Structure;
import com.soltato.jcaos.asn1.x509.CertificatePoliciesStructure;
import com.soltato.jcaos.x509.X509CertificatePolicies;

import java.io.IOException;
import java.util.ArrayList;

/**
 * This is a basic class to describe SigningCertificate attribute
 *
 * @see com.soltato.jcaos.asn1.ess.SigningCertificateV2Structure
 *
 */
public class SigningCertificate {
    /**
     * The only state; accessors convert from it on each call.
     */
    SigningCertificateV2Structure signingValue;

    /**
     * Control flag of this package.
     */
    public static boolean breakFlag;

    SigningCertificate(SigningCertificateV2Structure signingValue) {
        this.signingValue = signingValue;
    }

    SigningCertificate(byte[] encoded) throws IOException {
        // Parses the first ASN.1 object in the bytes as the v2 attribute structure.
        this(SigningCertificateV2Structure.getInstance(new ASN1InputStream(encoded).readObject()));
    }

    /**
     * Generator method
     */
    public static SigningCertificate getInstance(Object obj) {
        // An existing wrapper is returned unchanged; any type not listed throws
        // IllegalArgumentException.
        if(obj instanceof SigningCertificate)
            return (SigningCertificate)obj;
        else if(obj instanceof SigningCertificateStructure)
            return new SigningCertificate((SigningCertificateV2Structure)obj);
        else if(obj instanceof SigningCertificateV2Structure)
            return new SigningCertificate((SigningCertificateV2Structure)obj);
        else
            throw new IllegalArgumentException("unknown object.");
    }

    /**
     * Generator method
     */
    public static SigningCertificate getInstance(byte[] encoded) throws IOException {
        return new SigningCertificate(encoded);
    }
    
    /**
     * Get the essCertIDs array
     */
    public ArrayList getCerts() {
        // Returns a new list on each call. Each vector entry goes through
        // ESSCertIDv2Structure.getInstance before being wrapped, and order is kept.
        ArrayList essCerts = new ArrayList();
        ASN1EncodableVector vector = signingValue.getCerts();
        
        for(int i=0; i<vector.size(); i++) {
            essCerts.add(ESSCertID.getInstance(ESSCertIDv2Structure.getInstance(vector.get(i))));
        }
        
        return essCerts;
    }

    /**
     * Get the DER-encoded
     */
    public byte[] getEncoded() throws IOException {
        return signingValue.getEncoded();
    }

    /**
     * Get the policies
     */
    public X509CertificatePolicies getPolicies() throws IOException {
        // Policies are optional; null is returned when the attribute carries none.
        if(signingValue.getPolicies() == null) return null;
        return X509CertificatePolicies.getInstance(new CertificatePoliciesStructure(signingValue.getPolicies()));
    }
}
