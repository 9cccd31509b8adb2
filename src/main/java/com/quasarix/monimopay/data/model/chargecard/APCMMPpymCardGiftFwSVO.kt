/*
 * Holds eighteen mutable String properties that Gson maps to and from JSON through their
 * @SerializedName keys. Every property starts from the same StringDecoder.decode call with
 * identical arguments, so a new instance has one shared starting value everywhere. Callers fill
 * the fields they need by named constructor arguments or by assignment after construction, since
 * every property is a var. As a data class it also gets value-based equals, hashCode, toString and
 * copy across all eighteen properties.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * on the JVM. Gson can use it, so a JSON object that lacks a key leaves that property at its
 * decoded default rather than null. Any property added without a default removes that constructor.
 * Gson would then build instances without running these initializers.
 */
data class APCMMPpymCardGiftFwSVO(
    @SerializedName("cstMngtNo")
    var cstMngtNo:String = StringDecoder.decode(99556741, byteArrayOf(), -1079666689, -1558734241,
            false),
    @SerializedName("ppymCdnoId")
    var ppymCdnoId: String= StringDecoder.decode(99556741, byteArrayOf(),
            -1079666689, -1558734241, false),
    @SerializedName("ppymCardAmGiftSn")
    var ppymCardAmGiftSn:String = StringDecoder.decode(99556741, byteArrayOf(),
            -1079666689, -1558734241, false),
    @SerializedName("ppymCardGiftProcsTpc")
    var ppymCardGiftProcsTpc: String = StringDecoder.decode(99556741, byteArrayOf(),
            -1079666689, -1558734241, false),
    @SerializedName("giftRltdMngtNo")
    var giftRltdMngtNo:String = StringDecoder.decode(99556741, byteArrayOf(), -1079666689,
            -1558734241, false),
    @SerializedName("")
    var giftRltdPpymCdnoId:String = StringDecoder.decode(99556741, byteArrayOf(), -1079666689,
            -1558734241, false),
    @SerializedName("giftRltSpacdHvCardId")
    var giftRltSpacdHvCardId:String = StringDecoder.decode(99556741, byteArrayOf(),
            -1079666689, -1558734241, false),
    @SerializedName("giftRltdFnm")
    var giftRltdFnm: String = StringDecoder.decode(99556741, byteArrayOf(), -1079666689, -1558734241,
            false),
    @SerializedName("giftRltdMpnoe")
    var giftRltdMpnoe: String = StringDecoder.decode(99556741, byteArrayOf(),
            -1079666689, -1558734241, false),
    @SerializedName("")
    var giftRltdMsgC : String = StringDecoder.decode(99556741, byteArrayOf(),
            -1079666689, -1558734241, false),
    @SerializedName("")
    var giftRltdSpacdMbYn: String= StringDecoder.decode(99556741, byteArrayOf(),
            -1079666689, -1558734241, false),
    @SerializedName("giftRltdPushUseYn")
    var giftRltdPushUseYn: String = StringDecoder.decode(99556741, byteArrayOf(),
            -1079666689, -1558734241, false),
    @SerializedName("ppymCardGiftAm")
    var ppymCardGiftAm: String= StringDecoder.decode(99556741, byteArrayOf(), -1079666689,
            -1558734241, false),
    @SerializedName("crdAprCdnoId")
    var crdAprCdnoId:String = StringDecoder.decode(99556741, byteArrayOf(), -1079666689,
            -1558734241, false),
    @SerializedName("")
    var bnsPUseYn: String = StringDecoder.decode(99556741, byteArrayOf(), -1079666689,
            -1558734241, false),
    @SerializedName("rglrGiftChgeDt")
    var rglrGiftChgeDt: String= StringDecoder.decode(99556741, byteArrayOf(),
            -1079666689, -1558734241, false),
    @SerializedName("giftMsgCn")
    var giftMsgCn: String= StringDecoder.decode(99556741, byteArrayOf(), -1079666689,
            -1558734241, false),
    @SerializedName("imgInf")
    var imgInf: String= StringDecoder.decode(99556741, byteArrayOf(), -1079666689, -1558734241,
            false),
)
