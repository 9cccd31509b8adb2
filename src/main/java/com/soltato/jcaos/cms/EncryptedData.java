package com.soltato.jcaos.cms;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.cms.ContentInfo2;
import com.soltato.jcaos.asn1.cms.EncryptedDataStructure;
import com.soltato.jcaos.asn1.oid.CMSObjectIdentifiers;
import com.soltato.jcaos.resources.Resource;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

/**
 * CMS 메시지의 EncryptedData 객체를 래핑한 클래스 입니다.
 */
public class EncryptedData {
    /**
     * 암호화를 위한 대칭키 객체
     */
    Key key;

    /**
     * AlgorithmParameterSpec 객체
     */
    AlgorithmParameterSpec parameterSpec;

    /**
     * ContentInfo 으로의 래핑이 필요한지의 여부
     */
    protected boolean wrapped;

    /**
     * ASN.1 으로 구성된 {@code EncryptedDataStructure} 객체가 설정됩니다.
     */
    protected EncryptedDataStructure encryptedContent;

    /**
     * {@code EncryptedData} 객체를 생성합니다.
     * @param body 내부 저장 객체
     */
    EncryptedData(EncryptedDataStructure body) {
        // A bare structure stays unwrapped, so getEncoded returns the EncryptedData encoding
        // alone.
        this.wrapped = false;
        this.encryptedContent = body;
    }

    /**
     * {@code EncryptedData} 객체를 생성합니다.
     * @param body 내부 저장 객체
     */
    EncryptedData(ContentInfo2 body) {
        // Only a ContentInfo of type id_encryptedData is accepted. wrapped is set so that
        // getEncoded puts the output back into a ContentInfo.
        if (!body.getContentType().equals(CMSObjectIdentifiers.id_encryptedData)) {
            throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("EncryptedData"));
        }
        this.wrapped = true;
        this.encryptedContent = EncryptedDataStructure.getInstance(body.getContent());
    }

    /**
     * {@code EncryptedData} 객체를 생성합니다.
     * @param bytes DER 인코딩 값
     * @throws IOException 입력 값이 올바르지 않을 때 발생합니다.
     */
    EncryptedData(byte[] bytes) throws IOException {
        // Only the first ASN.1 object is read, and anything but a SEQUENCE is rejected before the
        // form check.
        DERObject derObject = new ASN1InputStream(bytes).readObject();
        if (!(derObject instanceof ASN1Sequence)) {
            throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("EncryptedData"));
        }
        // A bare EncryptedData starts with its version integer, which encodes in 3 bytes. For
        // example, CMSVersion 0 is tag, length and one value byte. The content type OID that
        // starts a ContentInfo encodes longer, so the length of the first element tells the two
        // forms apart.
        ASN1Sequence sequence = ASN1Sequence.getInstance(derObject);

        // 첫 요소가 버전 정수보다 길면 ContentInfo 로 래핑된 형태로 봅니다.
        if (sequence.getObjectAt(0).getDERObject().getDEREncoded().length > 3) {
            // In the wrapped form the content type is checked, so other ContentInfo types are
            // rejected with IllegalArgumentException.
            ContentInfo2 contentInfo = ContentInfo2.getInstance(derObject);
            if (!contentInfo.getContentType().equals(CMSObjectIdentifiers.id_encryptedData)) {
                throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("EncryptedData"));
            }
            this.wrapped = true;
            this.encryptedContent = EncryptedDataStructure.getInstance(contentInfo.getContent());
        } else {
            this.wrapped = false;
            this.encryptedContent = EncryptedDataStructure.getInstance(derObject);
        }
    }

    /**
     * {@code EncryptedData} 객체를 생성합니다.
     * @param object {@code EncryptedData} 객체를 설정합니다.
     * @throws IOException 입력 값이 올바르지 않을 때 발생합니다.
     * @return {@code EncryptedData} 객체
     */
    public static EncryptedData getInstance(Object object) throws IOException {
        // An EncryptedData is returned as is. null matches no branch and ends in
        // IllegalArgumentException.
        if (object instanceof byte[]) {
            return new EncryptedData((byte[])object);
        } else if (object instanceof EncryptedData) {
            return (EncryptedData)object;
        } else if (object instanceof EncryptedDataStructure) {
            return new EncryptedData((EncryptedDataStructure)object);
        } else if (object instanceof ContentInfo2) {
            return new EncryptedData((ContentInfo2)object);
        } else {
            throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
        }
    }

    /**
     * {@code EncryptedData} 객체를 생성합니다.
     * @param bytes DER 인코딩 값
     * @throws IOException 입력 값이 올바르지 않을 때 발생합니다.
     * @return {@code EncryptedData} 객체
     */
    public static EncryptedData getInstance(byte[] bytes) throws IOException {
        return new EncryptedData(bytes);
    }


    /**
     * 콘텐츠를 복호화합니다.
     * @param key Key
     * @throws NoSuchAlgorithmException 지원하지 않는 알고리즘인 경우 발생합니다.
     * @throws NoSuchPaddingException 지원하지 않는 패딩 형태인 경우 발생합니다.
     * @throws InvalidKeyException key 의 포멧이 부적적한 경우 발생합니다.
     * @throws InvalidParameterSpecException IV 값이 부적당한 경우 발생합니다.
     * @throws InvalidAlgorithmParameterException 파라미터에 적합한 키가 아닌 경우 발생합니다.
     * @throws IllegalStateException Cipher 사용전에 초기화하지 않은 경우 발생합니다.
     * @throws IllegalBlockSizeException 입력값의 길이가 맞지 않은 경우 발생합니다.
     * @throws BadPaddingException 패딩이 입력 데이터와 호환되지 않는 경우 발생합니다.
     * @throws IOException 데이터 디코딩 처리시 예외가 발생한 경우
     * @return 복호화 값
     */
    public byte[] decrypt(Key key) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidParameterSpecException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalStateException, IllegalBlockSizeException, BadPaddingException, IOException {
        Cipher cipher = Cipher.getInstance(this.encryptedContent.getEncryptedContentInfo().getContentEncryptionAlgorithm().getString() + "/PKCS5Padding");
        DEROctetString ivString = DEROctetString.getInstance(this.encryptedContent.getEncryptedContentInfo().getContentEncryptionAlgorithm().getParameters());
        // The IV is read from the algorithm parameters, which must be an OCTET STRING, as
        // EncryptedDataGenerator writes them.
        IvParameterSpec iv = new IvParameterSpec(ivString.getOctets());
        byte[] encryptedData = this.encryptedContent.getEncryptedContentInfo().getEncryptedContent().getOctets();
        // The key is not carried in the message. The caller must supply the one used to encrypt,
        // for example from EncryptedDataGenerator.getKey().
        cipher.init(Cipher.DECRYPT_MODE, key, iv);

        return cipher.doFinal(encryptedData);
    }

    /**
     * 알고리즘을 반환합니다.
     * @return 알고리즘
     */
    public String getContentEncryptionAlgorithm() {
        return this.encryptedContent.getEncryptedContentInfo().getContentEncryptionAlgorithm().getString();
    }

    /**
     * 데이터 타입을 반환합니다.
     * @return 데이터타입
     */
    public String getContentType() {
        return this.encryptedContent.getEncryptedContentInfo().getContentType().getId();
    }

    /**
     * DER 인코딩 값을 반환합니다.
     * @throws IOException 데이터 디코딩 처리시 예외가 발생한 경우
     * @return DER 인코딩 값
     */
    public byte[] getEncoded() throws IOException {
        // The output keeps the form of the input. Wrapped input is encoded again inside a
        // ContentInfo of type id_encryptedData, and bare input is encoded alone.
        if (this.wrapped) {
            DERObjectIdentifier contentType = CMSObjectIdentifiers.id_encryptedData;
            ContentInfo2 info = new ContentInfo2(contentType, this.encryptedContent);
            return info.getEncoded();
        } else {
            return this.encryptedContent.getEncoded();
        }
    }

    /**
     * 암호화 컨텐트 값을 반환합니다.
     * @return 암호화된 값
     */
    public byte[] getEncryptedContent() {
        return this.encryptedContent.getEncryptedContentInfo().getEncryptedContent().getOctets();
    }

    /**
     * 버전을 반환합니다.
     * @return 버전
     */
    public int getVersion() {
        return this.encryptedContent.getVersion().getValue().intValue();
    }
}
