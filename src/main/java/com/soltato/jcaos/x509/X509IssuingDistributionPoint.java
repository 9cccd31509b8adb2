package com.soltato.jcaos.x509;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.x509.GeneralNames;
import com.soltato.jcaos.asn1.x509.IssuingDistributionPoint;
import com.soltato.jcaos.exception.ParsingException;

import java.io.IOException;
import java.util.ArrayList;

/**
 * X509에서 IssuingDistributionPoint Parsing을 위한 클래스입니다.
 * 
 */
public class X509IssuingDistributionPoint {
	IssuingDistributionPoint issuingPoint;
	byte[] encodedBytes;

	/**
	 * 생성자입니다.
	 * 
	 * @param issuingPoint 
	 */
	X509IssuingDistributionPoint(IssuingDistributionPoint issuingPoint) {
		this.issuingPoint = issuingPoint;
	}

	/**
	 * 생성자입니다.
	 * 
	 * @param issuingPoint IssuingDistributionPoint 정보의 DER 형식 바이트 배열.
	 */
	X509IssuingDistributionPoint(byte[] issuingPoint) throws IOException {
		this(IssuingDistributionPoint.getInstance(new ASN1InputStream(issuingPoint).readObject()));
	}

	/**
	 * 객체 형식으로부터 X509IssuingDistributionPoint 객체를 반환합니다.
	 * 
	 * @param issuingPoint ASN1Encoding이 가능한 객체
	 * 
	 * @return X509IssuingDistributionPoint 객체.
	 * 
	 * @throws IOException ASN1 관련 처리 중 IO 오류 발생시.
	 */
	public static X509IssuingDistributionPoint getInstance(Object issuingPoint) throws IOException {
		if(issuingPoint instanceof byte[])
			return new X509IssuingDistributionPoint((byte[])issuingPoint);

		if(issuingPoint instanceof X509IssuingDistributionPoint)
			return (X509IssuingDistributionPoint)issuingPoint;

		if(issuingPoint instanceof IssuingDistributionPoint)
			return new X509IssuingDistributionPoint((IssuingDistributionPoint)issuingPoint);

		throw new IllegalArgumentException("unknown object.");
	}

	/**
	 * DER 형식으로부터 X509IssuingDistributionPoint 객체를 반환합니다.
	 * 
	 * @param issuingPoint IssuingDistributionPoint 정보의 DER 형식 바이트 배열.
	 * 
	 * @return X509IssuingDistributionPoint 객체.
	 * 
	 * @throws IOException ASN1 관련 처리 중 IO 오류 발생시.
	 */
	public static X509IssuingDistributionPoint getInstance(byte[] issuingPoint) throws IOException {
		return new X509IssuingDistributionPoint(issuingPoint);
	}

	/**
	 * 현재 IssuingDistributionPoint의 distribution point를 반환합니다. 
	 * distribution point가 존재하지 않는 경우에는 null을 반환합니다.
	 * 
	 * @return CRL을 얻을 수 있는 ArrayList.
	 * 
	 * @throws IOException ASN1 관련 처리 중 IO 오류 발생시.
	 * @throws ParsingException 형식 오류 발생시.
	 */
	public ArrayList getDistributionPoint() throws IOException, ParsingException {
		if(issuingPoint.getDistributionPoint() != null) {
			if(!(issuingPoint.getDistributionPoint().getName() instanceof GeneralNames))
				throw new ParsingException("The nameRelativeToCRLIssuer is not works.");

			ArrayList nlist = new ArrayList();
			GeneralNames gns = GeneralNames.getInstance(new ASN1InputStream(issuingPoint.getDistributionPoint().getName().getDERObject().getDEREncoded()).readObject());
			for(int i=0;i<gns.size();i++)
				nlist.add(new X509GeneralName(gns.get(i)));

			return nlist;
		}

		return null;
	}

	/**
	 * 현재 IssuingDistributionPoint의 DER 형식 바이트 배열을 반환합니다.
	 * 
	 * @return IssuingDistributionPoint의 DER 형식 바이트 배열.
	 */
	public byte[] getEncoded() {
		return issuingPoint.getDEREncoded();
	}

	/**
	 * 현재 IssuingDistributionPoint의 indirectCRL을 반환합니다.
	 * 
	 * @return indirectCRL 존재 유무.
	 */
	public boolean getIndirectCRL() {
		return issuingPoint.getIndirectCRL().isTrue();
	}

	/**
	 * 현재 IssuingDistributionPoint의 AttributeCerts 존재 유무를 반환합니다.
	 * 
	 * @return AttributeCerts 존재 유무.
	 */
	public boolean getOnlyContainsAttributeCerts() {
		return issuingPoint.getOnlyContainsAttributeCerts().isTrue();
	}

	/**
	 * 현재 IssuingDistributionPoint의 CACerts 존재 유무를 반환합니다.
	 * 
	 * @return CACerts 존재 유무.
	 */
	public boolean getOnlyContainsCACerts() {
		return issuingPoint.getOnlyContainsCACerts().isTrue();
	}

	/**
	 * 현재 IssuingDistributionPoint의 UserCerts 존재 유무를 반환합니다.
	 * 
	 * @return UserCerts 존재 유무.
	 */
	public boolean getOnlyContainsUserCerts() {
		return issuingPoint.getOnlyContainsUserCerts().isTrue();
	}

	/**
	 * 현재 IssuingDistributionPoint의 onlySomeReasons을 반환합니다.
	 * Reason 플래그가 존재하지 않는 경우에는 null을 반환합니다.
	 * 
	 * @return 9개로된 Reason 플래그.
	 */
	public boolean[] getOnlySomeReasons() {
		if(issuingPoint.getOnlySomeReasons() == null)
			return null;

		boolean[] bitValue = new boolean[9];

		byte[] bytes = issuingPoint.getOnlySomeReasons().getBytes();
		if((bytes[0] & 0x80) == 0x80) bitValue[0] = true; else bitValue[0] = false;
		if((bytes[0] & 0x40) == 0x40) bitValue[1] = true; else bitValue[1] = false;
		if((bytes[0] & 0x20) == 0x20) bitValue[2] = true; else bitValue[2] = false;
		if((bytes[0] & 0x10) == 0x10) bitValue[3] = true; else bitValue[3] = false;
		if((bytes[0] & 0x08) == 0x08) bitValue[4] = true; else bitValue[4] = false;
		if((bytes[0] & 0x04) == 0x04) bitValue[5] = true; else bitValue[5] = false;
		if((bytes[0] & 0x02) == 0x02) bitValue[6] = true; else bitValue[6] = false;
		if((bytes[0] & 0x01) == 0x01) bitValue[7] = true; else bitValue[7] = false;

		if(bytes.length == 1) {
			bitValue[8] = false;
			return bitValue;
		}

		if((bytes[1] & 0x80) == 0x80) bitValue[8] = true; else bitValue[8] = false;
		return bitValue;
	}
}
