/*
 * Holds a response that Gson fills from JSON, matching each property by its serialized name. The
 * class adds four string fields and one string list to ApcApiResp, and every field carries @Expose
 * so a Gson built to honor that annotation keeps it.
 */
package com.quasarix.monimopay.data.model.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.STLcnt

/**
 * Each string default comes from the same STLcnt.STLcoh call with identical arguments, and
 * spacdInfList defaults to an empty list, so a no-argument constructor call yields a value for
 * every property.
 */
data class SAPCMM0301S01Resp (
    @Expose
    @SerializedName("signMsgCn")
    val signMsgCn: String = STLcnt.STLcoh(-1546168099, byteArrayOf(), 312876957, false),
    @Expose
    @SerializedName("prenSignImgExstYn")
    val prenSignImgExstYn: String= STLcnt.STLcoh(-1546168099, byteArrayOf(), 312876957, false),
    @Expose
    @SerializedName("pswd")
    val pswd: String = STLcnt.STLcoh(-1546168099, byteArrayOf(), 312876957, false),
    @Expose
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = STLcnt.STLcoh(-1546168099, byteArrayOf(), 312876957, false),
    @Expose
    @SerializedName("spacdInfList")
    val spacdInfList: List<String> = listOf()
) : ApcApiResp()
