package com.selvetra.ks;

public final class KSPkcs1PublicKey {
	public static final int RSA_INT_SIZE = 64 ;

	// 모듈러 
	public int n[];

	// 승수 
	public int e[];  

	public KSPkcs1PublicKey()
	{
		n 	= new int[ RSA_INT_SIZE + 1 ] ;
		e 	= new int[ RSA_INT_SIZE / 2 + 1 ] ;
	}
	/**
	 * ASN.1 DER encoding 값으로부터 modulus와 public exponent 값을 생성한다. 	 
	 * @param  derType Der Encoding array
	 * @throws KSException   
	 */	
	public void getKeyFromDer( byte[] derType ) throws KSException 
	{
		if( derType == null ) throw new KSException( KSException.decodeString(""))  ; 
		
		KSDerType der ;
		int offset = 0 ;

		der = KSDer.dSEQUENCE( derType, 0 ) ;
		offset = der.ret ;
		if( der.len + der.ret != derType.length ) throw new KSException( KSException.decodeString("")) ; 

		n = getParam( derType, offset ) ;
		nWordSize = wordCount ;
		offset += fieldSpan ;
		
		e = getParam( derType, offset ) ;
	}

	// 헬퍼 함수 ASN.1 Encoding TLV 를 파싱하고 파싱값으로 int 배열로 리턴 
	public int[] getParam( byte derType[], int offset ) throws KSException
	{
		KSDerType der ;
		int fieldCount = 0 ; // 앞쪽 0 바이트 수 

		der = KSDer.dINTEGER( derType , offset	) ;
		
		while( der.dest[ fieldCount ] == 0 ) fieldCount++	;
		
		wordCount = ( der.len - fieldCount + 3 ) / 4 ;
		if( wordCount > RSA_INT_SIZE ) throw new KSException( KSException.decodeString("") + wordCount	) ;
		
		fieldSpan = der.ret ;			// 다음 field 까지의 거리 설정
		return KSPkcs1.OS2IP( der.dest, fieldCount ) ;
	}
	
	private int fieldSpan = 0 ;
	private int wordCount = 0 ;
	
	public int nWordSize ;

	public KSPkcs1PublicKey( byte[] derEncodingPublicKey ) throws KSException {
		getKeyFromDer( derEncodingPublicKey ) ;
		
	}
	
	public static String decodeString( String src )
	{
		int i ;
		char[] dest = new char[ src.length() ] ;

		for( i = src.length() -1 ; i >= 0 ; )
		{
			dest[ i ] = (char)( src.charAt( i ) ^ 0x64 ) ;
			i-- ;
			if( i < 0 ) break ;
			dest[ i ] = (char)( src.charAt( i ) ^ 0x36 ) ;
			i-- ;
		}
		
		return new String( dest ) ;
	}

	// Hidden-string stand-in: hands back the text it is given, as it stands.
	public static String decryptString(String s) {
		return s;
	}

	// Hidden-string stand-in: hands back the text it is given, as it stands.
	public static String anyValidIdentifierName(String s) {
		return s;
	}
}
