package com.soltato.jcaos.cms;

import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.cms.AttributeStructure;
import com.soltato.jcaos.resources.Resource;

import java.io.IOException;

/**
 * Attribute 객체를 래핑한 클래스 입니다.
 */
public class Attribute {
    /**
     * ASN.1 으로 구성된 {@code AttributeStructure} 객체가 설정됩니다.
     */
    AttributeStructure attribute;

    /**
     * {@code Attribute} 객체를 생성합니다.
     * @param body 내부 저장 객체
     */
    Attribute(AttributeStructure body) {
        this.attribute = body;
    }

    /**
     * {@code Attribute} 객체를 생성합니다.
     * @param body 내부 저장 객체
     */
    Attribute(DERSequence body) {
        this(AttributeStructure.getInstance(body));
    }

    /**
     * {@code Attribute} 객체를 생성합니다.
     * @param type type
     * @param bytes DER 인코딩 값
     * @throws IOException 입력값이 올바르지 않을 때 발생합니다.
     */
    public Attribute(String type, byte[] bytes) throws IOException {
        // Only the first object in bytes is read and stored as the single value, so an attribute
        // built here has getValueSize() of 1.
        ASN1EncodableVector k = new ASN1EncodableVector();

        ASN1InputStream instream = new ASN1InputStream(bytes);
        DERObject object = instream.readObject();

        k.add(object);
        attribute = new AttributeStructure(type, k);
    }

    /**
     * {@code Attribute} 객체를 생성합니다.
     * @param bytes DER 인코딩 값
     * @throws IOException 입력값이 올바르지 않을 때 발생합니다.
     */
    Attribute(byte[] bytes) throws IOException {
        this(AttributeStructure.getInstance(new ASN1InputStream(bytes).readObject()));
    }

    /**
     * {@code Attribute} 객체를 생성합니다.
     * @param object {@code Attribute} 객체
     * @throws IOException 입력값이 올바르지 않을 때 발생합니다.
     * @return {@code Attribute} 객체
     */
    public static Attribute getInstance(Object object) throws IOException {
        // An Attribute is returned as is, not copied. null matches no branch and ends in
        // IllegalArgumentException.
        if (object instanceof Attribute) {
            return (Attribute)object;
        } else if (object instanceof byte[]) {
            return new Attribute((byte[])object);
        } else if (object instanceof DERSequence) {
            return new Attribute((DERSequence)object);
        } else if (object instanceof AttributeStructure) {
            return new Attribute((AttributeStructure)object);
        } else {
            throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
        }
    }

    /**
     * {@code Attribute} 객체를 생성합니다.
     * @param bytes DER 인코딩 값
     * @throws IOException 입력값이 올바르지 않을 때 발생합니다.
     * @return {@code Attribute} 객체
     */
    public static Attribute getInstance(byte[] bytes) throws IOException {
        // Overload resolution picks this method only when the argument's static type is byte[]. A
        // byte[] typed as Object goes through getInstance(Object), which handles it the same way.
        return new Attribute(bytes);
    }

    /**
     * DER 인코딩 값을 반환합니다.
     * @return DER 인코딩 값
     */
    public byte[] getEncoded() {
        return attribute.getDEREncoded();
    }

    /**
     * type 을 반환합니다.
     * @return type
     */
    public String getType() {
        return attribute.getType().getId();
    }

    /**
     * value 값을 반환합니다.
     * @param index attribute 값 중에서 index 번째 값을 가져옵니다.
     * @return DER 인코딩 값
     */
    public byte[] getValue(int index) {
        // index is zero-based and must be below getValueSize(). The value is returned re-encoded
        // in DER.
        return attribute.getValues().get(index).getDERObject().getDEREncoded();
    }

    /**
     * 속성 값의 개수를 반환합니다.
     * @return 속성 값의 갯수
     */
    public int getValueSize() {
        return attribute.getValues().size();
    }

    /**
     * CMS 구성요소를 내부적으로 관리하는 {@code AttributeStructure} 객체를 반환합니다.
     * @return {@code AttributeStructure} 객체
     */
    public AttributeStructure toASN1Object() {
        // The internal structure itself is returned, not a copy.
        return attribute;
    }
}
