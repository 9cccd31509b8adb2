package com.soltato.jcaos.ocsp;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ocsp.ASN1OCSPResponse;
import com.soltato.jcaos.asn1.oid.X509ObjectIdentifiers;
import com.soltato.jcaos.DebugLog2;
import com.soltato.jcaos.exception.NotExistSignerCertException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.VerifyException;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;

/**
 * OCSP 응답 메시지에 대한 클래스입니다.
 * 
 */
public class OCSPResponse {

	/**
	 * Wraps the parsed structure. Every accessor reads it directly.
	 */
	ASN1OCSPResponse response;
	boolean debug = false;

	OCSPResponse(ASN1OCSPResponse response) {
		this.response = response;
		this.debug = DebugLog2.isEnabled();
	}
	
	/**
	 * IOException is thrown when buf is not readable DER.
	 */
	OCSPResponse(byte[] buf) throws IOException {
		this(ASN1OCSPResponse.getInstance(new ASN1InputStream(buf).readObject()));
		this.debug = DebugLog2.isEnabled();
	}

	/**
	 * OCSPResponse 객체를 생성합니다.
	 * @param data ASN.1 OCSP 응답 객체 또는 OCSPResponse 객체
	 * @return OCSPResponse 객체
	 */
public static OCSPResponse getInstance(Object data) {
		
		// An existing OCSPResponse is returned itself, not copied.
		if(data instanceof ASN1OCSPResponse) {
			return new OCSPResponse((ASN1OCSPResponse)data);
		}
		else if(data instanceof OCSPResponse) {
			return (OCSPResponse)data;
		}
		else
			throw new IllegalArgumentException("unknown object.");
	}

	/**
	 * OCSPResponse 객체를 생성합니다.
	 * @param data DER 인코딩된 OCSP 응답메시지 바이트 배열
	 * @return OCSPResponse 객체
	 * @throws IOException
	 */
public static OCSPResponse getInstance(byte[] data) throws IOException {
		return new OCSPResponse(data);
	}

	/**
	 * DER 인코딩된 OCSP 응답메시지를 가져옵니다.
	 * @return OCSP 응답메시지 바이트 배열
	 */
public byte[] getEncoded() {
		return response.getDEREncoded();
	}

	/**
	 * Response 객체를 가져옵니다.
	 * responseType이 id-pkix-ocsp-basic일 경우 BasicOCSPResponse 객체를 반환합니다.
	 * @return response.
	 * @throws ParsingException ASN.1 형식 파싱에 문제가 있는 경우
	 * @throws IOException 입출력 오류 발생 시
	 */
public Response getResponse() throws ParsingException, IOException {
		// Non-successful statuses carry no responseBytes. null here means there is no response
		// body, not a parsing error.
		if( response.getResponseBytes() == null )
			return null;
		
		BasicOCSPResponse result;
		
		// Contents of the response OCTET STRING, that is the DER of the BasicOCSPResponse.
		byte[] data = response.getResponseBytes().getResponse().getOctets();

		if(debug) {
			DebugLog2.enter(getClass(), "getResponse");
			DebugLog2.log(DebugLog2.DETAIL, getClass(), "getResponse", "(OUT) Response", data);
			DebugLog2.exit(getClass(), "getResponse");
		}
		
		// Only id-pkix-ocsp-basic is understood. Any other type throws ParsingException.
		if(response.getResponseBytes().getResponseType().equals(X509ObjectIdentifiers.id_pkix_ocsp_basic)) {
			result = new BasicOCSPResponse(data);
		}
		else
			throw new ParsingException("Unknown respponseType.");
		
		return result;
	}

	/**
	 * OCSP 응답 메시지의 응답상태값을 가져옵니다.
	 * @return 응답 상태값
	 */
public int getResponseStatus() {
		if(debug) {
			DebugLog2.enter(getClass(), "getResponseStatus");
			DebugLog2.log(DebugLog2.DETAIL, getClass(), "getResponseStatus", "(OUT) ResponseStatus", Integer.toString(response.getResponseStatus().getValue().intValue()));
			DebugLog2.exit(getClass(), "getResponseStatus");
		}
		// Raw enumerated value, matching the OCSPResponseGenerator status constants, for example 0
		// for successful and 3 for try later.
		return response.getResponseStatus().getValue().intValue();
	}

	/**
	 * ASN1OCSPResponse 객체를 가져옵니다.
	 * @return ASN1OCSPResponse 객체
	 */
public ASN1OCSPResponse toASN1Object() {
		return response;
	}

	/**
	 * OCSPResponse 객체에 대해 서명값을 검증합니다.
	 * Response 객체를 가져와 BasicOCSPResonse이면 BasicOCSPResonse의 서명값을 검증합니다.
	 * @throws ParsingException ASN.1 형식 파싱에 문제가 있는 경우
	 * @throws IOException 입출력 오류 발생 시
	 * @throws VerifyException 서명검증에 실패한 경우
	 * @throws SignatureException 서명 관련 오류 발생 시
	 * @throws InvalidKeyException 키 값 예외 발생 시
	 * @throws InvalidKeySpecException 개인키 스펙이 잘못되었을 경우
	 * @throws NoSuchProviderException  Provider가 형식과 다를 경우
	 * @throws NoSuchAlgorithmException 알고리즘 형식이 잘못된 경우
	 * @throws NotExistSignerCertException 인증서가 없는 경우
	 */
public void verify() throws ParsingException , IOException , VerifyException, SignatureException, InvalidKeyException, InvalidKeySpecException, NoSuchProviderException, NoSuchAlgorithmException, NotExistSignerCertException {
		Response response = getResponse();
		if(response instanceof BasicOCSPResponse) {
			((BasicOCSPResponse)response).verifySignature();
		}		
	}
}
