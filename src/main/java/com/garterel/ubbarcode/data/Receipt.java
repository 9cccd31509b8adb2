/*
 * Declares the field vocabulary of a receipt barcode layout. Short string codes name each section,
 * and each section has an enum of its fields whose constants carry a Korean display label that
 * toString returns. Several enums also hold fixed arrays of the labels allowed for a choice field.
 * Extending UBBarcodeLayout adds these to the inherited message header definitions, so one class
 * reaches both sets of constants.
 */
package com.garterel.ubbarcode.data;

public class Receipt extends UBBarcodeLayout {

    /**
     * Section codes are one or two characters, and each numbered group (B, S, D) runs 1 to 5. Code
     * that matches on them compares strings, so the values must stay distinct from one another and
     * from the inherited HEADER.
     */
    public static final String CUSTOMER = "C";
    public static final String HOSPITAL = "H";
    public static final String BASIC_1 = "B1";
    public static final String BASIC_2 = "B2";
    public static final String BASIC_3 = "B3";
    public static final String BASIC_4 = "B4";
    public static final String BASIC_5 = "B5";
    public static final String SELECT_1 = "S1";
    public static final String SELECT_2 = "S2";
    public static final String SELECT_3 = "S3";
    public static final String SELECT_4 = "S4";
    public static final String SELECT_5 = "S5";
    public static final String ADDITIONAL_1 = "D1";
    public static final String ADDITIONAL_2 = "D2";
    public static final String ADDITIONAL_3 = "D3";
    public static final String ADDITIONAL_4 = "D4";
    public static final String ADDITIONAL_5 = "D5";
    public static final String CHARGE_TOTAL = "T";
    public static final String FURTHER = "F";
    public static final String PAY_DATA = "P";
    public static final String CASH_RECEIPT = "R";

    public enum Customer {

        /**
         * Because toString returns the label, string concatenation and String.valueOf give the
         * Korean text, while name() and valueOf(String) still use the identifier.
         */
        PUBLICATION_DATE("발행일"),
        OUTPATIENT("외래구분"), OUT_OF_HOSPITAL("퇴원구분"), PATIENT_REG_NUM("환자등록번호"), PATIENT_NAME("환자명"), TREAT_START_DATE("진료시작일"), TREAT_END_DATE("진료종료일"),
        NIGHT("야간여부"), TREATMENT_PART("진료과"), DRG_NUM("질병군(DRG)번호"), PATIENT_ROOM("병실"), PATIENT_TYPE("환자구분"), RECEIPT_NUM("영수증번호");

        /**
         * The code "99" lies outside TREATMENT_PARTS, whose 29 entries run from position 0 to 28,
         * so its display name is stored separately here instead of in the array.
         */
        public static final String TREATMENT_PART_CODE_ETC = "99";
        public static final String TREATMENT_PART_CODE_ETC_NAME = "기타";

        /**
         * In these arrays the order alone ties a position to a label. Inserting or reordering an
         * entry shifts every later position by one.
         */
        public static final String[] OUT_PATIENT_TYPES = {"입원", "외래"};
        public static final String[] OUT_HOSPITAL_TYPES = {"중간", "퇴원", "중간 및 퇴원"};
        public static final String[] NIGHT_TYPES = {"주간", "야간", "공휴일"};
        public static final String[] PATIENT_TYPES = {"일반", "직장조합", "국민공단", "급여1종", "급여2종", "자보", "산재", "재해", "차상위1종", "차상위2종", "기타"};
        /**
         * The first entry is an empty string, so real department names start at position 1.
         */
        public static final String[] TREATMENT_PARTS = {"", "내과", "신경과", "정신건강의학과", "외과", "정형외과", "신경외과", "흉부외과", "성형외과", "마취통증의학과", "산부인과", "소아청소년과", "안과", "이비인후과",
                                                        "피부과", "비뇨기과", "영상의학과", "방사선종양학과", "병리과", "진단검사의학과", "결핵과", "재활의학과", "핵의학과", "가정의학과", "응급의학과", "산업및일반의과", "치과", "한방", "응급실"};

        private String label;

        private Customer(String label) { this.label = label; }

        public String toString() { return this.label; }
    }

    public enum Hospital {

        TYPE("요양기관 종류"),
        BIZ_LICENSE_NUM("사업자 번호"), NAME("병원명"), TEL("병원 전화번호"), CHEIF("대표자");

        public static final String[] HOSPITAL_TYPES = {"의원급/보건기관", "병원급", "종합병원", "상급종합병원"};

        private String label;

        private Hospital(String label) { this.label = label; }

        public String toString() { return this.label; }
    }

    public  enum Basic {

        MEDICAL("진찰료"),
        HOSPITAL("입원료"), MEALS("식대"), COMPOUND_COST("투약 및 조제료 행위료"), COMPOUND_DRUG("투약 및 조제료 약품비"), INJECTION_COST("주사료 행위료"),
        INJECTION_DRUG("주사료 약품비"), ANESTHESIA("마취료"), SURGERY("처치 및 수술료"), CHECKUP("검사료"), IMAGE("영상진단료"),
        RADIATION("방사선치료료"), MATERIAL("치료재료대"), REHABILLITATION("재활 및 물리치료료"), PSYCHOTHERAPY("정신요법료"),
        BLOOD("전혈 및 혈액성분제제료");

        private String label;

        private Basic(String label) { this.label = label; }

        public String toString() { return this.label; }
    }

    public enum Select {

        CT("CT 진단료"), MRI("MRI 진단료"), PET("PET 진단료"), ULTRASONIC("초음파 진단료"), ETC("보철/교정료/기타"),
        /**
         * Select.USER_DEFINE and Further.USER_DEFINE are distinct constants of different types and
         * never compare equal, even though they share a name.
         */
        USER_DEFINE("사용자 정의 금액");

        private String label;

        private Select(String label) { this.label = label; }

        public String toString() { return this.label; }
    }

    public enum Additional {

        FIXED_BY_AGE("65세 이상 등 정액"), FIXED_BY_HOSPITAL("정액수가 (요양병원)"), DIAGNOSIS("포괄수가 진료비");

        private String label;

        private Additional(String label) { this.label = label; }

        public String toString() { return this.label; }
    }

    public enum ChargeTotal {

        BURDEN_PRIVATE("본인 부담금"), BURDEN_INSURE("공단 부담금"), WHOLE_BURDEN_PRIVATE("전액 본인 부담"), OPTIONAL("선택 진료료"),
        EXCEPT_OPTIONAL("선택 진료료 이외"), EXCESS("상한액 초과금");

        private String label;

        private ChargeTotal(String label) { this.label = label; }

        public String toString() { return this.label; }
    }

    public enum Further {

        MEMO("메모 (요양기관 활용공간)"), REQ_OPTIONAL_TREAT("선택진료 신청"), USER_DEFINE("사용자 정의 항목");

        /**
         * The three choice labels keep their order, so the "not applicable" label stays at
         * position 0.
         */
        public static final String[] REQ_TREAT_TYPES = {"해당없음", "유", "무"};

        private String label;

        private Further(String label) { this.label = label; }

        public String toString() { return this.label; }
    }

    public enum PayData {

        TOTAL_COST("진료비 총액"),
        TOTAL_PATIENT_COST("환자 부담 총액"), PAID("이미 납부한 금액"), PAYABLE("납부할 금액"),
        PAID_CARD("카드"), PAID_CASH("현금"), PAID_CASHRECEIPT("현금 영수증"), PAID_TOTAL("납부 금액 합계"),
        NOT_PAID("미납금액");

        private String label;

        private PayData(String label) { this.label = label; }

        public String toString() { return this.label; }
    }

    public enum CashReceipt {

        TYPE("종류"),
        IDENTIFY_NUM("신분 확인 번호"), APROVED_CODE("현금 영수증 승인 번호");

        /**
         * Four cash receipt kinds, with the "other" label at position 0 and "general" last.
         */
        public static final String[] CASHRECEIPT_TYPES = {"기타", "소득공제", "사업자 지출증빙", "일반"};

        private String label;

        private CashReceipt(String label) { this.label = label; }

        public String toString() { return this.label; }
    }
}
