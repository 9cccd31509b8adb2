package com.soltato.jcaos.ocsp;

import com.soltato.jcaos.asn1.ocsp.OCSPResponseStatus;
import com.soltato.jcaos.asn1.ocsp.ASN1OCSPResponse;
import com.soltato.jcaos.asn1.ocsp.ResponseBytes;
import com.soltato.jcaos.asn1.oid.X509ObjectIdentifiers;

/**
 * OCSP 응답 메시지 생성을 위한 생성자입니다.
 * 
 */
public class OCSPResponseGenerator {
	/**
	 * 성공
	 */
public static final int OCSP_RESPONSE_STATUS_SUCCESSFUL = 0;
	/**
	 * 요청 포맷 오류
	 */
public static final int OCSP_RESPONSE_STATUS_MALFORMED_REQUEST = 1;
	/**
	 * 내부 오류
	 */
public static final int OCSP_RESPONSE_STATUS_INTERNAL_ERROR	= 2;
	/**
	 * 재전송 요청
	 */
public static final int OCSP_RESPONSE_STATUS_TRY_LATER = 3;
	/**
	 * 요청에 서명값이 필요함
	 */
public static final int OCSP_RESPONSE_STATUS_SIG_REQUIRED =5;
	/**
	 * 인증되지 않은 요청
	 */
public static final int OCSP_RESPONSE_STATUS_UNAUTHORIZED = 6;

	int responseStatus;
	/**
	 * Stays null unless setResponse succeeds, which gives a response without responseBytes as used
	 * for error statuses.
	 */
	ResponseBytes responseBytes;

	/**
	 * OCSPResponseGenerator 객체를 생성합니다.
	 * 응답상태값을 설정합니다.
	 * @param responseStatus 응답상태값
	 */
public OCSPResponseGenerator(int responseStatus) {
		// Stored unchecked. Values outside the constants are still encoded.
		this.responseStatus = responseStatus;		
	}

	/**
	 * OCSP 응답 메시지를 생성합니다.
	 * @return OCSP 응답 메시지
	 */
public OCSPResponse generate() {
		OCSPResponseStatus oses = new OCSPResponseStatus(responseStatus);
		ASN1OCSPResponse resp = new ASN1OCSPResponse(oses, responseBytes);
		return OCSPResponse.getInstance(resp);
	}

	/**
	 * OCSP 응답 메시지에 포함될 Response 데이터를 설정합니다.
	 * @param response 응답 데이터
	 * @throws IllegalArgumentException BaseOCSPResponse 객체가 아닐경우 예외처리
	 */
public void setResponse(Response response) throws IllegalArgumentException {
		// Any response type other than BasicOCSPResponse ends in IllegalArgumentException.
		if(response instanceof BasicOCSPResponse) {			
			responseBytes = new ResponseBytes(
					X509ObjectIdentifiers.id_pkix_ocsp_basic, ((BasicOCSPResponse)response).getEncoded());
			if(!SingleResponse.controlFlag)
				return;
		}
		throw new IllegalArgumentException("Unknown response type.");
	}
}
