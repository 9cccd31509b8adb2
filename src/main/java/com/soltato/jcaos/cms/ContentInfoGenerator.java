package com.soltato.jcaos.cms;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.cms.ContentInfo2;

import java.io.IOException;

/**
 * ContentInfo 객체를 생성하는 클래스입니다.
 */

public class ContentInfoGenerator {


    /**
     * ASN.1 으로 구성된 {@code ContentInfo2} 객체가 설정됩니다.
     */
    ContentInfo2 asn1Content;

    /**
     * ContentType 이 설정됩니다.
     */
    String contentType;

    /**
     * Content 값이 설정됩니다.
     */
    byte[] contentBytes;

    /**
     * 인스턴스를 생성합니다.
     * @param contentType CMS Content-Type
     * @param contentBytes CMS Content
     */
    public ContentInfoGenerator(String contentType, byte[] contentBytes) {
        this.contentType = contentType;
        this.contentBytes = contentBytes;
    }

    /**
     * <PRE>
     * String 형태로 입력받은 Content-Type 과 바이트 형태의 Content 값을 이용하여
     * ContentInfo 값을 생성하는 함수입니다.
     * </PRE>
     * @return ContentInfo 객체
     * @throws IOException 입력값이 올바르지 않을 때 발생합니다.
     */
    public ContentInfo generate() throws IOException {
        // contentBytes must already be an encoded ASN.1 object, and only its first object is used.
        // Bytes that do not parse make readObject fail.
        ContentInfo2 info = new ContentInfo2(contentType, new ASN1InputStream(contentBytes).readObject());
        // The result is encoded and then parsed again, so the returned ContentInfo rests on
        // decoded bytes just as one read from input.
        return ContentInfo.getInstance(info.getEncoded());
    }
}
