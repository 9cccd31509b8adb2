/*
 * Holds the recognized fields of ID, licence, passport, residence, credit-card and merit cards as
 * StringBuffer values, plus a String document type, a String overseas flag and a boolean MRZ
 * validity flag. Every buffer starts as an empty StringBuffer, so getters return an empty buffer
 * rather than null until a setter stores something else. Most setters first pass the buffer they
 * currently hold to reset, which overwrites its characters with '0' and empties it, and only then
 * store the new reference. Getters return the held buffer itself, so a reference taken earlier is
 * emptied when that field is later replaced through such a setter.
 */
package com.dalvebex.reader.model;

public class IdDataDto {

    /** 이름 */
    private StringBuffer idName = new StringBuffer("");

    /** 발급지 */
    private StringBuffer idIssueRegion = new StringBuffer("");

    /** 주민번호 */
    private StringBuffer idNumber = new StringBuffer("");

    /** 해외 거주 여부*/
    private String idOverSeas = "";

    /** 발급일 */
    private StringBuffer idIssuedDate = new StringBuffer("");

    /** 인식된 신분증 타입 */
    private String idType = "";

    /** 주민등록증 일련 번호 */
    private StringBuffer idSerialNo = new StringBuffer("");

    /** 운전면허증 번호 */
    private StringBuffer idLicenseNumber = new StringBuffer("");

    /** 여권 번호 */
    private StringBuffer idPassportNumber = new StringBuffer("");

    /** 유효기간 */
    private StringBuffer idExpiryDate = new StringBuffer("");

    /** 생년월일 */
    private StringBuffer idDayOfBirthDay = new StringBuffer("");

    /** 고유번호 */
    private StringBuffer idPersonalNumber = new StringBuffer("");

    /** 성별 */
    private StringBuffer idGender = new StringBuffer("");

    /** 여권 타입 */
    private StringBuffer idPassportType = new StringBuffer("");

    /** 국적 */
    private StringBuffer idNationality = new StringBuffer("");

    /** 발행 국가 */
    private StringBuffer idIssueCountry = new StringBuffer("");

    /** 영어 이름 */
    private StringBuffer idNameEng = new StringBuffer("");

    /** 한글 이름 */
    private StringBuffer idNameKor = new StringBuffer("");

    /** 성 */
    private StringBuffer idSurName = new StringBuffer("");

    /** 이름 */
    private StringBuffer idGivenName = new StringBuffer("");

    /** 첫 번째 MRZ 라인 */
    private StringBuffer idMrz1 = new StringBuffer("");

    /** 두 번째 MRZ 라인  */
    private StringBuffer idMrz2 = new StringBuffer("");

    /** 사증 종류 */
    private StringBuffer idVisaType = new StringBuffer("");

    /** 체류 자격 */
    private StringBuffer idResidenceType = new StringBuffer("");

    /** 허가 날짜 1 */
    private StringBuffer idPermissionDate1 = new StringBuffer("");

    /** 허가 날짜 2 */
    private StringBuffer idPermissionDate2 = new StringBuffer("");

    /** 허가 날짜 3 */
    private StringBuffer idPermissionDate3 = new StringBuffer("");

    /** 허가 날짜 4 */
    private StringBuffer idPermissionDate4 = new StringBuffer("");

    /** 허가 기간 1 */
    private StringBuffer idExpiryDate1 = new StringBuffer("");

    /** 허가 기간 2 */
    private StringBuffer idExpiryDate2 = new StringBuffer("");

    /** 허가 기간 3 */
    private StringBuffer idExpiryDate3 = new StringBuffer("");

    /** 허가 기간 4 */
    private StringBuffer idExpiryDate4 = new StringBuffer("");

    /** 허가 내용 1 */
    private StringBuffer idConfirm1 = new StringBuffer("");

    /** 허가 내용 2 */
    private StringBuffer idConfirm2 = new StringBuffer("");

    /** 허가 내용 3 */
    private StringBuffer idConfirm3 = new StringBuffer("");

    /** 허가 내용 4 */
    private StringBuffer idConfirm4 = new StringBuffer("");

    /** 신용카드 번호  */
    public StringBuffer creditCardNumber = new StringBuffer("");

    /** 신용카드 유효만료 연도  */
    public StringBuffer creditCardExpiryYear = new StringBuffer("");

    /** 신용카드 유효만료 월  */
    public StringBuffer creditCardExpiryMonth = new StringBuffer("");

    /** 신용카드 타입  */
    public StringBuffer creditCardType = new StringBuffer("");

    /** 독립유공자증 번호  */
    public StringBuffer meritNumber = new StringBuffer("");

    /** 독립유공자증 Type */
    public StringBuffer meritTypeCode = new StringBuffer("");

    /** 독립유공자증 Sub Type */
    public StringBuffer meritSubTypeCode = new StringBuffer("");

    /** MRZ  유효성  */
    private boolean idValidation = false;

    /**
     * The merit getters read public fields. Code can assign those fields directly, and a direct
     * assignment skips the reset that the setters below perform.
     */
    public StringBuffer getMeritNumber() {
        return meritNumber;
    }

    public StringBuffer getMeritTypeCode() {
        return meritTypeCode;
    }

    public StringBuffer getMeritSubTypeCode() {
        return meritSubTypeCode;
    }

    /**
     * Empties the old meritNumber buffer, then stores the new one. If the argument is the very
     * buffer already held, reset empties it first and the field ends up holding that now-empty
     * buffer.
     */
    public void setMeritNumber(StringBuffer meritNumber) {
        reset(this.meritNumber);
        this.meritNumber = meritNumber;
    }

    /**
     * Same reset-then-store order as setMeritNumber, applied only to the type code buffer.
     */
    public void setMeritTypeCode(StringBuffer meritTypeCode) {
        reset(this.meritTypeCode);
        this.meritTypeCode = meritTypeCode;
    }

    /**
     * Same reset-then-store order, applied only to the sub type code buffer.
     */
    public void setMeritSubTypeCode(StringBuffer meritSubTypeCode) {
        reset(this.meritSubTypeCode);
        this.meritSubTypeCode = meritSubTypeCode;
    }

    /**
     * The credit-card getters return the current buffers of public fields. Like the merit fields,
     * these can also be replaced by direct assignment, which does not reset the old buffer.
     */
    public StringBuffer getCreditCardNumber() {
        return creditCardNumber;
    }

    public StringBuffer getCreditCardExpiryYear() {
        return creditCardExpiryYear;
    }

    public StringBuffer getCreditCardExpiryMonth() {
        return creditCardExpiryMonth;
    }

    public StringBuffer getCreditCardType() {
        return creditCardType;
    }

    public StringBuffer getIdGivenName() {
        return idGivenName;
    }

    public StringBuffer getIdSurName() {
        return idSurName;
    }

    /**
     * Returns the first MRZ line as last stored. Nothing here ties it to idValidation, which is
     * only changed through setIdValidation.
     */
    public StringBuffer getIdMrz1() {
        return idMrz1;
    }

    public StringBuffer getIdMrz2() {
        return idMrz2;
    }

    public StringBuffer getIdDayOfBirthDay() {
        return idDayOfBirthDay;
    }

    /**
     * False from construction until setIdValidation(true) is called. No other method in the class
     * changes it.
     */
    public boolean isIdValidation() {
        return idValidation;
    }

    public StringBuffer getIdExpiryDate() {
        return idExpiryDate;
    }

    public StringBuffer getIdGender() {
        return idGender;
    }

    public StringBuffer getIdIssuedDate() {
        return idIssuedDate;
    }

    public StringBuffer getIdIssueCountry() {
        return idIssueCountry;
    }

    public StringBuffer getIdIssueRegion() {
        return idIssueRegion;
    }

    public StringBuffer getIdLicenseNumber() {
        return idLicenseNumber;
    }

    public StringBuffer getIdName() {
        return idName;
    }

    public StringBuffer getIdNameEng() {
        return idNameEng;
    }

    public StringBuffer getIdNameKor() {
        return idNameKor;
    }

    public StringBuffer getIdNationality() {
        return idNationality;
    }

    public StringBuffer getIdNumber() {
        return idNumber;
    }

    /**
     * idOverSeas is a String, not a StringBuffer, so there is nothing to wipe and its setter skips
     * reset. It starts as the empty string.
     */
    public String getIdOverSeas() {
        return idOverSeas;
    }

    public StringBuffer getIdPassportNumber() {
        return idPassportNumber;
    }

    public StringBuffer getIdPassportType() {
        return idPassportType;
    }

    public StringBuffer getIdPersonalNumber() {
        return idPersonalNumber;
    }

    /**
     * idType is a String starting as the empty string. setIdType replaces it without any reset.
     */
    public String getIdType() {
        return idType;
    }

    public StringBuffer getIdSerialNo() {
        return idSerialNo;
    }

    public StringBuffer getIdVisaType() {
        return idVisaType;
    }

    public StringBuffer getIdResidenceType() {
        return idResidenceType;
    }

    public StringBuffer getIdPermissionDate1() {
        return idPermissionDate1;
    }

    public StringBuffer getIdPermissionDate2() {
        return idPermissionDate2;
    }

    public StringBuffer getIdPermissionDate3() {
        return idPermissionDate3;
    }

    public StringBuffer getIdPermissionDate4() {
        return idPermissionDate4;
    }

    public StringBuffer getIdExpiryDate1() {
        return idExpiryDate1;
    }

    public StringBuffer getIdExpiryDate2() {
        return idExpiryDate2;
    }

    public StringBuffer getIdExpiryDate3() {
        return idExpiryDate3;
    }

    public StringBuffer getIdExpiryDate4() {
        return idExpiryDate4;
    }

    public StringBuffer getIdConfirm1() {
        return idConfirm1;
    }

    public StringBuffer getIdConfirm2() {
        return idConfirm2;
    }

    public StringBuffer getIdConfirm3() {
        return idConfirm3;
    }

    public StringBuffer getIdConfirm4() {
        return idConfirm4;
    }

    /** 이전 값을 '0'으로 덮어쓴 뒤 비운다 */
    private void reset(StringBuffer data) {
        // Null is skipped, so a field that was earlier set to null can be replaced through its
        // setter without failing.
        if(data != null) {
            // Overwrites every character in place with '0' before truncating, so the old text no
            // longer sits in the buffer's characters. For example, "9001" becomes "0000".
            for (int i = 0; i < data.length(); i++) {
                data.setCharAt(i, '0');
            }
            // Then drops the length to zero. "0000" becomes an empty buffer, and any holder of
            // this same reference now sees "".
            data.delete(0, data.length());
        }
    }

    /**
     * Unlike most setters here, this one does not reset the previous buffer. The old birth-date
     * buffer keeps its content for anyone still holding it.
     */
    public void setIdDayOfBirthDay(StringBuffer idDayOfBirthDay) {
        this.idDayOfBirthDay = idDayOfBirthDay;
    }

    /**
     * Wipes the card-number buffer held now, then keeps the caller's buffer. A result taken
     * earlier from getCreditCardNumber is empty after this call.
     */
    public void setCreditCardNumber(StringBuffer creditCardNumber) {
        reset(this.creditCardNumber);
        this.creditCardNumber = creditCardNumber;
    }

    public void setCreditCardExpiryYear(StringBuffer creditCardExpiryYear) {
        reset(this.creditCardExpiryYear);
        this.creditCardExpiryYear = creditCardExpiryYear;
    }

    public void setCreditCardExpiryMonth(StringBuffer creditCardExpiryMonth) {
        reset(this.creditCardExpiryMonth);
        this.creditCardExpiryMonth = creditCardExpiryMonth;
    }

    public void setCreditCardType(StringBuffer creditCardType) {
        reset(this.creditCardType);
        this.creditCardType = creditCardType;
    }

    public void setIdExpiryDate(StringBuffer idExpiryDate) {
        reset(this.idExpiryDate);
        this.idExpiryDate = idExpiryDate;
    }

    public void setIdGender(StringBuffer idGender) {
        reset(this.idGender);
        this.idGender = idGender;
    }

    public void setIdIssuedDate(StringBuffer idIssuedDate) {
        reset(this.idIssuedDate);
        this.idIssuedDate = idIssuedDate;
    }

    public void setIdIssueCountry(StringBuffer idIssueCountry) {
        reset(this.idIssueCountry);
        this.idIssueCountry = idIssueCountry;
    }

    public void setIdIssueRegion(StringBuffer idIssueRegion) {
        reset(this.idIssueRegion);
        this.idIssueRegion = idIssueRegion;
    }

    public void setIdLicenseNumber(StringBuffer idLicenseNumber) {
        reset(this.idLicenseNumber);
        this.idLicenseNumber = idLicenseNumber;
    }

    /**
     * For example, if b = getIdName() holds "ABC", then calling setIdName(new StringBuffer("XYZ"))
     * first turns b into "", and afterwards idName refers to the new buffer.
     */
    public void setIdName(StringBuffer idName) {
        reset(this.idName);
        this.idName = idName;
    }

    public void setIdNameEng(StringBuffer idNameEng) {
        reset(this.idNameEng);
        this.idNameEng = idNameEng;
    }

    public void setIdNameKor(StringBuffer idNameKor) {
        reset(this.idNameKor);
        this.idNameKor = idNameKor;
    }

    public void setIdNationality(StringBuffer idNationality) {
        reset(this.idNationality);
        this.idNationality = idNationality;
    }

    /**
     * Passing null stores null, so getIdNumber then returns null, and the next setIdNumber call
     * skips the reset for that field.
     */
    public void setIdNumber(StringBuffer idNumber) {
        reset(this.idNumber);
        this.idNumber = idNumber;
    }

    /**
     * Plain assignment with no reset. Null is stored as given.
     */
    public void setIdOverSeas(String idOverSeas) {
        this.idOverSeas = idOverSeas;
    }

    public void setIdPassportNumber(StringBuffer idPassportNumber) {
        reset(this.idPassportNumber);
        this.idPassportNumber = idPassportNumber;
    }

    public void setIdPassportType(StringBuffer idPassportType) {
        reset(this.idPassportType);
        this.idPassportType = idPassportType;
    }

    public void setIdPersonalNumber(StringBuffer idPersonalNumber) {
        reset(this.idPersonalNumber);
        this.idPersonalNumber = idPersonalNumber;
    }

    /**
     * Plain assignment with no reset, since a String cannot be overwritten in place.
     */
    public void setIdType(String idType) {
        this.idType = idType;
    }

    /**
     * The only way to change the MRZ validity flag. It is independent of the MRZ line setters.
     */
    public void setIdValidation(boolean idValidation) {
        this.idValidation = idValidation;
    }

    /**
     * Resets the serial number buffer held now before keeping the new one, like the other
     * identity-field setters.
     */
    public void setIdSerialNo(StringBuffer idSerialNo) {
        reset(this.idSerialNo);
        this.idSerialNo = idSerialNo;
    }

    public void setIdSurName(StringBuffer idSurName) {
        reset(this.idSurName);
        this.idSurName = idSurName;
    }

    public void setIdGivenName(StringBuffer idGivenName) {
        reset(this.idGivenName);
        this.idGivenName = idGivenName;
    }

    /**
     * The two MRZ setters are independent, and each wipes only its own previous line. Replacing
     * both lines takes two calls.
     */
    public void setIdMrz1(StringBuffer idMrz1) {
        reset(this.idMrz1);
        this.idMrz1 = idMrz1;
    }

    public void setIdMrz2(StringBuffer idMrz2) {
        reset(this.idMrz2);
        this.idMrz2 = idMrz2;
    }

    public void setIdVisaType(StringBuffer idVisaType) {
        reset(this.idVisaType );
        this.idVisaType = idVisaType;
    }

    public void setIdResidenceType(StringBuffer idResidenceType) {
        reset(this.idResidenceType);
        this.idResidenceType = idResidenceType;
    }

    /**
     * Permission dates, expiry periods and confirmation texts come in four numbered slots. Each
     * slot's setter resets only that slot, so clearing all four takes four calls.
     */
    public void setIdPermissionDate1(StringBuffer idPermissionDate1) {
        reset(this.idPermissionDate1);
        this.idPermissionDate1 = idPermissionDate1;
    }

    public void setIdPermissionDate2(StringBuffer idPermissionDate2) {
        reset(this.idPermissionDate2);
        this.idPermissionDate2 = idPermissionDate2;
    }

    public void setIdPermissionDate3(StringBuffer idPermissionDate3) {
        reset(this.idPermissionDate3);
        this.idPermissionDate3 = idPermissionDate3;
    }

    public void setIdPermissionDate4(StringBuffer idPermissionDate4) {
        reset(this.idPermissionDate4);
        this.idPermissionDate4 = idPermissionDate4;
    }

    /**
     * Unlike setIdExpiryDate, these numbered expiry setters belong to the permission slots. Each
     * resets only its own slot.
     */
    public void setIdExpiryDate1(StringBuffer idExpiryDate1) {
        reset(this.idExpiryDate1);
        this.idExpiryDate1 = idExpiryDate1;
    }

    public void setIdExpiryDate2(StringBuffer idExpiryDate2) {
        reset(this.idExpiryDate2);
        this.idExpiryDate2 = idExpiryDate2;
    }

    public void setIdExpiryDate3(StringBuffer idExpiryDate3) {
        reset(this.idExpiryDate3);
        this.idExpiryDate3 = idExpiryDate3;
    }

    public void setIdExpiryDate4(StringBuffer idExpiryDate4) {
        reset(this.idExpiryDate4);
        this.idExpiryDate4 = idExpiryDate4;
    }

    public void setIdConfirm1(StringBuffer idConfirm1) {
        reset(this.idConfirm1);
        this.idConfirm1 = idConfirm1;
    }

    public void setIdConfirm2(StringBuffer idConfirm2) {
        reset(this.idConfirm2);
        this.idConfirm2 = idConfirm2;
    }

    public void setIdConfirm3(StringBuffer idConfirm3) {
        reset(this.idConfirm3);
        this.idConfirm3 = idConfirm3;
    }

    /**
     * Last slot setter, with the same order as the rest. The order matters: if the new buffer were
     * stored first, reset(this.idConfirm4) would wipe the caller's new buffer instead of the old
     * one.
     */
    public void setIdConfirm4(StringBuffer idConfirm4) {
        reset(this.idConfirm4);
        this.idConfirm4 = idConfirm4;
    }
}
