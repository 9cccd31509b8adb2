/*
 * Defines the field layout of a treatment-history barcode. Four one-letter keys name its sections,
 * and each section has an enum whose constants are its fields, each carrying a Korean display
 * label. Lookup tables turn numeric codes into labels by array index. Nothing here changes after
 * class loading.
 */
package com.garterel.ubbarcode.data;

/**
 * 진료내역 바코드 정보
 *
 * @see Payment
 */
public class History extends UBBarcodeLayout
{
    /**
     * The four keys are distinct within this class. HistoryDetail and Payment reuse the same
     * letters for other sections, so a key only has meaning together with its layout class.
     */
    final public static String CUSTOMER = "C";
    final public static String VISIT = "V";
    final public static String VISIT_TREATMENT = "T";
    final public static String TOTAL_MONEY = "M";

    /**
     * 진료내역관련 기본 정보
     *
     */
    public enum Customer
    {
        CHART_NUM("차트번호"),
        PATIENT_NAME("환자명"),
        BIRTH("생년월일"),
        SEX("성별"),
        INSURE_TYPE("보험유형"),
        START_DATE("진료 시작일"),
        END_DATE("진료 종료일"),
        HOSPITAL("병원명"),
        HOSPITAL_TEL("병원 전화번호"),
        BIZ_LICENSE("사업자 번호");

        /**
         * This table starts at index 0 with no blank slot, unlike the Treatment tables, so valid
         * codes run from 0 (일반) to 8 (기타).
         */
        final public static String INSURE_TYPES [] = new String[]
        {
            "일반", "직장조합", "국민공단", "급여1종", "급여2종",
            "자보", "산재", "재해", "기타",
        };

        final public static String SEX_MALE = "0";
        final public static String SEX_FEMALE = "1";

        /**
         * Only the constructor sets the label, and toString returns it, so printing a constant
         * shows the Korean text. name() and valueOf() still use the Java identifier:
         * valueOf("BIRTH") works, but valueOf("생년월일") throws IllegalArgumentException.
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

    /**
     * 총 부담금 정보 방문일별 부담금 총계 합산
     *
     */
    public enum TotalMoney
    {
        BURDEN_PRIVATE("본인 부담금 종합"),
        BURDEN_INSURE("공단 부담금 종합");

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

    /**
     * 방문일에 대한 진료내역
     *
     */
    public enum Treatment
    {
        CATEGORY_CODE("항목코드"),
        INSURE_FEE_CODE("수가코드"),
        INSURE_FEE_NAME("수가명"),
        DOSAGE("용량"),
        DAY_COUNT("일수"),
        INSURE_TYPE("보험여부"),
        UNIT_COST("단가"),
        CALCED_PRICE("계산금액"),
        DRG_TYPE("DRG포함여부");

        /**
         * Slot 0 is an empty string, so code 0 yields a blank label. Codes 1 to 6 run from 급여 to
         * 자보.
         */
        final public static String[] INSURE_TYPES = new String[]
        {
            "", "급여", "비급여", "100/100", "80/100",
            "50/100", "자보"
        };

        final public static String[] DRG_TYPES = new String[]
        {
            "미포함", "포함",
        };

        /**
         * CATEGORY_CODE_TABLE ends at index 30, so code 99 has no slot there and its name is kept
         * here. Indexing the table with 99 would throw ArrayIndexOutOfBoundsException.
         */
        final public static String CATEGORY_CODE_ETC = "99";
        final public static String CATEGORY_CODE_ETC_NAME = "기타";

        /**
         * The table has 31 entries, indices 0 to 30, with a blank at 0. For example, code 25 gives
         * 특수장비-MRI.
         */
        final public static String[] CATEGORY_CODE_TABLE = new String[]
        {
            "", "진찰료", "입원료", "입원료-식대", "투약료", "투약료-내복약", "투약료-외용약", "투약료-처방전",
            "투약료-퇴장방지의약품", "주사료", "주사료-재료", "주사료-수혈", "마취료", "이학요법", "정신요법",
            "처치수술료", "처치수술료-처치", "처치수술료-수술", "처치수술료-수혈", "처치수술료-캐스트", "검사료",
            "검사료-내시경,천자/생검", "방사선료", "특수장비", "특수장비-CT", "특수장비-MRI", "특수장비-초음파",
            "확인수수료", "보조기장착료", "상병", "증상"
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

    /**
     * 날짜별 진료정보
     *
     */
    public enum Visit
    {
        DATE("진료일"),
        INSURE_TYPE("보험구분"),
        BURDEN_PRIVATE("본인 부담금"),
        BURDEN_INSURE("공단 부담금"),
        TOTAL_COST("총진료비"),
        IN_OUT("입원/외래 구분");

        private String label;
        Visit(String label)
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
