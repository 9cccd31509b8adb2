package com.soltato.jcaos.x509;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.x509.GeneralSubtrees;
import com.soltato.jcaos.asn1.x509.NameConstraints;

import java.io.IOException;
import java.util.ArrayList;

/**
 * X509에서 NameConstraints Parsing을 위한 클래스입니다.
 * 
 */
public class X509NameConstraints {
	NameConstraints constraints;

	/**
	 * 생성자입니다.
	 * 
	 * @param constraints 
	 */
	X509NameConstraints(NameConstraints constraints) {
		this.constraints = constraints;
	}

	/**
	 * 생성자입니다.
	 * 
	 * @param constraints NameConstraints 정보의 DER 형식 바이트 배열.
	 */
	X509NameConstraints(byte[] constraints) throws IOException {
		this(NameConstraints.getInstance(new ASN1InputStream(constraints).readObject()));
	}

	/**
	 * 객체 형식으로부터 X509NameConstraints 객체를 반환합니다.
	 * 
	 * @param constraints ASN1Encoding이 가능한 객체
	 * 
	 * @return X509NameConstraints 객체.
	 * 
	 * @throws IOException ASN1 관련 처리 중 IO 오류 발생시.
	 */
	public static X509NameConstraints getInstance(Object constraints) throws IOException {
		if(constraints instanceof byte[])
			return new X509NameConstraints((byte[])constraints);

		if(constraints instanceof X509NameConstraints)
			return (X509NameConstraints)constraints;

		if(constraints instanceof NameConstraints)
			return new X509NameConstraints((NameConstraints)constraints);

		throw new IllegalArgumentException("unknown object.");
	}

	/**
	 * DER 형식으로부터 X509NameConstraints 객체를 반환합니다.
	 * 
	 * @param constraints NameConstraints 정보의 DER 형식 바이트 배열.
	 * 
	 * @return X509NameConstraints 객체.
	 * 
	 * @throws IOException ASN1 관련 처리 중 IO 오류 발생시.
	 */
	public static X509NameConstraints getInstance(byte[] constraints) throws IOException {
		return new X509NameConstraints(constraints);
	}

	/**
	 * 현재 NameConstraints의 DER 형식 바이트 배열을 반환합니다.
	 * 
	 * @return NameConstraints의 DER 형식 바이트 배열.
	 */
	public byte[] getEncoded() {
		return constraints.getDEREncoded();
	}

	/**
	 * 현재 NameConstraints의 excludedSubtree 정보를 반환합니다.
	 * excludedSubtree 정보가 존재하지 않는 경우에는 null을 반환합니다.
	 * 
	 * @return 현재 NameConstraints의 excludedSubtree 정보.
	 */
	public ArrayList getExcludedSubtrees() {
		if(constraints.getExcludedSubtrees() == null)
			return null;

		GeneralSubtrees subtree = constraints.getExcludedSubtrees();
		ArrayList subtrees = new ArrayList();
		for(int i=0;i<subtree.size();i++)
			subtrees.add(new X509GeneralSubtree(subtree.get(i)));

		return subtrees;
	}

	/**
	 * 현재 NameConstraints의 permittedSubtree 정보를 반환합니다.
	 * permittedSubtree 정보가 존재하지 않는 경우에는 null을 반환합니다.
	 * 
	 * @return 현재 NameConstraints의 permittedSubtree 정보.
	 */
	public ArrayList getPermittedSubtrees() {
		if(constraints.getPermittedSubtrees() == null)
			return null;

		GeneralSubtrees subtree = constraints.getPermittedSubtrees();
		ArrayList subtrees = new ArrayList();
		for(int i=0;i<subtree.size();i++)
			subtrees.add(new X509GeneralSubtree(subtree.get(i)));

		return subtrees;
	}
}
