/*
 * Defines a response type whose fields Gson fills from the JSON member named in each
 * @SerializedName; @Expose keeps every field for Gson instances that only handle exposed fields.
 * It extends ApcApiResp, so it can be used where that base type is expected.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * All constructor parameters have defaults, so Kotlin also generates a no-argument constructor
 * that Gson can call. JSON members that are absent then keep their defaults: the
 * StringDecoder.decode result for each string field and an empty ArrayList for svo.
 */
data class SAPCMM0922S01Resp(
    @Expose
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decode(-1802410942, ByteArray(0), 1216297141, 1806674349, -1632189265, false),            // 고객_정보관리_번호

    @Expose
    @SerializedName("ppymCdnoId")
    var ppymCdnoId: String = StringDecoder.decode(-1802410942, ByteArray(0), 1216297141, 1806674349, -1632189265, false),           // 선불_카드번호_식별자

    @Expose
    @SerializedName("nyPchsChgeYn")
    var nyPchsChgeYn: String = StringDecoder.decode(-1802410942, ByteArray(0), 1216297141, 1806674349, -1632189265, false),         // 신용구매_충전_여부

    @Expose
    @SerializedName("chgeBlam")
    var chgeBlam: String = StringDecoder.decode(-1802410942, ByteArray(0), 1216297141, 1806674349, -1632189265, false),             // 충전_잔액

    @Expose
    @SerializedName("totDlngCt")
    var totDlngCt: String = StringDecoder.decode(-1802410942, ByteArray(0), 1216297141, 1806674349, -1632189265, false),            // 총_거래_건수

    @Expose
    @SerializedName("no1NextKeyCn")
    var no1NextKeyCn: String = StringDecoder.decode(-1802410942, ByteArray(0), 1216297141, 1806674349, -1632189265, false),         // 유니크1_NEXT_키_내용

    @Expose
    @SerializedName("no2NextKeyCn")
    var no2NextKeyCn: String = StringDecoder.decode(-1802410942, ByteArray(0), 1216297141, 1806674349, -1632189265, false),         // 유니크2_NEXT_키_내용

    @Expose
    @SerializedName("")
    var svo: List<APCMGChgeBycRfndPsbChgeIzSub01SVO> = ArrayList(),
) : ApcApiResp()
