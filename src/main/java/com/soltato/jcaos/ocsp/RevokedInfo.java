package com.soltato.jcaos.ocsp;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ocsp.ASN1RevokedInfo;
import com.soltato.jcaos.DebugLog2;

import java.io.IOException;
import java.text.ParseException;
import java.util.Date;

/**
 * OCSP 응답메시지에서 revokedInfo 필드에 대한 클래스
 * 
 */
public class RevokedInfo {
	ASN1RevokedInfo revokedData;
	boolean debug = false;
	
	RevokedInfo(ASN1RevokedInfo revokedData) {
		this.revokedData = revokedData;
		this.debug = DebugLog2.isEnabled();
	}
	
	RevokedInfo(byte[] buf) throws IOException {
		this(ASN1RevokedInfo.getInstance(new ASN1InputStream(buf).readObject()));
		this.debug = DebugLog2.isEnabled();
	}

	/**
	 * RevokedInfo 객체를 생성합니다.
	 * @param data ASN.1 폐지정보 객체
	 * @return RevokedInfo 객체
	 */
public static RevokedInfo getInstance(Object data) {
		// Byte arrays are handled only by the byte[] overload. A byte[] passed with static type
		// Object throws here.
		if(data instanceof ASN1RevokedInfo) {
			return new RevokedInfo((ASN1RevokedInfo)data);
		}
		else
			throw new IllegalArgumentException("unknown object.");
	}

	/**
	 * RevokedInfo 객체를 생성합니다.
	 * @param data DER 인코딩된 폐지정보 바이트 배열
	 * @return RevokedInfo 객체
	 * @throws IOException 입출력 오류 발생 시
	 */
public static RevokedInfo getInstance(byte[] data) throws IOException {
		return new RevokedInfo(data);
	}

	/**
	 * 폐지정보를 DER 인코딩하여 가져옵니다.
	 * @return 폐지정보 DER 데이터 바이트 배열
	 */
public byte[] getEncoded() {
		return revokedData.getDEREncoded();
	}

	/**
	 * 폐지사유를 가져옵니다.
	 * @return 폐지사유
	 */
public int getRevocationReason() {
		// -1 means the optional reason field is absent. 0 is a real reason, unspecified.
		if(revokedData.getRevocationReason() == null)
			return -1;
		
		if(debug) {
			DebugLog2.enter(getClass(), "getRevocationReason");
			DebugLog2.log(DebugLog2.DETAIL, getClass(), "getRevocationReason", "(OUT) RevocationReason", Integer.toString(revokedData.getRevocationReason().getValue().intValue()));
			DebugLog2.exit(getClass(), "getRevocationReason");
		}
		return revokedData.getRevocationReason().getValue().intValue();
	}

	/**
	 * 폐지일시를 가져옵니다. 
	 * @return 폐지일시
	 * @throws ParseException 폐지일시 형식이 잘못된 경우
	 */
public Date getRevocationTime() throws ParseException {
		// With debug on, a malformed time throws ParseException from the log line before the
		// return.
		if(debug) {
			DebugLog2.enter(getClass(), "getRevocationTime");
			DebugLog2.log(DebugLog2.DETAIL, getClass(), "getRevocationTime", "(OUT) RevocationTime", revokedData.getRevocationTime().getDate().toString());
			DebugLog2.exit(getClass(), "getRevocationTime");
		}
		return revokedData.getRevocationTime().getDate();
	}
}
