/*
 * Data object holding three string identifiers, which SAPCMM0701S01Req sends through Gson as its
 * svo payload.
 */
package com.quasarix.monimopay.data.model.selfcertify.checkavailable

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

/**
 * The properties are var with default values, so callers or Gson can set each one on its own.
 */
data class APCMMCdsiCardPswdMngtSVO(
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decode(byteArrayOf(),-1986190758,1641938078,false),      //고객관리번호

    @SerializedName("")
    var spacdStlmCNo: String = StringDecoder.decode(byteArrayOf(),-1986190758,1641938078,false),      //특화결제카드번호

    @SerializedName("dlngNo")
    var dlngNo: String = StringDecoder.decode(byteArrayOf(),-1986190758,1641938078,false),      //거래번호
)
