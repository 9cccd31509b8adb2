/*
 * Creates and verifies CMS signed data through native code. generate, makeTBSData and verify read
 * the message stored by setMessage, and the first two also send the option flags and the time
 * stored by setSignTime; compose sends only _ctx and a signature. A positive native result is a
 * failure whose text is decoded from errBuff; otherwise outBuff is returned. setSignerCert fills
 * parallel arrays of signer certificates and times that the indexed getters read.
 */
package com.soltato.dstoolkit.cms;

import com.soltato.dstoolkit.cert.X509Certificate;
import com.soltato.dstoolkit.crypto.Algorithm;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.exception.DSToolkitException;
import com.soltato.dstoolkit.util.Base64;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SignedData {
	/**
	 * Bit flags combined with OR, e.g. OPT_NO_CONTENT | OPT_HASHED_CONTENT gives 12.
	 */
	public static final int OPT_USE_PKCS7 = 0x00000001;
	public static final int OPT_USE_CONTNET_INFO = 0x00000002;
	public static final int OPT_NO_CONTENT = 0x00000004;
	public static final int OPT_HASHED_CONTENT = 0x00000008;
	public static final int OPT_USE_RSAV20	     = 0x00000010;
	public static final int OPT_SK_SECURITIES_FORMAT = 0x00000020;	/** 증권사 표준 FORMAT */
	public static final int OPT_CHECK_KEYUSAGE_NONE  = 0x00000040;     /** 키용도 체크 없이 처리 */
	
	private int option;
	private byte[] outBuff;
	private byte[] errBuff;
	private byte[] msgBuff;
	private String[] certArray;
	private long[] timeArray;
	private int cntBuff;
	private String signTime;
	/**
	 * Context text passed to _compose; no Java code in this class assigns it, and it is
	 * package-visible.
	 */
	String _ctx; 
	
	public SignedData() {
		this.option = 0;
		this.outBuff = null;
		this.msgBuff = null;
		this.certArray = null;
		this.timeArray = null;
		this.cntBuff = 0;
		// An empty signTime is what native calls receive when setSignTime is never used.
		this.signTime = "";
	}

	public SignedData(int opts) {
		this.option = opts;
		this.outBuff = null;
		this.msgBuff = null;
		this.certArray = null;
		this.timeArray = null;
		this.cntBuff = 0;
		this.signTime = "";
	}

	public void setMessage(byte[] msg) throws DSToolkitException {
		if(msg == null) {
			throw new DSToolkitException("The msg is null. You must input a value for it.");
		} else {
			this.msgBuff = msg;
		}
	}
	
	public void setSignTime(java.util.Date signTime) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		// Formats to a 14-digit year-to-second string in the default time zone.
		this.signTime = sdf.format(signTime);
	}

	public byte[] generate(X509Certificate sign_cert, PrivateKey priKey) throws DSToolkitException {
		if( sign_cert == null ) 
			throw new DSToolkitException( "The signCert is empty. You must input a value for it." );
		if( priKey == null ) 
			throw new DSToolkitException( "The priKey is empty. You must input a value for it." );
			
		// Hash id 0 is passed here, while the three-argument overload passes the id of a named
		// hash. msgBuff is null if setMessage was not called.
		if (_generate(this.msgBuff, this.outBuff, sign_cert.getCert(), priKey.getKey(), 0, this.option, false, this.signTime) > 0) {
			throw new DSToolkitException(errBuff2String());
		} else {
			return this.outBuff;
		}
	}

	public byte[] generate(X509Certificate sign_cert, PrivateKey priKey, String hashAlg) throws DSToolkitException {		
		if( sign_cert == null ) 
			throw new DSToolkitException( "The signCert is empty. You must input a value for it." );
		if( priKey == null ) 
			throw new DSToolkitException( "The priKey is empty. You must input a value for it." );
		
		int hash_algorithm = Algorithm.getHashAlg(hashAlg);

		// A name the lookup does not know yields 0 and is refused before native code runs.
		if (hash_algorithm == 0) {
			throw new DSToolkitException( "Unknown algorithm. (input :" + hashAlg + ")" );
		}

		if (_generate(this.msgBuff, this.outBuff, sign_cert.getCert(), priKey.getKey(), Algorithm.code2id(hash_algorithm), this.option, false, this.signTime) > 0) {
			throw new DSToolkitException(errBuff2String());
		} else {
			return this.outBuff;
		}
	}
	
    /** TBS만 만들기 지원 */
    public byte[] makeTBSData(X509Certificate sign_cert, String hashAlg) throws DSToolkitException {		
        if( sign_cert == null ) 
            throw new DSToolkitException( "The signCert is empty. You must input a value for it." );
        
		int hash_algorithm = 0;
		if (hashAlg != null && hashAlg.length() > 0) {	/** 해쉬 알고리즘을 지정하지 않으면, 디폴트로.*/
			hash_algorithm = Algorithm.code2id(Algorithm.getHashAlg(hashAlg));
		}

		if (_makeTBSData(this.msgBuff, sign_cert.getCert(), hash_algorithm, this.option, this.signTime) > 0) {
			throw new DSToolkitException(errBuff2String());
		} else {
            return this.outBuff;
        }
    }

    public byte[] compose(byte[] signature) throws DSToolkitException {        
        if( signature == null ) 
            throw new DSToolkitException( "The signature is empty. You must input a value for it." );
        
		// Passes only _ctx and the signature; neither the message nor the certificate is sent
		// again.
		if (_compose(_ctx, signature) > 0) {
			throw new DSToolkitException(errBuff2String());
		} else {
            return this.outBuff;
        }
    }
	
	public void verify(byte[] input) throws DSToolkitException {
		if( input == null || input.length==0) 
			throw new DSToolkitException("The signedData is empty. You must input a value for it.");
		
		// msgBuff is passed alongside the signed data, and is null if setMessage was never called.
		if ( _verify(input, this.msgBuff, this.option) > 0) {
			throw new DSToolkitException(errBuff2String());
		}		
	}
	
	public byte[] getMessage() {
		return this.msgBuff;
	}
	
	/**
	 * cntBuff is set only to 0 by the Java code here.
	 */
	public int getSignerCnt() {
		return this.cntBuff;
	}
	
	public X509Certificate getSignerCert(int index) throws DSToolkitException {
		if(index < 0) {
			throw new DSToolkitException("The index is negative.");
		} else {
			Base64 b64 = new Base64();
			// Only negative indexes are refused here; an index past the array, or a null array,
			// fails with the usual Java runtime exception.
			byte[] signer = b64.decode(this.certArray[index]);
			return new X509Certificate(signer);
		}
	}
	
	public java.util.Date getSigningTime(int index) throws DSToolkitException {
		if(index < 0) {
			throw new DSToolkitException("The index is negative.");
		} else {
			// timeArray holds seconds; multiplying by 1000 gives milliseconds, so 1500 becomes
			// 1,500,000.
			return new java.util.Date(this.timeArray[index] * (long)1000);
		}
	}
	
	protected void setSignerCert(int index, int cnt, String certStr, long signtime) {
		// Index 0 allocates fresh arrays of size cnt and discards earlier entries, so entries must
		// start at index 0 and stay below cnt.
		if(index == 0) {
			this.certArray = new String[cnt];
			this.timeArray = new long[cnt];
		}

		this.certArray[index] = certStr;
		this.timeArray[index] = signtime;
	}

	private String errBuff2String() {
		String rStr = null;
		try {
			// Decodes as KSC5601, or with the platform default charset when that name is
			// unsupported.
			rStr = new String(this.errBuff, "KSC5601");
		} catch (UnsupportedEncodingException e) {
			rStr = new String(this.errBuff);
		}
		return rStr;
	}
	
    private native int _compose(String ctx, byte[] signature);
	private native int _generate(byte[] msg, byte[] out, byte[] sign_cert, byte[] priv_key, int hash_algorithm, int option, boolean flag, String signTime);
	private native int _makeTBSData(byte[] msg, byte[] sign_cert, int hash_algorithm, int option, String signTime);

	private native int _verify(byte[] cms_signed, byte[] msg, int option);
}
