/*
 * Parses a DER-encoded RSA private key, a SEQUENCE of INTEGERs, into little-endian int word arrays
 * for n, e, d, p, q, dP, dQ and qInv, with a word count for each. getKeyFromDer reads the fields
 * in that fixed order after stepping past the first INTEGER. getParam decodes one INTEGER and
 * leaves its word count and byte span in two private fields, which the caller reads before the
 * next call. KSPkcs1 uses these arrays and counts for the plain and CRT private-key operations.
 */
package com.selvetra.ks;

public final class KSPkcs1PrivateKey {
	public static final int RSA_INT_SIZE = 64 ;
	
	// 모듈러 
	public int n[];

	// 승수 
	public int e[];

	// 개인 승수    
	public int d[];  

	public int dP[];
	public int dQ[];
	public int qInv[];

	// 소수	
	public int p[];
	public int q[];
	
	public int nWordSize;
	public int dWordSize;
	public int eWordSize;
	
	public int pWordSize;
	public int qWordSize;
	public int dPWordSize;
	public int dQWordSize;
	public int qInvWordSize;

	/**
	 * Every array is zero-filled and every word size is 0. A zero dPWordSize sends KSPkcs1.RSADP
	 * to the plain modExp path with d and n.
	 */
	public KSPkcs1PrivateKey()
	{
		n 	= new int[ RSA_INT_SIZE + 1 ] ;
		e 	= new int[ RSA_INT_SIZE / 2 + 1 ] ;
		d 	= new int[ RSA_INT_SIZE + 1 ] ;
		p 	= new int[ RSA_INT_SIZE / 2 + 1 ] ;
		q 	= new int[ RSA_INT_SIZE / 2 + 1 ] ;
		
		dP 	= new int[ RSA_INT_SIZE / 2 + 1 ] ;
		dQ 	= new int[ RSA_INT_SIZE / 2 + 1 ] ;
		qInv 	= new int[ RSA_INT_SIZE / 2 + 1 ] ;
	}
	
	public KSPkcs1PrivateKey( byte[] derEncodingPrivateKey ) throws KSException {
		getKeyFromDer( derEncodingPrivateKey ) ;
	}

	/**
	 * ASN.1 DER Encoding 값으로 부터 모듈러와 public , private 승수 생성한다.
	 * @param  encoding Encoding array
	 * @throws KSException   
	 */	
	public void getKeyFromDer( byte encoding[] ) throws KSException 
	{
		if( encoding == null ) throw new KSException( KSPkcs1PublicKey.decodeString(""))  ; 
		KSDerType derType ;
		int offset = 0 ;
		derType = KSDer.dSEQUENCE( encoding, offset ) ;
		offset = derType.ret ;
		// The outer SEQUENCE must end exactly at the last byte, so trailing data is rejected.
		if( derType.len + offset != encoding.length )	throw new KSException( KSAddress.decodeString(""))  ;
		
		// 버전 필드 건너뜀
		derType = KSDer.dINTEGER( encoding, offset ) ;
		offset += derType.ret ;
		// getParam overwrites wordCount and fieldSpan on each call, so both are read right after
		// it and before the next field.
		n = getParam( encoding, offset ) ;
		nWordSize = wordCount ;		
		offset += fieldSpan ;
		
		e = getParam( encoding, offset ) ;	
		eWordSize = wordCount ;
		offset += fieldSpan ;
				
		d = getParam( encoding, offset ) ;
		dWordSize = wordCount ; 
		offset += fieldSpan ;
		
		p = getParam( encoding, offset ) ;
		pWordSize = wordCount; 
		offset += fieldSpan ;
		
		q = getParam( encoding, offset ) ;
		qWordSize = wordCount; 
		offset += fieldSpan ;
		
		dP = getParam( encoding, offset ) ;
		dPWordSize = wordCount; 
		offset += fieldSpan ;
		
		dQ = getParam( encoding, offset ) ;
		dQWordSize = wordCount; 
		offset += fieldSpan ;
		
		qInv = getParam( encoding, offset ) ;
		qInvWordSize = wordCount; 
	}
	
	private int fieldSpan = 0 ;
	private int wordCount = 0;
	
	/**
	 * asn1 Encoding TLV를 파싱하고 param값 생성
	 * @param  cipher encoding array
	 * @param  offset start offset	 
	 * @throws KSException   
	 */	
	public int[] getParam( byte cipher[], int offset ) throws KSException
	{
		KSDerType der ;
		int fieldCount = 0 ; // 앞쪽 0 바이트 수 
		
		der = KSDer.dINTEGER( cipher , offset	) ;
		
		while( der.dest[ fieldCount ] == 0 ) fieldCount++ ;

		// Leading zero bytes are dropped before rounding up to whole words. For example, len 129
		// with one leading zero gives 128 bytes, which is 32 words. The limit of 64 words is 2048
		// bits.
		wordCount = ( der.len - fieldCount + 3 ) / 4 ;
		if( wordCount > RSA_INT_SIZE ) throw new KSException( KSPkcs1PublicKey.decodeString("") + wordCount ) ;	
		
		fieldSpan = der.ret ;			// 다음 field 까지의 거리 설정
		// Skipping the leading zeros in OS2IP makes the array exactly wordCount long, with the
		// least significant word first.
		return KSPkcs1.OS2IP( der.dest, fieldCount ) ;
	}

}
