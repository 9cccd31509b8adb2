/*
 * Holds one API response record that Gson fills from JSON, with each property mapped by its
 * @SerializedName key and marked @Expose so it is still read when Gson is set to skip unexposed
 * fields. The class extends ApcApiResp and adds fifteen String properties and two Int counters,
 * all mutable. Its only behaviour beyond the generated data-class members is a toString that joins
 * every property value.
 */
package com.quasarix.monimopay.data.model.selfcertify.checkpw

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

import unnamed.StringDecoder

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor on the
 * JVM, and Gson can build the object through it. Any key missing from the JSON therefore keeps its
 * default: each String gets the result of the same StringDecoder.decode call with identical
 * arguments, and each Int gets 0.
 */
data class SAPCMM0702V01Resp
(
    @Expose
    @SerializedName("msgC") var msgC                      : String   = StringDecoder.decode(-905907713, ByteArray(0), 1086251279, 1460949240, -2104502634, false),
    @Expose
    @SerializedName("spacdMbId") var spacdMbId                : String   = StringDecoder.decode(-905907713, ByteArray(0), 1086251279, 1460949240, -2104502634, false),
    @Expose
    @SerializedName("") var rspC                      : String   = StringDecoder.decode(-905907713, ByteArray(0), 1086251279, 1460949240, -2104502634, false),
    @Expose
    @SerializedName("") var spacdStlmPswdChDtm        : String   = StringDecoder.decode(-905907713, ByteArray(0), 1086251279, 1460949240, -2104502634, false),
    @Expose
    @SerializedName("") var spacdStlmCNo              : String   = StringDecoder.decode(-905907713, ByteArray(0), 1086251279, 1460949240, -2104502634, false),
    @Expose
    @SerializedName("msgKrnCn") var msgKrnCn                  : String   = StringDecoder.decode(-905907713, ByteArray(0), 1086251279, 1460949240, -2104502634, false),
    @Expose
    @SerializedName("sesInfCn") var sesInfCn                  : String   = StringDecoder.decode(-905907713, ByteArray(0), 1086251279, 1460949240, -2104502634, false),
    @Expose
    @SerializedName("") var sesProcsDvC               : String   = StringDecoder.decode(-905907713, ByteArray(0), 1086251279, 1460949240, -2104502634, false),
    @Expose
    @SerializedName("") var spacdPswdAcuErrTms        : Int      = 0,
    @Expose
    @SerializedName("") var spacdPswdCstvErrTms       : Int      = 0,
    @Expose
    @SerializedName("dlngNo") var dlngNo                     : String = StringDecoder.decode(-905907713, ByteArray(0), 1086251279, 1460949240, -2104502634, false),
    @Expose
    @SerializedName("pswde2") var pswde2                     : String = StringDecoder.decode(-905907713, ByteArray(0), 1086251279, 1460949240, -2104502634, false),
    @Expose
    @SerializedName("pswde") var pswde                      : String = StringDecoder.decode(-905907713, ByteArray(0), 1086251279, 1460949240, -2104502634, false),
    @Expose
    @SerializedName("spacdStlmTpc") var spacdStlmTpc               : String = StringDecoder.decode(-905907713, ByteArray(0), 1086251279, 1460949240, -2104502634, false),
    @Expose
    @SerializedName("cstMngtNo") var cstMngtNo                  : String = StringDecoder.decode(-905907713, ByteArray(0), 1086251279, 1460949240, -2104502634, false),
    @Expose
    @SerializedName("procsDv") var procsDv                   : String = StringDecoder.decode(-905907713, ByteArray(0), 1086251279, 1460949240, -2104502634, false)
) : ApcApiResp() {
    // Joins all seventeen values in declaration order with no separators, and the two Int counters
    // appear as decimal digits. For example, with every String empty and the counters at 2 and 5,
    // the result is "25". Because nothing marks where one value ends, the string cannot be split
    // back into fields.
    override fun toString(): String =
        msgC + spacdMbId + rspC + spacdStlmPswdChDtm + spacdStlmCNo + msgKrnCn +
            sesInfCn + sesProcsDvC + spacdPswdAcuErrTms + spacdPswdCstvErrTms +
            dlngNo + pswde2 + pswde + spacdStlmTpc + cstMngtNo + procsDv
}
