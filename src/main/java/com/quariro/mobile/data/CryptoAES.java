package com.quariro.mobile.data;

import android.content.Context;
import android.text.TextUtils;

import com.quariro.mobile.util.CommonUtils;

/**
 * <pre>
 * AES 모듈 사용 클래스
 * 
 * AES모듈 SecureData 객체를 생성하고,
 * 해당 모듈을 통해 decrypt 및 decryptToString을
 *  처리하는 클래스이다.
 * </pre>
 */
class CryptoAES extends CryptoManager {
	private SecureData sd = null;
	
	/**
	 * init runs before any key or parameter is set. A file name takes precedence over the
	 * in-memory key. Any failure is logged and the partly set up sd is released, leaving it null.
	 */
	public CryptoAES(Context context) {
		try {
			sd = new SecureData(context, MIDReaderProfile.getInstance().DEBUGABLE, MIDReaderProfile.getInstance().SAVE_IMAGE);
			
			sd.init();
			
			if(!TextUtils.isEmpty(MIDReaderProfile.getInstance().ENC_FILE_NAME)) 
			sd.setEncFileName(MIDReaderProfile.getInstance().ENC_FILE_NAME);
			else if(MIDReaderProfile.getInstance().ENC_KEY != null) {
				// Passes a copy, so SecureData never holds the profile's own key array.
				byte[] key = MIDReaderProfile.getInstance().ENC_KEY.clone();
				sd.setKeyFromMemory(key);
			}
			               
			if (MIDReaderProfile.getInstance().ENC_PARAM != null) {
				SecureData.Parameter param = new SecureData.Parameter();
				
				param.setBlockPaddingMode(MIDReaderProfile.getInstance().ENC_PARAM.getBlockPaddingMode());
				param.setBlockSize(MIDReaderProfile.getInstance().ENC_PARAM.getBlockSize());
				param.setChaningOperMode(MIDReaderProfile.getInstance().ENC_PARAM.getChaningOperMode());
				sd.setParameter(param);
			}
		} catch (Exception e) {
			CommonUtils.log("e", MIDReaderProfile.getInstance().DEBUGABLE ? "Error occurred, " + e : "error 1");
			if (sd != null) {
				sd.destroy();
				sd = null;
			}
		}
	}
	
	@Override
	byte[] decrypt(byte[] input) {
		return sd == null ? null : sd.decryptMem(input);
	}
	
	@Override
	String decryptToString(byte[] input) {
		// Any decryption or decoding failure yields "".
		try {
			return new String(sd.decryptMem(input), "UTF-32LE").trim();
		} catch (Exception e) {
			// 복호화 실패 시 빈 문자열을 반환한다.
		}
		
		return "";
	}
	
	@Override
	public void destroy() {
		// Safe to call twice. After this call, decrypt and encrypt must not be used.
		if (sd != null) {
			sd.destroy();
			sd = null;
		}
	}

    @Override
    public byte[] getEncryptMem(byte[] in) {
        return sd == null ? null : sd.encryptMem(in);
    }
}
