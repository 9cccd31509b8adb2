/*
 * Carries a response message's code, text and kind as Gson-mapped fields, each marked @Expose and
 * defaulting to an empty string.
 */
package com.belrelor.appcard.data.model.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RespMessage(
    /** 메세지코드 */
    @Expose @SerializedName("msgC") var msgC: String = "",
    /** 메시지 내용 */
    @Expose @SerializedName("msgKrnCn") var msgKrnCn: String = "",
    /** 메시지 구분 */
    @Expose @SerializedName("msgMarkDvC") var msgMarkDvC: String = ""
)
