/*
 * Gson-mapped base response for APC calls, binding the common, success, cause and message JSON
 * keys, which subclasses such as ApcE2EServerCertResponse inherit.
 */
package com.quasarix.common.model.apc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.CommonResp

import unnamed.StringDecoder

/**
 * APC 응답 객체
 */
open class ApcApiResp {
    @SerializedName("common")
    @Expose
    var common: CommonResp? = null

    /**
     * Success stays false unless the JSON sets it.
     */
    @SerializedName("success")
    @Expose
    var success: Boolean = false //거래 결과

    @SerializedName("cause")
    @Expose
    val cause = StringDecoder.decodeString4(
        -58562123,
        byteArrayOf(),
        -263423277,
        false
    ) //거래결과 원인

    @SerializedName("message")
    @Expose
    var message: RespMessage? = null //거래결과 메세지
}
