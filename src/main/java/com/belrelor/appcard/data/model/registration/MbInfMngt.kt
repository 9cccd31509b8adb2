package com.belrelor.appcard.data.model.registration

import android.os.Build
import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.util.getScreenHeightToPx
import com.belrelor.appcard.util.getScreenWidthToPx

/**
 * Defaults are evaluated per instance, so OS version, model and screen height/width in pixels
 * reflect the running device at construction; resolutions are serialized as strings. mblDvcDrmNo
 * is the only var, so it can be filled after construction.
 */
data class MbInfMngt(
    @SerializedName("sappChnlC")
    val sappChnlC: String = "A", // 모바일 채널 구분 코드(온오프라인구분코드)

    @SerializedName("mblDvcDrmNo")
    var mblDvcDrmNo: String = "", //모바일 기기 드림 번호

    @SerializedName("mtcmcoDvC")
    val mtcmcoDvC: String = "",

    @SerializedName("mblOsVerNm")
    val mblOsVerNm: String = Build.VERSION.RELEASE, //모바일 OS 버전 명칭

    @SerializedName("mblSappVerNm")
    val mblSappVerNm: String = "",

    @SerializedName("mblTermKndC")
    val mblTermKndC: String = "0903", //모바일 단말 종류코드, 기본값 0903

    @SerializedName("mphModlNm")
    val mphModlNm: String = Build.MODEL, //휴대폰 모델명

    @SerializedName("sappTermOsNm")
    val sappTermOsNm: String = "Android", //앱단말 OS명칭

    @SerializedName("sappTermVrtclRsltSz")
    val sappTermVrtclRsltSz: String = getScreenHeightToPx().toString(), //앱단말 수직 해상도 크기

    @SerializedName("sappTermWidthRsltSz")
    val sappTermWidthRsltSz: String = getScreenWidthToPx().toString(), //앱단말 위드 해상도 크기

    @SerializedName("usimStc")
    val usimStc: String = "",

    @SerializedName("apstDvC")
    val apstDvC: String = "2", //인증서 구분 코드, 기본값 2

)
