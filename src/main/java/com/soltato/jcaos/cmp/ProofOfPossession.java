package com.soltato.jcaos.cmp;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.crmf.ProofOfPossessionStructure;

import java.io.IOException;

/**
 * ProofOfPossession 객체에 대한 클래스 입니다.
 */
public class ProofOfPossession {
    /**
     * ProofOfPossession를 구성하는 ASN.1 DERObject body를 저장할 내부 변수입니다.
     */
    ProofOfPossessionStructure body;

    /**
     * 인스턴스를 생성합니다.
     * @param body    ProofOfPossession를 구성하는 ASN.1 DERObject body
     */
    ProofOfPossession(ProofOfPossessionStructure body) {
        this.body = body;
    }

    /**
     * 인스턴스를 생성합니다.
     * @param bytes   ProofOfPossession 를 구성하는 DER 인코딩 값
     * @throws IOException    DER 디코딩 과정에서 문제가 있는 경우 발생합니다.
     */
    ProofOfPossession(byte[] bytes) throws IOException {
        // Only the first ASN.1 object in bytes is decoded.
        this(ProofOfPossessionStructure.getInstance(new ASN1InputStream(bytes).readObject()));
    }

    /**
     * {@code ProofOfPossession} 객체를 생성합니다.
     * @param object {@code ProofOfPossessionStructure}, 혹은 {@code byte[]} 객체를 설정합니다.
     * @see    ProofOfPossessionStructure
     * @return {@code ProofOfPossession} 객체
     * @throws IOException    DER 디코딩 과정에서 문제가 있는 경우 발생합니다.
     * @exception IllegalArgumentException 지원하지 않는 오브젝트를 전달한 경우 발생합니다.
     */
    public static ProofOfPossession getInstance(Object object) throws IOException {
        // null matches neither branch and ends in IllegalArgumentException.
        if (object instanceof byte[]) {
            return new ProofOfPossession((byte[])object);
        } else if (object instanceof ProofOfPossessionStructure) {
            return new ProofOfPossession((ProofOfPossessionStructure)object);
        } else {
            throw new IllegalArgumentException("unknown object.");
        }
    }

    /**
     * DER 인코딩 값을 반환합니다.
     * @return DER 인코딩 값
     */
    public byte[] getEncoded() {
        return body.getDEREncoded();
    }

    /**
     * PopoType을 반환합니다.
     * @return PopoType
     */
    public PopoType getType() {
        // Only choice tag 1 is read as a subsequent message value, and every other tag returns
        // null. The integer goes to valueOf unchecked, so values other than 0 and 1 give a
        // PopoType whose toString is empty.
        if (body.getTagNo() == 1) {
            return PopoType.valueOf(body.getSubsequentMessage().getValue().intValue());
        }
        return null;
    }
}
