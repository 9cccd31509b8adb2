package com.soltato.jcaos.x509;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERIA5String;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.oid.X509ObjectIdentifiers;
import com.soltato.jcaos.asn1.x509.GeneralName;
import com.soltato.jcaos.asn1.x509.InformationAccess;
import com.soltato.jcaos.exception.ParsingException;

import java.io.IOException;

/**
 * X509에서 InformationAccess Parsing을 위한 클래스입니다.
 * 
 */
public class X509InformationAccess {
	InformationAccess accessDescriptions;

	/**
	 * 생성자입니다.
	 * 
	 * @param accessDescriptions AccessDescription Sequence.
	 */
	X509InformationAccess(InformationAccess accessDescriptions) {
		this.accessDescriptions = accessDescriptions;
	}

	/**
	 * 생성자입니다.
	 * 
	 * @param accessDescriptions AccessDescription Sequence의 DER Encoding 형식 바이트 배열.
	 */
	X509InformationAccess(byte[] accessDescriptions) throws IOException {
		this(InformationAccess.getInstance(new ASN1InputStream(accessDescriptions).readObject()));
	}

	private String getAccessLocation(int idx) throws ParsingException, IOException {
		GeneralName generalName = accessDescriptions.getAccessDescription(idx).getAccessLocation();

		int type = generalName.getTagNo();
		if(type == 1 || type == 2 || type == 6)
			return DERIA5String.getInstance(generalName.getName()).getString();
		else if(type == 4)
			return new X500Principal(generalName.getName().getDERObject().getDEREncoded()).getName();
		else if(type == 8)
			return DERObjectIdentifier.getInstance(generalName.getName()).getId();

		throw new ParsingException("GeneralName ["+generalName.getTagNo()+"] is not works.");
	}

	/**
	 * 객체 형식으로부터 X509InformationAccess 객체를 반환합니다.
	 * 
	 * @param accessDescriptons ASN1Encoding이 가능한 객체
	 * 
	 * @return X509InformationAccess 객체.
	 * 
	 * @throws IOException ASN1 관련 처리 중 IO 오류 발생시.
	 */
	public static X509InformationAccess getInstance(Object accessDescriptons) throws IOException {
		if(accessDescriptons instanceof byte[])
			return new X509InformationAccess((byte[])accessDescriptons);

		if(accessDescriptons instanceof X509InformationAccess)
			return (X509InformationAccess)accessDescriptons;

		if(accessDescriptons instanceof InformationAccess)
			return new X509InformationAccess((InformationAccess)accessDescriptons);

		throw new IllegalArgumentException("unknown object.");
	}

	/**
	 * OID가 CaIssuers인 GeneralName Location을 반환합니다. 
	 * 존재하지 않는 경우에는 null을 반환합니다.
	 * 
	 * @return Value가 CaIssuers인 GeneralName Location.
	 * 
	 * @throws IOException
	 * @throws ParsingException
	 */
	public String getCaIssuers() throws ParsingException, IOException {
		for(int i=0;i<accessDescriptions.size();i++) {
			if(accessDescriptions.getAccessDescription(i).getAccessMethod().equals(X509ObjectIdentifiers.id_ad_caIssuers))
				return getAccessLocation(i);
		}

		return null;
	}

	/**
	 * OID가 caRepository인 GeneralName Location을 반환합니다. 
	 * 존재하지 않는 경우에는 null을 반환합니다.
	 * 
	 * @return Value가 caRepository인 GeneralName Location.
	 * 
	 * @throws IOException
	 * @throws ParsingException
	 */
	public String getCaRepository() throws ParsingException, IOException {
		for(int i=0;i<accessDescriptions.size();i++) {
			if(accessDescriptions.getAccessDescription(i).getAccessMethod().equals(X509ObjectIdentifiers.id_ad_caRepository))
				return getAccessLocation(i);
		}

		return null;
	}

	/**
	 * 현재 InformationAccess의 DER 형식 바이트 배열을 반환합니다.
	 * 
	 * @return InformationAccess의 DER 형식 바이트 배열.
	 */
	public byte[] getEncoded() {
		return accessDescriptions.getDEREncoded();
	}

	/**
	 * OID가 ocsp인 GeneralName Location을 반환합니다. 
	 * 존재하지 않는 경우에는 null을 반환합니다.
	 * 
	 * @return Value가 ocsp인 GeneralName Location.
	 * 
	 * @throws IOException
	 * @throws ParsingException
	 */
	public String getOcsp() throws ParsingException, IOException {
		for(int i=0;i<accessDescriptions.size();i++) {
			if(accessDescriptions.getAccessDescription(i).getAccessMethod().equals(X509ObjectIdentifiers.id_ad_ocsp))
				return getAccessLocation(i);
		}

		return null;
	}

	/**
	 * OID가 timeStamping인 GeneralName Location을 반환합니다. 
	 * 존재하지 않는 경우에는 null을 반환합니다.
	 * 
	 * @return Value가 timeStamping인 GeneralName Location.
	 * 
	 * @throws IOException
	 * @throws ParsingException
	 */
	public String getTimeStamping() throws ParsingException, IOException {
		for(int i=0;i<accessDescriptions.size();i++) {
			if(accessDescriptions.getAccessDescription(i).getAccessMethod().equals(X509ObjectIdentifiers.id_ad_timeStamping))
				return getAccessLocation(i);
		}

		return null;
	}

	@Override
	public String toString() {
		StringBuffer strValue = new StringBuffer();

		try {
			int idx = 1;
			String value = null;

			if((value = getCaIssuers()) != null) {
				strValue.append("["+(idx)+"] accessDescription\n");
				strValue.append(" accessMethod   = CaIssuers\n");
				strValue.append(" accessLocation = "+value+"\n");
				idx++;
			}

			if((value = getOcsp()) != null) {
				strValue.append("["+idx+"] accessDescription\n");
				strValue.append(" accessMethod   = OCSP\n");
				strValue.append(" accessLocation = "+value+"\n");
				idx++;
			}

			if((value = getCaRepository()) != null) {
				strValue.append("["+idx+"] accessDescription\n");
				strValue.append(" accessMethod   = CARepository\n");
				strValue.append(" accessLocation = "+value+"\n");
				idx++;
			}

			if((value = getTimeStamping()) != null) {
				strValue.append("["+idx+"] accessDescription\n");
				strValue.append(" accessMethod   = TimeStamping\n");
				strValue.append(" accessLocation = "+value+"\n");
				idx++;
			}
		} catch(Exception e) {
			strValue.append(e.getMessage()+"\n");
		}

		return strValue.toString();
	}
}
