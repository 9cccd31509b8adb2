package com.soltato.jcaos.ocsp;

import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.ocsp.ASN1CertStatus;
import com.soltato.jcaos.asn1.ocsp.ASN1RevokedInfo;
import com.soltato.jcaos.asn1.ocsp.ASN1SingleResponse;
import com.soltato.jcaos.asn1.x509.CRLReason;
import com.soltato.jcaos.asn1.x509.Extension;
import com.soltato.jcaos.asn1.x509.Extensions;

import java.io.IOException;
import java.util.Date;

/**
 * OCSP 응답 메시지의 response 필드 생성을 위한 클래스입니다.
 * 
 */
public class SingleResponseGenerator {
	
	/**
	 * Passed to ASN1SingleResponse unchecked. It must be set before generate.
	 */
	Date thisUpdate;
	Date nextUpdate;
	ASN1EncodableVector extensions;
	/**
	 * 검증대상 인증서 식별자
	 */
CertID certId;	
	/**
	 * 대상인증서 상태
	 */
int certStatus = -1;
	/**
	 * 인증서 폐지시간(폐지상태일 경우)
	 */
Date revocationTime;
	/**
	 * 폐지사유(폐지상태일 경우)
	 */
int revocationReason = -1;

	/**
	 * 코드 없음
	 */
public static final int REVOCATION_REASON_UNSPECIFIED = 0;
	/**
	 * 개인키 분실
	 */
public static final int REVOCATION_REASON_KEY_COMPROMISE = 1;
	/**
	 * CA 개인키 분실
	 */
public static final int REVOCATION_REASON_CA_COMPROMISE = 2;
	/**
	 * 소속 변경
	 */
public static final int REVOCATION_REASON_AFFILIATION_CHANGED = 3;
	/**
	 * 대체 인증서 폐지
	 */
public static final int REVOCATION_REASON_SUPERSEDED = 4;
	/**
	 * 사용 중단
	 */
public static final int REVOCATION_REASON_CESSATION_OF_OPERATION = 5;
	/**
	 * 사용 보류(전자서명의 경우 사용 않음)
	 */
public static final int REVOCATION_REASON_CERTIFICATE_HOLD = 6;
	/**
	 * CRL(Certificate Revocation List)에서 삭제
	 */
public static final int REVOCATION_REASON_REMOVE_FROM_CRL = 8;
	/**
	 * 권한이 없음
	 */
public static final int REVOCATION_REASON_PRIVILIEGE_WITH_DRAWN = 9;
	/**
	 * AA(Attribute Authority)의 개인키 분실
	 */
public static final int REVOCATION_REASON_AA_COMPROMISE = 10;		
	
	/**
	 * 인증서 정상 상태를 나타냄
	 */
public static final int CERT_STATUS_GOOD = 0;
	/**
	 * 인증서 폐지 상태를 나타냄 
	 */
public static final int CERT_STATUS_REVOKED = 1;
	/**
	 * 인증서가 유효하지 않거나 Responder가 인식하지 못함
	 */
public static final int CERT_STATUS_UNKNOWN = 2;
	
	/**
	 * 응답 메시지 개별 확장요소가 추가됩니다.
	 * @param oid oid 문자열
	 * @param critical critical 여부
	 * @param value octetString으로 변환하려는 데이터
	 */
public void addExtension(String oid, boolean critical, byte[] value) {
		// Extensions keep the order in which they were added.
		if(extensions == null)
			extensions = new ASN1EncodableVector();
		
		Extension e = new Extension(oid, critical, value);
		extensions.add(e);
	}

	/**
	 * SingleResponse 객체를 생성합니다.
	 * @return SingleResponse 객체
	 * @throws IOException 입출력 오류 발생 시
	 */
public SingleResponse generate() throws IOException{
		ASN1CertStatus cs = null;
		// Only 0 and 2 are encoded from the number alone. Any other value, including the initial
		// -1, becomes revoked, built from setRevokedInto values. Without that call, the time is
		// null and the reason is -1.
		if(certStatus == SingleResponseGenerator.CERT_STATUS_GOOD ||
				certStatus == SingleResponseGenerator.CERT_STATUS_UNKNOWN)
			cs = new ASN1CertStatus(certStatus);
		else
			cs = new ASN1CertStatus(new ASN1RevokedInfo(revocationTime, new CRLReason(revocationReason)));
		
		Extensions se = null;
		// Without added extensions, null is passed and no singleExtensions are built.
		if(extensions != null)
			se = new Extensions(new DERSequence(extensions));
		
		// certId must be set first. A null certId throws NullPointerException here.
		ASN1SingleResponse result = new ASN1SingleResponse(certId.toASN1Object(), cs, thisUpdate,
				nextUpdate, se);
		return SingleResponse.getInstance(result);		
	}

	/**
	 * 인증서 식별자를 설정합니다.
	 * @param certId 인증서 식별자
	 */
public void setCertID(CertID certId) {
		this.certId = certId;
	}

	/**
	 * 인증서 상태를 설정합니다.
	 * @param certStatus 인증서 상태
	 */
public void setCertStatus(int certStatus) {
		this.certStatus = certStatus;
	}

	/**
	 * 차기 OCSP 응답 갱신예정 시간을 설정합니다.
	 * @param date 차기 OCSP 갱신예정일시
	 */
public void setNextUpdate(Date date) {
		this.nextUpdate = date;		
	}

	/**
	 * 인증서 폐지시 일시와 폐지 사유를 설정합니다.
	 * @param revocationTime 인증서 폐지일시
	 * @param revocationReason 인증서 폐지사유
	 */
public void setRevokedInto(Date revocationTime, int revocationReason) {
		// Read only when the status is neither good nor unknown.
		this.revocationTime = revocationTime;
		this.revocationReason = revocationReason;
	}

	/**
	 * 상태 정보 생성 시간을 설정합니다.
	 * @param date 생성일시
	 */
public void setThisUpdate(Date date) {
		this.thisUpdate = date;
	}
	
}
