/*
 * Defines the shared message header for the barcode layouts: the header segment code, the date
 * pattern, and the header fields with their Korean labels and document type codes.
 */
package com.garterel.ubbarcode.data;

public class UBBarcodeLayout {

    public static final String HEADER = "MSH";
    /**
     * This is a day-precision pattern with no separators. The lowercase yyyy matters, because
     * uppercase Y means week-based year in both SimpleDateFormat and DateTimeFormatter.
     */
    public static final String DATE_FORMAT = "yyyyMMdd";

    public enum MSH {

        VER("버전 정보 (바코드)"),
        DOC_TYPE("문서 종류"), SERIAL("일련 번호"), CURRENT_PAGE("현재 페이지 번호"), TOTAL_PAGE("최대 페이지 번호");

        /**
         * The document types are stored as strings, so the leading zeros in "00" and "01" survive.
         */
        public static final String DOC_TYPE_RECEIPT = "01";
        public static final String DOC_TYPE_PAYMENT = "02";
        public static final String DOC_TYPE_HISTORY = "00";
        public static final String DOC_TYPE_HISTORY_BY_CATEGORY = "03";
        public static final String DOC_TYPE_HISTORY_DETAIL = "10";
        public static final String DOC_TYPE_HISTORY_BY_PRESCRIPTION = "90";
        public static final String DOC_TYPE_RECEIPT_TERMS = "91";

        private String label;

        private MSH(String label) { this.label = label; }

        public String toString() { return this.label; }
    }
}
