package com.soltato.jcaos.cmp;

/**
 * PopoType 객체에 대한 클래스 입니다.
 */
public class PopoType {
    /**
     * 암호화된 데이터인 경우를 나타냅니다.
     */
    public static PopoType ENCR_CERT = new PopoType(0);

    /**
     * 검증 정보 데이터인 경우를 나타냅니다.
     */
    public static PopoType CHALLENGE_RESP = new PopoType(1);

    /**
     * 내부 PopoType 의 값입니다.
     */
    int value;

    /**
     * {@code PopoType} 객체를 생성하는 목적으로 사용됩니다.
     * @param value value
     */
    PopoType(int value) {
        this.value = value;
    }

    /**
     * {@code PopoType} 객체를 생성합니다.
     * @param value value 설정하려는 값입니다.
     * @return {@code PopoType} 객체
     */
    public static PopoType valueOf(int value) {
        // A new instance is created on every call, so compare with equals, never with ==. For
        // example, valueOf(0) == ENCR_CERT is false.
        return new PopoType(value);
    }

    /**
     * PopoType 값을 반환합니다.
     * @return PopoType 값
     */
    public int getValue() {
        return value;
    }

    /**
     * 값의 일치 여부 판단합니다.
     * @param obj PopoType
     * @return 일치 여부
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PopoType == false) {
            return false;
        }
        return ((PopoType)obj).getValue() == this.value;
    }

    /**
     * 해시 값을 반환합니다.
     * @return 해시 값
     */
    @Override
    public int hashCode() {
        return value;
    }

    /**
     * String 값을 반환합니다.
     * @return String
     */
    @Override
    public String toString() {
        // Values other than 0 and 1 print as an empty string.
        switch (value) {
            case 0:
                return "encrCert";
            case 1:
                return "challengeResp";
            default:
                return "";
        }
    }
}
