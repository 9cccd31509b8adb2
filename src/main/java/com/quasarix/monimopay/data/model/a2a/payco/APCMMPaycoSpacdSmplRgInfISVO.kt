/*
 * Payload for the Payco simple-registration info request. As a data class it gets equals, copy and
 * toString over its three string fields.
 */
package com.quasarix.monimopay.data.model.a2a.payco

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.STLcnt

data class APCMMPaycoSpacdSmplRgInfISVO(
    @SerializedName("cstMngtNo")
    @Expose
    var cstMngtNo: String = STLcnt.STLcoi(-2117964416, -1794287697, ByteArray(0), false),           // 고객관리번호
    @SerializedName("cdnoId")
    @Expose
    var cdnoId: String = STLcnt.STLcoi(-2117964416, -1794287697, ByteArray(0), false),              // 카드번호ID
    @SerializedName("sesInfCn")
    @Expose
    var sesInfCn: String = STLcnt.STLcoi(-2117964416, -1794287697, ByteArray(0), false)             // 세션정보내용
)
