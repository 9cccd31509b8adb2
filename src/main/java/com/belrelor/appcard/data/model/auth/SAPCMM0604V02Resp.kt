/*
 * Holds a JSON response read by Gson. Each property is a String tied by @SerializedName to a key
 * of the same spelling, so renaming a Kotlin property leaves the wire key unchanged. It extends
 * ApiResp, whose members sit alongside these.
 */
package com.belrelor.appcard.data.model.auth

import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Gson uses.
 * A key missing from the JSON leaves its field as an empty string, but an explicit JSON null can
 * still store null despite the non-null type.
 */
data class  SAPCMM0604V02Resp(
    /**응답코드*/
    @SerializedName("rspC")
    val rspC: String = "",
    /**업무건번호*/
    @SerializedName("bizprtNo")
    val bizprtNo: String = "",
    /**요청일련번호*/
    @SerializedName("srieNo")
    val srieNo: String = "",
    /**응답시간*/
    @SerializedName("rspHh")
    val rspHh: String = "",
    /**전자서명번호*/
    @SerializedName("etxtNo")
    val etxtNo: String = "",
    /**인증시간*/
    @SerializedName("akHh")
    val akHh: String = "",
    /**TASKID_DRM*/
    @SerializedName("tskCbyDvC")
    val tskCbyDvC: String = "",
    /**문서번호*/
    @SerializedName("drmNo")
    val drmNo: String = "",
    /**응답일자*/
    @SerializedName("rspDt")
    val rspDt: String = "",
    /**암호화 카드 비밀번호*/
    @SerializedName("pswde")
    val pswde: String = "",
    @SerializedName("encrCardPswd")
    val encrCardPswd: String = "",
    /**인증일자*/
    @SerializedName("akDt")
    val akDt: String = "",
    /**암호화 카드번호*/
    @SerializedName("cdnoe")
    val cdnoe: String = "",
    /**고객관리번호*/
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = "",
    /**시스템응답코드*/
    @SerializedName("sysRspC")
    val sysRspC: String = "",
    /**암호화 카드 CVC*/
    @SerializedName("encrCvcNo")
    val encrCvcNo: String = "",
    /**카드번호*/
    @SerializedName("cdnoId")
    val cdnoId: String = "",
    /**카드 CVC*/
    @SerializedName("cvcNo")
    val cvcNo: String = "",
    /**자동로그인 세션정보*/
    @SerializedName("sesInfCn")
    val  sesInfCn: String= ""
): ApiResp()
