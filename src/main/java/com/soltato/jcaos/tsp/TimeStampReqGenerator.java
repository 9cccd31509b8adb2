/*
 * Builds a time-stamp request from a hash algorithm, a message hash and an optional nonce, policy,
 * certReq flag and extensions. It can also wrap the DER request as the content of CMS SignedData.
 * The setters store values, and setMessageToBeHashed digests with the algorithm fixed by the
 * constructor. generate assembles a version 1 ASN1TimeStampReq that carries the nonce as raw bytes
 * and returns it as a TimeStampReq. The signing overload calls generate first and then signs the
 * encoding.
 */
package com.soltato.jcaos.tsp;

import com.soltato.jcaos.DebugLog2;
import com.soltato.jcaos.Environment;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.tsp.ASN1TimeStampReq;
import com.soltato.jcaos.asn1.tsp.MessageImprint;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.X509Extension;
import com.soltato.jcaos.asn1.x509.X509Extensions;
import com.soltato.jcaos.cms.SignedData;
import com.soltato.jcaos.cms.SignedDataGenerator;
import com.soltato.jcaos.exception.AlreadyExistSignerException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.UseOrderException;
import com.soltato.jcaos.pkcs.PKCS8PrivateKeyInfo;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class TimeStampReqGenerator {

	boolean logging = false;
	
	/**
	 * Fixed at construction; used both for the message imprint and by setMessageToBeHashed.
	 */
	String hashAlgorithm;
	
	/**
	 * Set through setMessageBeHashed or setMessageToBeHashed; generate passes it to MessageImprint
	 * as it stands.
	 */
	byte[] hashedMessage;

	BigInteger nonce;

	/**
	 * Created by the first addExtension; while it is null the request has no extensions.
	 */
	ASN1EncodableVector extensions;

	String reqPolicy;
	
	boolean certReq;

	/**
	 * Uses the algorithm name "SHA1".
	 */
	public TimeStampReqGenerator() {
		this("SHA1");
		logging = DebugLog2.isEnabled();
	}

	public TimeStampReqGenerator(String hashAlgorithm) {
		this.hashAlgorithm = hashAlgorithm;
		this.certReq = false;
		logging = DebugLog2.isEnabled();
	}
	
	/**
	 * Extensions are appended in call order; duplicate OIDs are not checked.
	 */
	public void addExtension( String oid, boolean critical, byte[] value ) {
		if( logging ) {
			DebugLog2.enter( this.getClass(), "addExtension");
			
			DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "addExtension", "(IN) OID", oid );
			DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "addExtension", "(IN) critical", critical ?"true":"false");
			DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "addExtension", "(IN) value", value);
		}
		if( this.extensions == null )
			this.extensions = new ASN1EncodableVector();
		
		this.extensions.add( new X509Extension(oid, critical, value) );
	}

	/**
	 * Builds the request, then has SignedDataGenerator sign its DER encoding as content with the
	 * given certificate, private key and algorithm suffix.
	 */
	public SignedData generate( X509Certificate signerCert, 
	    PKCS8PrivateKeyInfo signerPri, String signAlgSuffix ) 
	  throws IOException, NoSuchAlgorithmException, 
	    UseOrderException, NoSuchPaddingException, 
	    IllegalBlockSizeException, BadPaddingException, 
	    AlreadyExistSignerException, NoSuchProviderException, 
	    InvalidKeyException, InvalidKeySpecException, 
	    SignatureException, ParsingException {
	  
		TimeStampReq tstReq = this.generate();
		
		SignedDataGenerator sd = new SignedDataGenerator();
		sd.setSignedAttribute( 2 );
		sd.setContent( tstReq.getEncoded() );
		
		return sd.generate( signerCert, signerPri, signAlgSuffix );
	}
	
	public TimeStampReq generate() throws IOException, NoSuchAlgorithmException {
		
		// Reads the shared counter; this generator never advances it.
		int generationCount = TimeStampReq.generationCount;
		
		if( logging ) {
			DebugLog2.enter( this.getClass(), "generate");
			
			DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "generate", "(IN) HashAlg", this.hashAlgorithm );
			DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "generate", "(IN) Hashed Message", hashedMessage);
			if( nonce != null )
				DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "generate", "(IN) Nonce ", nonce.toByteArray());
		}
		
		MessageImprint messageImprint = new MessageImprint(
				AlgorithmIdentifier.getInstance( hashAlgorithm ),
				hashedMessage );
		
		// Sixteen random bytes give a 128-bit nonce.
		byte[] nonceBytes = new byte[16];
		if(nonce == null) {
			SecureRandom random;
			try {
				// Prefers the provider Environment maps to SHA1PRNG and falls back to the platform
				// default when that provider is missing.
				random = SecureRandom.getInstance("SHA1PRNG", Environment.getJCEProvider("SHA1PRNG"));
			} catch (NoSuchProviderException e) {
				random = SecureRandom.getInstance("SHA1PRNG");
			}
			
			// the first nonce byte must be neither 0x00 nor 0xFF
			byte b;
			// Redraws all 16 bytes until the first byte passes the test. For example, a draw
			// starting 0x00 is discarded and one starting 0x3A is kept; each draw has a 2-in-256
			// chance of a retry.
			do {
				random.nextBytes(nonceBytes);
				b = nonceBytes[0];
			} while (b == 0x00 || b == (byte)0xFF);
			
			if(generationCount != 0)
				nonceBytes = nonce.toByteArray();
		} else {
			// toByteArray gives the two's-complement bytes, so a nonce of 255 becomes {0x00,
			// 0xFF}.
			nonceBytes = nonce.toByteArray();
		}

		if( logging )
			DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "generate", " Nonce ", nonceBytes);
		
		// Added extensions are wrapped as one SEQUENCE, and only when at least one exists.
		X509Extensions _extensions = extensions!=null ? 
				new X509Extensions( new DERSequence( extensions ) ) 
		: null;
				
		
		// Version 1; reqPolicy may be null.
		ASN1TimeStampReq tst = new ASN1TimeStampReq(
				1,
				messageImprint,
				reqPolicy,
				nonceBytes,
				certReq,
				_extensions);
		
		if( logging ) {
			DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "generate", "(OUT) TST ReqMsg", tst.getEncoded());     
			
			DebugLog2.exit( this.getClass(), "generate");
		}
		
		TimeStampReq result = TimeStampReq.getInstance(tst);
		
		return result;
	}

	/**
	 * When true, TSTInfoGenerator.generate requires a TSA name for tokens that answer this
	 * request.
	 */
	public void setCertReq(boolean certReq) {
		this.certReq = certReq;
	}
	
	/**
	 * Stores hashDat as the imprint without hashing it, paired with the algorithm fixed at
	 * construction. The declared exceptions are not thrown by this body.
	 */
	public void setMessageBeHashed(byte[] hashDat)
			throws NoSuchAlgorithmException, NoSuchProviderException {
		this.hashedMessage = hashDat;
	}

	/**
	 * Digests the whole message with the constructor's algorithm through the provider Environment
	 * returns, replacing any earlier hash.
	 */
	public void setMessageToBeHashed(byte[] message) throws NoSuchAlgorithmException, NoSuchProviderException {
		this.hashedMessage = MessageDigest.getInstance(
				this.hashAlgorithm,
				Environment.getJCEProvider(this.hashAlgorithm)).digest(message);
	}

	public void setNonce(BigInteger num) {
		this.nonce = num;
	}
	
	public void setReqPolicy(String _policy) {
		this.reqPolicy = _policy;
	}

}
