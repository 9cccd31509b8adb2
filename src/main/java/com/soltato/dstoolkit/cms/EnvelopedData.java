/*
 * Builds and opens enveloped CMS messages through native code. The constructor turns the algorithm
 * names into codes, addRecipient stores the recipient certificate, and generate or process pass
 * these with the option flags to native calls. A positive native result is a failure whose text is
 * read from errBuff; otherwise outBuff is returned. The Java code never assigns outBuff, errBuff,
 * keyBuff or ivBuff; they are only read after native calls.
 */
package com.soltato.dstoolkit.cms;

import com.soltato.dstoolkit.cert.X509Certificate;
import com.soltato.dstoolkit.crypto.Algorithm;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.crypto.SecretKey;
import com.soltato.dstoolkit.exception.DSToolkitException;

import java.io.UnsupportedEncodingException;

public class EnvelopedData {
	/**
	 * Bit flags meant to be combined with OR: OPT_USE_PKCS7 | OPT_USE_RSAV20 gives 5.
	 */
	public static final int OPT_USE_PKCS7        = 0x00000001;
	public static final int OPT_USE_CONTNET_INFO = 0x00000002;
	public static final int OPT_USE_RSAV20       = 0x00000004;
	
	int    option;
	int    algCode;
	int    hashCode;
	String algBuff;
	byte[] keyBuff;
	byte[] ivBuff;
	
	byte[] cert;
	byte[] outBuff;
	byte[] errBuff;
	
	public EnvelopedData() throws DSToolkitException {
		this(0, "SEED", "");
	}

	public EnvelopedData(int option, String algorithm) throws DSToolkitException {
		this(option, algorithm, "");
	}
	
	public EnvelopedData(int option, String algorithm, String hashAlg) throws DSToolkitException {
		if (algorithm == null || algorithm.length()==0) throw new DSToolkitException("The algorithm is empty. You must input a value for it.");
		
		this.option     = option;
		this.algCode    = Algorithm.getSecretKeyAlg(algorithm);
		// No hash name leaves hashCode 0; a given name that maps to 0 is rejected.
		if (hashAlg == null || hashAlg.length() == 0) {
			this.hashCode = 0;
		} else {
			this.hashCode   = Algorithm.getHashAlg(hashAlg);
			if (this.hashCode == 0) 
				throw new DSToolkitException("Unknown hash algorithm (input = " + hashAlg + ")");
		}
		this.algBuff	= algorithm;
	}
	
	public void addRecipient(X509Certificate rec_cert) throws DSToolkitException {
		if( rec_cert == null )
			throw new DSToolkitException( "The cert is empty. You must input a value for it." );
		
		// Each call replaces the stored certificate, so only the latest recipient is passed to
		// generate.
		this.cert = rec_cert.getCert();
	}
	
	public byte[] generate(byte[] msg) throws DSToolkitException {
		if (msg == null) throw new DSToolkitException("The msg is null. You must input a value for it.");
		else {
			// cert is still null here when addRecipient was never called.
			if (_generate(option, msg, cert, Algorithm.code2id(algCode), Algorithm.code2id(hashCode)) > 0) {
				throw new DSToolkitException(errBuff2String());
			} else {
				return outBuff;
			}
		}
	}
	
	public byte[] process(byte[] input, X509Certificate sign_cert, PrivateKey privKey)
			throws DSToolkitException {
		if(input == null || input.length == 0) {
			throw new DSToolkitException("The envData is null. You must input a value for it.");
		} else if (sign_cert == null) {
			throw new DSToolkitException("The cert is null. You must input a value for it.");
		} else if (privKey == null){
			throw new DSToolkitException("The priKey is null. You must input a value for it.");
		} else {
			if (_process(option, input, sign_cert.getCert(), privKey.getKey()) > 0) {
				throw new DSToolkitException(errBuff2String());
			} else {
				return outBuff;
			}
		}
	}
	
	public SecretKey getSecretKey() throws DSToolkitException {
		// Wraps the algorithm name with the key and IV buffers as they stand after native calls.
		return new SecretKey(algBuff, keyBuff, ivBuff);
	}
	
	private String errBuff2String() {
		String rStr = null;
		try {
			// Decodes the native error text as KSC5601, falling back to the platform default
			// charset if that name is unsupported.
			rStr = new String(errBuff, "KSC5601");
		} catch (UnsupportedEncodingException e) {
			rStr = new String(errBuff);
		}
		return rStr;
	}
	
	private native int _generate(int option, byte[] msg, byte[] rec_cert, int algCode, int hashCode);
	private native int _process(int option, byte[] input, byte[] rec_cert, byte[] private_key);
}
