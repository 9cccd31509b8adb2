package com.soltato.jcaos.ocsp;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.ocsp.ASN1Request;

import java.io.IOException;

/**
 * OCSP 요청 메시지에 포함되는 요청에 대한 클래스
 * 
 */
public class Request {
	/**
	 * One entry of the request list, with its CertID and optional singleRequestExtensions.
	 */
	ASN1Request requestData;
	Request(ASN1Request requestData) {
		this.requestData = requestData;
	}
	
	Request(byte[] buf) throws IOException {
		this(ASN1Request.getInstance(new ASN1InputStream(buf).readObject()));
	}
	
	/**
	 * Request 객체를 생성합니다.
	 * @param data DER 인코딩된 요청 데이터
	 * @return Request 객체
	 * @throws IOException 입출력 오류 발생 시
	 */
public static Request getInstance(Object data) throws IOException {
		// Accepts DER bytes or an ASN1Request. An existing Request is rejected.
		if(data instanceof byte[])
			return new Request((byte[])data);
		else if(data instanceof ASN1Request) {
			return new Request((ASN1Request)data);
		}
		else
			throw new IllegalArgumentException("unknown object.");
	}

	/**
	 * Request 객체를 생성합니다.
	 * @param data DER 인코딩된 요청 데이터 바이트 배열
	 * @return Request 객체
	 * @throws IOException 입출력 오류 발생 시
	 */
public static Request getInstance(byte[] data) throws IOException {
		return new Request(data);
	}

	/**
	 * DER 인코딩된 요청 데이터를 가져옵니다.
	 * @return 요청 데이터 바이트 배열
	 */
public byte[] getEncoded() {
		return requestData.getDEREncoded();
	}

	/**
	 * 요청 데이터에서 requestExtensions의 확장항목의 OID를 가져옵니다.
	 * @param index 인덱스
	 * @return 확장항목의 OID
	 */
public String getExtnOid(int index){
		// Returns null when there are no extensions. Index bounds are left to getExtensionAt.
		if(requestData.getSingleRequestExtensions() == null)
			return null;
		
		return requestData.getSingleRequestExtensions().getExtensionAt(index).getExtnId().getId();		
	}

	/**
	 * 요청 데이터에 포함된 requestExtensions 확장항목의 개수를 반환합니다.
	 * @return 확장항목의 개수
	 */
public int getExtnSize() {
		// 0 covers both an absent extensions field and an empty one.
		if(requestData.getSingleRequestExtensions() == null)
			return 0;
		
		return requestData.getSingleRequestExtensions().size();
	}

	/**
	 * 요청 데이터의 requestExtensions 확장항목 중 OID가 일치하는 항목값의 OCTET STRING 형식의 값을 가져옵니다.
	 * @param oid 검색할 OID
	 * @return 확장항목값의 OCTET STRING 형식의 값
	 */
public byte[] getExtnValue(String oid) {
		if(requestData.getSingleRequestExtensions() == null)
			return null;
		
		if(requestData.getSingleRequestExtensions().getExtension(new DERObjectIdentifier(oid)) == null)
			return null;
		
		// Returns the extnValue contents, the DER of the value without its OCTET STRING wrapper.
		return requestData.getSingleRequestExtensions().getExtension(new DERObjectIdentifier(oid)).getExtnValue().getOctets();
	}

	/**
	 * 요청 데이터에서 인증서 식별자 CertID 객체를 가져옵니다.
	 * @return 인증서 식별자
	 */
public CertID getReqCert() {
		// A new CertID wrapper is built on each call.
		return new CertID(requestData.getReqCert());
	}
}
