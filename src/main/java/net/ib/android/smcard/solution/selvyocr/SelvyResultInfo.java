/*
 * Plain holder for fields describing an ID card, such as the name, the resident and foreign
 * registration numbers, licence details, nationality, residence status, issuer and dates. Callers
 * assign the public fields directly, and the getters return them unchanged.
 */
package net.ib.android.smcard.solution.selvyocr;

public class SelvyResultInfo {

    public String typeString; //신분증구분
    public String driverlicenseNum; //DRIVERLICENSENUM
    public String driverlicenseType; //DRIVERLICENSETYPE
    public String name;  //성명
    public String rrn; //주민번호
    public String arn;  //외국인번호
    public String nation; //국적
    public String residentStatus; //체류자격
    public String issueDate; //발급일
    public String organization; //발급기관
    public String expireDate; //만료일

    /**
     * Every field starts as an empty string rather than null, so a getter returns a non-null value
     * for any field the caller never assigns.
     */
    public SelvyResultInfo() {
        this.typeString  = "";
        this.driverlicenseNum  = "";
        this.driverlicenseType  = "";
        this.name  = "";
        this.rrn  = "";
        this.arn  = "";
        this.nation  = "";
        this.residentStatus  = "";
        this.issueDate  = "";
        this.organization  = "";
        this.expireDate  = "";

    }

    public String getTypeString() {
        return typeString;
    }

    public String getDriverlicenseNum() {
        return driverlicenseNum;
    }

    public String getDriverlicenseType() {
        return driverlicenseType;
    }

    public String getName() {
        return name;
    }

    public String getRrn() {
        return rrn;
    }

    public String getArn() {
        return arn;
    }

    public String getNation() {
        return nation;
    }

    public String getResidentStatus() {
        return residentStatus;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getOrganization() {
        return organization;
    }

    public String getExpireDate() {
        return expireDate;
    }

}
