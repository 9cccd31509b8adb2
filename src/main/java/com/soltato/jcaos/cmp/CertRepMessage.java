package com.soltato.jcaos.cmp;

import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.cmp.CMPCertificateStructure;
import com.soltato.jcaos.asn1.cmp.CertRepMessageStructure;
import com.soltato.jcaos.x509.X509CertPath;

import java.io.IOException;
import java.util.ArrayList;

/**
 * CMP 메시지의 CertRepMessage 객체를 구현하기 위한 클래스입니다.
 */
public class CertRepMessage implements PKIBody {
    /**
     * CertRepMessage를 구성하는 ASN.1 DERObject body를 저장할 내부 변수입니다.
     */
    CertRepMessageStructure body;

    /**
     * {@code CertRepMessage} 객체를 생성하는 목적으로 사용됩니다.
     * @param body    CertRepMessage를 구성하는 ASN.1 DERObject body
     */
    CertRepMessage(CertRepMessageStructure body) {
        this.body = body;
    }

    /**
     * {@code CertRepMessage} 객체를 생성하는 목적으로 사용됩니다.
     * @param bytes   CertRepMessage 를 구성하는 DER 인코딩 값
     * @throws IOException    DER 인코딩 과정에서 문제가 있는 경우 발생합니다.
     */
    CertRepMessage(byte[] bytes) throws IOException {
        // Only the first ASN.1 object in bytes is read. The structure's getInstance decides
        // whether it is a valid CertRepMessage.
        this(CertRepMessageStructure.getInstance(new ASN1InputStream(bytes).readObject()));
    }

    /**
     * {@code CertRepMessage} 객체를 생성합니다.
     * @param object {@code CertRepMessageStructure}, 혹은 {@code byte[]} 객체를 설정합니다.
     * @see    CertRepMessageStructure
     * @return {@code CertRepMessage} 객체
     * @throws IOException    DER 인코딩 과정에서 문제가 있는 경우 발생합니다.
     * @exception IllegalArgumentException 지원하지 않는 오브젝트를 전달한 경우 발생합니다.
     */
    public static CertRepMessage getInstance(Object object) throws IOException {
        // Only byte[] and CertRepMessageStructure are accepted. null matches neither branch and
        // ends in IllegalArgumentException.
        if (object instanceof byte[]) {
            return new CertRepMessage((byte[])object);
        } else if (object instanceof CertRepMessageStructure) {
            return new CertRepMessage((CertRepMessageStructure)object);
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
     * CA 인증서 체인을 반환합니다.
     * @return {@code X509CertPath} 객체
     * @throws IOException    문제가 발생한 경우
     */
    public X509CertPath getCertPath() throws IOException {
        // caPubs is optional, so a message without CA certificates returns null rather than an
        // empty path.
        if (body.getCaPubs() == null) {
            return null;
        }
        // The CA certificates are wrapped in a SEQUENCE because X509CertPath is built from one
        // DER-encoded certificate sequence.
        return new X509CertPath(new DERSequence(body.getCaPubs()).getDEREncoded());
    }

    /**
     * 인증서 리스트를 반환합니다.
     * @return 인증서 리스트
     */
    public ArrayList getCertificates() {
        ASN1EncodableVector ta = body.getResponse();
        ArrayList cert = new ArrayList();
        // Every response element must decode as a certificate structure. An empty response gives
        // an empty list, and the list holds CMPCertificate objects.
        for (int i=0; i<ta.size(); i++) {
            CMPCertificate oof = new CMPCertificate(CMPCertificateStructure.getInstance(ta.get(i)));
            cert.add(oof);
        }
        return cert;
    }
}
