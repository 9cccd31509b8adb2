/*
 * Request header block that Gson serializes under the annotated keys. The R/S flag starts at "S",
 * the Y/N flag at "N" and usid at "USERID0". Other strings start empty and the two program numbers
 * start at 0 until a caller sets them.
 */
package com.belrelor.appcard.data.model.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommonReq(
    /**
     * 거래여부구분 (R/S)
     */
    @Expose
    @SerializedName("dlngEvnDvC")
    public var dlngEvnDvC: String = "S",

    /**
     * 개인정보포함여부 (Y/N)
     */
    @Expose
    @SerializedName("indvInfIncYn")
    public var indvInfIncYn: String = "N",

    /**
     * 스크린 ID
     */
    @Expose
    @SerializedName("scrnId")
    public var scrnId: String = "",

    /**
     * 전문생성일자를 나타낸다.
     */
    @Expose
    @SerializedName("stdEtxtCrtDt")
    public var stdEtxtCrtDt: String = "",

    /**
     * 전문생성시스템명을 나타낸다.
     */
    @Expose
    @SerializedName("stdEtxtCrtSysNm")
    public var stdEtxtCrtSysNm: String = "",

    /**
     * 전문프로그램구분번호를 나타낸다.
     */
    @Expose
    @SerializedName("stdEtxtPrgDvNo")
    public var stdEtxtPrgDvNo: Int = 0,

    /**
     * 전문프로그램번호를 나타낸다.
     */
    @Expose
    @SerializedName("stdEtxtPrgNo")
    public var stdEtxtPrgNo: Int = 0,

    /**
     * 전문일련번호를 나타낸다.
     */
    @Expose
    @SerializedName("stdEtxtSn")
    public var stdEtxtSn: String = "",

    /**
     * user id
     */
    @Expose
    @SerializedName("usid")
    public var usid: String = "USERID0"
)
