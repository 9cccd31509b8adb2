package com.soltato.jcaos.ocsp;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.ocsp.ASN1SingleResponse;
import com.soltato.jcaos.exception.ParsingException;

import java.io.IOException;
import java.text.ParseException;
import java.util.Date;

/**
 * OCSP 응답 메시지의 response 필드에 대한 클래스
 * 
 */
public class SingleResponse {
	
	public static boolean controlFlag;
	
	ASN1SingleResponse responseData;
	SingleResponse(ASN1SingleResponse responseData) {
		this.responseData = responseData;
	}
	
	SingleResponse(byte[] buf) throws IOException {
		this(ASN1SingleResponse.getInstance(new ASN1InputStream(buf).readObject()));
	}

	/**
	 * SingleResponse 객체를 생성합니다.
	 * @param data DER 인코딩된 응답 데이터
	 * @return SingleResponse 객체
	 * @throws IOException 입출력 오류 발생 시
	 */
public static SingleResponse getInstance(Object data) throws IOException {
		// byte[] is accepted here too, unlike RevokedInfo.getInstance(Object).
		if(data instanceof byte[])
			return new SingleResponse((byte[])data);
		else if(data instanceof SingleResponse) {
			// Returned itself, not copied.
			return (SingleResponse)data;
		}
		else if(data instanceof ASN1SingleResponse) {
			return new SingleResponse((ASN1SingleResponse)data);
		}
		else
			throw new IllegalArgumentException("unknown object.");
	}

	/**
	 * SingleResponse 객체를 생성합니다.
	 * @param data DER 인코딩된 응답 데이터 바이트 배열
	 * @return SingleResponse 객체
	 * @throws IOException 입출력 오류 발생 시
	 */
public static SingleResponse getInstance(byte[] data) throws IOException {
		return new SingleResponse(data);
	}

	/**
	 * 대상 인증서에 대한 식별자, CertID를 반환합니다.
	 * @return CertID 객체
	 */
public CertID getCertID() {
		return new CertID(responseData.getCertID());
	}

	/**
	 * 대상 인증서에 대한 상태 CertStatus 객체를 가져옵니다.
	 * @return CertStatus 객체
	 */
public CertStatus getCertStat() {
		return CertStatus.getInstance(responseData.getCertStatus());
	}

	/**
	 * 대상 인증서에 대한 상태값을 가져옵니다.
	 * @return 상태값
	 */
public int getCertStatus() {
		CertStatus stat = CertStatus.getInstance(responseData.getCertStatus());
		return stat.getStatus();
	}

	/**
	 * 응답 데이터를 DER 인코딩하여 가져옵니다.
	 * @return DER 인코딩된 응답 데이터 바이트 배열
	 */
public byte[] getEncoded() {
		return responseData.getDEREncoded();
	}

	/**
	 * 응답 데이터에서 singleExtensions의 확장항목의 OID를 가져옵니다.
	 * @param index 인덱스
	 * @return OID 문자열
	 */
public String getExtnOid(int index){
		// Returns null when there are no extensions. Index bounds are left to getExtensionAt.
		if(responseData.getSingleExtensions() == null)
			return null;
		
		return responseData.getSingleExtensions().getExtensionAt(index).getExtnId().getId();		
	}

	/**
	 * 응답 데이터에 포함된 singleExtensions 확장항목의 개수를 반환합니다.
	 * @return 확장항목의 개수
	 */
public int getExtnSize() {
		if(responseData.getSingleExtensions() == null)
			return 0;
		
		return responseData.getSingleExtensions().size();
	}

	/**
	 * 응답 데이터의 singleExtensions 확장항목 중 OID가 일치하는 항목값의 OCTET STRING 형식의 값을 가져옵니다.
	 * @param oid 검색할 OID
	 * @return 확장항목값의 OCTET STRING 형식의 값
	 */
public byte[] getExtnValue(String oid){
		if(responseData.getSingleExtensions() == null)
			return null;
		
		if(responseData.getSingleExtensions().getExtension(new DERObjectIdentifier(oid)) == null)
			return null;
		
		// Returns the extnValue contents without the OCTET STRING wrapper.
		return responseData.getSingleExtensions().getExtension(new DERObjectIdentifier(oid)).getExtnValue().getOctets();
	}

	/**
	 * 차기 OCSP 응답 갱신예정 시간을 가져옵니다.
	 * @return 갱신 예정일시
	 * @throws ParseException 갱신예정일시 형식이 잘못된 경우
	 */
public Date getNextUpdate() throws ParseException {
		// nextUpdate is optional. null means no next update time was given.
		if(responseData.getNextUpdate() == null)
			return null;
		return responseData.getNextUpdate().getDate();
	}

	/**
	 * 인증서가 폐지된 경우 폐지사유를 가져옵니다.
	 * @return 폐지사유
	 * @throws ParsingException 인증서가 현재 폐지상태가 아닌 경우
	 */
public int getRevocationReason() throws ParsingException {
		// Tag 1 of the CertStatus CHOICE is revoked (0 good, 2 unknown). Other statuses throw
		// rather than return -1.
		if(responseData.getCertStatus().getTagNo() != 1)
			throw new ParsingException("The certificate is not revoked.");
		// Can still return -1 for a revoked certificate that has no reason.
		return CertStatus.getInstance(responseData.getCertStatus()).getRevokedInfo().getRevocationReason();
	}

	/**
	 * 인증서가 폐지된 경우 인증서 폐지일시를 가져옵니다.
	 * @return 폐지일시
	 * @throws ParseException 폐지일시의 형식이 잘못된 경우
	 * @throws ParsingException 현재 인증서가 폐지상태가 아닌 경우
	 */
public Date getRevocationTime() throws ParseException, ParsingException {
		if(responseData.getCertStatus().getTagNo() != 1)
			throw new ParsingException("The certificate is not revoked.");
		return CertStatus.getInstance(responseData.getCertStatus()).getRevokedInfo().getRevocationTime();
	}

	/**
	 * 상태 정보 생성시간을 가져옵니다.
	 * @return 생성일시
	 * @throws ParseException 생성일시 형식이 잘못된 경우
	 */
public Date getThisUpdate() throws ParseException {
		// thisUpdate is mandatory, so there is no null check.
		return responseData.getThisUpdate().getDate();
	}

	/**
	 * ASN1SingleResponse 객체를 반환합니다.
	 * @return ASN1SingleResponse 객체
	 */
public ASN1SingleResponse toASN1Object() {
		return responseData;
	}
}
