/*
 * Response header block that Gson reads back. It has the same nine keys as CommonReq plus
 * procsRsDvC, the response result. Unlike CommonReq, every string here starts empty, including
 * dlngEvnDvC, indvInfIncYn and usid.
 */
package com.belrelor.appcard.data.model.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson can build this through the generated no-arg constructor. A
 * key missing from the JSON keeps its default: an empty string for text and 0 for both program
 * numbers. A header without procsRsDvC therefore gives an empty result code, not null.
 */
data class CommonResp(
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
     * 전문일련번호를 나타낸다.
     */
    @Expose
    @SerializedName("stdEtxtSn")
    public var stdEtxtSn: String = "",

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
     * 거래여부구분 (R/S)
     */
    @Expose
    @SerializedName("dlngEvnDvC")
    public var dlngEvnDvC: String = "",

    /**
     * 응답결과
     */
    @Expose
    @SerializedName("procsRsDvC")
    public var procsRsDvC: String = "",

    /**
     * 스크린 ID
     */
    @Expose
    @SerializedName("scrnId")
    public var scrnId: String = "",

    /**
     * 개인정보포함여부 (Y/N)
     */
    @Expose
    @SerializedName("indvInfIncYn")
    public var indvInfIncYn: String = "",

    /**
     * user id
     */
    @Expose
    @SerializedName("usid")
    public var usid: String = ""
)
