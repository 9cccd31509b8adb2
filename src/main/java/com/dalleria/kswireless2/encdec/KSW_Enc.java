package com.dalleria.kswireless2.encdec;

import android.content.Context;

import com.selvetra.ks.KSBase64;
import com.selvetra.ks.KSException;
import com.selvetra.ks.KSPem;
import com.selvetra.ks.KSPkcs7;
import com.selvetra.ks.KSUtil;
import com.selvetra.kslog.KSLog;
import com.dalleria.kswireless2.Exception.KSW_Exception;
import com.dalleria.kswireless2.util.KSW_Encoder;

import java.security.SecureRandom;

/**
 * 암호화 클래스
 */
public final class	KSW_Enc
{
	private Context	context;
	private final int		sidLength		= 20;
	private final int		keyLength		= 16;
	private final int		nonceLength		= 8;
	private final int		digestLength	= 20;
	
	
	
	
	/**
	 * 생성자
	 * @param context	안드로이드 Context
	 * @param serverCert	서버측 공개키인증서 (PEM)
	 * @param sid	SID
	 * @throws KSW_Exception
	 */
	public
	KSW_Enc(Context context, String serverCert, String sid) throws KSW_Exception
	{
		this.context = context;
		
		try{
			KSW_EncDecManager.setSERVERCERT( new String( KSBase64.encode(KSPem.decode(serverCert)) ));
		}catch(KSException ke){
			ke.printStackTrace();
		}
		KSW_EncDecManager.setSID( sid );
	}
	
	/**
	 * 생성자
	 * @param context	안드로이드 Context
	 */
	public
	KSW_Enc(Context context)
	{
		
		this.context = context;
	}
	
	private
	byte[] buildPayload(byte[] byte_SID, byte[] byte_iv, byte[] byte_key, byte[] byte_macKey, byte[] byte_nonce, byte[] byte_data) {
        byte[] byte_Payload = new byte[ byte_SID.length + byte_iv.length + byte_key.length +  byte_macKey.length + byte_nonce.length + byte_data.length]; 
        System.arraycopy(byte_SID, 0, byte_Payload, 0, byte_SID.length );
        System.arraycopy(byte_iv, 0, byte_Payload, byte_SID.length, byte_iv.length );
        System.arraycopy(byte_key, 0, byte_Payload, byte_SID.length + byte_iv.length, keyLength );
        System.arraycopy(byte_macKey, 0, byte_Payload,byte_SID.length + byte_iv.length + byte_key.length, byte_macKey.length);
        System.arraycopy(byte_nonce, 0, byte_Payload, byte_SID.length + byte_iv.length + byte_key.length + byte_macKey.length, byte_nonce.length);
        System.arraycopy(byte_data, 0, byte_Payload, byte_SID.length + byte_iv.length + byte_key.length + byte_macKey.length + byte_nonce.length, byte_data.length );
        return byte_Payload;   
    }

	/**
	 * 서버 측의 서버 공개키 인증서를 이용해 평문을 암호화.
	 * 
	 * @param plainds			평문 데이터
	 * @param isBase64Encrypt	Base64 Encoding 여부를 결정한다. true인경우에만 Base64 Encoding을 진행.
	 * @return 암호화 된 데이터
     * @throws KSW_Exception 서버 인증서 또는 SID가 올바르지 않거나 암호화에 실패한 경우
	 */
	public
	byte[] encFnc(byte[] plainds, boolean isBase64Encrypt ) throws KSW_Exception
	{
        String sid = KSW_EncDecManager.getSID();
        String serverCert = KSW_EncDecManager.getSERVERCERT();

		if( plainds == null || plainds.equals("") ) {
			throw new KSW_Exception( -4220 );
		}
		if( serverCert == null || serverCert.equals("") ) {
			throw new KSW_Exception( -4001 );
		}
	
		if( sid == null || sid.equals("") ) {
			throw new KSW_Exception( -4002 );
		}
		if( KSW_EncDecManager.getSID() != null ) {
			if( !KSW_EncDecManager.getSID().equalsIgnoreCase( sid ) ) {
				throw new KSW_Exception( -4004 );
			}
		}
		if( sidLength != sid.length() ) {
			throw new KSW_Exception( -4215 );
		}
		
		byte[] byte_data 	= null;
		byte[] byte_payload	= null;
		byte[] byte_nonce	= new byte[nonceLength];
		byte[] serverCert_	= null;
		new SecureRandom().nextBytes( byte_nonce );
			 
		try{
			if( serverCert.getBytes().length % 4 != 0 ) {
				throw new KSW_Exception( -4032 );
			}
			try{
				serverCert_	= KSBase64.decode(serverCert);
			} catch( Exception e ) {
				throw new KSW_Exception( -4032 );
			}

		    byte_payload = buildPayload(
		    		sid.getBytes(),	//1
		    		KSW_EncDecManager.iv,		//2
		    		KSW_EncDecManager.key,		//3
		    		KSW_EncDecManager.macKey,	//4
		    		byte_nonce,		//5
		   		plainds);		//6
		     
		    KSPkcs7 kspkcs7 = new KSPkcs7();
		    
		    try{
		    	byte_data = kspkcs7.EncodeEnvelopedData( byte_payload, serverCert_ );
		    	KSUtil.removeBytes( byte_payload );
		    	
		    	
		    } catch( KSException e ) {
		    	throw new KSW_Exception( -4003 );
		    }
		    
		    if(  byte_data == null ) {
		    	throw new KSW_Exception( -4218 );
		    }
		    
		    if( isBase64Encrypt ) {
				try {
					byte_data = KSBase64.encode(byte_data);
				}catch(Exception e) {
					throw new KSW_Exception( -4031 );
				}
			}
		    KSLog.printHex(KSW_Encoder.descramble(""), byte_data);
		    return byte_data;
			
		}catch(KSW_Exception e) {
			throw e;
		}
	}
	
	/**
	 * 서버 측의 공개키 정보를 이용해 평문을 암호화.
	 * 
	 * @param plaintxt			평문 문자열
	 * @param isBase64Encrypt	Base64 Encoding 여부를 결정한다. true인경우에만 Base64 Encoding을 진행.
	 * @return 암호화 된 데이터
	 * @throws KSW_Exception 서버 인증서 또는 SID가 올바르지 않거나 암호화에 실패한 경우
	 */
	public
	String encFnc(String plaintxt, boolean isBase64Encrypt) throws KSW_Exception
	{
		if( plaintxt == null || plaintxt.equals("") ){
			throw new KSW_Exception( -4220 );
		}
		byte[] encryptedData = encFnc(plaintxt.getBytes(), isBase64Encrypt);
		String encText = new String(encryptedData);
		return encText;
	}
		
	
	/**
	 * 서버 측의 공개키 정보를 이용해 평문을 암호화.
	 * 
	 * @param plainds			평문 데이터
	 * @return 암호화 된 데이터
     * @throws KSW_Exception 서버 인증서 또는 SID가 올바르지 않거나 암호화에 실패한 경우
	 */
	public
	byte[] encFnc(byte[] plainds) throws KSW_Exception
	{
		if( plainds == null || plainds.equals("") ) {
			throw new KSW_Exception( -4220 );
		}
		return encFnc(plainds, true);
	}
	
	
	/**
	 * 서버 측의 서버 공개키 인증서를 이용해 평문을 암호화.
	 * 
	 * @param plaintxt			평문 문자열
	 * @return 암호화 된 데이터
	 * @throws KSW_Exception 서버 인증서 또는 SID가 올바르지 않거나 암호화에 실패한 경우
	 */
	public
	String encFnc(String plaintxt) throws KSW_Exception
	{
		if( plaintxt == null || plaintxt.equals("") ) {
			throw new KSW_Exception( -4220 );
		}
		byte[] encryptedData = encFnc(plaintxt.getBytes(), true);
		String encText = new String(encryptedData);
		return encText;
	}
}
