/*
 * Describes an API response body that Gson maps from JSON, where each property is a mutable String
 * bound to a JSON key by @SerializedName. @Expose only changes anything when Gson is built to
 * exclude fields without that annotation. These properties are added to whatever ApcApiResp
 * already declares. Every property starts from the same StringDecoder.decode call, so a key
 * missing from the JSON leaves that value in place.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor that
 * Gson can call, setting the defaults before JSON values overwrite them. A new parameter without a
 * default would remove that constructor, and Gson would then allocate instances without running
 * these initializers, leaving absent fields null. The data-class equals, hashCode, copy and
 * toString cover only these constructor properties, not state held in ApcApiResp.
 */
data class SAPCMM0924I02Resp(
    @Expose @SerializedName(value = "") var procsRsDtlC: String = StringDecoder.decode(-1721003252, 904681101, 692280405, 1585495573, byteArrayOf(), false),
    /**충전금액 */
    @Expose @SerializedName(value = "chgeAm") var chgeAm: String = StringDecoder.decode(-1721003252, 904681101, 692280405, 1585495573, byteArrayOf(), false),
    /**세션정보내용 */
    @Expose @SerializedName(value = "sesInfCn") var sesInfCn: String = StringDecoder.decode(-1721003252, 904681101, 692280405, 1585495573, byteArrayOf(), false),
    /**정기선물처리구분 */
    @Expose @SerializedName(value = "rglrGiftProcsDv") var rglrGiftProcsDv: String = StringDecoder.decode(-1721003252, 904681101, 692280405, 1585495573, byteArrayOf(), false),
    @Expose @SerializedName(value = "") var pUseYn: String = StringDecoder.decode(-1721003252, 904681101, 692280405, 1585495573, byteArrayOf(), false),
    @Expose @SerializedName(value = "aprCdnoe") var aprCdnoe: String = StringDecoder.decode(-1721003252, 904681101, 692280405, 1585495573, byteArrayOf(), false),
    @Expose @SerializedName(value = "aprCdnoId") var aprCdnoId: String = StringDecoder.decode(-1721003252, 904681101, 692280405, 1585495573, byteArrayOf(), false),
    @Expose @SerializedName(value = "") var sscdPUseYn: String = StringDecoder.decode(-1721003252, 904681101, 692280405, 1585495573, byteArrayOf(), false),
    /**정기선물충전일시 */
    @Expose @SerializedName(value = "rglrGiftChgeDt") var rglrGiftChgeDt: String = StringDecoder.decode(-1721003252, 904681101, 692280405, 1585495573, byteArrayOf(), false),
    /**고객휴대폰번호 */
    @Expose @SerializedName(value = "cstMpno") var cstMpno: String = StringDecoder.decode(-1721003252, 904681101, 692280405, 1585495573, byteArrayOf(), false),
    @Expose @SerializedName(value = "rglrAkTs") var rglrAkTs: String = StringDecoder.decode(-1721003252, 904681101, 692280405, 1585495573, byteArrayOf(), false),
    /**고객관리번호 */
    @Expose @SerializedName(value = "cstMngtNo") var cstMngtNo: String = StringDecoder.decode(-1721003252, 904681101, 692280405, 1585495573, byteArrayOf(), false),
    /**기프트충전금액 */
    @Expose @SerializedName(value = "giftChgeAm") var giftChgeAm: String = StringDecoder.decode(-1721003252, 904681101, 692280405, 1585495573, byteArrayOf(), false),
    /**카드번호ID */
    @Expose @SerializedName(value = "cdnoId") var cdnoId: String = StringDecoder.decode(-1721003252, 904681101, 692280405, 1585495573, byteArrayOf(), false)
) : ApcApiResp()
