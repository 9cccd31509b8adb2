/*
 * Holds a JSON response that Gson reads into Kotlin fields, each field matched to the key in its
 * SerializedName annotation. It also carries a list of ChargeCardHistoryItem entries and extends
 * ApcApiResp.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can then build the object and keep these defaults for any key absent from the JSON. Each
 * String field takes the value StringDecoder.decode returns for the same fixed arguments, the Int
 * counts start at 0, and svo starts as an empty ArrayList.
 */
data class SAPCMM0923S08Resp(@Expose @SerializedName("inqrStrtdt") var inqrStrtdt:String=StringDecoder.decode(2065507418,223670458,ByteArray(0),541035442,false),
    @Expose @SerializedName("totAm") var totAm:String=StringDecoder.decode(2065507418,223670458,ByteArray(0),541035442,false),
    @Expose @SerializedName("totDlngCt") var totDlngCt:Int=0,
    @Expose @SerializedName("sesInfCn") var sesInfCn:String=StringDecoder.decode(2065507418,223670458,ByteArray(0),541035442,false),
    @Expose @SerializedName("inqrEnddt") var inqrEnddt:String=StringDecoder.decode(2065507418,223670458,ByteArray(0),541035442,false),
    @Expose @SerializedName("fprntTotAm") var fprntTotAm:String=StringDecoder.decode(2065507418,223670458,ByteArray(0),541035442,false),
    @Expose @SerializedName("cstMngtNo") var cstMngtNo:String=StringDecoder.decode(2065507418,223670458,ByteArray(0),541035442,false),
    @Expose @SerializedName("no1PgeSize") var no1PgeSize:Int=0,
    @Expose @SerializedName("inqrDv") var inqrDv:String=StringDecoder.decode(2065507418,223670458,ByteArray(0),541035442,false),
    @Expose @SerializedName("nextKey") var nextKey:String=StringDecoder.decode(2065507418,223670458,ByteArray(0),541035442,false),
    @Expose @SerializedName("nextYn") var nextYn:String=StringDecoder.decode(2065507418,223670458,ByteArray(0),541035442,false),
    @Expose @SerializedName("cdnoId") var cdnoId:String=StringDecoder.decode(2065507418,223670458,ByteArray(0),541035442,false),
    @Expose @SerializedName("") var svo:List<ChargeCardHistoryItem> = ArrayList()) : ApcApiResp()
