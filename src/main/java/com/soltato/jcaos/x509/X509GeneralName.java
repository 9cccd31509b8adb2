package com.soltato.jcaos.x509;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERIA5String;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.x509.DirectoryName;
import com.soltato.jcaos.asn1.x509.GeneralName;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.util.encoders.Hex;
import com.soltato.jcaos.vid.IdentifyData;
import com.soltato.jcaos.vid.VID;

import java.io.IOException;

/**
 * X509에서 GeneralName Parsing을 위한 클래스입니다.
 * 
 */
public class X509GeneralName {
	/** RFC822 name 타입입니다. */
	public static final int TYPE_RFC822_NAME = 1;
	/** DNS name 타입입니다. */
	public static final int TYPE_DNS_NAME = 2;
	/** Other name 타입입니다. */
	public static final int TYPE_OTHER_NAME = 0;
	/** X400 address 타입입니다. */
	public static final int TYPE_X400_ADDRESS = 3;
	/** Directory name 타입입니다. */
	public static final int TYPE_DIRECTORY_NAME = 4;
	/** EDI party name 타입입니다. */
	public static final int TYPE_EDI_PARTY_NAME = 5;
	/** URI name 타입입니다. */
	public static final int TYPE_UNIFORM_RESOURCE_IDENTIFIER = 6;
	/** IP address 타입입니다. */
	public static final int TYPE_IP_ADDRESS = 7;
	/** Registered identifier 타입입니다. */
	public static final int TYPE_REGISTERED_ID = 8;

	GeneralName generalName;

	/**
	 * 생성자입니다.
	 * 
	 * @param generalName 
	 */
	X509GeneralName(GeneralName generalName) {
		this.generalName = generalName;
	}

	/**
	 * 생성자입니다.
	 * 
	 * @param dirName 
	 */
	X509GeneralName(X500Principal dirName) {
		this.generalName = new GeneralName(new DirectoryName(dirName.toASN1Object()));
	}

	/**
	 * 생성자입니다.
	 * 
	 * @param generalName DER 형식 바이트 배열.
	 */
	X509GeneralName(byte[] generalName) throws IOException {
		this(GeneralName.getInstance(new ASN1InputStream(generalName).readObject()));
	}

	/**
	 * X500Principal로부터 X509GeneralName 객체를 반환합니다.
	 * 
	 * @param dirName directory name
	 * 
	 * @return X509GeneralName 객체.
	 * 
	 * @throws IOException ASN1 관련 처리 중 IO 오류 발생시.
	 */
	public static X509GeneralName getInstance(X500Principal dirName) throws IOException {
		return new X509GeneralName(dirName);
	}

	/**
	 * 객체 형식으로부터 X509GeneralName 객체를 반환합니다.
	 * 
	 * @param generalName ASN1Encoding이 가능한 객체
	 * 
	 * @return X509GeneralName 객체.
	 * 
	 * @throws IOException ASN1 관련 처리 중 IO 오류 발생시.
	 */
	public static X509GeneralName getInstance(Object generalName) throws IOException {
		if(generalName instanceof byte[])
			return new X509GeneralName((byte[])generalName);

		if(generalName instanceof X509GeneralName)
			return (X509GeneralName)generalName;

		if(generalName instanceof GeneralName)
			return new X509GeneralName((GeneralName)generalName);

		if(generalName instanceof X500Principal)
			return new X509GeneralName((X500Principal)generalName);

		throw new IllegalArgumentException("unknown object.");
	}

	/**
	 * DER 형식으로부터 X509GeneralName 객체를 반환합니다.
	 * 
	 * @param generalName GeneralName 정보의 DER 형식 바이트 배열.
	 * 
	 * @return X509GeneralName 객체.
	 * 
	 * @throws IOException ASN1 관련 처리 중 IO 오류 발생시.
	 */
	public static X509GeneralName getInstance(byte[] generalName) throws IOException {
		return new X509GeneralName(generalName);
	}

	/**
	 * 현재 GeneralName의 directory name을 반환합니다.
	 * 
	 * @return directory name의 X500Principal 객체.
	 * 
	 * @throws IOException ASN1 관련 처리 중 IO 오류 발생시.
	 * @throws ParsingException 형식 오류 발생시.
	 */
	public X500Principal getDirectoryName() throws ParsingException, IOException {
		return new X500Principal(generalName.getName().getDERObject().getDEREncoded());
	}

	/**
	 * 현재 GeneralName의 DER 형식 바이트 배열을 반환합니다.
	 * 
	 * @return GeneralName의 DER 형식 바이트 배열.
	 */
	public byte[] getEncoded() {
		return generalName.getDEREncoded();
	}

	/**
	 * 현재 GeneralName에서 other name 객체를 반환합니다.
	 * 
	 * @return 현재 GeneralName 인스턴스의 X509OtherName 객체.
	 * 
	 * @throws IllegalArgumentException 현재 GeneralName이 OtherName 타입이 아닌 경우.
	 * @throws IOException ASN1 관련 처리 중 IO 오류 발생시.
	 */
	public X509OtherName getOtherName() throws IllegalArgumentException, IOException {
		if(getType() != X509GeneralName.TYPE_OTHER_NAME)
			throw new IllegalArgumentException("The generalName is not OtherName");

		return new X509OtherName(generalName.getName().getDERObject().getDEREncoded());
	}

	/**
	 * 현재 GeneralName에 대한 문자열을 반환합니다.
	 * 
	 * @return 문자열
	 * 
	 * @throws ParsingException 형식 오류 발생시.
	 * @throws IOException ASN1 처리 중 오류 발생시.
	 */
	public String getStringName() throws ParsingException, IOException {
		int type = getType();
		String ret = "";

		if(type == 0) {
			X509OtherName other = new X509OtherName(generalName.getName().getDERObject().getDEREncoded());

			if(other.getIdentifyData() != null) {
				IdentifyData id = other.getIdentifyData();
				ret = "identifyData : realName=" + id.getRealName();
				Object _vid = id.getVid();
				if(_vid != null) {
					VID vid = VID.getInstance(_vid);
					if(vid != null)
						ret+= ", vid("+vid.getHashAlg()+")="+new String(Hex.encode(vid.getVirtualID()));
				}
			} else {
				other.getTypeId();
				ret = new String(Hex.encode(other.getValue()));
			}

			return ret;
		}

		if(type == 1 || type == 2 || type == 6)
			return DERIA5String.getInstance(generalName.getName()).getString();
		else if(type == 4)
			return getDirectoryName().getName();
		else if(type == 8)
			return DERObjectIdentifier.getInstance(generalName.getName()).getId();

		throw new ParsingException("The generalName("+getType()+") is not workds.");
	}

	/**
	 * 현재 GeneralName의 타입을 반환합니다.
	 * 
	 * @return GeneralName의 타입.
	 */
	public int getType() {
		return generalName.getTagNo();
	}

	/**
	 * 현재 GeneralName의 uniform resource identifier을 반환합니다.
	 * 
	 * @return uniform resource identifier
	 */
	public String getUniformResourceIdentifier() {
		return DERIA5String.getInstance(generalName.getName()).getString();
	}

	/**
	 * 현재 GeneralName의 ASN1Object를 반환합니다.
	 * 
	 * @return GeneralName 객체.
	 */
	public GeneralName toASN1Object() {
		return generalName;
	}

	/**
	 * 현재 GeneralName의 문자열을 반환합니다.
	 * 
	 * @return GeneralName의 문자열.
	 */
	@Override
	public String toString() {
		String ret;

		switch(getType()) {
			case X509GeneralName.TYPE_RFC822_NAME: ret = "[RFC822Name] "; break;
			case X509GeneralName.TYPE_DNS_NAME: ret = "[DNSName] "; break;
			case X509GeneralName.TYPE_X400_ADDRESS: ret = "[X400Address] "; break;
			case X509GeneralName.TYPE_DIRECTORY_NAME: ret = "[DirectoryName] "; break;
			case X509GeneralName.TYPE_EDI_PARTY_NAME: ret = "[EDIPartyName] "; break;
			case X509GeneralName.TYPE_UNIFORM_RESOURCE_IDENTIFIER: ret = "[URI] "; break;
			case X509GeneralName.TYPE_IP_ADDRESS: ret = "[IPAddress] "; break;
			case X509GeneralName.TYPE_REGISTERED_ID: ret = "[RegisteredID] "; break;
			case X509GeneralName.TYPE_OTHER_NAME: ret = "[OtherName]\n"; break;
			default: ret = "";
		}

		try {
			ret+= getStringName();
		} catch(Exception e) {
			ret+= e.getMessage()+"\n";
		}

		return ret;
	}
}
