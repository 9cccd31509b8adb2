package com.soltato.jcaos.x509;

/**
 * X509에서 KeyUsage Parsing을 위한 클래스입니다.
 * 
 */
public class X509KeyUsage {
	/** 디지털서명 비트. */
	public static final int digitalSignature = 0x0080;
	/** 부인방지 비트. */
	public static final int nonRepudiation = 0x0040;
	/** 키암호화 비트. */
	public static final int keyEncipherment = 0x0020;
	/** 데이터암호화 비트. */
	public static final int dataEncipherment = 0x0010;
	/** 키합의 비트. */
	public static final int keyAgreement = 0x0008;
	/** 인증서에대한전자서명 비트. */
	public static final int keyCertSign = 0x0004;
	/** CRL전자서명 비트. */
	public static final int cRLSign = 0x0002;
	/** 키합의와 함께 사용하는 경우 암호화 전용 비트. */
	public static final int encipherOnly = 0x0001;
	/** 키합의와 함께 사용하는 경우 복호화 전용 비트. */
	public static final int decipherOnly = 0x8000;

	int bits;

	/**
	 * 생성자입니다.
	 * 
	 * @param keybit 지정할 비트.
	 */
	public X509KeyUsage(int keybit) {
		this.bits = keybit;
	}

	/**
	 * 지정한 비트를 포함하고 있는지 여부를 반환합니다.
	 * 
	 * @param bit 포함여부를 검사하고자 하는 비트.
	 * 
	 * @return 지정한 비트의 포함 여부.
	 */
	public boolean is(int bit) {
		return (bit & bits) != 0;
	}

	/**
	 * 현재 Key Usage 정보를 int형으로 반환합니다.
	 * 
	 * @return int형변환 정보.
	 */
	public int toInt() {
		return bits;
	}

	/**
	 * 현재 KeyUsage 정보에 대한 문자열을 반환합니다.
	 * 
	 * @return KeyUsage에 대한 문자열.
	 */
	@Override
	public String toString() {
		StringBuffer strValue = new StringBuffer();

		if(is(this.digitalSignature)) strValue.append("digitalSignature, ");
		if(is(this.nonRepudiation)) strValue.append("nonRepudiation, ");
		if(is(this.keyEncipherment)) strValue.append("keyEncipherment, ");
		if(is(this.dataEncipherment)) strValue.append("dataEncipherment, ");
		if(is(this.keyAgreement)) strValue.append("keyAgreement, ");
		if(is(this.keyCertSign)) strValue.append("keyCertSign, ");
		if(is(this.cRLSign)) strValue.append("cRLSign, ");
		if(is(this.encipherOnly)) strValue.append("encipherOnly, ");
		if(is(this.decipherOnly)) strValue.append("decipherOnly, ");

		if(strValue.length() == 0)
			return "";

		return strValue.substring(0, strValue.length() - 2);
	}
}
