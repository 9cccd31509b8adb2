package com.selvetra.ks;

import java.io.Serializable;

final public class KSPkcs1 implements Serializable {
	
	/**
	 * 디지트 알고리즘. defalt sha2 ( 256bit )
	 */
	int digestAlgorithm ;
	
	/**
	 * 디지트 알고리즘 sha1
	 */
	final public static int DIGEST_SHA1 = 1 ;

	/**
	 * 디지트 알고리즘 sha2 ( 256bit )
	 */
	final public static int DIGEST_SHA2 = 2 ;

	final public static int RSA_INT_SIZE = 65 ;

	/**
	 * default 생성자. digestAlgorithm sha2 ( 256 bit ) 로 생성 
	 */
	public KSPkcs1() {
		this.digestAlgorithm = KSPkcs1.DIGEST_SHA2 ;
	}
	
	/**
	 * digest algorith을 설정하여 KSPkcs1 instance 생성 
	 * @param digestAlgorithm {@link KSPkcs1#DIGEST_SHA1} or {@link KSPkcs1#DIGEST_SHA2}
	 */
	public KSPkcs1( int digestAlgorithm ) {
		this.digestAlgorithm = digestAlgorithm ;
	}
	
	/**
	 * 비밀키 알고리즘 sign을 수행한다.
	 * @param  biSignPrivkey private key 
	 * @param  message		 sign을 수행할 메시지.
	 * @return 성공적으로 sign을 수행 했을시 값 , 문제발생시 null 
	 */	
	public byte[] pkcs1Sign( byte[] biSignPrivkey, byte[] message ){
		// 개인키 instance 생성 
		KSPkcs1PrivateKey privateKey = null ;
		try {
			privateKey = new KSPkcs1PrivateKey( biSignPrivkey ) ;
		} catch (KSException e) {
			e.printStackTrace() ;
			return null ;
		}
		
		// 문제 없음 pkcs1 sign 수행	
		try {
			return RsassaPkcs1V15Sign( privateKey, message ) ;
		} catch (KSException e) {
			e.printStackTrace() ;
			return null ;
		}
		
	}

	
	/**
	 * generic byte array를OS2IP 수행
	 * @param  octetString OS2IP 수행할 bytearray
	 * @param  extraSize 앞쪽에서 제외할 바이트 수
	 * @return 수행된 int array
	 */	
	public static int[] OS2IP( byte[] octetString, int extraSize ) 
	{
		int[] decInteger = new int[ ( octetString.length - extraSize + 3 ) / 4 ] ;
		
		for ( int i = 0 ; i < octetString.length - extraSize ; i++ ) {
			decInteger[ i >>> 2 ] ^=  ( octetString[ octetString.length - i - 1 ] & 0x00ff ) << 8 * ( i & 3 ) ;
		}
		
		return decInteger ;
	}
	
	/**
	 * generic byte array를OS2IP 수행
	 * @param  octetString OS2IP 수행할 bytearray ( extrasize default 0 set )
	 * @return 수행된 int array
	 */	
	public static int[] OS2IP( byte[] octetString ) 
	{
		return OS2IP( octetString, 0 ) ;
	}
	
	/**
	 * generic 객체의 private key를 이용해서 sign을 수행합니다.
	 * @param  prvKey		개인키  instance 
	 * @param  msg		sign 수행할 byte array
	 * @return sign이수행된 array
	 * @throws KSException
	 */	
	public byte[] RsassaPkcs1V15Sign( KSPkcs1PrivateKey prvKey, byte[] msg ) throws KSException 
	{
		int mlen ;
		
		byte[] M ;
		byte[] EM ;
		int[] INTM ;
		int[] INTS ;
		byte[] S ;
		
		mlen = KSBigInt.getByteLength( prvKey.n , prvKey.nWordSize ) ;
		
		M = msg ;

		EM = EmsaPkcs1V15Encode( M , mlen - 1 ) ;
		INTM = OS2IP( EM ) ;
		INTS = RSASP1( prvKey, INTM ) ;

		S = I2OSP( INTS , mlen ) ;  
		return S ;
	}


	/**
	 * rsa GENERIC sign을 수행합니다.
	 * @param  prvKey 개인키 instance 
	 * @param  data   rsa sign 요청된 int array
	 * @return sign된 int array
	 * @throws KSException  
	 */	
	public int[] RSASP1( KSPkcs1PrivateKey prvKey, int[] data ) throws KSException 
	{
		KSBigInt bi = new KSBigInt() ;
		int m[]  ;
		if( data.length > prvKey.nWordSize ) throw new KSException( KSAppfreeKDF.decodeString("") + data.length	) ;
		
		m = RSADP( prvKey, data );
		return m ;
	}


	/**
	 * rsa GENERIC Dycript를 수행합니다.
	 * @param  prvKey 개인키 instance 
	 * @param  data   rsa Decrypt요청된 int array
	 * @return 	복호문 
	 * @throws KSException  
	 */	
	public int[] RSADP( KSPkcs1PrivateKey prvKey, int[] data ) throws KSException 
	{
		KSBigInt bi = new KSBigInt() ;
		int[] m = null ;
		if( data.length > prvKey.nWordSize ) throw new KSException( KSAppfreeKDF.decodeString("") + data.length	) ;
		
		if( prvKey.dPWordSize == 0 
				|| prvKey.dQWordSize == 0
				|| prvKey.qInvWordSize == 0 )
			
			m = bi.modExp(data, prvKey.d, prvKey.n);
		else {
			// CRT 계산: m1 = data^dP mod p

			int dataArray[] = new int[data.length];
			System.arraycopy(data, 0, dataArray, 0, data.length);	
			int[] reduced = bi.modReduction(dataArray, data.length, prvKey.p, prvKey.pWordSize);
			
			int[] m1 = bi.modExpWindowMont(reduced, reduced.length, prvKey.dP, prvKey.dPWordSize, prvKey.p, prvKey.pWordSize);
	
			// m2 = data^dQ mod q
			System.arraycopy(data, 0, dataArray, 0, data.length);	
			reduced = bi.modReduction(dataArray, data.length, prvKey.q, prvKey.qWordSize);
			
			int[] m2 = bi.modExpWindowMont(reduced, reduced.length, prvKey.dQ, prvKey.dQWordSize, prvKey.q, prvKey.qWordSize);

			// add / sub 는 결과 길이를 반환하고 결과는 bi.K / bi.A 에 남는다
			int diffLength ;
			int bitCompare = 0;
			
			bitCompare = bi.compare(m1, m1.length, m2, m2.length);
			if(bitCompare < 0) {
				int sumLength = bi.add(m1, m1.length, prvKey.p, prvKey.pWordSize);
				bitCompare = bi.compare(bi.K, sumLength, m2, m2.length);
				while( bitCompare < 0 ) {
					sumLength = bi.add(bi.K, sumLength, prvKey.p, prvKey.pWordSize);
					bitCompare = bi.compare(bi.K, sumLength, m2, m2.length);
				}
				
				diffLength = bi.sub(bi.K, sumLength, m2, m2.length);			
			} 
			else {
				diffLength = bi.sub(m1, m1.length, m2, m2.length);
			}
			
			// h = qInv * ( m1 - m2 ) mod p
			int h[] = bi.mult(bi.A, diffLength, prvKey.qInv, prvKey.qInvWordSize);
			h = bi.modReduction(h, h.length, prvKey.p, prvKey.pWordSize);

			// m = m2 + h * q
			int hq[] = bi.mult(h, h.length, prvKey.q, prvKey.qWordSize);
			
			int resultLength = bi.add(m2, m2.length, hq, hq.length);
			m = new int[resultLength]; 
			System.arraycopy(bi.K, 0, m, 0, resultLength);		
		}
		
		return m ;
	}

	/**
	 * 공개키로 rsa 연산을 수행한다. (암호화 / 서명 검증)
	 * @param  prvKey 공개키 instance 
	 * @param  data   rsa 연산 요청된 int array
	 * @return 	연산 결과 
	 * @throws KSException  
	 */	
	public int[] RSAEP( KSPkcs1PublicKey prvKey, int[] data ) throws KSException 
	{
		KSBigInt bi = new KSBigInt() ;
		int m[] = null ;
		if( data.length > prvKey.nWordSize ) throw new KSException( KSAddress.decodeString("") + data.length + KSAppfreeKDF.decodeString("") + prvKey.nWordSize	) ;
		
		m = bi.modExpWindowMont( data, data.length, prvKey.e, prvKey.e.length, prvKey.n, prvKey.n.length ) ;
		return m ;
	}

	/**
	 * Generic 서명 검증을 수행한다. 
	 * @param  prvKey 공개키 instance 
	 * @param  M   서명된 원본 byte array
	 * @param  S   서명 값
	 * @return 	복원된 값과 인코딩 값의 비교 결과
	 * @throws KSException  
	 */	
	public int RsassaPkcs1V15Verify( KSPkcs1PublicKey prvKey, byte[] M, byte[] S ) throws KSException 
	{
		int mlen ;
		int[] INTS = null ;
		int[] INTM = null ;
		
		byte[] VEM = null ;
		byte[] EM = null ;
		
		mlen = KSBigInt.getByteLength( prvKey.n , prvKey.nWordSize ) ;
		
		if( S.length != mlen ) throw new KSException( KSAddress.decodeString("")	) ;
		
		INTS = OS2IP( S ) ;
		INTM = RSAVP1( prvKey, INTS ) ;
		VEM = I2OSP( INTM, mlen - 1 ) ;
		EM = EmsaPkcs1V15Encode( M, mlen - 1 ) ;

		KSDer der = new KSDer();
		return( der.byteCompare( VEM, EM )) ;
	}
	
	/**
	 * Generic verify를 수행한다. 
	 * @param  prvKey 공개키 instance 
	 * @param  data   verify를 수행할 int array
	 * @return 	verify 된  array
	 * @throws KSException  
	 */		
	public int[] RSAVP1( KSPkcs1PublicKey prvKey, int[] data ) throws KSException 
	{
		KSBigInt bi = new KSBigInt() ;
		
		if( data.length > prvKey.nWordSize ) throw new KSException( KSAppfreeKDF.decodeString("")	) ;

		return RSAEP( prvKey, data ) ;
	}

	/**
	 * Generic 암호화를 수행한다. 
	 * @param  prvKey 공개키 instance 
	 * @param  M   암호화를 수행할 byte array
	 * @return 	암호화 
	 * @throws KSException  
	 */
	public byte[] RsaesPkcs1V15Encrypt( KSPkcs1PublicKey prvKey, byte[] M ) throws KSException
	{
		int mlen ;
		int[] INTM ;
		int[] INTS ;
		byte[] EM ;
		byte[] S ;
		
		mlen = KSBigInt.getByteLength( prvKey.n , prvKey.nWordSize ) ;

		EM = EmePkcs1V15Encode( M , mlen - 1 ) ;
		INTM = OS2IP( EM ) ;
		INTS = RSAEP( prvKey, INTM ) ;

		S = I2OSP( INTS , mlen ) ;  
		
		return S ;
	}
	
	
	/**
	 * Generic 복호화를 수행한다. 
	 * @param  prvKey 개인키 instance 
	 * @param  S   복호화를 수행할 byte array
	 * @return 	복호화 
	 * @throws KSException  
	 */
	public byte[] RsaesPkcs1V15Decrypt( KSPkcs1PrivateKey prvKey, byte[] S ) throws KSException
	{
		int mlen ;
		int[] INTM ;
		int[] INTS ;

		byte[] EM ;
		
		mlen = KSBigInt.getByteLength( prvKey.n , prvKey.nWordSize ) ;
		
		if( S.length != mlen ) throw new KSException( KSAddress.decodeString("") ) ;
		
		INTS = OS2IP( S ) ;
		INTM = RSADP( prvKey, INTS ) ;

		EM = I2OSP( INTM, mlen-1 ) ;
		return EmePkcs1V15Decode( EM ) ;
	}
	
	/**
	 * OAEP 패딩으로 암호화를 수행한다.
	 * @param  prvKey 공개키 instance
	 * @param  data   암호화할 byte array
	 * @return 	암호문
	 * @throws KSException  
	 */
	public byte[] RsaesOaepEncrypt( KSPkcs1PublicKey prvKey, byte[] data ) throws KSException 
	{
		
		int mlen ;
		int[] INTD ;
		int[] INTEM ;
		
		byte[] EEM = null ;
		byte[] EEM2 = null ;
		
		mlen = KSBigInt.getByteLength( prvKey.n , prvKey.nWordSize ) ;
		
		if( data.length > mlen - 2*hashLength - 2 ) throw new KSException( KSAddress.decodeString("") + data.length ) ;

		EEM = EmeOaepEncode( data, mlen - 1 ) ;
		
		INTD = OS2IP( EEM ) ;
		INTEM = RSAEP( prvKey, INTD ) ;
		EEM2 = I2OSP( INTEM, mlen ) ;
		
		return EEM2 ;
	}
	
	/**
	 * OAEP 패딩된 암호문을 복호화한다.
	 * @param  prvKey 개인키 instance
	 * @param  data   복호화할 byte array
	 * @return 	복호문
	 * @throws KSException  
	 */
	public byte[] RsaesOaepDecrypt( KSPkcs1PrivateKey prvKey, byte[] data ) throws KSException 
	{
		int mlen ;
		int[] INTD ;
		int[] INTEM ;

		byte[] EM = null ;
		byte[] EM2 = null ;
		
		mlen = KSBigInt.getByteLength( prvKey.n , prvKey.nWordSize ) ;
		
		if( mlen != data.length ) throw new KSException( KSAddress.decodeString("") ) ;

		INTD = OS2IP( data ) ;
		INTEM = RSADP( prvKey, INTD ) ;
		EM = I2OSP( INTEM, mlen ) ;
		EM2 = new byte[ mlen - 1 ] ;
		System.arraycopy( EM, 1, EM2, 0, mlen - 1 ) ;

		byte[] M = EmeOaepDecode( EM2 ) ;

		// 맨 앞 바이트는 0 이어야 한다 (패딩 오류와 같은 오류로 알린다)
		if ( EM[ 0 ] != 0 ) throw new KSException( KSAppfreeKDF.decodeString("") ) ;

		return M ;
	}

	/**
	 * OAEP 인코딩된 값에서 메시지를 꺼낸다.
	 * @param  encodedData OAEP 인코딩된 byte array
	 * @return 	메시지
	 * @throws KSException  
	 */
	public byte[] EmeOaepDecode( byte[] encodedData ) throws KSException 
	{
		byte[] maskedSeed = new byte[ 20 ];		// Unsigned Char[hLen]
		byte[] maskedDB = new byte[ encodedData.length - 20 ];	// Unsigned Char[long]
		byte[] M = null;
		
		int encodedDataLength = encodedData.length;
		
		System.arraycopy( encodedData, 0, maskedSeed, 0, 20 ) ;
		System.arraycopy( encodedData, 20, maskedDB, 0, encodedData.length-20 ) ;

		byte[] maskedData = xor(maskedSeed, MGF( maskedDB, hashLength ));

		byte[] dataBlock = xor(maskedDB, MGF( maskedData, maskedDB.length ));
		
		int checkValue;
		int bad = 0;
		
		// 앞 20 바이트는 label hash 와 같아야 한다
		for(checkValue=0; checkValue<20; checkValue++)
			bad |= dataBlock[checkValue] ^ oaepLabel[checkValue];
		
		// 0x01 앞은 모두 0 이어야 한다
		for(checkValue=20; checkValue<dataBlock.length; checkValue++){
			if(dataBlock[checkValue] == (byte)1 )
				break;
			bad |= dataBlock[checkValue];
		}
		
		// error 발생 부분 
		if 	( bad != 0 || checkValue >= dataBlock.length-2 ) throw new KSException( KSAppfreeKDF.decodeString("") ) ; 
	
		checkValue ++ ;
		M = new byte[ dataBlock.length - checkValue ];
		System.arraycopy( dataBlock, checkValue , M, 0, dataBlock.length - checkValue );
		
		return M ;
	}
	
	/**
	 * 메시지를 OAEP 인코딩한다.
	 * @param  data   메시지
	 * @param  emlen  인코딩 결과 길이
	 * @return 	인코딩 값
	 * @throws KSException  
	 */
	public byte[] EmeOaepEncode( byte[] data, int emlen ) throws KSException 
	{
		byte[] PS = new byte[ emlen - data.length - 2*hashLength - 1 ] ;

		byte[] DB = new byte[ emlen - hashLength ] ;

		System.arraycopy( oaepLabel, 0, DB, 0, oaepLabel.length ) ;			
		System.arraycopy( PS, 0, DB, oaepLabel.length, PS.length ) ;
		
		DB[ oaepLabel.length + PS.length ] = (byte)0x01;

		System.arraycopy( data, 0, DB, oaepLabel.length + PS.length + 1, data.length ) ;
		
		KSRand rand = new KSRand( (short) 2 ) ;
		byte[] seed = rand.getRandByte( hashLength ) ;

		byte[] dbMask = MGF( seed, emlen - hashLength ) ;
		byte[] maskedDB = xor( DB, dbMask ) ;
		
		byte[] seedMask = MGF( maskedDB, hashLength ) ;
		
		byte[] maskedSeed = xor( seed, seedMask ) ;
		
		byte[] EEM = new byte[ emlen ];
		
		System.arraycopy( maskedSeed, 0, EEM, 0, maskedSeed.length ) ;
		System.arraycopy( maskedDB, 0, EEM, maskedSeed.length, maskedDB.length ) ;

		return EEM ;
	}
	
	public byte[] xor(byte[] b1, byte[] b2) {
		byte[] b = new byte[b1.length];
		
		for(int i=0; i<b1.length; i++) {
			b[i] = (byte)(b1[i] ^ b2[i]);	
		}
		
		return b;
	}
	
	int hashLength = 20;
	// 빈 label 의 SHA-1 hash (lHash)
	byte oaepLabel[] = { (byte)0xda, (byte)0x39, (byte)0xa3, (byte)0xee, (byte)0x5e, (byte)0x6b, (byte)0x4b, (byte)0x0d, (byte)0x32, (byte)0x55,
			(byte)0xbf, (byte)0xef, (byte)0x95, (byte)0x60, (byte)0x18, (byte)0x90, (byte)0xaf, (byte)0xd8, (byte)0x07, (byte)0x09 };

	
	/**
	 * PKCS#1 v1.5 암호화 패딩(EME)을 제거한다.
	 * @param  EM   data
	 * @return 	메시지
	 * @throws KSException  
	 */
	public byte[] EmePkcs1V15Decode( byte[] EM ) throws KSException 
	{
		int len = 0;
		int zeroIndex = 0 ;
		int looking = 1 ;
		int bad ;
		int i;
		
		byte[] M ;

		if( EM.length < 10 )
			throw new KSException( KSAppfreeKDF.decodeString("") ) ;

		// 패딩 검사는 모든 바이트를 동일하게 순회한다
		for( i = 1; i < EM.length ; i++ )
		{
			int isZero = ( ( EM[ i ] & 0xff ) - 1 ) >>> 31 ;
			zeroIndex |= i & -( looking & isZero ) ;
			looking &= ~isZero ;
		}

		bad = ( ( EM[ 0 ] & 0xff ) ^ 0x02 ) | looking | ( ( zeroIndex - 9 ) >>> 31 ) ;

		if( bad != 0 )
			throw new KSException( KSAppfreeKDF.decodeString("") ) ;
		
		len = zeroIndex + 1 ;
		
		M = new byte[ EM.length - len ] ;
		System.arraycopy( EM, len, M, 0, EM.length - len ) ;
		
		return M ;
	}
	
	/**
	 * 메시지 digest로 DigestInfo를 만들어 PKCS#1 v1.5 서명 패딩(EMSA) 인코딩을 수행한다.
	 * @param  data   메시지
	 * @param  emlen  인코딩 결과 길이
	 * @return 	인코딩 값
	 * @throws KSException  
	 */
	public byte[] EmsaPkcs1V15Encode( byte[] data, int emlen ) throws KSException 
	{
		byte[] t = null ;
		byte[] PS ;
		byte[] EM ;
		byte[] h = null ;
		
		int tLen;
		int psLen;
		
		if( digestAlgorithm == KSPkcs1.DIGEST_SHA1 || KSPkcs7.digestAlgorithm == 1 ){
			h = new byte[ 20 ];
			
			KSSha1 digest = new KSSha1();
			digest.update( data, 0, data.length );
			digest.doFinal( h, 0 ) ;
		}
		else {
			h = new byte[ 32 ];
			
			KSSha2 digest = new KSSha2();
			digest.update( data, 0, data.length );
			digest.doFinal( h, 0 ) ;
		}

		// DigestInfo 구성 ( SEQUENCE { 알고리즘 OID, OCTET STRING digest } )
		if( digestAlgorithm == KSPkcs1.DIGEST_SHA1 || KSPkcs7.digestAlgorithm == 1 ) {
			t = new byte[ ( KSOid.digestAlgorithmSha1.length  + h.length + 4 ) ]  ;
			System.arraycopy( KSOid.digestAlgorithmSha1, 0, t, 2, KSOid.digestAlgorithmSha1.length	) ;
			System.arraycopy( h, 0, t, KSOid.digestAlgorithmSha1.length + 4 , h.length	) ;
			t[ KSOid.digestAlgorithmSha1.length + 2 ] = (byte)0x04 ;
			t[ KSOid.digestAlgorithmSha1.length + 3 ] = (byte)20 ;
		} else {
			t = new byte[ ( KSOid.digestAlgorithmSha2.length  + h.length + 4 ) ]  ;
			System.arraycopy( KSOid.digestAlgorithmSha2, 0, t, 2, KSOid.digestAlgorithmSha2.length	) ;
			System.arraycopy( h, 0, t, KSOid.digestAlgorithmSha2.length + 4 , h.length	) ;
			t[ KSOid.digestAlgorithmSha2.length + 2 ] = (byte)0x04 ;
			t[ KSOid.digestAlgorithmSha2.length + 3 ] = (byte)32 ;
		}
		t[ 0 ] = (byte)0x30 ;
		t[ 1 ] = (byte)( t.length - 2 ) ;
		tLen = t.length ;
		if( emlen < tLen + 10 )  throw new KSException( KSAddress.decodeString("") + emlen	) ;

		psLen = emlen - tLen - 2 ;
		PS = new byte[ psLen ] ;
		
		for( int i = 0 ; i < psLen ; i++ ) PS[ i ] = (byte)0xFF	;

		EM = new byte[ emlen ] ;
		
		// padding
		EM[ 0 ] = 0x01 ;
		
		System.arraycopy( PS, 0, EM, 1, PS.length ) ;
		EM[ emlen - tLen - 1 ] = 0x00 ;
		System.arraycopy( t, 0, EM, emlen - tLen, t.length ) ;
			
		return EM ;
	}
	
	
	/**
	 * PKCS#1 v1.5 암호화 패딩(EME) 인코딩을 수행한다.
	 * @param  data   메시지
	 * @param  emlen  인코딩 결과 길이
	 * @return 인코딩 값 	 
	 * @throws KSException  
	 */
	public byte[] EmePkcs1V15Encode( 
			byte[] data			/* message */, 
			int emlen
			) throws KSException 
	{
		int dlen = data.length ;
		int mLen = dlen ;

		byte[] em ;
		
		int psLen;
		
		byte[] ps ;
		byte[] x2 ;

		if( dlen > ( emlen - 10 ) ) 
			throw new KSException( KSAddress.decodeString("") + dlen + KSAppfreeKDF.decodeString("") + emlen	) ;
			
		psLen = ( emlen - mLen ) - 2 ;
		
		ps = new byte[ psLen ] ;
		
		KSRand rand = new KSRand( (short) 1 ) ;
		byte[] x = rand.getRandByte( psLen ) ;
		
		// padding 바이트에 0이 오지 않도록 다시 뽑는다
		for( int i = 0 ; i < psLen ; i++ ) {
			if( x[ i ] == 0 ) {
				for( ;; )
				{
					x2 = rand.getRandByte( 1 ) ;
					if( x2[ 0 ] == 0 )
						continue ;
					
					x[ i ] = x2[ 0 ] ;
					break ;
				}
			}
		}
		
		System.arraycopy( x, 0, ps, 0, psLen ) ;

		em = new byte[ emlen ] ;
		
		// padding
		em[ 0 ] = 0x02 ;

		System.arraycopy( ps, 0, em, 1, ps.length	) ;
		
		em[ emlen - mLen - 1 ] = 0x00 ;
		
		System.arraycopy( data, 0, em, emlen - mLen, dlen ) ;
		
		return em ;
	}

	/**
	 * generic Int Array to  byte Array
	 * @param  x2   
	 * @param  emlen   
	 * @return byte array	 
	 */
	public static byte[] I2OSP( int[] x2, int emlen )
	{
		byte[] r = new byte[ emlen ] ;
		for( int i = 0; i < emlen; i++ ) {
			r[ emlen - i - 1 ] = (byte) ( x2[ i >>> 2 ] >>> ( ( i & 3 ) << 3 ) & 0x000000ff ) ;
		}
		
		return r ;
	}

	// mask 구현
	public byte[] MGF(byte[] seed, int maskLen)
	{
		return MGF1(seed, maskLen);
	}

	// SHA-1 기반 MGF1 마스크 생성
	public byte[] MGF1(byte[] seed, int maskLen)
	{
		int h = hashLength;
		int t_len = (maskLen + h - 1) / h;	// ceiling (maskLen / h)
		byte[] temp1 = new byte[20];
		byte[] mask = new byte[maskLen];

		for(int i=0; i<t_len; i++)
		{
			byte c[] = { (byte)( i >>> 24 ), (byte)( i >>> 16 ), (byte)( i >>> 8 ), (byte)i };

	        KSSha1 digest = new KSSha1() ;
	        digest.update( seed, 0, seed.length ) ;
	        digest.update( c, 0, 4 ) ;
	        digest.doFinal( temp1, 0 ) ;

			if(i < t_len-1)
				System.arraycopy(temp1, 0, mask, i*hashLength, this.hashLength );
			else
				System.arraycopy(temp1, 0, mask, i*hashLength, maskLen-this.hashLength*i);
    	}

		return mask;
	}
}
