package com.quariro.mobile.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.quariro.mobile.util.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;

/**
 * <pre>
 * Base64 사용을 위한 클래스이다.
 * 
 * 공개된 Android의 내장 모듈을 이용하여
 * 실질적인 Base64에 관한 처리를 수행한다.
 * 
 * </pre>
 */
class CryptoBase64 extends CryptoManager {
	
	
	/**
	 * Base64 needs no setup, so the context is not used.
	 */
	public CryptoBase64(Context context) {

	}
	
	@Override
	byte[] decrypt(byte[] input) {
		// This is plain Base64 decoding, not decryption.
		return decodeBase64(input);
	}
	
	@Override
	String decryptToString(byte[] input) {
		// Base64-decodes and then reads the bytes as UTF-32LE, the same text form the result
		// classes use.
		return decodeBase64_String(decodeBase64(input));
	}
	
	/**
	 * 암복호화 처리 종료 후 관련 모듈을 해제하기 위한 함수
	 */
	@Override
	public void destroy() {
	}

	/**
	 * Both the byte conversion and the final String use the platform default charset.
	 */
	private String decodeBase64_String(String in) {
		/**
		 * <pre>
		 * Base64 방식으로 Encoding 된 String을 Decoding하여
		 * String으로 반환한다.
		 * 
		 * 일반적으로 Data가 String일 경우 해당 함수를 사용하면 되고,
		 * 만약 Data가 Image나 기타 Data일 경우 하기 함수를 사용하는 것을
		 * 추천한다.
		 * 
		 * </pre>
		
		 */
		return new String(Base64.decode(in.getBytes(), Base64.DEFAULT));
	}
	
	/**
	 * Assumes JPEG data.
	 */
	private Bitmap decodeBase64_returnBitmap(byte[] in) {
		/**
		 * <pre>
		 * Base64 방식으로 Encoding 된 byte[] Data를 Decoding하여
		 * Bitmap으로 반환한다.
		 * 
		 * 일반적으로 Data가 byte[] 로 된 Data가 들어올 경우 해당 함수를 사용하면 되고,
		 * 정확한 압축 포맷을 아는 경우 하단의 함수를 사용하는 것을
		 * 추천한다.
		 * 
		 * </pre>
		
		 */
		return decodeBase64_returnBitmap(in, Bitmap.CompressFormat.JPEG);
	}
	
	private byte[] encodeBase64(Bitmap in) {
		/**
		 * <pre>
		 * Bitmap형식의 Data에 대하여 Base64 방식으로 Encoding하여
		 * byte[]로 반환한다.
		 * 
		 * 일정 조건을 주지 않고 Compress를 진행할 경우 JPEG로 압축을 
		 * 수행한다.
		 * 
		 * </pre>
		
		 */
		return encodeBase64(in, Bitmap.CompressFormat.JPEG);
	}
	
	private String encodeBase64_String(String in) {
		/**
		 * <pre>
		 * Base64 방식으로 Encoding 하여 String으로 반환하는 함수.
		 * 
		 * </pre>
		 * 
		 * @param in String으로 된 Data
		
		 */
    	byte[] bytedata = null;
		try {
			bytedata = in.getBytes("UTF-8");
		} catch (Exception e) {
			CommonUtils.log("e", MIDReaderProfile.getInstance().DEBUGABLE ? "Error occurred, " + e : "error 2");
		}

    	return encodeBase64_String(bytedata);
    }
	
	/**
	 * Trims the decoded text. On a decoding failure it logs and returns "".
	 */
	private String decodeBase64_String(byte[] in) {
		String temp = "";
		try {
			temp = new String(in, "UTF-32LE").trim();
		} catch (Exception e) {
			CommonUtils.log("e", MIDReaderProfile.getInstance().DEBUGABLE ? "Error occurred, " + e : "error 1");
		}
		
        return temp;   
    }
	
	private Bitmap decodeBase64_returnBitmap(byte[] in, Bitmap.CompressFormat format) {
		/**
		 * <pre>
		 * Base64로 Encoding 된 Data를 Decoding하여
		 * Bitmap 형태로 변환하는 함수이다.
		 * 
		 * </pre>
		 * 
		 * @param in Base64로 Encoding 된 Data byte[]
		 * @param format Bitmap의 압축 포맷 정보
		
		 */
		
		byte[] unzip = decodeBase64(in);
		
		// BitmapFactory returns null when the bytes are not a decodable image.
		Bitmap returnBitmap = BitmapFactory.decodeByteArray(unzip, 0, unzip.length);
	
		return returnBitmap;
	}
	
	private byte[] encodeBase64(Bitmap in, Bitmap.CompressFormat format) {
		
		/**
		 * <pre>
		 * Bitmap포맷 정보를 압축 및 Base64 형태로 Encoding 함수.
		 * 
		 * </pre>
		 * 
		 * @param in Bitmap 형태의 Image 정보
		 * @param format Bitmap의 압축 포맷 정보
		
		 */
		
		ByteArrayOutputStream outputbyte = 
    			new WeakReference<ByteArrayOutputStream>(new ByteArrayOutputStream()).get();
		
		// Quality 100 is the maximum setting. PNG ignores it.
		in.compress(format, 100, outputbyte);
		
		
		if(outputbyte == null) {
			return (new byte[0]);
		}
		else {
			return encodeBase64(outputbyte.toByteArray());
		}
		
	}
	
	private String encodeBase64_String(byte[] in) {
		// DEFAULT wraps lines and ends with a newline, e.g. 3 bytes give "YWJj\n".
		return Base64.encodeToString(in, Base64.DEFAULT);
	}
	

	private byte[] encodeBase64(byte[] in) {
		return Base64.encode(in, Base64.DEFAULT);
	}
	
	private byte[] decodeBase64(byte[] in) {
		// Throws IllegalArgumentException when the padding is incorrect.
		return Base64.decode(in, Base64.DEFAULT);
	}

    /**
     * This encodes rather than encrypts, and decrypt reverses it.
     */
    @Override
    public byte[] getEncryptMem(byte[] in) {
        return encodeBase64(in);
    }
}
