package com.soltato.jcaos.x509;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.x509.GeneralSubtree;

import java.io.IOException;

/**
 * X509에서 GeneralSubtree Parsing을 위한 클래스입니다.
 * 
 */
public class X509GeneralSubtree {
	GeneralSubtree subtree;

	/**
	 * 생성자입니다.
	 * 
	 * @param subtree 
	 */
	X509GeneralSubtree(GeneralSubtree subtree) {
		this.subtree = subtree;
	}

	/**
	 * 생성자입니다.
	 * 
	 * @param subtree   GeneralSubtree 정보의 DER 형식 바이트 배열.
	 */
	X509GeneralSubtree(byte[] subtree) throws IOException {
		this(GeneralSubtree.getInstance(new ASN1InputStream(subtree).readObject()));
	}

	/**
	 * 객체 형식으로부터 X509GeneralSubtree 객체를 반환합니다.
	 * 
	 * @param subtree ASN1Encoding이 가능한 객체
	 * 
	 * @return X509GeneralSubtree 객체.
	 * 
	 * @throws IOException ASN1 관련 처리 중 IO 오류 발생시.
	 */
	public static X509GeneralSubtree getInstance(Object subtree) throws IOException {
		if(subtree instanceof byte[])
			return new X509GeneralSubtree((byte[])subtree);

		if(subtree instanceof X509GeneralSubtree)
			return (X509GeneralSubtree)subtree;

		if(subtree instanceof GeneralSubtree)
			return new X509GeneralSubtree((GeneralSubtree)subtree);

		throw new IllegalArgumentException("unknown object.");
	}

	/**
	 * DER 형식으로부터 X509GeneralSubtree 객체를 반환합니다.
	 * 
	 * @param subtree GeneralSubtree 정보의 DER 형식 바이트 배열.
	 * 
	 * @return X509GeneralSubtree 객체.
	 * 
	 * @throws IOException ASN1 관련 처리 중 IO 오류 발생시.
	 */
	public static X509GeneralSubtree getInstance(byte[] subtree) throws IOException {
		return new X509GeneralSubtree(subtree);
	}

	/**
	 * 현재 GeneralSubtree의 Base 정보를 반환합니다.
	 * 
	 * @return Base 정보.
	 */
	public X509GeneralName getBase() {
		return new X509GeneralName(subtree.getBase());
	}

	/**
	 * 현재 GeneralSubtree의 DER 형식 바이트 배열을 반환합니다.
	 * 
	 * @return GeneralSubtree의 DER 형식 바이트 배열.
	 */
	public byte[] getEncoded() {
		return subtree.getDEREncoded();
	}

	/**
	 * 현재 GeneralSubtree의 최대수를 반환합니다.
	 * 
	 * @return 현재 GeneralSubtree의 최대수.
	 */
	public int getMaximum() {
		if(subtree.getMaximum() == null)
			return Integer.MAX_VALUE;

		return subtree.getMaximum().getValue().intValue();
	}

	/**
	 * 현재 GeneralSubtree의 최소수를 반환합니다.
	 * 
	 * @return 현재 GeneralSubtree의 최소수.
	 */
	public int getMinimum() {
		return subtree.getMinimum().getValue().intValue();
	}
}
