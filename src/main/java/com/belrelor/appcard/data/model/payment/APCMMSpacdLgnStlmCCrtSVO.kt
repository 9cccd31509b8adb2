/*
 * Gson-mapped model of eight mutable string fields, led by a response code and a payment code, and
 * otherwise holding the same channel, task, request ID, transaction and customer fields as the
 * login request model. Each @SerializedName key equals its property name, and every field defaults
 * to an empty string.
 */
package com.belrelor.appcard.data.model.payment

import com.google.gson.annotations.SerializedName

data class APCMMSpacdLgnStlmCCrtSVO(
    /*응답코드*/
    @SerializedName("rspC")
    var rspC: String = "",
    /*결제코드*/
    @SerializedName("stlmC")
    var stlmC: String = "",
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
    var dlngNo: String = "",
    /*고객관리번호*/
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = ""
)
