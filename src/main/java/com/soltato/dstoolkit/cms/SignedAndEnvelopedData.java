/*
 * Signs and envelopes a message for one recipient, or opens such a message, through native code.
 * The constructor records option flags and the symmetric algorithm code; setMyCert supplies the
 * local certificate, private key and hash code that generate and process pass on. A positive
 * native result is a failure whose text is decoded from errBuff; otherwise outBuff is returned.
 * outBuff, errBuff, signerBuff, keyBuff and ivBuff are never assigned by the Java code and are
 * only read after native calls.
 */
package com.soltato.dstoolkit.cms;

import com.soltato.dstoolkit.cert.X509Certificate;
import com.soltato.dstoolkit.crypto.Algorithm;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.crypto.SecretKey;
import com.soltato.dstoolkit.exception.DSToolkitException;

import java.io.UnsupportedEncodingException;

public class SignedAndEnvelopedData {
	public static final int OPT_USE_PKCS7		 = 0x00000001;
	public static final int OPT_USE_CONTNET_INFO = 0x00000002;
	public static final int OPT_USE_RSAV20	     = 0x00000004;
	/**
	 * OPT_SET_CAPUBS shares value 4 with OPT_USE_RSAV20, so setting either sets the same bit.
	 */
	public static final int OPT_SET_CAPUBS       = 0x00000004;
	
	int     option;
	byte[]  myCert;
	byte[]  myPrikey;
	int     hashAlgCode;
	int     symAlgCode;
	byte[]  signerBuff;
	String  algBuff;
	byte[]  keyBuff;
	byte[]  ivBuff;
	byte[]  outBuff;
	byte[]  errBuff;
	
    public SignedAndEnvelopedData() throws DSToolkitException {
		// Defaults to option 0 and the SEED algorithm.
		this(0, "SEED");
	}
	
	public SignedAndEnvelopedData(int option, String algorithm) throws DSToolkitException {
		if( algorithm == null || algorithm.length() == 0 ) {
			throw new DSToolkitException( "The symAlg is empty. You must input a value for it.");
		} else {
			this.option = option;
			this.symAlgCode = Algorithm.getSecretKeyAlg(algorithm);
		}
	}

	public void setMyCert(X509Certificate sign_cert, PrivateKey priKey) throws DSToolkitException {
		
		if( sign_cert == null ) 
			throw new DSToolkitException( "The cert is empty. You must input a value for it." );
		if( priKey == null ) 
			throw new DSToolkitException( "The priKey is empty. You must input a value for it." );
	
		this.myCert     = sign_cert.getCert();
		this.myPrikey   = priKey.getKey();
		// Hash code 0 here means no hash was named; the three-argument overload instead rejects a
		// name that maps to 0.
		this.hashAlgCode = 0;
	}
	
	public void setMyCert(X509Certificate sign_cert, PrivateKey priKey, String hashAlg) throws DSToolkitException {	
		if( sign_cert == null ) 
			throw new DSToolkitException( "The cert is empty. You must input a value for it." );
		
		if( priKey == null ) 
			throw new DSToolkitException( "The priKey is empty. You must input a value for it." );
		
		this.myCert     = sign_cert.getCert();
		this.myPrikey   = priKey.getKey();
		this.hashAlgCode = Algorithm.getHashAlg(hashAlg);
		
		if(this.hashAlgCode == 0) {
			throw new DSToolkitException( "Unknown algorithm. (input :" + hashAlg + ")" );
		}
	}
	
	
	public byte[] generate(X509Certificate rec_cert, byte[] msg)
			throws DSToolkitException {
		if(msg == null ) throw new DSToolkitException("The msg is null. You must input a value for it.");
		else if(rec_cert == null ) throw new DSToolkitException( "The recCert is empty. You must input a value for it." );
		else {
			// myCert and myPrikey stay null until setMyCert has run; they are passed as they are.
			if(_generate(option, msg, myCert, myPrikey, Algorithm.code2id(hashAlgCode), rec_cert.getCert(), Algorithm.code2id(symAlgCode)) > 0) {
				throw new DSToolkitException(errBuff2String());
			} else {
				return outBuff;
			}
		}
	}
	
	public byte[] process(byte[] input) throws DSToolkitException {
		if( input == null ) {
			throw new DSToolkitException("The signedAndEnvData is null. You must input a value for it.");
		} else {
			// Uses the certificate and key from setMyCert; both are null if it was never called.
			if ( _process(option, input, myCert, myPrikey) > 0)
				throw new DSToolkitException(errBuff2String());
			else
				return outBuff;
		}
	}
	
	public byte[] getSignerCert() {
		return signerBuff;
	}
	
	public SecretKey getSecretKey() throws DSToolkitException {
		return new SecretKey(algBuff, keyBuff, ivBuff);
	}
	
	/**
	 * Decodes the error bytes as KSC5601, or with the platform default charset when that name is
	 * unsupported.
	 */
	private String errBuff2String() {
		String rStr = null;
		try {
			rStr = new String(errBuff, "KSC5601");
		} catch (UnsupportedEncodingException e) {
			rStr = new String(errBuff);
		}
		return rStr;
	}
	
    private native int _generate(int option, byte[] msg, byte[] my_cert, byte[] my_private_key, int hashAlgCode, byte[] rec_cert, int symAlgCode);
    private native int _process(int option, byte[] input, byte[] my_cert, byte[] my_private_key);
}
