/*
 * Holds one payment API response as plain string properties that Gson fills from the JSON keys
 * named in each @SerializedName. The class extends ApiResp, so it can be passed wherever that base
 * type is expected. Even numeric-looking values such as the payment amount are kept as strings, so
 * any caller doing arithmetic must parse them itself.
 */
package com.belrelor.appcard.data.model.payment

import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

/**
 * Every one of the 18 constructor parameters has a default, so Kotlin also generates a no-argument
 * constructor, letting any key missing from the JSON keep its empty-string default. As a data
 * class, its equals, hashCode and copy cover all 18 fields.
 */
data class SAPCMM0514T01Resp(
    /*
    * id
    * */
    @SerializedName("spacdMbId")   	val spacdMbId:String = "",
    /*
    * 로그인업무구분코드
    * */
    @SerializedName("spacdLgnTskDvC")   val spacdLgnTskDvC:String = "",
    /*
    * 메타업무구분코드
    * */
    @SerializedName("metaTskDvC")   val metaTskDvC:String = "",
    /*
    * 결제카드번호ID
    * */
    @SerializedName("spacdStlmCNo")   val spacdStlmCNo:String = "",
    /*
    * 결제금액
    * */
    @SerializedName("stlmAm")    val stlmAm:String = "",
    /*
    * 연결채널구분코드
    * */
    @SerializedName("cnntChnlDvC")   val cnntChnlDvC:String = "",
    /*
    * 세션정보내용
    * */
    @SerializedName("sesInfCn")   val sesInfCn:String = "",
    /*
    * 이동전화번호
    * */
    @SerializedName("mpno")   	    val mpno:String = "",
    /*
    * 삼성앱카드단말OS명
    * */
    @SerializedName("sappTermOsNm")   val sappTermOsNm:String = "",
    /*
    * 결제금액메시지
    * */
    @SerializedName("stlmAmMsg")   	val stlmAmMsg:String = "",
    /*
    * 인증방법코드
    * */
    @SerializedName("ctfMthC")   		val ctfMthC:String = "",
    /*
    * 승인레벨구분코드
    * */
    @SerializedName("aprvLvDvC")   val aprvLvDvC:String = "",
    /*
    * 삼성앱카드채널코드
    * */
    @SerializedName("sappChnlC")   val sappChnlC:String = "",
    /*
    * srnID
    * */
    @SerializedName("srnId")          val srnId:String = "",
    /*
    * 지정명령CS발생DLNG번호
    * */
    @SerializedName("dsbCmdCsOcDlngNo")   	val dsbCmdCsOcDlngNo:String = "",
    /*
    * 고객관리번호
    * */
    @SerializedName("cstMngtNo")   	val cstMngtNo:String = "",
    /*
    * 전자증서수신여부
    * */
    @SerializedName("spmtCtfNcstYn")   	val spmtCtfNcstYn:String = "",
    /*
    * 카드번호ID
    * */
    @SerializedName("cdnoId")   		val cdnoId:String = ""
):ApiResp()
