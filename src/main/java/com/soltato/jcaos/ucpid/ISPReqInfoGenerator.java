/*
 * Assembles an ISP request info from a request number, a key-management certificate and a signed
 * person-info request, and can sign it into a SignedData. The setters convert their arguments into
 * ASN.1 forms up front. generate() then draws a fresh nonce and builds a version 2 ISPRequestInfo.
 * The signing generate calls generate() and puts its DER encoding into a SignedDataGenerator as
 * content.
 */
package com.soltato.jcaos.ucpid;

import com.soltato.jcaos.Environment;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.cms.ContentInfo2;
import com.soltato.jcaos.asn1.ucpid.ISPRequestInfo;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.cms.SignedData;
import com.soltato.jcaos.cms.SignedDataGenerator;
import com.soltato.jcaos.exception.AlreadyExistSignerException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.UseOrderException;
import com.soltato.jcaos.pkcs.PKCS8PrivateKeyInfo;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class ISPReqInfoGenerator {
	
	/**
	 * Holds the nonce drawn by the latest generate() call; it stays null until then.
	 */
	byte[] ucpidNonce = null;
	/**
	 * Stays the empty string if setCpRequestNumber is never called.
	 */
	String cpRequestNumber = "";
	Certificate ispKmCert;
	ContentInfo2 signedPersonInfoReq;
	
	public SignedData generate(X509Certificate signCert, PKCS8PrivateKeyInfo privateKey, String signAlg) 
		throws IOException, InvalidKeyException, 
			NoSuchAlgorithmException, NoSuchProviderException, 
			NoSuchPaddingException, IllegalBlockSizeException,
			BadPaddingException, InvalidKeySpecException, 
			SignatureException, UseOrderException, 
			AlreadyExistSignerException, ParsingException {
		
		SignedDataGenerator sdg = new SignedDataGenerator("PKCS7");
		// Each signing call runs generate() again, so a new nonce is drawn and replaces the one
		// from any earlier call.
		sdg.setContent(this.generate().getEncoded());
		sdg.setSignedAttribute(2);
		
		return sdg.generate(signCert, privateKey, signAlg);
		
	}
	
	public ISPReqInfo generate() 
		throws IOException, NoSuchAlgorithmException, NoSuchProviderException {
		
		// Twenty random bytes are drawn from SHA1PRNG through the provider configured in
		// Environment.
		this.ucpidNonce = new byte[20];
		SecureRandom.getInstance("SHA1PRNG", Environment.getJCEProvider("SHA1PRNG")).nextBytes(this.ucpidNonce);
		
		return ISPReqInfo.getInstance(new ISPRequestInfo(
						2, 
						this.ucpidNonce, 
						this.cpRequestNumber, 
						this.ispKmCert, 
						this.signedPersonInfoReq));
		
	}
	
	public void setCpRequestNumber(String cpRequestNumber) {
		this.cpRequestNumber = cpRequestNumber;
	}
	
	public void setISPKmCert(X509Certificate ispKmCert) throws IOException {
		// The certificate is kept in its ASN.1 Certificate form, parsed from its DER encoding, so
		// generate() can embed it directly.
		this.ispKmCert = Certificate.getInstance(new ASN1InputStream(ispKmCert.getEncoded()).readObject());
	}
	
	public void setSignedPersonInfoReq(SignedData signedPersonInfoReq) throws IOException {
		// The SignedData is likewise kept as a ContentInfo2 parsed from its encoding, ready to be
		// embedded in the request.
		this.signedPersonInfoReq = ContentInfo2.getInstance(new ASN1InputStream(signedPersonInfoReq.getEncoded()).readObject());
	}
	
}
