/*
 * Carries extra identity-verification data as mutable StringBuffer fields, each reached through a
 * plain getter and setter pair. No field has an initializer, so every getter returns null until
 * its setter has run. Getters hand out the stored buffer itself and setters keep the caller's
 * buffer, so the object and its caller share one mutable buffer. An append on either side shows on
 * the other. Nothing is validated, copied or cleared here, and unlike the setters in IdDataDto,
 * replacing a value leaves the old buffer's content as it was.
 */
package com.dalvebex.reader.model;

public class ExtraDataDto {

    /** 실명확인증표 유형 */
    private StringBuffer exIdType;
    /** 고객번호 */
    private StringBuffer custNo;
    /** 고객명 */
    private StringBuffer custNm;
    /** 발급일자 */
    private StringBuffer custIssDt;
    /** 운전면허번호 */
    private StringBuffer lcnsNo;
    /** 갱신발급번호 */
    private StringBuffer vtrnNo;
    /** 발급점 부점코드 */
    private StringBuffer brchCd;
    /** KFTC 부점코드 */
    private StringBuffer kftcBrchCd;
    /** 요청사용자 사번 */
    private StringBuffer userNo;
    /** 지문정보 결합 데이터 */
    private StringBuffer fngrInfoSize;
    /**
     * Paired with fngrInfoSize above, but the class keeps no link between the two. Whoever sets
     * fngrInfo must also set its size, and a reader cannot assume they agree.
     */
    private StringBuffer fngrInfo;
    /** 사진정보 결합 데이터 */
    private StringBuffer photoInfoSize;
    /**
     * Paired with photoInfoSize in the same loose way as the fingerprint pair. Each is stored and
     * returned independently, and neither is checked against the other.
     */
    private StringBuffer photoInfo;
    /** 고객번호 변경여부 */
    private StringBuffer custNoChgYn;
    /** 고객명 변경여부 */
    private StringBuffer custNmChgYn;
    /** 고객발급일자 변경여부 */
    private StringBuffer custIssDtChgYn;
    /** 증명서 인식 진위확률 */
    private StringBuffer extractScore;
    /** Face To Face 인증 코드 */
    private StringBuffer faceTofaceCode;
    /** Face To Face 웨어러블 모델번호 */
    private StringBuffer wickNo;
    /** Face To Face 실명확인요청일련번호 */
    private StringBuffer trthCnfReqSqno;
    /** Face To Face 비대면 직종코드 */
    private StringBuffer ncfrtCtfcJobDcd;
    /** 실명확인증표 고유식별자 */
    private StringBuffer ctno;
    /** 트랜잭션 아이디 */
    private StringBuffer trId;
    /** 얼굴 (좌표, 사이즈) 결합 데이터 */
    private StringBuffer rectangleListSize;
    /**
     * Paired with rectangleListSize, which holds the combined face coordinate and size data
     * described above. The size is kept as text and is never parsed or compared with this buffer's
     * length.
     */
    private StringBuffer rectangleList;

    /**
     * Returns the live buffer, or null if setExIdType was never called. The same holds for every
     * getter in this class.
     */
    public StringBuffer getExIdType() {
        return exIdType;
    }

    /**
     * Stores the reference as given, null included. Later edits to the caller's buffer change this
     * field too, and every setter below behaves the same way.
     */
    public void setExIdType(StringBuffer exIdType) {
        this.exIdType = exIdType;
    }

    public StringBuffer getCustNo() {
        return custNo;
    }

    public void setCustNo(StringBuffer custNo) {
        this.custNo = custNo;
    }

    public StringBuffer getCustNm() {
        return custNm;
    }

    public void setCustNm(StringBuffer custNm) {
        this.custNm = custNm;
    }

    public StringBuffer getCustIssDt() {
        return custIssDt;
    }

    public void setCustIssDt(StringBuffer custIssDt) {
        this.custIssDt = custIssDt;
    }

    public StringBuffer getLcnsNo() {
        return lcnsNo;
    }

    public void setLcnsNo(StringBuffer lcnsNo) {
        this.lcnsNo = lcnsNo;
    }

    public StringBuffer getVtrnNo() {
        return vtrnNo;
    }

    public void setVtrnNo(StringBuffer vtrnNo) {
        this.vtrnNo = vtrnNo;
    }

    public StringBuffer getBrchCd() {
        return brchCd;
    }

    public void setBrchCd(StringBuffer brchCd) {
        this.brchCd = brchCd;
    }

    public StringBuffer getKftcBrchCd() {
        return kftcBrchCd;
    }

    public void setKftcBrchCd(StringBuffer kftcBrchCd) {
        this.kftcBrchCd = kftcBrchCd;
    }

    public StringBuffer getUserNo() {
        return userNo;
    }

    public void setUserNo(StringBuffer userNo) {
        this.userNo = userNo;
    }

    /**
     * The size is a StringBuffer like its data, so a caller has to convert it to a number and
     * bound-check it itself.
     */
    public StringBuffer getFngrInfoSize() {
        return fngrInfoSize;
    }

    public void setFngrInfoSize(StringBuffer fngrInfoSize) {
        this.fngrInfoSize = fngrInfoSize;
    }

    public StringBuffer getFngrInfo() {
        return fngrInfo;
    }

    public void setFngrInfo(StringBuffer fngrInfo) {
        this.fngrInfo = fngrInfo;
    }

    public StringBuffer getPhotoInfoSize() {
        return photoInfoSize;
    }

    public void setPhotoInfoSize(StringBuffer photoInfoSize) {
        this.photoInfoSize = photoInfoSize;
    }

    public StringBuffer getPhotoInfo() {
        return photoInfo;
    }

    public void setPhotoInfo(StringBuffer photoInfo) {
        this.photoInfo = photoInfo;
    }

    public StringBuffer getCustNoChgYn() {
        return custNoChgYn;
    }

    public void setCustNoChgYn(StringBuffer custNoChgYn) {
        this.custNoChgYn = custNoChgYn;
    }

    public StringBuffer getCustNmChgYn() {
        return custNmChgYn;
    }

    public void setCustNmChgYn(StringBuffer custNmChgYn) {
        this.custNmChgYn = custNmChgYn;
    }

    public StringBuffer getCustIssDtChgYn() {
        return custIssDtChgYn;
    }

    public void setCustIssDtChgYn(StringBuffer custIssDtChgYn) {
        this.custIssDtChgYn = custIssDtChgYn;
    }

    public StringBuffer getExtractScore() {
        return extractScore;
    }

    public void setExtractScore(StringBuffer extractScore) {
        this.extractScore = extractScore;
    }

    public StringBuffer getFaceTofaceCode() {
        return faceTofaceCode;
    }

    public void setFaceTofaceCode(StringBuffer faceTofaceCode) {
        this.faceTofaceCode = faceTofaceCode;
    }

    public StringBuffer getWickNo() {
        return wickNo;
    }

    public void setWickNo(StringBuffer wickNo) {
        this.wickNo = wickNo;
    }

    public StringBuffer getTrthCnfReqSqno() {
        return trthCnfReqSqno;
    }

    public void setTrthCnfReqSqno(StringBuffer trthCnfReqSqno) {
        this.trthCnfReqSqno = trthCnfReqSqno;
    }

    public StringBuffer getNcfrtCtfcJobDcd() {
        return ncfrtCtfcJobDcd;
    }

    public void setNcfrtCtfcJobDcd(StringBuffer ncfrtCtfcJobDcd) {
        this.ncfrtCtfcJobDcd = ncfrtCtfcJobDcd;
    }

    public StringBuffer getCtno() {
        return ctno;
    }

    public void setCtno(StringBuffer ctno) {
        this.ctno = ctno;
    }

    public StringBuffer getTrId() {
        return trId;
    }

    public void setTrId(StringBuffer trId) {
        this.trId = trId;
    }

    public StringBuffer getRectangleListSize() {
        return rectangleListSize;
    }

    public void setRectangleListSize(StringBuffer rectangleListSize) {
        this.rectangleListSize = rectangleListSize;
    }

    public StringBuffer getRectangleList() {
        return rectangleList;
    }

    /**
     * Like every setter here, this one keeps no hold on the previous rectangleList buffer and
     * leaves its content unchanged, so anyone still holding it sees the old data.
     */
    public void setRectangleList(StringBuffer rectangleList) {
        this.rectangleList = rectangleList;
    }
}
