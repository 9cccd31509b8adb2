/*
 * Models one JSON response for a history-list query, read by Gson through the SerializedName keys.
 * It holds string fields, including no1NextKeyCn through no4NextKeyCn and the count fields, plus a
 * list of SelfCertifyVo entries, on top of whatever ApcApiResp adds. The Expose marks only take
 * effect if the Gson instance is built to exclude fields without that annotation.
 */
package com.quasarix.monimopay.data.model.selfcertify.historylist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can build the object through it and keep those defaults for keys absent from the JSON. Each
 * string default comes from the same StringDecoder call, and the list starts empty rather than
 * null. inqrCt and totInqrCt are typed as strings, so callers must parse them before doing
 * arithmetic.
 */
data class SAPCMM0701S02Resp(
    @SerializedName(value = "msgC")
    @Expose
    var msgC: String = StringDecoder.decodeString(909070841, -1627256284, ByteArray(0), -467495581, -684535587, false),
    @SerializedName(value = "inqrStrtdt")
    @Expose
    var inqrStrtdt: String = StringDecoder.decodeString(909070841, -1627256284, ByteArray(0), -467495581, -684535587, false),

    @SerializedName(value = "inqrEnddt")
    @Expose
    var inqrEnddt: String = StringDecoder.decodeString(909070841, -1627256284, ByteArray(0), -467495581, -684535587, false),

    @SerializedName( value = "")
    @Expose
    var rspC: String = StringDecoder.decodeString(909070841, -1627256284, ByteArray(0), -467495581, -684535587, false),

    @SerializedName(value = "no1NextKeyCn")
    @Expose
    var no1NextKeyCn: String = StringDecoder.decodeString(909070841, -1627256284, ByteArray(0), -467495581, -684535587, false),

    @SerializedName(value = "no2NextKeyCn")
    @Expose
    var no2NextKeyCn: String = StringDecoder.decodeString(909070841, -1627256284, ByteArray(0), -467495581, -684535587, false),

    @SerializedName(value = "no3NextKeyCn")
    @Expose
    var no3NextKeyCn: String = StringDecoder.decodeString(909070841, -1627256284, ByteArray(0), -467495581, -684535587, false),

    @SerializedName(value = "no4NextKeyCn")
    @Expose
    var no4NextKeyCn: String = StringDecoder.decodeString(909070841, -1627256284, ByteArray(0), -467495581, -684535587, false),

    @SerializedName( value = "")
    @Expose
    var aPCMMSpacdCdsiUIzInqrBVO: ArrayList<SelfCertifyVo> = ArrayList(),

    @SerializedName( value = "msgKrnCn")
    @Expose
    var msgKrnCn: String = StringDecoder.decodeString(909070841, -1627256284, ByteArray(0), -467495581, -684535587, false),

    @SerializedName( value = "inqrCt")
    @Expose
    var inqrCt: String = StringDecoder.decodeString(909070841, -1627256284, ByteArray(0), -467495581, -684535587, false),

    @SerializedName( value = "totInqrCt")
    @Expose
    var totInqrCt: String = StringDecoder.decodeString(909070841, -1627256284, ByteArray(0), -467495581, -684535587, false),

    @SerializedName( value = "cstMngtNo")
    @Expose
    var cstMngtNo: String = StringDecoder.decodeString(909070841, -1627256284, ByteArray(0), -467495581, -684535587, false),
) : ApcApiResp()
