package com.soltato.jcaos.cms;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.cms.ContentInfo2;
import com.soltato.jcaos.resources.Resource;

import java.io.IOException;

/**
 * CMS 메시지의 ContentInfo 객체를 래핑한 클래스 입니다.
 */
public class ContentInfo {

    /**
     * ASN.1 으로 구성된 {@code ContentInfo2} 객체가 설정됩니다.
     */
    ContentInfo2 asn1Content;

    /**
     * ContentType
     */
    String contentType;

    /**
     * Content 값
     */
    byte[] contentBytes;

    /**
     * {@code ContentInfo} 객체를 생성합니다.
     * @param body 내부 저장 객체
     */
    ContentInfo(ContentInfo2 body) {
        this.asn1Content = body;
    }


    /**
     * {@code ContentInfo} 객체를 생성합니다.
     * @param body 내부 저장 객체
     */
    ContentInfo(DERSequence body) {
        this(ContentInfo2.getInstance(body));
    }

    /**
     * {@code ContentInfo} 객체를 생성합니다.
     * @param bytes DER 인코딩 값
     * @throws IOException 입력값이 올바르지 않을 때 발생합니다.
     */
    ContentInfo(byte[] bytes) throws IOException {
        // Only the first ASN.1 object in bytes is decoded.
        this(ContentInfo2.getInstance(new ASN1InputStream(bytes).readObject()));
    }

    /**
     * {@code ContentInfo} 객체를 생성합니다.
     * @param object {@code ContentInfo} 객체를 설정합니다.
     * @throws IOException 입력값이 올바르지 않을 때 발생합니다.
     * @return {@code ContentInfo} 객체
     */
    public static ContentInfo getInstance(Object object) throws IOException {
        // A ContentInfo is returned as is. null matches no branch and ends in
        // IllegalArgumentException.
        if (object instanceof ContentInfo) {
            return (ContentInfo)object;
        } else if (object instanceof byte[]) {
            return new ContentInfo((byte[])object);
        } else if (object instanceof DERSequence) {
            return new ContentInfo((DERSequence)object);
        } else if (object instanceof ContentInfo2) {
            return new ContentInfo((ContentInfo2)object);
        } else {
            throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
        }
    }

    /**
     * content 을 반환합니다.
     * @return content
     * @throws IOException 값을 추출할 수 없는  경우 발생합니다.
     */
    public byte[] getContent() throws IOException {
        // This returns the encoding of the content object alone, not of the whole ContentInfo.
        // getEncoded gives the full form.
        return asn1Content.getContent().getDERObject().getEncoded();
    }

    /**
     * java.lang.String 형태의 ContentType 값을 반환합니다.
     * @return 내부 저장된 java.lang.String 형태의 ContentType 값
     */
    public String getContentType() {
        // The content type is returned as a dotted OID string.
        return asn1Content.getContentType().getId();
    }

    /**
     * DER 인코딩 값을 반환합니다.
     * @return DER 인코딩 값
     */
    public byte[] getEncoded() {
        return asn1Content.getDEREncoded();
    }
}
