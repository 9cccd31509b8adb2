/*
 * Defines the field layout of a medical-payment barcode. Section keys, hospital-type and
 * treatment-type codes, and one enum per section list the fields with Korean labels. The type
 * codes are digit strings whose numeric value is the index of their label in the matching table.
 */
package com.garterel.ubbarcode.data;

/**
 * 진료비 납입 바코드의 필드 및 형식 값
 *
 * @see History
 */
public class Payment extends UBBarcodeLayout
{
    public static final String PAYMENT = "P";
    public static final String CUSTOMER = "C";
    public static final String HOSPITIAL = "H";
    public static final String ISSUE = "I";

    public static final String TOTAL_PAYMENT = "T";

    /**
     * Each code equals its label's index in HOSPITAL_TYPES. For example,
     * Integer.parseInt(HOSPITAL_TYPE_GENERAL) is 2, and HOSPITAL_TYPES[2] is 종합병원. All five codes
     * 0 to 4 have a slot.
     */
    public static final String HOSPITAL_TYPE_CLINIC = "0";
    public static final String HOSPITAL_TYPE_HOSPITAL = "1";
    public static final String HOSPITAL_TYPE_GENERAL = "2";
    public static final String HOSPITAL_TYPE_HIGH_GENERAL = "3";
    public static final String HOSPITAL_TYPE_PHARM_RARE = "4";

    /**
     * These follow the same rule against TREATMENT_TYPES: "0" gives 입원 and "1" gives 외래.
     */
    public static final String TREATMENT_HOSPITALIZATION = "0";
    public static final String TREATMENT_OUT_PATIENT = "1";

    public static final String TREATMENT_TYPES [] = new String[]
    {
        "입원", "외래"
    };

    public static final String HOSPITAL_TYPES [] = new String[]
    {
        "의원급/보건기관", "병원급", "종합병원", "상급종합병원",
        "약국/한국희귀의약품센터"
    };

    public enum Hospital
    {
        TYPE("요양기관종류"),
        BIZ_LICENSE_NUM("사업자 번호"),
        NAME("병원명(상호)"),
        TEL("병원 전화번호"),
        ADDRESS("주소"),
        CHEIF("대표자");

        /**
         * As elsewhere, the label feeds only toString, so enum lookup by valueOf() uses the
         * identifier.
         */
        private String label;
        Hospital(String label)
        {
            this.label = label;
        }

        @Override
        public String toString()
        {
            return label;
        }
    }

    public enum Customer
    {
        PATIENT_NAME("환자명"),
        ID("주민등록번호");

        private String label;
        Customer(String label)
        {
            this.label = label;
        }

        @Override
        public String toString()
        {
            return label;
        }
    }

    public enum Issue
    {
        PRINT_DATE("발행일");

        private String label;
        Issue(String label)
        {
            this.label = label;
        }

        @Override
        public String toString()
        {
            return label;
        }
    }

    /**
     * These are per-period amounts, dated by START_DATE and END_DATE and split by TREATMENT_TYPE.
     * The trailing comma before the semicolon is legal and adds no constant.
     */
    public enum Payments
    {
        START_DATE("진료, 조제 시작일"),
        END_DATE("진료, 조제 종료일"),
        TREATMENT_TYPE("구분"),
        TOTAL_COST("진료비 총액"),

        BURDEN_INSURANCE("공단부담액(급여)"),
        BURDEN_PRIVATE("환자부담액(급여)"),
        BURDEN_PRIVATE_ALL("전액본인부담액(급여)"),
        BURDEN_PRIVATE_NON_INSURE("환자부담액(비급여)"),
        BURDEN_PRIVATE_TOTAL("환자부담총액"),


        DEDUCT_CARD("소득공제 카드"),
        DEDUCT_CASH_RECEIPT("소득공제 현금영수증"),
        DEDUCT_CASH("소득공제 현금"),
        ;

        private String label;
        Payments(String label)
        {
            this.label = label;
        }

        @Override
        public String toString()
        {
            return label;
        }
    }


    /**
     * This repeats the monetary fields of Payments without the dates and treatment type. It adds
     * DEDUCT_TOTAL, so it has 10 constants against 12 in Payments.
     */
    public enum TotalPayment
    {
        TOTAL_COST("진료비 총액"),
        BURDEN_INSURANCE("공단부담액(급여)"),
        BURDEN_PRIVATE("환자부담액(급여)"),
        BURDEN_PRIVATE_ALL("전액본인부담액(급여)"),
        BURDEN_PRIVATE_NON_INSURE("환자부담액(비급여)"),
        BURDEN_PRIVATE_TOTAL("환자부담총액"),
        DEDUCT_CARD("소득공제 카드"),
        DEDUCT_CASH_RECEIPT("소득공제 현금영수증"),
        DEDUCT_CASH("소득공제 현금"),
        /**
         * This is the only field here with no counterpart in Payments, which has no
         * deduction-total constant.
         */
        DEDUCT_TOTAL("소득공제 대상액 총계");

        private String label;
        TotalPayment(String label)
        {
            this.label = label;
        }

        @Override
        public String toString()
        {
            return label;
        }
    }

}
