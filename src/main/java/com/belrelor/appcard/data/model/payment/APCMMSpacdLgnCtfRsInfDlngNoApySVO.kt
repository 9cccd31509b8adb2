/*
 * Gson-mapped model carrying seven string fields, from the SPACD payment number and customer
 * management number down to the transaction number.
 */
package com.belrelor.appcard.data.model.payment

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var that defaults to an empty string, so callers can build it blank and set
 * the fields one at a time.
 */
data class APCMMSpacdLgnCtfRsInfDlngNoApySVO(

    /*SPACD결제번호*/
    @SerializedName("spacdStlmCNo")
    var spacdStlmCNo: String = "",
    /*고객관리번호*/
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = "",
    /*메타업무구분코드*/
    @SerializedName("metaTskDvC")
    var metaTskDvC: String = "",
    /*연계채널구분코드*/
    @SerializedName("cnntChnlDvC")
    var cnntChnlDvC: String = "",
    /*SPACD로그인업무구분코드*/
    @SerializedName("spacdLgnTskDvC")
    var spacdLgnTskDvC: String = "",
    /*서비스요청ID*/
    @SerializedName("srnId")
    var srnId: String = "",
    /*거래번호*/
    @SerializedName("dlngNo")
    var dlngNo: String = ""
)
