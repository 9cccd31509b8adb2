/*
 * Base JSON response envelope, which Gson fills from the success, cause, message and common keys.
 * A response without the success key reads as false.
 */
package com.belrelor.appcard.data.model.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Open, so specific response types can extend it and inherit these envelope fields.
 */
open class ApiResp {
    /**
     * 성공 여부를 나타낸다.
     */
    @Expose
    @SerializedName("success")
    var success: Boolean = false

    /**
     * 오류이유를 나타낸다.
     */
    @Expose
    @SerializedName("cause")
    val cause:String? = ""

    /**
     * 결과메세지를 나타낸다.
     */
    @Expose
    @SerializedName("message")
    var message: RespMessage? = null

    /**
     * 헤더정보
     */
    @Expose
    @SerializedName("common")
    var common: CommonResp? = null
}
