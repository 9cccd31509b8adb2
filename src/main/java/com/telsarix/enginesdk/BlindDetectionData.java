/*
 * Holds one immutable set of blind-spot detection values, created only through the nested Builder.
 * Its build call checks purpose and service number, substitutes a default diagnostic style, then
 * passes every collected value to the package-private constructor. Fields are final and
 * package-visible, so code in this package reads them directly with no getters.
 */
package com.telsarix.enginesdk;

/**
 * 사각지대 탐지에 사용하는 데이터 클래스.
 * <p> 빌더 클래스를 통해 객체를 생성한다. <p>
 * 필요한 필드 설정/변경을 완료한 후 {@link Builder#build()} 메소드를 실행하여 객체를 만든다.
 */
public class BlindDetectionData
{
    final int diagStyle;
    final int id;
    final int type;
    final int purpose;
    final int iField1;
    final int iField2;
    final int iField3;
    final long lField;
    final int duplication;
    final long serviceNumber;
    final String environment;
    final String description1;
    final String description2;

    /**
     * Parameters are positional, and the strings come before serviceNumber, unlike the field
     * declaration order. A caller outside Builder must keep this order, because swapping
     * same-typed int arguments still compiles.
     */
    BlindDetectionData(int diagStyle,
                       int id,
                       int type,
                       int purpose,
                       int iField1,
                       int iField2,
                       int iField3,
                       long lField,
                       int duplication,
                       String environment,
                       String desc1,
                       String desc2,
                       long serviceNumber)
    {
        this.diagStyle = diagStyle;
        this.id = id;
        this.type = type;
        this.purpose = purpose;
        this.iField1 = iField1;
        this.iField2 = iField2;
        this.iField3 = iField3;
        this.lField = lField;
        this.duplication = duplication;
        this.environment = environment;
        this.description1 = desc1;
        this.description2 = desc2;
        this.serviceNumber = serviceNumber;
    }

    /**
     * Fields start at Java defaults except those given initial values here. Each setter overwrites
     * one field and returns the same builder for chaining, so build can be called again after
     * further changes.
     */
    public static final class Builder
    {
        int diagStyle = 0;
        int id;
        int type;
        int purpose = 1;
        int iField1;
        int iField2;
        int iField3;
        long lField;
        int duplication = 0;
        String environment;
        String description1;
        String description2;
        /**
         * -1 marks an unset service number; build rejects it only when purpose is 2.
         */
        long serviceNumber = -1;

        public Builder setDiagStyle(int style)
        {
            // The range check allows 0, but 0 never reaches the built object because build
            // replaces it.
            if (style < 0 || style > 1024)
                throw new IllegalArgumentException("Invalid diagnostic style value");

            diagStyle = style;
            return this;
        }

        public Builder setId(int id)
        {
            this.id = id;
            return this;
        }

        public Builder setType(int type)
        {
            this.type = type;
            return this;
        }

        public Builder setPurpose(int purpose)
        {
            this.purpose = purpose;
            return this;
        }

        public Builder setIntField1(int value)
        {
            this.iField1 = value;
            return this;
        }

        public Builder setIntField2(int value)
        {
            this.iField2 = value;
            return this;
        }

        public Builder setIntField3(int value)
        {
            this.iField3 = value;
            return this;
        }

        public Builder setLongField(long value)
        {
            this.lField = value;
            return this;
        }

        public Builder setDuplication(int value)
        {
            this.duplication = value;
            return this;
        }

        public Builder setEnvironment(String value)
        {
            this.environment = value;
            return this;
        }

        public Builder setDescription1(String value)
        {
            this.description1 = value;
            return this;
        }

        public Builder setDescription2(String value)
        {
            this.description2 = value;
            return this;
        }

        public Builder setServiceNumber(long shopServiceNumber)
        {
            this.serviceNumber = shopServiceNumber;
            return this;
        }

        public BlindDetectionData build()
        {
            // purpose: 1 = 일반, 2 = 위협 대시보드
            if (purpose < 1 || purpose > 2)
                throw new IllegalArgumentException("Unknown purpose");
            // Zero counts as unset too, so purpose 2 with service number 0 throws just like the
            // default -1.
            if (purpose == 2 && serviceNumber <= 0)
                throw new IllegalArgumentException("Purpose is threat dashboard but service number not set");

            // Example: a builder with no setDiagStyle call, or with setDiagStyle(0), yields
            // diagStyle 5; this assignment also changes the builder itself, so later builds see 5.
            if (diagStyle == 0)
                diagStyle = 5;

            return new BlindDetectionData(diagStyle, id, type, purpose, iField1, iField2, iField3, lField, duplication, environment, description1, description2, serviceNumber);
        }
    }
}
