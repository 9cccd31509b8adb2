/*
 * Holds the fields of one API response so Gson can fill them from JSON. Each property is bound to
 * a JSON key by @SerializedName and marked with @Expose, which Gson honors when its builder is set
 * to exclude fields lacking that annotation. The class extends ApcApiResp, so whatever that base
 * type carries travels with these fields. Every String property starts from the same
 * StringDecoder.decodeString call with identical arguments, and the two size properties start at
 * 0. No call order applies: an instance is a plain mutable holder that callers read after parsing.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * that Gson can use, so a key missing from the JSON leaves its property at the default; for
 * example, sappTermWidthRsltSz stays 0 when the response omits it. The data class derives equals,
 * hashCode, toString and copy from these constructor properties only. Two instances are therefore
 * equal only when every one of these fields matches, and copy can change one field while keeping
 * the rest. All properties are var, so code holding an instance can still change them after
 * parsing.
 */
data class SAPCMM0402V01Resp(
    @SerializedName("mpno")
    @Expose
    var mpno: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("sappTermOsNm")
    @Expose
    var sappTermOsNm: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("smsCtfNo")
    @Expose
    var smsCtfNo: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("mblOsVerNm")
    @Expose
    var mblOsVerNm: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("bird")
    @Expose
    var bird: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("cvcCtfYn")
    @Expose
    var cvcCtfYn: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("")
    @Expose
    var cstSexC: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("spacdPushId")
    @Expose
    var spacdPushId: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("frnm")
    @Expose
    var frnm: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("niceCtfIdno")
    @Expose
    var niceCtfIdno: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("cstMngtNo")
    @Expose
    var cstMngtNo: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("mblDvcDrmNo")
    @Expose
    var mblDvcDrmNo: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("pextMphDscrpnYn")
    @Expose
    var pextMphDscrpnYn: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("")
    @Expose
    var sappTermVrtclRsltSz: Int = 0,
    @SerializedName("spacdMbId")
    @Expose
    var spacdMbId: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("")
    @Expose
    var mblTermKndC: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("mbAgNcstYn")
    @Expose
    var mbAgNcstYn: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("bizprtNo")
    @Expose
    var bizprtNo: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("mphModlNm")
    @Expose
    var mphModlNm: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("")
    @Expose
    var arsSvUYn: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("")
    @Expose
    var apstDvC: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("cardDv")
    @Expose
    var cardDv: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("sesInfCn")
    @Expose
    var sesInfCn: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("usimStc")
    @Expose
    var usimStc: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("")
    @Expose
    var sappChnlC: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("hvPpymCardYn")
    @Expose
    var hvPpymCardYn: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("mblSappVerNm")
    @Expose
    var mblSappVerNm: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false),
    @SerializedName("sappTermWidthRsltSz")
    @Expose
    var sappTermWidthRsltSz: Int = 0,
    @SerializedName("")
    @Expose
    var mtcmcoDvC: String = StringDecoder.decodeString(626647153, byteArrayOf(), -456683242, false)
) : ApcApiResp()
