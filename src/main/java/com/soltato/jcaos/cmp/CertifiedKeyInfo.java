package com.soltato.jcaos.cmp;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.crmf.CertifiedKeyInfoStructure;
import com.soltato.jcaos.asn1.pkcs.RSAPublicKeyStructure;
import com.soltato.jcaos.asn1.x509.SubjectPublicKeyInfo;
import com.soltato.jcaos.x509.X509GeneralName;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

/**
 * CertifiedKeyInfo 객체를 래핑한 클래스 입니다.
 */
public class CertifiedKeyInfo {
    /**
     * CertifiedKeyInfo를 구성하는 ASN.1 DERObject body를 저장할 내부 변수입니다.
     */
    CertifiedKeyInfoStructure body;

    /**
     * 인스턴스를 생성합니다.
     * @param body    CertifiedKeyInfo를 구성하는 ASN.1 DERObject body
     */
    CertifiedKeyInfo(CertifiedKeyInfoStructure body) {
        this.body = body;
    }

    /**
     * 인스턴스를 생성합니다.
     * @param bytes   CertifiedKeyInfo 를 구성하는 DER 인코딩 값
     * @throws IOException    DER 디코딩 과정에서 문제가 있는 경우 발생합니다.
     */
    CertifiedKeyInfo(byte[] bytes) throws IOException {
        // Only the first ASN.1 object in bytes is decoded.
        this(CertifiedKeyInfoStructure.getInstance(new ASN1InputStream(bytes).readObject()));
    }

    /**
     * {@code CertifiedKeyInfo} 객체를 생성합니다.
     * @param object {@code CertifiedKeyInfoStructure}, 혹은 {@code byte[]} 객체를 설정합니다.
     * @see    CertifiedKeyInfoStructure
     * @return {@code CertifiedKeyInfo} 객체
     * @throws IOException    DER 디코딩 과정에서 문제가 있는 경우 발생합니다.
     * @exception IllegalArgumentException 지원하지 않는 오브젝트를 전달한 경우 발생합니다.
     */
    public static CertifiedKeyInfo getInstance(Object object) throws IOException {
        // null matches neither branch and ends in IllegalArgumentException.
        if (object instanceof byte[]) {
            return new CertifiedKeyInfo((byte[])object);
        } else if (object instanceof CertifiedKeyInfoStructure) {
            return new CertifiedKeyInfo((CertifiedKeyInfoStructure)object);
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
     * 이름을 반환합니다.
     * @return 이름
     * @throws IOException    DER 디코딩 과정에서 문제가 있는 경우 발생합니다.
     */
    public X509GeneralName getName() throws IOException {
        // The key template is optional. Without it both the name and the public key are null.
        if (body.getKeyTemplate() == null) {
            return null;
        }
        // The name is converted to X509GeneralName through its DER encoding.
        return X509GeneralName.getInstance(body.getKeyTemplate().getName().getDEREncoded());
    }

    /**
     * {@code PublicKey} 를 반환합니다.
     * @return {@code PublicKey} 객체
     * @throws IOException    DER 디코딩 과정에서 문제가 있는 경우 발생합니다.
     * @throws NoSuchProviderException JCAOS 프로바이더를 찾을 수 없는 경우
     * @throws NoSuchAlgorithmException 지원하지 않는 알고리즘으로 생성된 공개키 값인 경우
     * @throws InvalidKeySpecException Key 값이 손상된 경우
     */
    public PublicKey getPublicKey() throws IOException, NoSuchProviderException, NoSuchAlgorithmException, InvalidKeySpecException {
        if (body.getKeyTemplate() == null) {
            return null;
        }

        SubjectPublicKeyInfo pubkeyinfo = body.getKeyTemplate().getPublicKeyInfo();

        String algorithm = pubkeyinfo.getAlgorithm().getString();
        // The factory lookup runs before the RSA check. An algorithm the JCAOS provider does not
        // know therefore fails here with NoSuchAlgorithmException or NoSuchProviderException, not
        // with the message below.
        KeyFactory factoru = KeyFactory.getInstance(algorithm, "JCAOS");

        // RSA 공개키만 지원합니다.
        if (!algorithm.equals("RSA")) {
            throw new NoSuchAlgorithmException("Only RSA algorithm works.");
        }
        // The bit string content is itself a DER RSAPublicKey holding modulus and public exponent.
        // The key spec is rebuilt from these two values.
        byte[] keyEncoded = pubkeyinfo.getPublicKeyData().getBytes();
        RSAPublicKeyStructure key = RSAPublicKeyStructure.getInstance(new ASN1InputStream(keyEncoded).readObject());
        RSAPublicKeySpec keySpec = new RSAPublicKeySpec(key.getModulus().getValue(), key.getPublicExponent().getValue());
        return factoru.generatePublic(keySpec);
    }


    /**
     * 별명을 반환합니다.
     * @return 별명
     */
    public String getAlias() {
        return body.getAlias().getString();
    }

    /**
     * 공개키의 인코딩 값을 반환합니다.
     * @return 공개키의 인코딩 값
     */
    public byte[] getKeyData() {
        return body.getKeyData().getBytes();
    }
}
