/*
 * Defines the field layout of a medical-receipt barcode, in the same pattern as History. String
 * keys name the sections, and one enum per section lists its fields with Korean labels. Index
 * tables map numeric codes to category and insurance labels. The three money keys M1 to M2 to M3
 * are distinct strings, while a single TotalMoney enum is declared for money fields.
 */
package com.garterel.ubbarcode.data;

/**
 * 진료비 영수증 바코드 정보
 *
 * @see Payment
 */
public class HistoryDetail extends UBBarcodeLayout
{
    /**
     * All six keys differ, including the two-character M1, M2 and M3. This means a key cannot be
     * matched by its first character alone: "M1" and "M2" share the prefix M.
     */
    final public static String CUSTOMER = "C";
    final public static String HOSPITAL = "H";
    final public static String TREATMENT = "T";
    final public static String TOTAL_MONEY1 = "M1";
    final public static String TOTAL_MONEY2 = "M2";
    final public static String TOTAL_MONEY3 = "M3";


    public enum Customer
    {
        PATIENT_NUMBER("환자등록번호"),
        PATIENT_NAME("환자성명"),
        START_DATE("진료시작일"),
        END_DATE("진료종료일"),
        ROOM("병실"),
        PATIENT_TYPE("환자구분"),
        REFERENCE("비고"),
        IN_OUT("입원/외래 구분");

        /**
         * Inpatient is "0" and outpatient is "1", the same digits Payment uses for its
         * hospitalization and outpatient codes.
         */
        final public static String IN_PATIENT = "0";
        final public static String OUT_PATIENT = "1";

        /**
         * The table has 12 entries, indices 0 to 11, with no blank at 0. It differs from History's
         * list: index 2 here is 건강보험, not 국민공단, and it adds the 차상위 and 65세 entries.
         */
        final public static String [] INSURE_TYPES = new String[]
        {
            "일반", "직장조합", "건강보험", "급여1종", "급여2종",
            "자보", "산재", "재해", "차상위1종",
            "차상위2종", "기타", "65세 이상 정액"
        };
        /**
         * The label is set once by the constructor and returned by toString. valueOf() still
         * expects the identifier, not the label.
         */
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

    public enum Hospital
    {
        REQUESTED("신청인"),
        RELATIONSHIP("환자와의 관계"),
        PUBLISH_DATE("발급날짜"),
        HOSPITAL_NAME("요양기관 명칭"),
        HOSPITAL_CEO("대표자"),
        BIZ_NUM("사업자 등록번호");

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

    public enum TotalMoney
    {
        TOTAL_COST("총액"),
        BURDEN_PRIVATE("본인부담금"),
        BURDEN_INSURE("공단부담금"),
        WHOLE_BURDEN("전액본인부담"),
        NONE_INSURE("비급여");

        private String label;
        TotalMoney(String label)
        {
            this.label = label;
        }

        @Override
        public String toString()
        {
            return label;
        }
    }

    public enum Treatment
    {
        CATEGORY("항목"),
        START_DATE("시작일자"),
        END_DATE("종료일자"),
        CODE("코드"),
        NAME("명칭"),
        PRICE("금액"),
        COUNT("횟수"),
        DURATION("일수"),
        TOTAL_COST("총액"),
        BURDEN_PRIVATE("본인부담금"),
        BURDEN_INSURE("공단부담금"),
        WHOLE_BURDEN("전액본인부담"),
        NONE_INSURE("비급여"),
        INSURANCE_TYPE("보험구분");


        /**
         * CATEGORY_TABLE covers only indices 0 to 25, so code 99 is named separately here. Looking
         * up 99 in the table would throw ArrayIndexOutOfBoundsException.
         */
        public static final String CATEGORY_ETC_CODE = "99";
        public static final String CATEGORY_ETC_NAME = "기타";
        /**
         * Slot 0 is blank. For example, code 18 gives MRI 진단료 and code 25 gives 질병군 포괄수가. The
         * trailing comma adds no entry.
         */
        final public static String[] CATEGORY_TABLE = new String[]
        {
            "", "진찰료", "입원료", "식대",
            "투약 및 조제료-행위료", "투약 및 조제료-약품비",
            "주사료-행위료", "주사료-약품비",
            "마취료", "처치 및 수술료",
            "검사료", "영상진단료", "방사선치료료",
            "치료재료대", "재활 및 물리치료료",
            "정신요법료", "전혈 및 혈액성분제제료",
            "CT 진단료", "MRI 진단료", "PET 진단료",
            "초음파 진단료", "보철·교정료",
            "65세 이상 등 정액", "정액수가(요양병원)",
            "정액수가(완화의료)", "질병군 포괄수가",
        };
        /**
         * The table has 10 entries, indices 0 to 9, with a blank at 0. It extends History's
         * Treatment.INSURE_TYPES list with 90/100, 30/100 and a second 자보 variant at 9.
         */
        final public static String[] INSURANCE_TYPE_TABLE = new String[]
        {
            "", "급여", "비급여", "100/100", "80/100", "50/100", "자보(자동차보험)", "90/100", "30/100", "자보(환자납부액)"
        };
        private String label;
        Treatment(String label)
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
