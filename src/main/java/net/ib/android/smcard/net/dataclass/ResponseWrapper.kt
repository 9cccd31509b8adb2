/*
 * Generic Gson-mapped envelope for a server reply, holding a result count, a success flag, an
 * optional message and an optional payload of type T.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

/**
 * Both message and data are nullable, so callers must handle replies that lack either one.
 */
data class ResponseWrapper<T> (
    // 응답데이터 갯수
    @SerializedName("resultCnt")
    val resultCnt: Int,
    // 요청 성공여부
    @SerializedName("success")
    val success: Boolean,
    // 메시지
    @SerializedName("message")
    val message: Message?,
    //데이터
    @SerializedName("result")
    val data: T? = null
)
