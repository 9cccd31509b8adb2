/*
 * Gson response models for a signing step that extend ApiResp; every constructor parameter has a
 * default, so keys absent from the JSON come through as empty strings or an empty list.
 */
package com.belrelor.appcard.data.model.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

/**
 * Both pswd and cstMngtNo arrive as plain strings, and spacdInfList is a list of raw strings with
 * no parsing applied.
 */
data class SAPCMM0301S01Resp(
    // 전자서명문구내용
    @SerializedName("signMsgCn")
    @Expose
    val signMsgCn: String = "",
    // 기설정서명이미지존재여부
    @SerializedName("prenSignImgExstYn")
    @Expose
    val prenSignImgExstYn: String = "",
    // 비밀번호
    @SerializedName("pswd")
    @Expose
    val pswd: String = "",
    // 고객관리번호
    @SerializedName("cstMngtNo")
    @Expose
    val cstMngtNo: String = "",
    // SPACD정보목록
    @SerializedName("spacdInfList")
    @Expose
    val spacdInfList: List<String> = listOf()
) : ApiResp()
