/*
 * Models the response of one API call as a Gson-parsed data class of nineteen String properties,
 * each read from the JSON key named in its SerializedName annotation, and extends ApcApiResp so it
 * can be passed wherever that base type is taken.
 */
package com.quasarix.monimopay.data.model.auth

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.STLcnt

/**
 * Every constructor parameter has a default, so Kotlin on the JVM also emits a parameterless
 * constructor, which Gson can call; any key absent from the JSON then leaves its property at the
 * default, and all nineteen defaults come from the same STLcnt.STLcon call with an empty byte
 * array and identical arguments. As a data class, equality and hashCode compare all nineteen
 * values. The properties are val, so Kotlin code reads them but cannot reassign them, and copy()
 * is the way to get a changed instance.
 */
data class SAPCMM0604V03Resp(
    @SerializedName("") val rspC: String = STLcnt.STLcon(ByteArray(0), 378063027, -750241959, 496836430, 577199482, false),
    @SerializedName("bizprtNo") val bizprtNo: String = STLcnt.STLcon(ByteArray(0), 378063027, -750241959, 496836430, 577199482, false),
    @SerializedName("srieNo") val srieNo: String = STLcnt.STLcon(ByteArray(0), 378063027, -750241959, 496836430, 577199482, false),
    @SerializedName("rspHh") val rspHh: String = STLcnt.STLcon(ByteArray(0), 378063027, -750241959, 496836430, 577199482, false),
    @SerializedName("etxtNo") val etxtNo: String = STLcnt.STLcon(ByteArray(0), 378063027, -750241959, 496836430, 577199482, false),
    @SerializedName("akHh") val akHh: String = STLcnt.STLcon(ByteArray(0), 378063027, -750241959, 496836430, 577199482, false),
    @SerializedName("") val tskCbyDvC: String = STLcnt.STLcon(ByteArray(0), 378063027, -750241959, 496836430, 577199482, false),
    @SerializedName("drmNo") val drmNo: String = STLcnt.STLcon(ByteArray(0), 378063027, -750241959, 496836430, 577199482, false),
    @SerializedName("rspDt") val rspDt: String = STLcnt.STLcon(ByteArray(0), 378063027, -750241959, 496836430, 577199482, false),
    @SerializedName("pswde") val pswde: String = STLcnt.STLcon(ByteArray(0), 378063027, -750241959, 496836430, 577199482, false),
    @SerializedName("encrCardPswd") val encrCardPswd: String = STLcnt.STLcon(ByteArray(0), 378063027, -750241959, 496836430, 577199482, false),
    @SerializedName("akDt") val akDt: String = STLcnt.STLcon(ByteArray(0), 378063027, -750241959, 496836430, 577199482, false),
    @SerializedName("cdnoe") val cdnoe: String = STLcnt.STLcon(ByteArray(0), 378063027, -750241959, 496836430, 577199482, false),
    @SerializedName("cstMngtNo") val cstMngtNo: String = STLcnt.STLcon(ByteArray(0), 378063027, -750241959, 496836430, 577199482, false),
    @SerializedName("") val sysRspC: String = STLcnt.STLcon(ByteArray(0), 378063027, -750241959, 496836430, 577199482, false),
    @SerializedName("encrCvcNo") val encrCvcNo: String = STLcnt.STLcon(ByteArray(0), 378063027, -750241959, 496836430, 577199482, false),
    @SerializedName("cdnoId") val cdnoId: String = STLcnt.STLcon(ByteArray(0), 378063027, -750241959, 496836430, 577199482, false),
    @SerializedName("cvcNo") val cvcNo: String = STLcnt.STLcon(ByteArray(0), 378063027, -750241959, 496836430, 577199482, false),
    @SerializedName("sesInfCn") val sesInfCn: String = STLcnt.STLcon(ByteArray(0), 378063027, -750241959, 496836430, 577199482, false)
) : ApcApiResp()
