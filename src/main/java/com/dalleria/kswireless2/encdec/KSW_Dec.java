package com.dalleria.kswireless2.encdec;

import android.content.Context;
import android.util.Base64;

import com.selvetra.ks.KSException;
import com.selvetra.ks.KSHmacSha;
import com.selvetra.ks.KSSeed;
import com.selvetra.ks.KSUtil;
import com.dalleria.kswireless2.Exception.KSW_Exception;

import java.security.MessageDigest;

/**
 * 복호화 클래스
 */
public final class	KSW_Dec
{
	private Context			context;
	private final int		sidLength			= 20;
	private final int		headerLength		= 4;
	private final int		keyLength			= 16;
	private final int		ivLength			= 16;
    private final int       macLength           = 20;
	private final int		digestLength		= 20;
	
    
    /**
	 * 클라이언트 측에서 서버 측으로부터 전송된 메시지를 수신하여 복호화를 진행한다.
	 * 
	 * @param encedData		서버에서 암호화 된 데이터
	 * @param isBase64Decode 	Base64 디코딩 여부
	 * @return 복호화 된 데이터
	 * @throws KSW_Exception 데이터 파싱, 복호화 또는 MAC 검증에 실패한 경우
	 */
	public
	byte[] decFnc(byte[] encedData, boolean isBase64Decode ) throws KSW_Exception
	{
		byte[] byte_output = null;
		byte[] encSid = new byte[sidLength];
		byte[] length = new byte[headerLength];
		
		if( encedData == null || encedData.length == 0 ) {
			throw new KSW_Exception( -4218 );
		}
		if( isBase64Decode ) { 
			if( encedData.length % 4 != 0 ) {
				throw new KSW_Exception( -4032 );
			}
			try{
				encedData = Base64.decode(encedData, Base64.DEFAULT);
			} catch( Exception e ) {
				throw new KSW_Exception( -4032 );
			}
		}
    	try {
    		int i=0;
    		System.arraycopy(encedData, i, encSid, 0, encSid.length );i+=encSid.length;
    		System.arraycopy(encedData, i, length, 0, length.length );i+=length.length;
    		int len = readLength(length);	// encrypted data length
    		if( len < 0 ) {
    			throw new KSW_Exception( -4012 );
    		}
    		byte[] encryped = new byte[len];
    		System.arraycopy(encedData, i , encryped, 0, encryped.length );
    
    		//-- verifyHMAC
    		if( !verifyMac( encedData, KSW_EncDecManager.macKey, encryped.length ) ) {
    			throw new KSW_Exception( -4022 );
    		}
    
    		KSSeed seed = new KSSeed();
    		
    		try {
    			byte_output = seed.CBCDecrypt(encryped, KSW_EncDecManager.iv, KSW_EncDecManager.key );
    		} catch (KSException e) {
    			throw new KSW_Exception( -4023 );
    		}
     		
    		//-- remove padding
    		int paddingLength	= byte_output[byte_output.length-1] & 0xff;
    		
    		int k=0;
    		while( true ) {
    			if( k == paddingLength ) break;
    			if( (byte_output[byte_output.length-1-k] & 0xff) != paddingLength ) {
    				throw new KSW_Exception( -4021 );
    			}
    			k++;
    		}
    		
    		byte[] paddingRemoval = new byte[byte_output.length - paddingLength];
    		System.arraycopy(byte_output, 0, paddingRemoval, 0, paddingRemoval.length);
    		KSUtil.removeBytes(byte_output);
    		byte_output = paddingRemoval;
    		
    	} catch( ArrayIndexOutOfBoundsException e ) {
    		throw new KSW_Exception( -4227 );
    	}
        return byte_output;
	}
	
	/**
	 * 생성자
	 * @param context	안드로이드 Context (required)
	 */
	public
	KSW_Dec(Context context)
	{
		this.context = context;
	}

	
    /**
     * 클라이언트 측에서 서버 측으로부터 전송된 메시지를 수신하여 복호화를 진행한다.
     * 
     * @param encedMessage	서버에서 암호화 된 Base64 인코딩 데이터
     * @return 복호화 된 데이터
     * @throws KSW_Exception 데이터 파싱, 복호화 또는 MAC 검증에 실패한 경우
     */
	public
	String decFnc( String encedMessage) throws KSW_Exception
	{
		String decryptMessage_;
		if( encedMessage == null || encedMessage.equals("")) {
			throw new KSW_Exception( -4218 );
		}
        decryptMessage_ = new String(decFnc(encedMessage.getBytes(), true));
		return decryptMessage_;
	}
	
	/**
	 * 클라이언트 측에서 서버 측으로부터 전송된 메시지를 수신하여 복호화를 진행한다.
	 * 
	 * @param encedData		서버에서 암호화 된 데이터
	 * @param isBase64Decode 	Base64 디코딩 여부
	 * @return 복호화 된 데이터
	 * @throws KSW_Exception 데이터 파싱, 복호화 또는 MAC 검증에 실패한 경우
	 */
	public
	String decFnc(String encedData, boolean isBase64Decode ) throws KSW_Exception
	{
		if( encedData == null || encedData.equals("") ) {
			throw new KSW_Exception( -4218 );
		}
        String decryptMessage_ = new String(decFnc(encedData.getBytes(), isBase64Decode));
		return decryptMessage_;
	}
	
	
    /**
     * 클라이언트 측에서 서버 측으로부터 전송된 메시지를 수신하여 복호화를 진행한다.
     *  
     * @param encedData		서버에서 암호화 된 Base64 인코딩 데이터
     * @return 복호화 된 데이터
     * @throws KSW_Exception 데이터 파싱, 복호화 또는 MAC 검증에 실패한 경우
     */
    public
    byte[] decFnc(byte[] encedData) throws KSW_Exception
    {
        if( encedData == null || encedData.length == 0 ) {
            throw new KSW_Exception( -4218 );
        }
        return decFnc(encedData, true);
    }
    
	private
	byte[] computeHmac( byte[] mackey, byte[] data ) {
		KSHmacSha hmac = new KSHmacSha(mackey);
	    hmac.update(data);
	    return hmac.doFinal();
	}
	
	private		
    boolean	verifyMac( byte[] byte_data, byte[] macKey, int length ) {
    	
    	int hmacPreProcIdx		= sidLength + headerLength + length;
    	
        byte[] plainFrontPart	= new byte[hmacPreProcIdx];
        System.arraycopy(byte_data, 0, plainFrontPart, 0, hmacPreProcIdx);
        
        byte[] hmac = computeHmac(macKey, plainFrontPart);
        byte[] tag = new byte[digestLength];
        
        System.arraycopy(byte_data, hmacPreProcIdx, tag, 0, digestLength);
        return MessageDigest.isEqual(hmac, tag);
    }
    
	private final int readLength(byte[] _buf) {
		int _lenght;

		_lenght = (_buf[0] << 24) + ((_buf[1] & 0XFF) << 16) + ((_buf[2] & 0XFF) << 8) + (_buf[3] & 0XFF);

		return _lenght;
	}

}
