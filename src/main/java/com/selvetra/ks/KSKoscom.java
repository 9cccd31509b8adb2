package com.selvetra.ks;

import com.softsecurity.mTranskey.Crypto;

import java.io.IOException;

/**
 * Final class of static wrappers that route signing and key extraction to KSNative, KSSign and
 * KSX509Util.
 */
public final class KSKoscom {

	/**
	 * 코스콤 CA 전용 전자서명 함수
	 * @param cert 서명용 인증서
	 * @param target 서명대상 데이터
	 * @param password 키 암호
	 * @return 전자서명 데이터
	 * @throws KSException 서명 실패시
	 */
	@Deprecated
	public static byte[] koscomSign(KSCertificate cert, String target, String password) throws KSException {
		// Sized from the encoded byte count plus 4096 bytes of headroom, so a 100-byte target
		// gets a 4196-byte buffer. The signer's result is copied out of it below.
		byte[] targetBytes = target.getBytes();
		byte[] signBuf = new byte[targetBytes.length + 4096];
		int len = KSSign.koscomCMSSign(signBuf, targetBytes, cert.getPath(), password);
		// A negative return is an error code, not a length. It is passed unchanged into the
		// exception.
		if (len < 0) {
			throw new KSException(len);
		}
		// Trims the buffer to the length actually written, so callers never see the unused tail.
		byte[] signedData = new byte[len];
		System.arraycopy(signBuf, 0, signedData, 0, len);
		return signedData;
	}
	
	/**
	 * Returns the native result unchanged. The caller allocates signedData and must treat negative
	 * values as errors.
	 */
	public static int koscomByteSign(byte[] signedData, byte[] targetData, String certPath, byte[] password) {
		return KSNative.getInstance().KoscomByteSign(signedData, targetData, certPath, password);
	}
	
	@Deprecated
	public static int koscomSign(byte[] signedData, byte[] targetData, String certPath, String password) {
		// getBytes() uses the platform default charset, and a null password throws
		// NullPointerException before the native call.
		return KSNative.getInstance().KoscomByteSign(signedData, targetData, certPath, password.getBytes());
	}
	
	/**
     * 코스콤 CA 전용 전자서명 함수
     * 
     * @param cert
     *            서명용 인증서
     * @param target
     *            서명대상 데이터
     * @param password
     *            키 암호
     * @return 전자서명 데이터
     * @throws KSException
     *            서명 실패시
     */
	@Deprecated
	public static byte[] koscomBriefSign(KSCertificate cert, String target, String password) throws KSException {
		byte[] targetBytes = target.getBytes();
		byte[] signBuf = new byte[targetBytes.length + 4096];
		int len = KSSign.koscomBriefSign(signBuf, targetBytes, cert.getPath(), password);
		if (len < 0) {
			if (len == -1001) {
				throw new KSException(-1001);
			}
			throw new KSException(len);
		}
		byte[] signedData = new byte[len];
		System.arraycopy(signBuf, 0, signedData, 0, len);
		return signedData;
	}
	
	public static int koscomByteBriefSign(byte[] signedData, byte[] targetData, String certPath, byte[] password) {
		return KSNative.getInstance().KoscomByteBriefSign(signedData, targetData, certPath, password);
	}
	
	@Deprecated
	public static int koscomBriefSign(byte[] signedData, byte[] targetData, String certPath, String password) {
		return KSNative.getInstance().KoscomByteBriefSign(signedData, targetData, certPath, password.getBytes());
	}
	
	/**
     * CMS 전자서명 함수
     * 
     * @param cert
     *            서명용 인증서
     * @param target
     *            서명대상 데이터
     * @param password
     *            키 암호
     * @return 전자서명 데이터
     * @throws KSException
     *            서명 실패시
     */
	@Deprecated
	public static byte[] cmsSign(KSCertificate cert, String target, String password) throws KSException {
		byte[] targetBytes = target.getBytes();
		byte[] signBuf = new byte[targetBytes.length + 4096];
		int len = KSSign.CMSSign(signBuf, targetBytes, cert.getPath(), password);
		if (len < 0) {
			if (len == -1001) {
				throw new KSException(-1001);
			}
			throw new KSException(len);
		}
		byte[] signedData = new byte[len];
		System.arraycopy(signBuf, 0, signedData, 0, len);
		return signedData;
	}
	
	@Deprecated
	public static int cmsSign(byte[] signedData, byte[] targetData, String certPath, String password) {
		return KSNative.getInstance().CMSByteSign(signedData, targetData, certPath, password.getBytes());
	}
	
    /**
     * 브리프 전자서명
     * 
     * @param cert
     *            서명용 인증서
     * @param target
     *            서명대상 데이터
     * @param password
     *            키 암호
     * @return 전자서명 데이터
     * @throws KSException
     *            서명 실패시
     */
	@Deprecated
	public static byte[] briefSign(KSCertificate cert, String target, String password) throws KSException {
		byte[] targetBytes = target.getBytes();
		byte[] signBuf = new byte[targetBytes.length + 4096];
		int len = KSSign.briefSign(signBuf, targetBytes, cert.getPath(), password);
		if (len < 0) {
			if (len == -1001) {
				throw new KSException(-1001);
			}
			throw new KSException(len);
		}
		byte[] signedData = new byte[len];
		System.arraycopy(signBuf, 0, signedData, 0, len);
		return signedData;
	}
	
	@Deprecated
	public static int briefSign(byte[] signedData, byte[] targetData, String certPath, String password) {
		return KSNative.getInstance().BriefByteSign(signedData, targetData, certPath, password.getBytes());
	}
	
    /**
     * 인증서에서 공개키만을 추출한다.
     * 
     * @param certPath
     *            인증서 경로
     * @return 추출된 공개키의 der 데이터. 파일 읽기 실패시 null
     */
	public static byte[] getPubKey(String certPath) throws KSException{
		// A failed file read returns null, but a parse failure in KSX509Util still propagates as
		// KSException.
		byte[] der = null;
		try {
			der = KSUtil.readFile(KSUtil.makeCertFilePath(certPath));
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		KSX509Util x509 = new KSX509Util(der);
		return x509.getSubjectPublicKeyDer();
	}
	
	/**
	 * Unlike the path overload, a parse failure here returns null instead of throwing.
	 */
	public static byte[] getPubKey(byte[] certDer){
		KSX509Util x509 = null;
		try {
			x509 = new KSX509Util(certDer);
		} catch (KSException e) {
			return null;
		}
		return x509.getSubjectPublicKeyDer();
	}
	
	
    /**
     * 보안 키패드로 암호화된 입력값을 복호화한다.
     * 
     * @param emskey
     *            암호화된 입력값
     * @param secure
     *            보안 키
     * @param secuKeyIndex
     *            보안 키 인덱스
     * @return 복호화된 값. 실패시 null
     */
	@Deprecated
	public static String checkTransKey(String emskey, byte[] secure, String secuKeyIndex){
		// A fresh Crypto per call, bound to the given key index. The secure key must be set before
		// decrypting.
		Crypto crypto = new Crypto(secuKeyIndex);
		crypto.setSecureKey(secure);
		return crypto .getDecryptCipherData(emskey);
	}
	
	@Deprecated
	private static String decryptTransKey(String emskey, byte[] secure, String secuKeyIndex){
		Crypto crypto = new Crypto(secuKeyIndex);
		crypto.setSecureKey(secure);
		return crypto .getDecryptCipherData(emskey);
	}
	
	@Deprecated
	public static int koscomBriefSignTransKey(byte[] signedData, byte[] targetData, String certPath, String emskey, byte[] secure, String secuKeyIndex) {
		String password = decryptTransKey(emskey, secure, secuKeyIndex);
		// A failed decryption becomes -3501 before signing. This keeps the int error convention
		// and avoids calling getBytes() on null.
		if (password == null) return -3501;
		return KSNative.getInstance().KoscomByteBriefSign(signedData, targetData, certPath, password.getBytes());
	}
	
	@Deprecated
	public static int koscomCMSSignTransKey(byte[] signedData, byte[] targetData, String certPath, String emskey, byte[] secure, String secuKeyIndex) {
		String password = decryptTransKey(emskey, secure, secuKeyIndex);
		if (password == null) return -3501;
		return KSNative.getInstance().CMSByteSign(signedData, targetData, certPath, password.getBytes());
	}
	
	@Deprecated
	public static int koscomSignTransKey(byte[] signedData, byte[] targetData, String certPath, String emskey, byte[] secure, String secuKeyIndex) {
		String password = decryptTransKey(emskey, secure, secuKeyIndex);
		if (password == null) return -3501;
		return KSNative.getInstance().KoscomByteSign(signedData, targetData, certPath, password.getBytes());
	}
	
}
