/*
 * Holds the fields of one response as a Gson-mapped data class that inherits from ApcApiResp;
 * every field is a mutable String, and Gson fills each one from the JSON key named in its
 * SerializedName annotation.
 */
package com.quasarix.monimopay.data.model.payment

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * Every property has a default, so the class can be built with no arguments; stlmAm alone is
 * non-null, with its default taken from a StringDecoder.decode call, while every other property
 * starts as null.
 */
data class SAPCMM0501I01Resp (
    @SerializedName("spacdMbId")
    var spacdMbId: String? = null,
    @SerializedName("")
    var spacdLgnTskDvC: String?=null ,
    @SerializedName("")
    var metaTskDvC: String?=null ,

    @SerializedName("")
    var spacdStlmCNo: String?=null ,
    @SerializedName("stlmAm")
    var stlmAm: String = StringDecoder.decode(byteArrayOf(), -1596639529, 1318540776, false),
    @SerializedName("")
    var cnntChnlDvC: String?=null ,
    @SerializedName("sesInfCn")
    var sesInfCn: String?=null ,
    @SerializedName("mpno")
    var mpno: String?=null ,
    @SerializedName("sappTermOsNm")
    var sappTermOsNm: String?=null ,
    @SerializedName("stlmAmMsg")
    var stlmAmMsg: String?=null ,
    @SerializedName("")
    var ctfMthC: String?=null ,

    @SerializedName("")
    var aprvLvDvC: String?=null ,
    @SerializedName("")
    var sappChnlC: String?=null ,
    @SerializedName("srnId")
    var srnId: String?=null ,
    @SerializedName("")
    var dsbCmdCsOcDlngNo: String?=null ,
    @SerializedName("cstMngtNo")
    var cstMngtNo: String?=null ,
    @SerializedName("spmtCtfNcstYn")
    var spmtCtfNcstYn: String?=null ,
    @SerializedName("cdnoId")
    var cdnoId: String?=null ,
) :
    ApcApiResp()
