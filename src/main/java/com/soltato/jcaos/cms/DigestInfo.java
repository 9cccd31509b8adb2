package com.soltato.jcaos.cms;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.cms.DigestInfoStructure;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.util.ByteUtil;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digest 를 래핑한 클래스 입니다.
 */
public class DigestInfo {

    /**
     * ASN.1 으로 구성된 {@code DigestInfoStructure} 객체가 설정됩니다.
     */
    DigestInfoStructure asn1Digest;

    /**
     * {@code DigestInfo} 객체를 생성합니다.
     * @param body 내부 저장 객체
     */
    DigestInfo(DigestInfoStructure body) {
        this.asn1Digest = body;
    }

    /**
     * {@code DigestInfo} 객체를 생성합니다.
     * @param bytes DER 인코딩 값
     * @throws IOException 입력값이 올바르지 않을 때 발생합니다.
     */
    DigestInfo(byte[] bytes) throws IOException {
        // Only the first ASN.1 object in bytes is decoded.
        this(DigestInfoStructure.getInstance(new ASN1InputStream(bytes).readObject()));
    }

    /**
     * {@code DigestInfo} 객체를 생성합니다.
     * @param object {@code DigestInfoStructure}, 혹은 {@code DigestInfo} 객체를 설정합니다.
     * @throws IOException 입력값이 올바르지 않을 때 발생합니다.
     * @return {@code DigestInfo} 객체
     */
    public static DigestInfo getInstance(Object object) throws IOException {
        // Unlike the other wrappers, byte[] is not handled here. A byte[] whose static type is
        // Object throws IllegalArgumentException; only a byte[]-typed argument reaches
        // getInstance(byte[]). A DigestInfo is returned as is.
        if (object instanceof DigestInfo) {
            return (DigestInfo)object;
        } else if (object instanceof DigestInfoStructure) {
            return new DigestInfo((DigestInfoStructure)object);
        } else {
            throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
        }
    }

    /**
     * {@code DigestInfo} 객체를 생성합니다.
     * @param bytes DER 인코딩 값
     * @throws IOException 입력값이 올바르지 않을 때 발생합니다.
     * @return {@code DigestInfo} 객체
     */
    public static DigestInfo getInstance(byte[] bytes) throws IOException {
        return new DigestInfo(bytes);
    }

    /**
     * 다이제스트 값을 비교합니다.
     * @param data 원문
     * @return 다이제스트 값의 논리값
     * @throws NoSuchAlgorithmException 다이제스트 알고리즘을 사용할 수 없는 경우
     */
    public boolean checkDigest(byte[] data) throws NoSuchAlgorithmException {
        MessageDigest digest;

        // The algorithm name comes from the structure and goes to the default provider lookup. A
        // name no registered provider knows throws NoSuchAlgorithmException.
        digest = MessageDigest.getInstance(getDigestAlgorithm());
        // The digest of the whole data is compared with the stored digest, and any difference
        // reported by ByteUtil.equals returns false.
        if (!ByteUtil.equals(digest.digest(data), getDigest())) {
            return false;
        }
        return true;
    }

    /**
     * 다이제스트 값을 반환합니다.
     * @return 다이제스트 값
     */
    public byte[] getDigest() {
        return asn1Digest.getDigest().getOctets();
    }

    /**
     * 다이제스트 알고리즘을 반환합니다.
     * @return 다이제스트 알고리즘
     */
    public String getDigestAlgorithm() {
        return asn1Digest.getDigestAlgorithm().getString();
    }

    /**
     * DER 인코딩 값을 반환합니다.
     * @return DER 인코딩 값
     */
    public byte[] getEncoded() {
        return asn1Digest.getDEREncoded();
    }

    /**
     * CMS 구성요소를 내부적으로 관리하는 {@code DigestInfoStructure} 객체를 반환합니다.
     * @return {@code DigestInfoStructure} 객체
     */
    public DigestInfoStructure toASN1Object() {
        return asn1Digest;
    }
}
