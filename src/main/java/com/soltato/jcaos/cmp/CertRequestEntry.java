package com.soltato.jcaos.cmp;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.crmf.CertRequestEntryStructure;

import java.io.IOException;

/**
 * CertRequestEntry 객체에 대한 클래스 입니다.
 */
public class CertRequestEntry {
    /**
     * CertRequestEntry를 구성하는 ASN.1 DERObject body를 저장할 내부 변수입니다.
     */
    CertRequestEntryStructure body;

    /**
     * {@code CertRequestEntry} 객체를 생성하는 목적으로 사용됩니다.
     * @param body    CertRequestEntry를 구성하는 ASN.1 DERObject body
     */
    CertRequestEntry(CertRequestEntryStructure body) {
        this.body = body;
    }

    /**
     * {@code CertRequestEntry} 객체를 생성하는 목적으로 사용됩니다.
     * @param bytes   CertRequestEntry 를 구성하는 DER 인코딩 값
     * @throws IOException    DER 인코딩 과정에서 문제가 있는 경우 발생합니다.
     */
    CertRequestEntry(byte[] bytes) throws IOException {
        // Only the first ASN.1 object in bytes is decoded.
        this(CertRequestEntryStructure.getInstance(new ASN1InputStream(bytes).readObject()));
    }

    /**
     * {@code CertRequestEntry} 객체를 생성합니다.
     * @param object {@code CertRequestEntryStructure}, 혹은 {@code byte[]} 객체를 설정합니다.
     * @see    CertRequestEntryStructure
     * @return {@code CertRequestEntry} 객체
     * @throws IOException    DER 인코딩 과정에서 문제가 있는 경우 발생합니다.
     * @exception IllegalArgumentException 지원하지 않는 오브젝트를 전달한 경우 발생합니다.
     */
    public static CertRequestEntry getInstance(Object object) throws IOException {
        // null matches neither branch and ends in IllegalArgumentException.
        if (object instanceof byte[]) {
            return new CertRequestEntry((byte[])object);
        } else if (object instanceof CertRequestEntryStructure) {
            return new CertRequestEntry((CertRequestEntryStructure)object);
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
     * 공개키정보를 반환합니다.
     * @return 공개키정보
     * @throws IOException    DER 인코딩 과정에서 문제가 있는 경우 발생합니다.
     */
    public CertifiedKeyInfo getTemplate() throws IOException {
        // The certified key info is optional, and null is returned when it is absent, so callers
        // must check before use. Each call builds a new wrapper over the same structure.
        if (body.getCertifiedKeyInfo() != null) {
            return CertifiedKeyInfo.getInstance(body.getCertifiedKeyInfo());
        }
        return null;
    }

    /**
     * ProofOfPossession 를 반환합니다.
     * @return ProofOfPossession
     * @throws IOException    DER 인코딩 과정에서 문제가 있는 경우 발생합니다.
     */
    public ProofOfPossession getPopo() throws IOException {
        // The proof of possession is optional as well. When absent it returns null, and each call
        // builds a new ProofOfPossession.
        if (body.getProofOfPossession() != null) {
            return ProofOfPossession.getInstance(body.getProofOfPossession());
        }
        return null;
    }
}
