/*
 * Gson body holding a customer number, a channel code and a list of terms-agreement entries. Every
 * field has a default, so it can be built without arguments.
 */
package com.quasarix.monimopay.data.model.terms

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.TermsAgreeData

import unnamed.StringDecoder

/**
 * SAPCMM0303I01Req fills all three fields positionally, so their order here must match that call.
 */
data class APCCSPrvInqrSVO(
    /** 서비스가입고객 */
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = StringDecoder.decodeString(-65594642, 2078741526, 2013931244, ByteArray(0), 477773010, false),
    /** 채널 구분코드 */
    @SerializedName("")
    val sappChnlC: String = StringDecoder.decodeString(-65594642, 2078741526, 2013931244, ByteArray(0), 477773010, false),
    /** LIST 약관 동의 */
    @SerializedName("")
    val spacdPrvAgYnList: List<TermsAgreeData> = emptyList()
)
