package com.selvetra.ks;

/**
 * PKCS#8 PrivateKeyInfo 를 인코딩/디코딩하는 클래스.
 */
public final class KSPrivateKeyInfo {

	/** version. */
	private int version;
	
	/** der 저장된 privatekey. */
	private byte[] derPrivateKey;
	
	/** Privatekey 알고리즘. */
	private byte[] privateKeyAlgorithmId;
	
	/** vid. msg 값. */
	private byte[] random;
	
	/**
	 * 개인키 정보를 담기 위한 객체 
	 * privateKeyInfo ::= SEQUENCE {
	 *							version	Integer,
	 *							privateKeyAlgorithmID	AlgorithmIdentifier (rsaEncryption OID).
	 *							privateKey		OCTET STRING,
								[0]	Attributes	(VID Attribute OID).
	 *						}

	 * @param privateKeyInfoDer privateKeyInfoDer
	 * 
	 * @exception KSException on...
	 */
	public KSPrivateKeyInfo(final byte[] privateKeyInfoDer) throws KSException {
		DecodePrivateKeyInfo(privateKeyInfoDer);
	}
	
	/**
	 * PrivateKeyInfo를 파싱한다.
	 * 
	 * @param derdata .. data
	 * @throws KSException on...
	 */
	public void DecodePrivateKeyInfo(final byte[] derdata) throws KSException {
		
		int index = 0;
		KSDerType derType = KSDer.dSEQUENCE(derdata, index);
		index += derType.ret;
		
		/* Version */
		derType = KSDer.dINTEGER(derdata, index);
		this.version = derType.num;
		index += derType.ret;
		
		/* Algorithm */
		derType = KSDer.dSEQUENCE(derdata, index);
		int algolen = derType.ret + derType.len;
		
		this.privateKeyAlgorithmId = new byte[algolen];
		System.arraycopy(derdata, index, this.privateKeyAlgorithmId, 0, algolen);
		
		/* derPrivateKey - 무조건 바로 뒤에 붙는다. */
		index += algolen;
		derType = KSDer.dOCTETSTRING(derdata, index);
		this.derPrivateKey = derType.dest;
		
		/* attribute. */
		index += derType.ret;

		/* random 은 마지막 20 byte. */
		this.random = new byte[20];
		System.arraycopy(derdata, derdata.length - 20, this.random, 0, 20);
	}
	
	/**
	 * privateKeyInfo 를 Encoding 한다. <br>
	 * privatekeyInfo = SEQUENCE {
	 *										version Integer (0),
     *									    PrivateKeyAlgorithmIdentifier	
     *				                           OID (rsaEncryption),
	 *		                             	PrivateKey OCTET STRING,
	 *	}
	 * <br>
	 * 
	 * @param priKeyData 개인키 정보 
	 * @param random randon 값.
	 * @return priatekeyinfo SEQUENCE
	 */
	public byte[] EncodePrivateKeyInfo(final byte[] priKeyData, final byte[] random) {
		
		/* KSPrivateKeyInfo privateKeyInfo ::= SEQUENCE { */
		/* 		version	Integer */
		byte[] privInfoVerBa = KSDer.INTEGER(0);
		
		/* 		privateKeyAlgorithmID	AlgorithmIdentifier (rsaEncryption OID) */
		byte[] privInfoAlgoIdBa = KSOid.RSAEncryption;
		
		/* 		privateKey		OCTET STRING */
		byte[] privInfoKeyBa = KSDer.OCTETSTRING(priKeyData);
		
		/* [0]	Attributes	(VID Attribute OID) */
		/* attribute */
		byte[] attributeBa = null;
		int attributeLen = 0;
		
		if (random != null) {
			attributeBa = KSOid.vidAttribute;
			attributeLen += attributeBa.length;
			attributeLen += random.length;
		}
		
		byte[] rBa = new byte[privInfoVerBa.length + privInfoAlgoIdBa.length + privInfoKeyBa.length + attributeLen];
		
		/* 1. 복사한다. */
		int ridx = 0;
		System.arraycopy(privInfoVerBa, 0, rBa, ridx, privInfoVerBa.length);
		ridx += privInfoVerBa.length;
		System.arraycopy(privInfoAlgoIdBa, 0, rBa, ridx, privInfoAlgoIdBa.length);
		ridx += privInfoAlgoIdBa.length;
		System.arraycopy(privInfoKeyBa, 0, rBa, ridx, privInfoKeyBa.length);
		ridx += privInfoKeyBa.length;
		
		if (attributeLen != 0) {
			System.arraycopy(attributeBa, 0, rBa, ridx, attributeBa.length);
			ridx += attributeBa.length;
			System.arraycopy(random, 0, rBa, ridx, random.length);
			ridx += random.length;
		}
	
		return KSDer.SEQUENCE(rBa);
	}
	
	/**
	 * EncodePrivateKeyInfo 를 수행하나 결과는 저장하지 않는다.
	 * 
	 * @param priKeyData 개인키 정보 
	 * @param random randon 값.
	 * 
	 * @throws KSException on..
	 */
	public KSPrivateKeyInfo(final byte[] priKeyData, final byte[] random) throws KSException {
		EncodePrivateKeyInfo(priKeyData, random);
	}
	
	/**
	 * 개인키 알고리즘 식별자 (der).
	 * 
	 * @return byte
	 */
	public byte[] getPrivateKeyAlgorithmId() {
		return this.privateKeyAlgorithmId;
	}
	
	/**
	 * der 인코딩된 개인키.
	 * 
	 * @return byte 개인키
	 */
	public byte[] getDerPrivateKey() {
		return this.derPrivateKey;
	}
	
	/**
	 * vidmsg.
	 * 
	 * @return vidmsg 
	 */
	public byte[] getRandom() {
		return this.random;
	}
	
	/**
	 * 빈 객체 생성자.
	 */
	public KSPrivateKeyInfo() {
	}
	
	/**
	 * @return version 버전.
	 */
	public int getVersion() {
		return this.version;
	}
}
