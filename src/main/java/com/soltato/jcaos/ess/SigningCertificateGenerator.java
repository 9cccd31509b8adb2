/*
 * Builds a SigningCertificate attribute by collecting one ESS certificate identifier per
 * addSigningCert call into signingVector, in call order. A SHA1 hash yields an ESSCertIDStructure
 * with no algorithm field; any other algorithm yields an ESSCertIDv2Structure that carries an
 * AlgorithmIdentifier. The certificate overloads hash the certificate and can add issuer and
 * serial, depending on flags; the byte[] overloads take a hash already computed. generate wraps
 * the collected entries with no policies.
 */
package com.soltato.jcaos.ess;

import com.soltato.jcaos.Environment;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ess.ESSCertIDStructure;
import com.soltato.jcaos.asn1.ess.ESSCertIDv2Structure;
import com.soltato.jcaos.asn1.ess.IssuerSerialStructure;
import com.soltato.jcaos.asn1.ess.SigningCertificateV2Structure;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.GeneralName;
import com.soltato.jcaos.asn1.x509.GeneralNames;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

/**
 * This is a builder class to describe SigningCertificate
 *
 * @see com.soltato.jcaos.ess.SigningCertificate
 *
 */
public class SigningCertificateGenerator {
    /**
     * A bit flag; when set, entries built from a certificate also carry its issuer name and serial
     * number.
     */
    public final static int SET_ISSUER_SERIAL = 1;
    
    /**
     * A bit mask tested with SET_ISSUER_SERIAL; the no-argument constructor leaves it at 0.
     */
    int flags;
    /**
     * Created lazily by the first addSigningCert call and appended to by each later call.
     */
    ASN1EncodableVector signingVector;
    
    public SigningCertificateGenerator() {
        this.flags = 0;
    }
    
    public SigningCertificateGenerator(int flags) {
        this.flags = flags;
    }
    
    /**
     * Setup certificate for the SigningCertificate attribute
     * 
     * @throws java.security.NoSuchAlgorithmException invalid hash algorithm
     * @throws java.security.NoSuchProviderException invalid jce provider
     * 
     */
    public void addSigningCert(X509Certificate cert) throws NoSuchAlgorithmException, NoSuchProviderException {
        addSigningCert(cert, "SHA1");
    }
    
    /**
     * Setup certificate with hashAlgorithm for the SigningCertificate attribute
     * 
     * @throws java.security.NoSuchAlgorithmException invalid hash algorithm
     * @throws java.security.NoSuchProviderException invalid jce provider
     * 
     */
    public void addSigningCert(X509Certificate cert, String hashAlgorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        // The algorithm name is used both for the digest and for the provider lookup; the hash
        // covers the certificate's full encoding.
        byte[] certHash = MessageDigest.getInstance(hashAlgorithm, Environment.getJCEProvider(hashAlgorithm)).digest(cert.getEncoded());
        IssuerSerialStructure issuerSerial = null;
        
        // For example, flags = 1 gives 1 & 1 = 1, so issuer and serial are included; flags = 0
        // leaves issuerSerial null.
        if((flags & SET_ISSUER_SERIAL) != 0) {
            if(cert != null) {
                GeneralName issuer;
                GeneralNames names;
                
                // The issuer distinguished name from the TBSCertificate is wrapped as the single
                // GeneralName in the list.
                issuer = new GeneralName(cert.toASN1Object().getTbsCertificate().getIssuer());
                names = new GeneralNames(issuer);
                issuerSerial = new IssuerSerialStructure(names, cert.getSerialNumber());
            }
        }
        
        if(signingVector == null)
            signingVector = new ASN1EncodableVector();
        
        // The comparison is exact and case-sensitive, so "SHA-1" or "sha1" take the v2 path
        // through AlgorithmIdentifier.getInstance.
        if(hashAlgorithm.equals("SHA1")) {
            ESSCertIDStructure essCert = new ESSCertIDStructure(certHash, issuerSerial);
            signingVector.add(essCert);
            // Returning here keeps a SHA1 entry from also being added in the v2 form.
            return;
        }
        
        AlgorithmIdentifier hash = AlgorithmIdentifier.getInstance(hashAlgorithm);
        ESSCertIDv2Structure essCert = new ESSCertIDv2Structure(hash, certHash, issuerSerial);
        signingVector.add(essCert);
    }
    
    /**
     * Setup certificate hash value for the SigningCertificate attribute
     * 
     * @throws java.security.NoSuchAlgorithmException invalid hash algorithm
     * @throws java.security.NoSuchProviderException invalid jce provider
     * 
     */
    public void addSigningCert(byte[] certHash) throws NoSuchAlgorithmException, NoSuchProviderException {
        addSigningCert(certHash, "SHA1");
    }
    
    /**
     * Setup certificate hash value with hashAlgorithm for the SigningCertificate attribute
     * 
     * @throws java.security.NoSuchAlgorithmException invalid hash algorithm
     * @throws java.security.NoSuchProviderException invalid jce provider
     * 
     */
    public void addSigningCert(byte[] certHash, String hashAlgorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        // Never adds issuer and serial, whatever the flags are; the hash length is not checked
        // against the algorithm.
        if(signingVector == null)
            signingVector = new ASN1EncodableVector();
        
        if(hashAlgorithm.equals("SHA1")) {
            ESSCertIDStructure essCert = new ESSCertIDStructure(certHash, null);
            signingVector.add(essCert);
        }
        
        // Exactly one of the two branches runs, so each call adds exactly one entry.
        if(!hashAlgorithm.equals("SHA1")) {
            AlgorithmIdentifier hash = AlgorithmIdentifier.getInstance(hashAlgorithm);
            ESSCertIDv2Structure essCert = new ESSCertIDv2Structure(hash, certHash, null);
            signingVector.add(essCert);
        }
    }
    
    /**
     * generate SigningCertificate
     * 
     */
    public SigningCertificate generate() throws IOException {
        // Policies are passed as null, so the generated attribute never contains them.
        return SigningCertificate.getInstance(new SigningCertificateV2Structure(signingVector, null));
    }
}
