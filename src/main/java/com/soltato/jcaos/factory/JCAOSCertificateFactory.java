/*
 * Builds X.509 certificates from an input stream for the certificate-factory service interface.
 * The base class only records the algorithm name and rejects certificate generation. The nested
 * X509Factory wraps the caller's stream in a BufferedInputStream when needed, parses one
 * certificate into an X509CertImpl, and turns any parsing failure into a CertificateException.
 */
package com.soltato.jcaos.factory;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.impl.X509CertImpl;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.security.cert.CRL;
import java.security.cert.CRLException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactorySpi;
import java.util.Collection;

public class JCAOSCertificateFactory extends CertificateFactorySpi {
	public static boolean reverseFlag=false;
    /**
     * Algorithm name given by the subclass; X509Factory passes "X.509".
     */
    protected String algorithm;
    
    protected JCAOSCertificateFactory(String algorithm) {
        this.algorithm = algorithm;
    }
    
    public CRL engineGenerateCRL(InputStream inStream) throws CRLException {
        return null;
    }
    public Collection engineGenerateCRLs(InputStream inStream) throws CRLException {
        return null;
    }

    /**
     * The base version has no parser, so it always throws and reports only the class name of the
     * stream.
     */
    public Certificate engineGenerateCertificate(InputStream inStream) throws CertificateException {
        throw new CertificateException("Invalid input stream(" + inStream.getClass().getName() + ")");
    }

    public Collection engineGenerateCertificates(InputStream inStream) throws CertificateException {
        return null;
    }
    
    /** X509 CertificateFactory implementation */
    public static class X509Factory extends JCAOSCertificateFactory {
		/** Constructor */
        public X509Factory() { super("X.509"); }

		/** Generate X509 Certificate */
        public Certificate engineGenerateCertificate(InputStream inStream) throws CertificateException {    
        	boolean prevC=reverseFlag;
        	BufferedInputStream bis;
            // An existing BufferedInputStream is reused as is; any other stream gets a one-byte
            // buffer, so the wrapper reads from the caller's stream in very small steps.
            if(inStream instanceof BufferedInputStream)
            	bis=(BufferedInputStream)inStream;
            else
            	bis=new BufferedInputStream(inStream, 1);

            if(bis != null) {
            	try {
                	// Any exception from parsing, checked or runtime, is rethrown as a
                	// CertificateException that carries only its toString text and not the cause.
                	X509CertImpl x509impl = new X509CertImpl(bis);
                	return x509impl;
            	} catch(Exception e) {
            		throw new CertificateException(e.toString());
            	}
            }
            
            Certificate x509 = super.engineGenerateCertificate(inStream);
            if(prevC) ASN1Encodable.toggleFlag=(!ASN1Encodable.toggleFlag);
            return x509;
        }
    }
}
